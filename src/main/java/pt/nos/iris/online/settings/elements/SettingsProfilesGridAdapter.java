/*
 * Shows profiles in a grid of avatar tiles with uppercase nicknames, using two columns on phones
 * and six on tablets. Position 0 is always drawn as the create-profile tile, whatever profile sits
 * at that index. Cell width comes from the screen width. Cell height is that width plus either the
 * width again on tablets or the measured nickname height on phones.
 */
package pt.nos.iris.online.settings.elements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.utils.Mage;
import pt.nos.iris.online.utils.ScreenRelativeMeasures;

public class SettingsProfilesGridAdapter extends BaseAdapter {

	private List<Profile> profiles;
	private Context mctx;
	private AppInstance appInstance;
	private LayoutInflater inflater;

	public SettingsProfilesGridAdapter(List<Profile> profiles, Context mctx, AppInstance appInstance) {

		this.profiles = profiles;
		this.mctx = mctx;
		this.appInstance = appInstance;

		inflater = (LayoutInflater) mctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return profiles.size();
	}

	@Override
	public Profile getItem(int position) {
		return profiles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Profile item = profiles.get(position);
		MViewHolder viewHolder;

		boolean isTab = appInstance.isTab();

		int screenWidth = (int)new ScreenRelativeMeasures(mctx).getMyWidth();
		int columns = 2;

		if(isTab)
			columns = 6;

		int horizontalPadding = mctx.getResources().getDimensionPixelSize(R.dimen.settings_change_profile_horizontal_padding);
		int verticalPadding = mctx.getResources().getDimensionPixelSize(R.dimen.settings_change_profile_vertical_padding);
		// Example: 1080 width, 24 margin, 16 horizontal padding and 2 columns give (1080 - 48 -
		// 16) / 2 = 508.
		int width_le = screenWidth - mctx.getResources().getDimensionPixelSize(R.dimen.settings_change_profile_margin)*2 - (columns-1)*horizontalPadding;
		int parentItemWidth = width_le / columns;

		// Reuses the tagged holder of a recycled view. Otherwise it inflates with a null root and
		// tags the new view.
		if (convertView != null && convertView.getTag() instanceof MViewHolder) {
			viewHolder = (MViewHolder) convertView.getTag();

		} else {
			convertView = inflater.inflate(R.layout.settings_profile_item, null);
			viewHolder = new MViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		// Cancelling before any image is set keeps a stale load from another position from
		// overwriting this tile.
		Picasso.with(mctx).cancelRequest(viewHolder.avatarImageView);

		// The profile at index 0 is not read for display here.
		if(position == 0) {
			viewHolder.avatarImageView.setImageResource(R.drawable.settings_profile_create);
			viewHolder.nicknameTextView.setText("CRIAR PERFIL");

		} else {
			// The default drawable stays when there is no avatar, no valid image, or the load
			// never completes.
			viewHolder.avatarImageView.setImageResource(R.drawable.profile);
			if(item.getAvatar() != null && item.getAvatar().hasValidImage()) {

				String url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), item.getAvatar().getImage().getUrl());

				Picasso.with(mctx)
						.load(url)
						.into(viewHolder.avatarImageView);
			}

			viewHolder.nicknameTextView.setText(item.getNickname().toUpperCase());
		}

		int height_le;

		// Measuring with UNSPECIFIED gives the nickname's natural height, free of the cell's
		// constraints.
		viewHolder.nicknameTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int nicknameHeight = viewHolder.nicknameTextView.getMeasuredHeight();

		// Example: with a 200 px cell width, a tablet tile is 200 + 200 = 400 tall, and a phone
		// tile with a 50 px nickname is 250 tall.
		if(isTab) {
			height_le = parentItemWidth;

		} else {
			height_le = nicknameHeight;
		}

		// MATCH_PARENT lets the grid column decide the width, while the height is the computed
		// total.
		convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, parentItemWidth + height_le));
		convertView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

		return convertView;
	}

	class MViewHolder {
		private ImageView avatarImageView;
		private NosTextView nicknameTextView;

		public MViewHolder(View v) {
			this.avatarImageView = (ImageView) v.findViewById(R.id.settings_profile_item_avatar_imageview);
			this.nicknameTextView = (NosTextView) v.findViewById(R.id.settings_profile_item_nickname_textview);
		}
	}
}
