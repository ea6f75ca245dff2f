/*
 * Shows a strip of day cells around today and, for the channel last passed to changeChannel, puts
 * an EPG list for the chosen day into the epg_list container. onCreateView binds the views and
 * labels each day cell with its offset from today, which it stores in the view tag. A day click
 * reads that tag back and calls changeChannel again with the remembered channel.
 * lastSelectedChannel is the shared state: until changeChannel has run once, day clicks do
 * nothing.
 */
package pt.nos.iris.online.topbar.channelsTablet.fragments;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.topbar.channels.tabletonly.EpgListForChannelAndDay;
import pt.nos.iris.online.topbar.channelsTablet.interfaces.ChannelsGuideListener;
import pt.nos.iris.online.utils.Log;

/**
 * Serves as the click listener for every day cell, and as a ChannelsGuideListener that passes
 * detail clicks on to the host.
 */
public class ChannelsGuideFragment extends Fragment implements View.OnClickListener, ChannelsGuideListener {

    /**
     * Filled by ChannelsGuideFragment_ViewBinding in onCreateView and set back to null in
     * onDestroyView; each child is one day cell holding top_title and bottom_title text views.
     */
    LinearLayout daysList;
    HorizontalScrollView daysScroll;
    private Unbinder unbinder;
    private static String TAG = "ChannelsGuideFragment";
    private String mParam1;
    private String mParam2;
    /**
     * Channel of the last changeChannel call; day clicks reload the guide for it and are ignored
     * while it is null.
     */
    private Channel lastSelectedChannel;
    /**
     * Set through newInstance or the setter, and also handed to each EPG list fragment so its
     * callbacks reach the host directly.
     */
    private ChannelsGuideListener onChannelsGuideListener;

    public ChannelsGuideFragment() {
    }

    /**
     * The listener is stored on the instance, not in the arguments bundle, so a fragment the
     * system recreates through the empty constructor starts without one.
     */
    public static ChannelsGuideFragment newInstance(ChannelsGuideListener channelsGuideListener) {
        ChannelsGuideFragment fragment = new ChannelsGuideFragment();
        fragment.setOnChannelsGuideListener(channelsGuideListener);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v =  inflater.inflate(R.layout.fragment_channels_guide, container, false);
        // Binding must come before initUIDays, which reads daysList and daysScroll.
        unbinder = ButterKnife.bind(this, v);
        initUIDays();

        return v;
    }

