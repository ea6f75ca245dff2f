/*
 * Feeds a list of channel rows, each showing the channel position, name and a logo loaded with
 * Picasso, and tracks which channel is selected. The selection is held as an asset id plus the row
 * view last painted blue. getView paints every bound row black and grey first, then paints it blue
 * only when its asset id matches. When nothing is selected, binding position 0 selects that
 * channel and reports it through the glue's channelClick; tapping a different row does the same.
 * makeSelected and makeUnselected move the highlight without rebinding the list.
 */
package pt.nos.iris.online.topbar.channels.tabletonly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.entities.Image;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;

public class ChannelsLogosAdapterTablet extends BaseAdapter {
    /**
     * Shallow copy of the caller's list, so adding to or removing from the caller's list does not
     * change getCount.
     */
    private List<Channel> chnLst = null;
    LayoutInflater inflater;
    private Context mctx;
    private ChannelsTabletInterface glue;
    /**
     * Row view currently painted as selected; makeSelected repaints it black and grey when the
     * selection moves.
     */
    private View last_selected_view;
    /**
     * Asset id of the selected channel, compared case-insensitively; null means no channel has
     * been chosen yet.
     */
    private String last_selected;

    class MViewHolder {
        View base_view;
        NosTextView logoName1;
        ImageView logo1;
        NosTextView title1;

        public MViewHolder(View view) {
            this.base_view = view;
            this.logo1 = (ImageView) view.findViewById(R.id.channel_logo);
            this.title1 = (NosTextView) view.findViewById(R.id.channel_position);
            this.logoName1 = (NosTextView) view.findViewById(R.id.tabletlogoName);
        }
    }

