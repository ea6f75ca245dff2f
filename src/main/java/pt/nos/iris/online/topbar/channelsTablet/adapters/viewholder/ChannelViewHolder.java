/*
 * Binds one entry of the tablet channel list, setting its number, name, logo and selection
 * colours, and forwards taps to the listener. ButterKnife fills the three view fields in the
 * constructor. bind runs again each time the holder is reused for another channel, so each branch
 * sets the logo, the name visibility and the click listener afresh.
 */
package pt.nos.iris.online.topbar.channelsTablet.adapters.viewholder;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.topbar.channelsTablet.interfaces.ChannelsListListener;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;

public class ChannelViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so the generated binding can assign them; they stay null until
     * ButterKnife.bind runs.
     */
    NosTextView channelPosition;
    NosTextView tabletlogoName;
    ImageView channelLogo;
    private final View baseView;
    private Context context;
    private ChannelsListListener channelsListListener;

    public ChannelViewHolder(Context context, View itemView, ChannelsListListener channelsListListener) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        this.baseView = itemView;
        this.channelsListListener = channelsListListener;
    }

    public void bind(final Channel channel, boolean isSelected) {
        // The name is shown first as a fallback and stays visible unless the logo loads.
        channelPosition.setText("" + channel.getPosition());
        tabletlogoName.setText(channel.getName());
        tabletlogoName.setVisibility(View.VISIBLE);

        if (channel.hasValidImageByIndex(0)) {
            // The logo URL is built from the image service address, the app client id and the
            // first image's URL, sized 200 by 125.
            String url = StaticClass.getMyBootstrap().getService("mage").getUrl();
            String image = ((Image) channel.getImages().get(0)).getUrl();
            int width = 200;
            int height = 125;
            String urlIcons = Mage.getUrlIcons(url, StaticClass.getMyBootstrap().getAppClientId(), image, width, height);
            Log.d(urlIcons);
            Picasso.with(context)
                    .load(urlIcons)
                    .into(channelLogo, new Callback() {
                        @Override
                        public void onSuccess() {
                            tabletlogoName.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            tabletlogoName.setVisibility(View.VISIBLE);
                        }
                    });

        } else {
            // With no usable image, any pending load into this reused view is cancelled and the
            // old logo cleared, so a previous channel's logo cannot show here.
            Picasso.with(context).cancelRequest(channelLogo);
            channelLogo.setImageDrawable(null);
            tabletlogoName.setVisibility(View.VISIBLE);
        }

        // The listener is set on every bind so a tap reports the channel shown now, not one from
        // an earlier use of the holder.
        baseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("PAZ", "Click on: " + channel.getAssetId());
                channelsListListener.onChannelChange(channel);
            }
        });

        // Selected rows get a blue background with a white number; other rows get black with grey.
        if (isSelected) {
            baseView.setBackgroundColor(context.getResources().getColor(R.color.blue));
            channelPosition.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            baseView.setBackgroundColor(context.getResources().getColor(R.color.black));
            channelPosition.setTextColor(context.getResources().getColor(R.color.grey));
        }
    }
}