    private void initUIDays() {

        // Starts seven days back so that the first child lines up with offset -7; the loop then
        // moves the date forward one day per child, keeping date and offset in step.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -7);

        SimpleDateFormat monthDateFormat = new SimpleDateFormat("dd MMM");
        SimpleDateFormat dayDateFormat = new SimpleDateFormat("EEE");

        // The array is indexed by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7
        // (Saturday), so it needs at least eight entries and index 0 is never read.
        String[] daysOfWeek = getContext().getResources().getStringArray(R.array.week_description);

        for (int i = 0; i < daysList.getChildCount(); i++) {
            View v = daysList.getChildAt(i);

            // Child i is i - 7 days from today: child 0 is seven days ago, child 7 is today (delta
            // 0), and child 9 is two days ahead.
            int delta = i - 7;

            TextView tvTop = (NosTextView) v.findViewById(R.id.top_title);
            TextView tvBottom = (NosTextView) v.findViewById(R.id.bottom_title);

            // On creation only the today cell is highlighted; the other cells keep their layout
            // styling until refreshDayLayout runs.
            if(delta == 0) {
                tvTop.setText("hoje");
                setDayChecked(v);
            } else {

                String day = daysOfWeek[c.get(Calendar.DAY_OF_WEEK)];

                tvTop.setText(day);

            }

            tvBottom.setText(monthDateFormat.format(c.getTime()));

            // The tag carries the signed offset, for example "day-3" or "day2", which onClick
            // turns back into an int.
            v.setTag("day"+delta);
            v.setOnClickListener(this);

            c.add(Calendar.DATE, 1);
        }

        // The scroll position can only be set once the strip has been measured, so this waits for
        // the first global layout and then removes the listener so that it runs only once.
        daysScroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                daysScroll.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Scrolls to the max scroll amount divided by 1.5, truncated to int: 600 px gives
                // 400.
                int value = new Double((double) daysScroll.getMaxScrollAmount() / 1.5).intValue();
                daysScroll.scrollTo(value, 0);
            }
        });
    }

    /**
     * Highlights the one cell whose offset equals delta and resets all the others; a delta that
     * matches no cell leaves every cell unchecked.
     */
    private void refreshDayLayout(int delta) {

        // daysList is null before binding and after onDestroyView, so a call outside that window
        // skips the highlight.
        if (daysList != null) {
            for (int i = 0; i < daysList.getChildCount(); i++) {
                View v = daysList.getChildAt(i);

                // Uses the same i - 7 mapping as initUIDays, so the two must change together.
                int deltaLoat = i - 7;

                if (deltaLoat == delta) {
                    Log.d(TAG, "refreshDayLayout.setDayChecked " + deltaLoat);
                    setDayChecked(v);
                } else {
                    setDayUnChecked(v);
                }
            }
        }
    }

    private void setDayChecked(View v) {
        NosTextView tv1 = (NosTextView) v.findViewById(R.id.top_title);
        NosTextView tv2 = (NosTextView) v.findViewById(R.id.bottom_title);

        tv1.setTextColor(Color.WHITE);
        tv2.setTextColor(Color.WHITE);

        v.setBackgroundColor(Color.parseColor("#323232"));
    }

    /**
     * Restores the plain look; getResources() needs the fragment to be attached to a context.
     */
    private void setDayUnChecked(View v) {
        NosTextView tv1 = (NosTextView) v.findViewById(R.id.top_title);
        NosTextView tv2 = (NosTextView) v.findViewById(R.id.bottom_title);

        tv1.setTextColor(getResources().getColor(R.color.grey));
        tv2.setTextColor(getResources().getColor(R.color.grey));

        v.setBackgroundColor(getResources().getColor(R.color.dark_grey));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so daysList and daysScroll stay null until the next
        // onCreateView.
        unbinder.unbind();
    }

    /**
     * Highlights the day, remembers the channel, then replaces the epg_list container with a new
     * EPG list for the channel's service id and the day offset; channel must be non-null, since
     * its name is read first.
     */
    public void changeChannel(Channel channel, int dayDelta) {
        Log.d(TAG, "changeChannel -> " + channel.getName() + " -> " + dayDelta);

        refreshDayLayout(dayDelta);

        lastSelectedChannel = channel;

        EpgListForChannelAndDay epgListForChannelAndDay = new EpgListForChannelAndDay();
        epgListForChannelAndDay.setChannelListListener(onChannelsGuideListener);

        // The EPG list reads the service id under "chn" and the day offset under "delta" from its
        // arguments.
        Bundle bundle = new Bundle();
        bundle.putString("chn", channel.getServiceId());
        bundle.putInt("delta", dayDelta);

        epgListForChannelAndDay.setArguments(bundle);

        // getActivity() is null once the fragment is detached, and commit throws
        // IllegalStateException after the host state has been saved; either failure is caught and
        // shown as a long toast, but only while a context is still available.
        try {
            androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.epg_list, epgListForChannelAndDay);
            transaction.commit();
        } catch (Exception e) {
            if (getContext() != null) {
                Toast.makeText(getContext(), "Não foi possível sincronizar com a box", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onClick(View v) {

        // A click before any channel was chosen is ignored, since there is no channel to reload.
        if (lastSelectedChannel == null) {
            return;
        }
        // Every view using this listener got a "dayN" tag in initUIDays, so removing "day" leaves
        // a signed number that parses.
        String strTag = v.getTag().toString();

        String day = strTag.replace("day", "");

        Log.d(TAG, "onClick = " + day);

        changeChannel(lastSelectedChannel, Integer.parseInt(day));
    }

    /**
     * Passes detail clicks on to the outer listener when one is set.
     */
    @Override
    public void onDetailsClick(Content programScheduleItem, boolean isBookmark) {
        if (onChannelsGuideListener != null) {
            onChannelsGuideListener.onDetailsClick(programScheduleItem, isBookmark);
        }
    }

    public void setOnChannelsGuideListener(ChannelsGuideListener onChannelsGuideListener) {
        this.onChannelsGuideListener = onChannelsGuideListener;
    }
}
