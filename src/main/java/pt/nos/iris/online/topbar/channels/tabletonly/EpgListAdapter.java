/*
 * Builds the rows of one channel's program guide from a list of Content. For each entry, getView
 * parses the start and end timestamps and decides whether the program is airing now. It then binds
 * either a now row with a progress bar or a regular row, each showing start time, title and season
 * and episode extras. Tapping a row passes its Content to the ChannelsGuideListener, with a flag
 * saying whether it is the current program. If the start or end timestamp cannot be parsed, the
 * entry becomes a blank regular row.
 */
package pt.nos.iris.online.topbar.channels.tabletonly;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.TimeProgressBar;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.topbar.channelsTablet.interfaces.ChannelsGuideListener;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;

public class EpgListAdapter extends BaseAdapter {
    Context mctx;
    LayoutInflater inflater;
    List<Content> viewsLst;
    /**
     * May be null; both click handlers check it before calling.
     */
    private final ChannelsGuideListener channelsGuideListener;

    /**
     * Holder for regular rows; stored as the view tag so getView can tell the two row layouts
     * apart.
     */
    class MViewHolder {
        ImageButton action;
        NosTextView extras;
        ImageView contentRestartIcon;
        ImageView contentRecordingIcon;
        NosTextView time;
        NosTextView title;

        public MViewHolder(View base) {
            this.time = (NosTextView) base.findViewById(R.id.time_hour);
            this.contentRestartIcon = (ImageView) base.findViewById(R.id.contentRestartIcon);
            this.contentRecordingIcon = (ImageView) base.findViewById(R.id.contentRecordingIcon);
            this.title = (NosTextView) base.findViewById(R.id.title);
            this.extras = (NosTextView) base.findViewById(R.id.extras);
            this.action = (ImageButton) base.findViewById(R.id.action_icon);
        }
    }

    /**
     * Holder for the row of the program airing now; it adds the progress bar to the regular row's
     * fields.
     */
    class MViewNowHolder {
        ImageButton action;
        NosTextView extras;
        ImageView contentRestartIcon;
        ImageView contentRecordingIcon;
        NosTextView time;
        NosTextView title;
        TimeProgressBar tpb;

        public MViewNowHolder(View base) {
            this.time = (NosTextView) base.findViewById(R.id.time_hour);
            this.contentRestartIcon = (ImageView) base.findViewById(R.id.contentRestartIcon);
            this.contentRecordingIcon = (ImageView) base.findViewById(R.id.contentRecordingIcon);
            this.title = (NosTextView) base.findViewById(R.id.title);
            this.extras = (NosTextView) base.findViewById(R.id.extras);
            this.action = (ImageButton) base.findViewById(R.id.action_icon);
            this.tpb = (TimeProgressBar) base.findViewById(R.id.pbar);
        }
    }

