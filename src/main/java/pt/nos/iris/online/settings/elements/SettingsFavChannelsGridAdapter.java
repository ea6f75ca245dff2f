/*
 * Binds channels to grid cells that show the name, the logo and a favourite icon. The name stays
 * visible until the logo loads successfully, then it is hidden. Non-favourite channels have their
 * name and logo dimmed to 0.4 alpha. Views are reused through a tag holding an MViewHolder.
 */
package pt.nos.iris.online.settings.elements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.utils.Mage;

public class SettingsFavChannelsGridAdapter extends BaseAdapter {

	private List<Channel> channels;
	private Context mctx;
	private LayoutInflater inflater;

	public SettingsFavChannelsGridAdapter(List<Channel> channels, Context mctx) {

		this.channels = channels;
		this.mctx = mctx;

		inflater = (LayoutInflater) mctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return channels.size();
	}

	@Override
	public Channel getItem(int position) {
		return channels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Channel item = channels.get(position);
		MViewHolder viewHolder;

		// A recycled view is reused only when its tag is an MViewHolder. Otherwise a new row is
		// inflated and tagged.
		if (convertView != null && convertView.getTag() instanceof MViewHolder) {
			viewHolder = (MViewHolder) convertView.getTag();

		} else {
			// Inflating with a null root drops the layout root's own layout params, so the grid
			// supplies default ones.
			convertView = inflater.inflate(R.layout.settings_favchannel_item, null);
			viewHolder = new MViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		// Visibility is reset on every bind, because an earlier successful load may have hidden
		// the name on this recycled view. Uppercasing uses the default locale.
		viewHolder.nameTextView.setText(item.getName().toUpperCase());
		viewHolder.nameTextView.setVisibility(View.VISIBLE);

		if (item.hasValidImageByIndex(0)) {
			String url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), ((Image) item.getImages().get(0)).getUrl());
			// The transparent placeholder clears the previous channel's logo while the new one
			// loads.
			viewHolder.logoImageView.setImageResource(android.R.color.transparent);

			final MViewHolder holder = viewHolder;
			Picasso.with(mctx)
					.load(url)
					.into(viewHolder.logoImageView, new Callback() {
						@Override
						public void onSuccess() {
							// The name is hidden only once the logo is shown. On error the name
							// remains as the fallback.
							holder.nameTextView.setVisibility(View.GONE);
						}

						@Override
						public void onError() {}
					});
		} else {
			// Without an image, any pending load from an earlier binding is cancelled so it cannot
			// fill this cell later.
			Picasso.with(mctx).cancelRequest(viewHolder.logoImageView);
			viewHolder.logoImageView.setImageResource(android.R.color.transparent);
		}

		float alpha;

		// Alpha is applied to the name and logo only. The favourite icon switches drawable but
		// keeps full opacity.
		if(item.getPersonalSettings().isIsFavourite()) {
			viewHolder.iconImageView.setImageResource(R.drawable.settings_favourite_icon_on);
			alpha = 1;

		} else {
			viewHolder.iconImageView.setImageResource(R.drawable.settings_favourite_icon_off);
			alpha = 0.4f;
		}

		viewHolder.nameTextView.setAlpha(alpha);
		viewHolder.logoImageView.setAlpha(alpha);

		return convertView;
	}

	class MViewHolder {
		private ImageView iconImageView;
		private NosTextView nameTextView;
		private ImageView logoImageView;

		public MViewHolder(View v) {
			this.iconImageView = (ImageView) v.findViewById(R.id.settings_favchannel_icon_imageview);
			this.nameTextView = (NosTextView) v.findViewById(R.id.settings_favchannel_name_textview);
			this.logoImageView = (ImageView) v.findViewById(R.id.settings_favchannel_logo_imageview);
		}
	}
}
