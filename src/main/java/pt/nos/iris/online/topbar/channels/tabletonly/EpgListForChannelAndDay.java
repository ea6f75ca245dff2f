/*
 * A list fragment that shows one channel's programs for a single day, chosen by a channel id and a
 * day offset from today passed as arguments. onCreateView starts an asynchronous schedule request
 * for that day. A successful reply goes to populateList, which finds the program airing now,
 * installs an EpgListAdapter and scrolls to that program. Error codes and failures go to
 * noContents, which hides the spinner and shows the empty-guide message. The listener from
 * setChannelListListener is handed to the adapter when it is built, so it has to be set before the
 * reply arrives.
 */
package pt.nos.iris.online.topbar.channels.tabletonly;

import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.schedule.ScheduleWrapper;
import pt.nos.iris.online.topbar.channelsTablet.interfaces.ChannelsGuideListener;
import pt.nos.iris.online.utils.DateUtils;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class EpgListForChannelAndDay extends ListFragment {
    private ChannelsGuideListener channelsGuideListener;
    /**
     * Day offset from today, read from the "delta" argument; for example, 0 is today and 1 is
     * tomorrow.
     */
    private int DAY_DELTA = 0;
    /**
     * Channel id from the "chn" argument; when it is null no request is made and the progress bar
     * stays visible.
     */
    private String CHANNEL = null;
    private ProgressBar pbar = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View frag = inflater.inflate(R.layout.channles_tablet_epg_list, container, false);
        pbar = (ProgressBar) frag.findViewById(R.id.chns_pbar);
        //get the arguments bundle
        Bundle b = getArguments();
        // Needs an arguments bundle; a fragment created without one fails here.
        this.DAY_DELTA = b.getInt("delta", 0);
        this.CHANNEL = b.getString("chn", null);
        if (this.CHANNEL != null) {
            Calendar today_date = Calendar.getInstance();
            // Shifts the current date by the offset; the request then covers that day from
            // DateUtils.getStartOfDay to DateUtils.getEndOfDay.
            today_date.add(Calendar.DATE, this.DAY_DELTA);
            ScheduleWrapper wrapper = new ScheduleWrapper();
            wrapper.range(this.CHANNEL, DateUtils.getStartOfDay(today_date.getTime()), DateUtils.getEndOfDay(today_date.getTime()), true, new Callback<List<Content>>() {
                @Override // retrofit.Callback
                public void onResponse(Response<List<Content>> response, Retrofit retrofit) {
                    Log.d("::: " + response.raw().request().httpUrl().toString());
                    if (response.code() == 200) {
                        List<Content> rt = response.body();
                        // A 200 reply with no body returns without calling noContents, so the
                        // progress bar stays visible.
                        if (rt == null) {
                            //there's a problem
                            return;
                        }
                        EpgListForChannelAndDay.this.populateList(rt);
                        return;
                    }
                    // Any code other than 200 is treated as an empty guide.
                    Log.d("wrong code: " + response.code());
                    EpgListForChannelAndDay.this.noContents();
                }

                @Override // retrofit.Callback
                public void onFailure(Throwable t) {
                    EpgListForChannelAndDay.this.noContents();
                    Log.d("on onFailure: " + t.getMessage());

                }
            });
        }
        Log.d("CHN: " + this.CHANNEL + " delta is: " + this.DAY_DELTA);
        return frag;
    }

    /**
     * The listener is read only when populateList builds the adapter, so changing it later does
     * not reach rows that are already shown.
     */
    public void setChannelListListener(ChannelsGuideListener l) {
        this.channelsGuideListener = l;
    }

    /**
     * Exceptions are ignored, for example when the reply arrives after the list view no longer
     * exists.
     */
    private void noContents() {
        try {
            if (this.pbar != null) {
                this.pbar.setVisibility(View.GONE);
            }
            ((NosTextView) getListView().getEmptyView()).setText(R.string.empty_epg_message);
            getListView().setAdapter(null);
        } catch (Exception e) {
        }
    }

    private void populateList(List<Content> chn_epgs_list) {
        int now_index = -1;
        Log.d("OK events: " + chn_epgs_list.size());
        // An empty list shows the empty-guide message instead of an adapter.
        if (chn_epgs_list == null || chn_epgs_list.size() < 1) {
            noContents();
            return;
        }
        // Finds the first entry airing now, using the same strict start and end checks as the
        // adapter. A parse error stops the search and leaves now_index at -1.
        try {
            SimpleDateFormat sdfFull = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date now = Calendar.getInstance().getTime();
            Iterator<Content> it = chn_epgs_list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Content epg = it.next();
                Date tdate_start = Miscellaneous.utcToLocalTime(sdfFull.parse(epg.getUtcDateTimeStart()));
                Date tdate_end = Miscellaneous.utcToLocalTime(sdfFull.parse(epg.getUtcDateTimeEnd()));
                boolean is_now = false;
                if (tdate_start.before(now) && tdate_end.after(now)) {
                    is_now = true;
                }
                if (is_now) {
                    // indexOf returns the first element equal to epg, which is this entry unless
                    // an earlier one is equal to it.
                    now_index = chn_epgs_list.indexOf(epg);
                    break;
                }
            }
        } catch (Exception e) {
        }
        Log.d("Start populate!");
        // The spinner is hidden even when the fragment is no longer added.
        this.pbar.setVisibility(View.GONE);
        // The reply may arrive after the fragment is removed; without this check getContext and
        // getListView would have no fragment view or context to work with.
        if (isAdded()) {
            EpgListAdapter adapter = new EpgListAdapter(chn_epgs_list, getContext(), channelsGuideListener);
            getListView().setAdapter(adapter);
            // Scrolls the list so the program airing now is at the top; with no such program, the
            // list stays at its start.
            if (now_index >= 0) {
                getListView().setSelection(now_index);
            }
        }
    }
}