    /**
     * The inflater is created only when ctx is non-null, so getView needs a non-null context to
     * inflate rows.
     */
    public EpgListAdapter(List<Content> epgsList, Context ctx, ChannelsGuideListener listener) {
        this.viewsLst = null;
        this.mctx = null;
        this.viewsLst = new ArrayList<>(epgsList);
        this.mctx = ctx;
        this.channelsGuideListener = listener;
        if (this.mctx != null) {
            this.inflater = (LayoutInflater) this.mctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.viewsLst.size();
    }

    @Override // android.widget.Adapter
    public Content getItem(int position) {
        return this.viewsLst.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        //this_epg is the content of the whole section -> I'll use it across this setting
        View theView;
        final Content this_epg = getItem(position);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getDefault());

        // Timestamps are read in this pattern and passed through Miscellaneous.utcToLocalTime
        // before being compared with the current time.
        SimpleDateFormat sdfFull = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date now = Calendar.getInstance().getTime();
        sdfFull.setTimeZone(TimeZone.getDefault());
        try {
            Date tdate_start = Miscellaneous.utcToLocalTime(sdfFull.parse(this_epg.getUtcDateTimeStart()));
            Date tdate_end = Miscellaneous.utcToLocalTime(sdfFull.parse(this_epg.getUtcDateTimeEnd()));
            boolean isNow = false;
            // Both checks are strict, so a program whose start equals the current instant is not
            // treated as now. For example, a program from 20:00 to 21:00 viewed at 20:30 is a now
            // row.
            if (tdate_start.before(now) && tdate_end.after(now)) {
                isNow = true;
            }
            StringBuilder append = new StringBuilder().append(isNow);


            if (isNow) {

                final MViewNowHolder holder;
                // BaseAdapter reports a single view type, so the list may hand back a row of the
                // other layout. A recycled view is reused only when its tag has the matching
                // holder type; otherwise a new row is inflated.
                if (convertView == null || !(convertView.getTag() instanceof MViewNowHolder)) {
                    convertView = this.inflater.inflate(R.layout.tablet_epg_now_entry, null);
                    holder = new MViewNowHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (MViewNowHolder) convertView.getTag();
                }
                //Populate it
                try {
                    String time_str = sdf.format(Miscellaneous.utcToLocalTime(sdfFull.parse(this_epg.getUtcDateTimeStart())));
                    holder.time.setText(time_str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.title.setText(this_epg.getMetadata().getTitle());

                try {
                    long season = this_epg.getMetadata().getSeason();
                    long episode = this_epg.getMetadata().getEpisode();
                    String ep_title = this_epg.getMetadata().getSubTitle();

                    // Extras stay blank unless season and episode are both positive and the
                    // subtitle is non-null. For example, season 2, episode 5 and subtitle "Pilot"
                    // give "T2 Ep5, Pilot", while an empty subtitle gives just "T2 Ep5".
                    if (season <= 0 || episode <= 0 || ep_title == null) {
                        holder.extras.setText("");
                    } else {
                        String extras = "T" + season + " Ep" + episode;

                        if (ep_title != null && !ep_title.equalsIgnoreCase("")) {
                            extras += ", " + ep_title;
                        }
                        holder.extras.setText(extras);
                    }


                } catch (Exception e2) {
                }
                try {
                    Date now_date = Calendar.getInstance().getTime();
                    Date tdate_date_start = Miscellaneous.utcToLocalTime(sdfFull.parse(this_epg.getUtcDateTimeStart()));
                    Date tdate_date_end = Miscellaneous.utcToLocalTime(sdfFull.parse(this_epg.getUtcDateTimeEnd()));
                    // Elapsed share of the program as a whole percentage, truncated by integer
                    // division. For example, start 20:00, end 21:00 and now 20:15 give 15 min ×
                    // 100 / 60 min = 25. A now row always has its end after its start, so the
                    // divisor is positive.
                    long perc = ((now_date.getTime() - tdate_date_start.getTime()) * 100) / (tdate_date_end.getTime() - tdate_date_start.getTime());
                    holder.tpb.setProgress((int) perc);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // The true flag tells the listener that the tapped program is airing now.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (EpgListAdapter.this.channelsGuideListener != null) {

                            EpgListAdapter.this.channelsGuideListener.onDetailsClick(this_epg, true);

                        }
                    }
                });
            } else {
                final MViewHolder holder2;
                if (convertView == null || !(convertView.getTag() instanceof MViewHolder)) {
                    convertView = this.inflater.inflate(R.layout.tablet_epg_entry, null);
                    holder2 = new MViewHolder(convertView);
                    convertView.setTag(holder2);
                } else {
                    holder2 = (MViewHolder) convertView.getTag();
                }


                try {
                    String time_str2 = sdf.format(Miscellaneous.utcToLocalTime(sdfFull.parse(this_epg.getUtcDateTimeStart())));
                    holder2.time.setText(time_str2);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }

                holder2.title.setText(this_epg.getMetadata().getTitle());

                try {
                    long season2 = this_epg.getMetadata().getSeason();
                    long episode2 = this_epg.getMetadata().getEpisode();
                    String ep_title2 = this_epg.getMetadata().getSubTitle();
                    if (season2 <= 0 || episode2 <= 0 || ep_title2 == null) {
                        holder2.extras.setText("");
                    } else {
                        String extras2 = "T" + season2 + " Ep" + episode2;
                        if (ep_title2 != null && !ep_title2.equalsIgnoreCase("")) {
                            extras2 += ", " + ep_title2;
                        }
                        holder2.extras.setText(extras2);
                    }


                } catch (Exception e5) {
                }



                // Regular rows report false, whether the program is past or upcoming.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (EpgListAdapter.this.channelsGuideListener != null) {
                            channelsGuideListener.onDetailsClick(this_epg, false);
                        }
                    }
                });
            }
            return convertView;
        } catch (Exception e6) {
            Log.d("asneira? " + e6.getMessage());
            View emptyView = this.inflater.inflate(R.layout.tablet_epg_entry, null);
            emptyView.setTag(new MViewHolder(emptyView));
            return emptyView;

        }
    }
}
