/*
 * Fills a grid of avatar images, using two columns on phones and six on tablets. Each cell is a
 * square ImageView sized from the screen width. It first shows the default profile drawable, then
 * loads the avatar image with Picasso when the avatar has a valid image.
 */
package pt.nos.iris.online.settings.elements;

import android.content.Context;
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
import pt.nos.iris.online.services.profile.entities.Avatar;
import pt.nos.iris.online.utils.Mage;
import pt.nos.iris.online.utils.ScreenRelativeMeasures;

public class SettingsAvatarsGridAdapter extends BaseAdapter {

	private List<Avatar> avatars;
	private Context mctx;
	private AppInstance appInstance;

	public SettingsAvatarsGridAdapter(
			List<Avatar> avatars,
			Context mctx,
			AppInstance appInstance) {

		this.avatars = avatars;
		this.mctx = mctx;
		this.appInstance = appInstance;
	}

	@Override
	public int getCount() {
		return avatars.size();
	}

	@Override
	public Avatar getItem(int position) {
		return avatars.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Avatar avatar = avatars.get(position);
		ImageView viewHolder;


		boolean isTab = appInstance.isTab();

		// Cell side is screen width minus the margin on both sides minus one padding gap per
		// column boundary, divided by the column count. Example: 1080 width, 32 margin, 16 padding
		// and 2 columns give (1080 - 64 - 16) / 2 = 500.
		int gridWidth = (int)new ScreenRelativeMeasures(mctx).getMyWidth();
		int columns = 2;

		if(isTab)
			columns = 6;

		int contentWidth = mctx.getResources().getDimensionPixelSize(R.dimen.settings_edit_avatar_padding);
		int width_le = gridWidth - mctx.getResources().getDimensionPixelSize(R.dimen.settings_edit_avatar_margin)*2 - (columns-1)*contentWidth;
		int itemWidth = width_le / columns;

		// Size, scale type and padding are set only on new views. Recycled cells keep the values
		// they were created with.
		if (convertView == null) {
			ImageView imageView = new ImageView(mctx);
			imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setPadding(contentWidth, contentWidth, contentWidth, contentWidth);
			viewHolder = imageView;

		} else {
			viewHolder = (ImageView) convertView;
		}

		// Cancelling first stops an earlier request for another position from landing in this
		// recycled cell after the placeholder is set.
		Picasso.with(mctx).cancelRequest(viewHolder);
		viewHolder.setImageResource(R.drawable.profile);

		if(avatar.hasValidImage()) {

			// The URL is built from the bootstrap's "mage" service base URL, the app client id and
			// the avatar image path.
			String url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), avatar.getImage().getUrl());

			Picasso.with(mctx)
					.load(url)
					.into(viewHolder);

		}

		return viewHolder;
	}
}
