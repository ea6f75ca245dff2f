/*
 * Shows channels as a grid made from list rows, with three channel slots per row, filled from
 * consecutive entries of a private copy of the channel list. getView inflates a row or reuses one,
 * keeps an MViewHolder in the row's tag, and fills each slot with a playback label, the channel
 * name and a logo that Picasso loads from a URL built by Mage.getUrl. When a logo loads, the name
 * text is hidden; when it fails, the name stays visible. Each filled slot carries its channel's
 * service id as a tag, and a tap passes that id as a string to
 * ChannelsActivity.returnFromChannels.
 */
package pt.nos.iris.online.topbar.channels.elements;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.topbar.ChannelsActivity;
import pt.nos.iris.online.utils.Mage;

public class ChannelsLogosAdapter extends BaseAdapter {
	LayoutInflater inflater;
	private List<Channel> chnLst = null;
	Context mctx = null;
	private ChannelsActivity glue = null;

	private int ENTRIES_PER_LINE = 3;

	private int width;
	private int height;

	public ChannelsLogosAdapter(List<Channel> chnlst, Context ctx, ChannelsActivity channelsActivity) {
		// Copied so that later changes to the caller's list do not alter the row count or the
		// channels shown.
		chnLst = new ArrayList<>(chnlst);
		mctx = ctx;
		glue = channelsActivity;

		inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		// Slot width is a third of the display width less 8 pixels, capped at 112: a 1080-pixel
		// display gives (1080 - 8) / 3 = 357, so 112, and a 300-pixel one gives 97.
		width = (size.x - 8) / 3;
		width = width>112?112:width;
		// Height keeps a 1.6 ratio and is truncated: 112 gives 70 and 97 gives 60.
		height = Double.valueOf(width / 1.6).intValue();

	}

	@Override
	public int getCount() {
		// Rounds up so that a partial last row still counts: 7 channels give (7 + 2) / 3 = 3 rows,
		// with one channel in the last row, and an empty list gives 0.
		return (chnLst.size() + ENTRIES_PER_LINE - 1) / ENTRIES_PER_LINE;
	}

