/*
 * Lists household devices by friendly name. When more than one device exists, each row shows a
 * selected or unselected mark depending on whether it is the default device. With a single device
 * the mark is hidden.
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

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.household.entities.HouseholdDevice;

public class SettingsStbListAdapter extends BaseAdapter {

	private List<HouseholdDevice> stbs;
	private Context mctx;
	private LayoutInflater inflater;

	public SettingsStbListAdapter(List<HouseholdDevice> stbs, Context mctx) {
		// Copies the list, so the row count stays fixed even if the caller's list changes.
		this.stbs = new ArrayList<>(stbs);
		this.mctx = mctx;

		inflater = (LayoutInflater) mctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return stbs.size();
	}

	@Override
	public HouseholdDevice getItem(int position) {
		return stbs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HouseholdDevice item = stbs.get(position);
		MViewHolder viewHolder;

		if (convertView != null && convertView.getTag() instanceof MViewHolder) {
			viewHolder = (MViewHolder) convertView.getTag();

		} else {
			convertView = inflater.inflate(R.layout.settings_stb_item, null);
			viewHolder = new MViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		viewHolder.nameTextView.setText(item.getFriendlyName());

		// With one device there is nothing to choose, so the indicator is hidden.
		if(stbs.size() == 1) {
			viewHolder.selectImageView.setVisibility(View.GONE);

		} else {
			// The cast needs the application context to be an AppInstance, otherwise it throws
			// ClassCastException. The default device is looked up again for each row.
			AppInstance appInstance = (AppInstance)mctx.getApplicationContext();
			HouseholdDevice defaultHouseholdDevice = appInstance.stbManager().defaultDevice();

			// Device ids are compared case-insensitively.
			if(item.getDeviceId().equalsIgnoreCase(defaultHouseholdDevice.getDeviceId()))
				viewHolder.selectImageView.setImageResource(R.drawable.settings_selected_icon);

			else
				viewHolder.selectImageView.setImageResource(R.drawable.settings_unselected_icon);

			// Set visible explicitly in this branch so the indicator does not rely on the inflated
			// layout's default visibility.
			viewHolder.selectImageView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	class MViewHolder {
		private NosTextView nameTextView;
		private ImageView selectImageView;

		public MViewHolder(View v) {
			this.nameTextView = (NosTextView) v.findViewById(R.id.settings_stb_name_textview);
			this.selectImageView = (ImageView) v.findViewById(R.id.settings_stb_select_imageview);
		}
	}
}