    /**
     * Resets the selection to null, so the four-argument constructor must set last_selected after
     * calling this, not before.
     */
    private void init(List<Channel> epgsList, Context ctx, ChannelsTabletInterface glue) {
        this.last_selected_view = null;
        this.last_selected = null;
        this.mctx = null;
        this.chnLst = new ArrayList<>(epgsList);
        this.mctx = ctx;
        this.glue = glue;
        this.inflater = (LayoutInflater) this.mctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ChannelsLogosAdapterTablet(List<Channel> epgsList, Context ctx, ChannelsTabletInterface glue, String last_selected_view) {
        init(epgsList, ctx, glue);
        this.last_selected = last_selected_view;
    }

    public ChannelsLogosAdapterTablet(List<Channel> epgsList, Context ctx, ChannelsTabletInterface glue) {
        init(epgsList, ctx, glue);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.chnLst.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return null;
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(final int position, View convertView, ViewGroup parent) {
        MViewHolder mViewHolder;
        final Channel chn = this.chnLst.get(position);
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.channels_logo_tab_entry, null);
            mViewHolder = new MViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MViewHolder) convertView.getTag();
        }
        // A recycled row may still be painted blue from an earlier selection, so each bind starts
        // from the unselected colours.
        mViewHolder.base_view.setBackgroundColor(this.mctx.getResources().getColor(R.color.black));
        mViewHolder.title1.setTextColor(this.mctx.getResources().getColor(R.color.grey));
        mViewHolder.title1.setText("" + chn.getPosition());
        mViewHolder.logoName1.setText(chn.getName());
        mViewHolder.logoName1.setVisibility(View.VISIBLE);
        if (chn.hasValidImageByIndex(0)) {
            // Builds a 200 by 125 icon URL from the first image, the mage service URL and the app
            // client id.
            String urlIcons = Mage.getUrlIcons(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), ((Image) chn.getImages().get(0)).getUrl(), 200, 125);
            Log.d(urlIcons);
            final MViewHolder holder = mViewHolder;
            // The name label is the fallback for the logo: it is hidden only once the image loads,
            // and it stays visible on error.
            Picasso.with(this.mctx).load(urlIcons).into(holder.logo1, new Callback() {
                @Override // com.squareup.picasso.Callback
                public void onError() {
                    holder.logoName1.setVisibility(View.VISIBLE);
                }

                @Override // com.squareup.picasso.Callback
                public void onSuccess() {
                    holder.logoName1.setVisibility(View.GONE);
                }
            });
        } else {
            // Cancels any pending load aimed at this recycled ImageView, so an earlier channel's
            // logo cannot arrive after the image is cleared.
            Picasso.with(this.mctx).cancelRequest(mViewHolder.logo1);
            mViewHolder.logo1.setImageDrawable(null);
            mViewHolder.logoName1.setVisibility(View.VISIBLE);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Log.d("PAZ", "Click on: " + chn.getAssetId());
                Log.d("PAZ", "last_selected = " + ChannelsLogosAdapterTablet.this.last_selected);
                // Needs last_selected to be non-null; it is set by the constructor or when
                // position 0 is first bound. Tapping the row that is already selected does
                // nothing, so channelClick is not repeated.
                if (!ChannelsLogosAdapterTablet.this.last_selected.equalsIgnoreCase(chn.getAssetId())) {
                    ChannelsLogosAdapterTablet.this.glue.channelClick(chn);
                    ChannelsLogosAdapterTablet.this.makeSelected(chn.getAssetId(), v);
                    v.setBackgroundColor(ChannelsLogosAdapterTablet.this.mctx.getResources().getColor(R.color.blue));
                    ((NosTextView) v.findViewById(R.id.channel_position)).setTextColor(ChannelsLogosAdapterTablet.this.mctx.getResources().getColor(R.color.white));
                }
            }
        });
        Log.d("Request: " + position);
        // Default selection: the first time position 0 is bound with no selection, that channel is
        // chosen and reported to the glue as if it were clicked.
        if (this.last_selected == null && position == 0) {
            Log.d("PAZ", "ADAPTER: DEFAULT channelClick");
            this.last_selected = chn.getAssetId();
            this.glue.channelClick(chn);
            this.last_selected_view = convertView;
        }
        // Runs after the default above, so on the first bind of position 0 that row is painted
        // blue straight away.
        if (this.last_selected.equalsIgnoreCase(chn.getAssetId())) {
            Log.d("PAZ", "ADAPTER: last_selected channelClick");

            mViewHolder.base_view.setBackgroundColor(this.mctx.getResources().getColor(R.color.blue));
            mViewHolder.title1.setTextColor(this.mctx.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    /**
     * Records the new asset id, repaints the previously stored row as unselected, then paints and
     * stores the given row. A null view only updates the id and keeps the old stored view.
     */
    public void makeSelected(String selected_assetId, View selected_view) {
        Log.d("PAZ", "Make selected! " + selected_assetId);
        this.last_selected = selected_assetId;
        Log.d("PAZ", "last_selected_view");
        if (this.last_selected_view != null) {
            this.last_selected_view.setBackgroundColor(this.mctx.getResources().getColor(R.color.black));
            ((NosTextView) this.last_selected_view.findViewById(R.id.channel_position)).setTextColor(this.mctx.getResources().getColor(R.color.grey));
            this.last_selected_view.invalidate();
        }
        if (selected_view != null) {
            selected_view.setBackgroundColor(this.mctx.getResources().getColor(R.color.blue));
            ((NosTextView) selected_view.findViewById(R.id.channel_position)).setTextColor(this.mctx.getResources().getColor(R.color.white));
            this.last_selected_view = selected_view;
        }
    }

    /**
     * Stores the given id as the selection, as makeSelected does, but paints the given view black
     * and grey and leaves last_selected_view unchanged.
     */
    public void makeUnselected(String selected_assetId, View selected_view) {
        Log.d("Make unselected! " + selected_assetId);
        this.last_selected = selected_assetId;
        if (selected_view != null) {
            selected_view.setBackgroundColor(this.mctx.getResources().getColor(R.color.black));
            ((NosTextView) selected_view.findViewById(R.id.channel_position)).setTextColor(this.mctx.getResources().getColor(R.color.grey));
        }
    }
}