	@Override
	public Object getItem(int arg0) {
		// Rows are not exposed as items; getView reads chnLst by index instead.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	/**
	 * Holds the three slot views of one row with their logo and text children, and acts as the
	 * click listener for all three slots.
	 */
	class MViewHolder implements View.OnClickListener {
		View pos1, pos2, pos3;
		ImageView logo1, logo2, logo3;
		NosTextView title1,title2,title3,logoName1,logoName2,logoName3;

		public MViewHolder(View view) {
			pos1 = view.findViewById(R.id.logo1);
			pos2 = view.findViewById(R.id.logo2);
			pos3 = view.findViewById(R.id.logo3);
			logo1 = (ImageView) pos1.findViewById(R.id.logo);
			pos1.setOnClickListener(this);
			logo2 = (ImageView) pos2.findViewById(R.id.logo);
			pos2.setOnClickListener(this);
			logo3 = (ImageView) pos3.findViewById(R.id.logo);
			pos3.setOnClickListener(this);

			title1 = (NosTextView) pos1.findViewById(R.id.title);
			title2 = (NosTextView) pos2.findViewById(R.id.title);
			title3 = (NosTextView) pos3.findViewById(R.id.title);
			logoName1 = (NosTextView) pos1.findViewById(R.id.logoName);
			logoName2 = (NosTextView) pos2.findViewById(R.id.logoName);
			logoName3 = (NosTextView) pos3.findViewById(R.id.logoName);
		}

		@Override
		public void onClick(View v) {
			// The tag is the service id written by getView, or null once clearSlot has emptied the
			// slot, in which case the tap does nothing.
			Object t = v.getTag();
			if (t != null) {
				String lcn = t.toString();
				glue.returnFromChannels(lcn);
			}
		}
	}

	@Override
	public View getView(int pos, View cv, ViewGroup arg2) {
		// A recycled row already carries its MViewHolder in its tag, so the child views are only
		// looked up when a row is first inflated.
		MViewHolder h = null;
		if (cv == null) {
			cv = inflater.inflate(R.layout.channels_logo_entry, null);
			h = new MViewHolder(cv);
			cv.setTag(h);
		} else {
			h = (MViewHolder) cv.getTag();
		}
		// Index of the row's first channel: row 2 starts at channel 6, and ldx is then stepped to
		// 7 and 8 for the other two slots.
		int ldx = pos * ENTRIES_PER_LINE;
		if (ldx < chnLst.size()) {
			final Channel chn = chnLst.get(ldx);
			// Shows the availability label when playback is enabled for the channel, and a blank
			// space otherwise.
			h.title1.setText(chn.getPersonalSettings().isIsPlaybackEnabled()?"Disponível":" ");
			h.logoName1.setText(chn.getName());
			// Made visible again because a recycled row may have had it hidden by an earlier
			// successful load.
			h.logoName1.setVisibility(View.VISIBLE);
			if (chn.hasValidImageByIndex(0)) {
				String mageUrl = StaticClass.getMyBootstrap().getService("mage").getUrl();
				String tenancyHeader = StaticClass.getMyBootstrap().getAppClientId();
				String getImgRequest = Mage.getUrl(mageUrl, tenancyHeader, ((Image) chn.getImages().get(0)).getUrl());
				final MViewHolder holder = h;
				Picasso.with(mctx).load(getImgRequest).into(h.logo1, new Callback() {
					@Override
					public void onError() {
						holder.logoName1.setVisibility(View.VISIBLE);
					}

					@Override
					public void onSuccess() {
						holder.logoName1.setVisibility(View.GONE);
					}
				});
			}else{
				// Cancels any pending load started while this view showed another channel, so a
				// stale logo is not painted later, and clears the old image.
				Picasso.with(mctx).cancelRequest(h.logo1);
				h.logo1.setImageDrawable(null);
				h.logoName1.setVisibility(View.VISIBLE);
			}
			// onClick reads this tag to know which channel was tapped.
			h.pos1.setTag(chn.getServiceId());
			ldx++;
			if (ldx < chnLst.size()) {
				final Channel chn2 = chnLst.get(ldx);
				h.title2.setText(chn2.getPersonalSettings().isIsPlaybackEnabled()?"Disponível":" ");
				h.logoName2.setText(chn2.getName());
				h.logoName2.setVisibility(View.VISIBLE);
				if (chn2.hasValidImageByIndex(0)) {
					String mageUrl = StaticClass.getMyBootstrap().getService("mage").getUrl();
					String tenancyHeader = StaticClass.getMyBootstrap().getAppClientId();
					String getImgRequest = Mage.getUrl(mageUrl, tenancyHeader, ((Image) chn2.getImages().get(0)).getUrl());
					final MViewHolder holder = h;
					Picasso.with(mctx).load(getImgRequest).into(h.logo2, new Callback() {
						@Override
						public void onError() {
							holder.logoName2.setVisibility(View.VISIBLE);
						}

						@Override
						public void onSuccess() {
							holder.logoName2.setVisibility(View.GONE);
						}
					});
				}else{
					Picasso.with(mctx).cancelRequest(h.logo2);
					h.logo2.setImageDrawable(null);
					h.logoName2.setVisibility(View.VISIBLE);
				}
				h.pos2.setTag(chn2.getServiceId());
				ldx++;
				if (ldx < chnLst.size()) {
					Channel chn3 = chnLst.get(ldx);
					h.title3.setText(chn3.getPersonalSettings().isIsPlaybackEnabled()?"Disponível":" ");
					h.logoName3.setText(chn3.getName());
					h.logoName3.setVisibility(View.VISIBLE);
					if (chn3.hasValidImageByIndex(0)) {
						String mageUrl = StaticClass.getMyBootstrap().getService("mage").getUrl();
						String tenancyHeader = StaticClass.getMyBootstrap().getAppClientId();
						String getImgRequest = Mage.getUrl(mageUrl, tenancyHeader, ((Image) chn3.getImages().get(0)).getUrl());
						final MViewHolder holder = h;
						Picasso.with(mctx).load(getImgRequest).into(h.logo3, new Callback() {
							@Override
							public void onError() {
								holder.logoName3.setVisibility(View.VISIBLE);
							}

							@Override
							public void onSuccess() {
								holder.logoName3.setVisibility(View.GONE);
							}
						});
					}else{
						Picasso.with(mctx).cancelRequest(h.logo3);
						h.logo3.setImageDrawable(null);
						h.logoName3.setVisibility(View.VISIBLE);
					}
					h.pos3.setTag(chn3.getServiceId());
				} else {
					clearSlot(h.pos3, h.logo3, h.title3, h.logoName3);
				}
			} else {
				// With no second channel there is no third either, so both remaining slots are
				// emptied.
				clearSlot(h.pos2, h.logo2, h.title2, h.logoName2);
				clearSlot(h.pos3, h.logo3, h.title3, h.logoName3);
			}
		}
		return cv;
	}

	/**
	 * Empties a slot: stops any pending logo load, clears the image and both texts, and drops the
	 * tag so taps on the slot are ignored.
	 */
	private void clearSlot(View pos, ImageView logo, NosTextView title, NosTextView logoName) {
		Picasso.with(mctx).cancelRequest(logo);
		logo.setImageDrawable(null);
		title.setText(" ");
		logoName.setText("");
		pos.setTag(null);
	}
}
