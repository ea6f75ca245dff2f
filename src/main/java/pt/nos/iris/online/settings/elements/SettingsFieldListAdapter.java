/*
 * Renders settings menu rows from a list of field types. Each row gets a label, a value text and a
 * link icon. Only FAVOURITE_CHANNELS fills the value, with a count taken from the profile.
 */
package pt.nos.iris.online.settings.elements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.Profile;

public class SettingsFieldListAdapter extends BaseAdapter {

	public static enum SettingsFieldType {
		EDIT_PROFILE,
		NOS_ID,
		PRIVACY_POLICY,
		MY_APPLICATIONS,
		TERMS_AND_CONDITIONS,
		FAVOURITE_CHANNELS}
	private List<SettingsFieldType> fieldTypes;
	private Profile profile;
	private Context mctx;
	private LayoutInflater inflater;

	public SettingsFieldListAdapter(List<SettingsFieldType> fields, Profile profile, Context mctx) {
		// Copies the list, so later changes to the caller's list do not change the rows.
		this.fieldTypes = new ArrayList<>(fields);
		this.profile = profile;
		this.mctx = mctx;

		// The inflater exists only when a context was given. getView needs it whenever there is no
		// recycled view to reuse.
		if(mctx != null)
			inflater = (LayoutInflater) mctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return fieldTypes.size();
	}

	@Override
	public SettingsFieldType getItem(int position) {
		return fieldTypes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SettingsFieldType item = fieldTypes.get(position);
		MViewHolder viewHolder;

		if (convertView != null && convertView.getTag() instanceof MViewHolder) {
			viewHolder = (MViewHolder) convertView.getTag();

		} else {
			convertView = inflater.inflate(R.layout.settings_field_item, null);
			viewHolder = new MViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		// Cleared first so a recycled row that showed the favourites count does not carry it onto
		// another field.
		viewHolder.valueTextView.setText("");

		switch(item) {
			case EDIT_PROFILE:
				viewHolder.nameTextView.setText(R.string.settings_profile_edit_profile);
				break;

			case NOS_ID:
				viewHolder.nameTextView.setText(R.string.settings_profile_nosid);
				break;

			case PRIVACY_POLICY:
				viewHolder.nameTextView.setText(R.string.settings_profile_privacy_policy);
				break;

			case MY_APPLICATIONS:
				viewHolder.nameTextView.setText(R.string.settings_profile_my_applications);
				break;

			case TERMS_AND_CONDITIONS:
				viewHolder.nameTextView.setText(R.string.settings_profile_terms_and_conditions);
				break;

			case FAVOURITE_CHANNELS:
				viewHolder.nameTextView.setText("Canais Favoritos");

				// The profile is read only in this case.
				List<String> favChannels = profile.getFavouriteChannels();

				if(favChannels != null) {
					int numFavChannels = profile.getFavouriteChannels().size();
					// Example: 0 gives "Nenhum", 1 gives "1 Canal" and 3 gives "3 Canais".
					viewHolder.valueTextView.setText(numFavChannels > 0 ? (numFavChannels + " Cana" + (numFavChannels == 1 ? "l" : "is")) : "Nenhum");

				} else {
					viewHolder.valueTextView.setText("Nenhum");
				}
				break;

			// Every enum constant has a case, so this runs only for a constant added without a
			// case. The row then returns without a label or icon update.
			default:
				return convertView;
		}

		viewHolder.iconImageView.setImageResource(R.drawable.settings_link_icon);
		return convertView;
	}

	class MViewHolder {
		private NosTextView nameTextView;
		private NosTextView valueTextView;
		private ImageView iconImageView;

		public MViewHolder(View v) {
			this.nameTextView = (NosTextView) v.findViewById(R.id.settings_field_name_textview);
			this.valueTextView = (NosTextView) v.findViewById(R.id.settings_field_value_textview);
			this.iconImageView = (ImageView) v.findViewById(R.id.settings_field_icon_imageview);
		}
	}
}
