/*
 * Shows one channel's programme schedule as a list grouped under sticky day headers, and pages in
 * more of it as the user scrolls or jumps by calendar day. When the view is built, onCreateView
 * fixes a window from seven days back to six days ahead and requests the span from the start of
 * yesterday to the end of tomorrow. Every request goes through getChannelEpgBySchedule, whose
 * callback replaces channelContents (NOW) or prepends or appends to it (BEFORE/AFTER) after
 * dropping overlapping entries. manageRecyclerViewElements then rebuilds the headers and items
 * from the whole list. The loading flags, the reached-limit flags and lastTopDate/lastBotDate are
 * shared by these calls and decide which page is asked for next and when the host's calendar
 * button is enabled again.
 */
package pt.nos.iris.online.topbar.channels;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.EmptyLayout;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.interfaces.OnRepeatListener;
import pt.nos.iris.online.events.RefreshTab;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.schedule.ScheduleWrapper;
import pt.nos.iris.online.topbar.channels.elements.ChannelsNowTextState;
import pt.nos.iris.online.topbar.channels.elements.ChannelsRecyclerAdapter;
import pt.nos.iris.online.topbar.channels.elements.ChannelsScrollListener;
import pt.nos.iris.online.topbar.channels.elements.ContentHeader;
import pt.nos.iris.online.topbar.channels.elements.ContentItem;
import pt.nos.iris.online.topbar.channels.elements.viewHolder.ContentTime;
import pt.nos.iris.online.topbar.channels.interfaces.ChannelsFragmentActivityInterfcae;
import pt.nos.iris.online.topbar.channels.interfaces.ChannelsPaginationScrollListener;
import pt.nos.iris.online.topbar.channels.interfaces.MainChannelsTopBarInterface;
import pt.nos.iris.online.topbar.channels.interfaces.OnNowPositionListener;
import pt.nos.iris.online.topbar.zalveLix.MainZalveLix;
import pt.nos.iris.online.topbar.utils.TopBarChildFragment;
import pt.nos.iris.online.utils.DataToString;
import pt.nos.iris.online.utils.DateUtils;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Miscellaneous;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Passed as this to the scroll listener, the adapter and EmptyLayout, which call back into it
 * through the implemented interfaces for paging, the now shortcut, detail screens, playback and
 * retry.
 */
public class MainChannelsFragment extends TopBarChildFragment
        implements MainChannelsTopBarInterface,
        OnNowPositionListener, ChannelsPaginationScrollListener, OnRepeatListener {
    private static String TAG = "MainChannelsFragment";
    private final static int HOURS_TO_ASK_NOW = 24;
    /**
     * Passed to the DateUtils helpers that compute the far edge of the next scroll page in
     * loadMoreEpg.
     */
    private final static int HOURS_TO_ASK_SCROLLING = 24;
    private ProgressBar pb;

    View errorScreen;

    NosTextView emptyText;

    /**
     * One header per calendar day found in channelContents, each holding the index of that day's
     * first item; rebuilt on every successful response.
     */
    private ArrayList<ContentHeader> contentHeaders;
    /**
     * One item per loaded Content, in the same order as channelContents, each pointing at its
     * header by index.
     */
    private ArrayList<ContentItem> contentItems;
    private List<DaysPositionInfo> daysCalendar;
    private LinearLayoutManager layoutManager;
    private ChannelsScrollListener channelsScrollListener;
    private ChannelsRecyclerAdapter adapter;
    private StickyRecyclerHeadersDecoration decor;
    private ChannelsFragmentActivityInterfcae glueActivity;
    private String assetId;
    private String serviceId;
    private String channelId;
    private String atDate = "";
    // set once EPG loading has started
    private boolean isSTARTED = false;
    private boolean isANetworkChange = false;
    /**
     * True while a page of earlier programmes is requested; it keeps a second scroll or calendar
     * jump from starting another request in the same direction.
     */
    private boolean isLoadingBefore = false;
    /**
     * Same as isLoadingBefore, for the page of later programmes.
     */
    private boolean isLoadingAfter = false;
    /**
     * Every programme loaded so far, in time order; replaced by a NOW response and grown at the
     * front or back by paging responses.
     */
    private List<Content> channelContents;
    List<Content> final_lst;
    /**
     * Start of the day seven days ago; set in setEpgTopAndBotLimits and used to clamp and stop
     * backward paging.
     */
    private Date topEpgLimit;
    /**
     * End of the day six days ahead; clamps and stops forward paging.
     */
    private Date botEpgLimit;
    /**
     * End of the day before the earliest requested range start; the end of the next backward page.
     */
    private Date lastTopDate;
    /**
     * Start of the day after the latest requested range end; the start of the next forward page.
     */
    private Date lastBotDate;
    /**
     * Once true, loadMoreEpg asks for no more earlier pages until getNowEpg clears it.
     */
    private boolean reachedTopLimit = false;
    private boolean reachedBotLimit = false;
    /**
     * Handed to the adapter in setRecyclerView.
     */
    private boolean isChannelPlaybackEnabled = false;
    /**
     * True when the given date is at or before topEpgLimit, meaning a request from it would reach
     * the start of the window.
     */
    private boolean dateExtendedTopLimit(Date topDate) {
        return topEpgLimit.getTime() >= topDate.getTime();
    }

    /**
     * True when the given date is at or after botEpgLimit, meaning a request to it would reach the
     * end of the window.
     */
    private boolean dateExtendedBotLimit(Date botDate) {
        if (botEpgLimit.getTime() <= botDate.getTime())
        return true;
        return false;
    }

    /**
     * Delegates with isNetworkChange false; title ends up in channelId, which this class uses only
     * in log messages.
     */
    public static MainChannelsFragment newInstance(String serviceId, String _assetId, String title, boolean isChannelPlaybackEnabled) {
        return newInstance(serviceId, _assetId, title, isChannelPlaybackEnabled, false);
    }

    public static MainChannelsFragment newInstance(String serviceId, String _assetId, String title, boolean isChannelPlaybackEnabled, boolean isNetworkChange) {
        MainChannelsFragment fragment = new MainChannelsFragment();
        // State is set on the instance here rather than through arguments, so it must be in place
        // before onCreateView issues the first request.
        fragment.setId(serviceId, _assetId, title, isChannelPlaybackEnabled, isNetworkChange);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate " + channelId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        Log.d(TAG, "onCreateView " + channelId);

        // Inflated and given a full-width layout with a top margin, but it is not attached to any
        // container here.
        errorScreen = View.inflate(getContext(), R.layout.failed_request_error_screen, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0,
                (int) getResources().getDimension(R.dimen.no_content_error_container_margin_top), 0, 0);
        errorScreen.setLayoutParams(params);

        // Order matters: the spinner and list must exist before the response callback touches
        // them, and the limits must be set before getNowEpg compares against topEpgLimit and
        // botEpgLimit.
        this.setLoading();
        this.setRecyclerView();
        this.setEpgTopAndBotLimits();
        this.getNowEpg();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView - " + channelId);
        // Cleared so that the next setUserVisibleHint(true) starts a fresh load, and RefreshTab
        // events are ignored while no load has started.
        isSTARTED = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause - " + channelId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so RefreshTab events arrive only while
        // the fragment is started.
        EventBus.getDefault().register(this);
        Log.d(TAG, "onStart - " + channelId);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        Log.d(TAG, "onStop - " + channelId);
        super.onStop();
    }

    @Subscribe
    public void onMessageEvent(RefreshTab tab) {
        Log.d(TAG, "onMessageEvent - id = " + tab.id);
        // Only a fragment that has already loaded reacts; it hides and empties the list, shows the
        // loading container and reloads from the NOW range.
        if (isSTARTED) {
            if (tab.id.equalsIgnoreCase("REFRESH_RECORDING_KEY")) {
                Log.d(TAG, "onMessageEvent - [" + channelId + "]id = " + tab.id);
                elementsContainer.setVisibility(View.VISIBLE);
                channelContainer.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
                mListView.removeAllViews();
                getNowEpg();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.d(TAG, "onsetUserVisibleHint " + channelId + " - setUserVisibleHint= " + isVisibleToUser + " isSTARTED=" + isSTARTED);
        // The first time the tab becomes visible without a load having started, it loads if
        // attached to a context; later visibility changes only re-enable the host's calendar
        // button.
        if (!isSTARTED && isVisibleToUser) {
            if (getContext() != null)
                getNowEpg();
        } else if (isVisibleToUser) {
            if (glueActivity != null) {
                glueActivity.enableCalendarBtn();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPositionChanged(int position) {
    }

    /**
     * Stores the identifiers; serviceId is the channel value sent with every schedule request, and
     * assetId is passed on when playback starts.
     */
    public void setId(String serviceId, String _assetId, String _channelId, boolean isChannelPlaybackEnabled, boolean isANetworkChange) {
        this.serviceId = serviceId;
        assetId = _assetId;
        channelId = _channelId;
        this.isANetworkChange = isANetworkChange;
        this.isChannelPlaybackEnabled = isChannelPlaybackEnabled;

    }

    @Override
    public void OnRepeatClick() {
        getNowEpg();
        hideEmptyResponseLayout();
    }

    private void removeLoading() {
        if (pb != null)
            pb.setVisibility(View.GONE);
    }

    private void addLoading() {
        if (pb != null)
            pb.setVisibility(View.VISIBLE);
    }

    /**
     * Drops entries from a new page that repeat the loaded edge, comparing content ids ignoring
     * case. For BEFORE, trailing entries matching the first loaded programme are removed: loaded
     * A,B and page X,Y,A give X,Y. For AFTER, leading entries matching the last loaded programme
     * are removed. It changes the passed list in place and relies on channelContents already
     * holding a non-empty list.
     */
    private void filterDuplicatedContents(List<Content> contents, ContentTime contentTime) {

        if (contentTime == ContentTime.BEFORE) {
            while (contents.size() > 0 &&
                    channelContents.get(0).getContentId().equalsIgnoreCase(
                            contents.get(contents.size() - 1).getContentId()
                    )) {
                contents.remove(contents.size() - 1);
            }
        } else if (contentTime == ContentTime.AFTER) {
            while (contents.size() > 0 &&
                    channelContents.get(channelContents.size() - 1).getContentId().equalsIgnoreCase(
                    contents.get(0).getContentId()
            )) {
                contents.remove(0);
            }
        }

    }

    /**
     * Requests the span from the start of yesterday to the end of tomorrow. With the window of
     * seven days back and six ahead, both ends lie inside it, so both reached-limit flags are
     * cleared and paging can resume in both directions after a reload.
     */
    private void getNowEpg() {
        addLoading();
        Date dateIni = DateUtils.getStartOfDayDayBefore(Calendar.getInstance().getTime());
        Date dateFin = DateUtils.getEndOfDayDayAfter(Calendar.getInstance().getTime());
        if (!dateExtendedTopLimit(dateIni)) {
            reachedTopLimit = false;
        }
        if (!dateExtendedBotLimit(dateFin)) {
            reachedBotLimit = false;
        }
            getChannelEpgBySchedule(dateIni, dateFin, ContentTime.NOW);
    }

    /**
     * Plain paging request that does not scroll to the new day once loaded.
     */
    private void getChannelEpgBySchedule(Date from, Date to, ContentTime contentTime) {
        getChannelEpgBySchedule(from, to, contentTime, false);
    }

    /**
     * Issues one schedule request for [from, to] and merges the result according to timeRequested.
     * goToPosition is set only by moveToCalendarDay, so the list scrolls to the newly loaded edge
     * day.
     */
    private void getChannelEpgBySchedule(
            final Date from,
            final Date to,
            final ContentTime timeRequested,
            final boolean goToPosition) {
        Log.d(TAG, "Start for: " + this.serviceId + "this.serviceId: " + this.serviceId);

        // The calendar button stays disabled until loadingFailedEpg or manageRecyclerViewElements
        // finds no page request pending.
        isSTARTED = true;
        if (glueActivity != null) {
            glueActivity.disableCalendarBtn();
        }
        // The small spinner is shown only at the edge being paged; a NOW load uses the central
        // spinner from getNowEpg instead.
        if (timeRequested == ContentTime.BEFORE) {
            paginationPbTop.setVisibility(View.VISIBLE);
        } else if (timeRequested == ContentTime.AFTER) {
            paginationPbBot.setVisibility(View.VISIBLE);
        }
        String channelsValue = this.serviceId;
        Log.d(TAG, " BEFORE scheduleWrapper.range channelsValue=" + channelsValue);
        new ScheduleWrapper().range(channelsValue,
                from,
                to,
                true,
                new Callback<List<Content>>() {

                    @Override
                    public void onResponse(Response<List<Content>> response, Retrofit retrofit) {
                        Log.d(TAG, "::: " + response.raw().request().httpUrl().toString());
                        Log.d("jdoe", "getChannelEpgBySchedule ContentTime = " + timeRequested.name());
                        Log.d("jdoe", "scheduleWrapper.range ; startDate -> " + DateUtils.getStartOfDay(from) + " ; endDate -> " + DateUtils.getEndOfDay(to));
                        if (response.isSuccess() && response.body().size() > 0) {
                            List<Content> new_lst = response.body();

                            // A NOW response replaces everything. For example, with today a
                            // Wednesday, from is Tuesday 00:00, so lastTopDate becomes the end of
                            // Monday and lastBotDate the start of Friday.
                            if (timeRequested == ContentTime.NOW) {
                                channelContents = response.body();
                                lastTopDate = DateUtils.getEndOfDayDayBefore(from);
                                lastBotDate = DateUtils.getStartOfDayDayAfter(to);
                            } else {

                                // new_lst is the same list object as response.body(), so the
                                // filtered list is what addAll inserts below.
                                filterDuplicatedContents(new_lst, timeRequested);

                                if (timeRequested == ContentTime.BEFORE) {
                                    isLoadingBefore = false;
                                    paginationPbTop.setVisibility(View.GONE);
                                    // A page whose start reaches the window start marks the top as
                                    // exhausted, so loadMoreEpg stops asking for earlier pages.
                                    if (from.getTime() <= topEpgLimit.getTime()) {
                                        Log.d("jdoe", "reachedTopLimit = true");
                                        reachedTopLimit = true;
                                    }
                                    channelContents.addAll(0, response.body());
                                    lastTopDate = DateUtils.getEndOfDayDayBefore(from);

                                } else if (timeRequested == ContentTime.AFTER) {
                                    isLoadingAfter = false;
                                    paginationPbBot.setVisibility(View.GONE);
                                    // Likewise, a page whose end reaches botEpgLimit stops forward
                                    // paging.
                                    if (to.getTime() >= botEpgLimit.getTime()) {
                                        Log.d("jdoe", "reachedBotLimit = true");
                                        reachedBotLimit = true;
                                    }
                                    channelContents.addAll(response.body());
                                    lastBotDate = DateUtils.getStartOfDayDayAfter(to);
                                }

                            }
                            // The whole merged list is passed, together with the number of entries
                            // left in the new page after filtering, which is the count of rows to
                            // insert.
                            manageRecyclerViewElements(channelContents, timeRequested, new_lst.size(), goToPosition);
                        } else {
                            // An empty but successful page counts as reaching a limit only when
                            // its edge equals the limit exactly; either way it is then handled as
                            // a failed load.
                            if (response.isSuccess() && response.body().size() < 1) {
                                if (timeRequested == ContentTime.BEFORE && from.getTime() == topEpgLimit.getTime()) {
                                    reachedTopLimit = true;
                                } else if (timeRequested == ContentTime.AFTER && to.getTime() == botEpgLimit.getTime()) {
                                    reachedBotLimit = true;
                                }
                            }
                            loadingFailedEpg(timeRequested);

                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.d(TAG, "on onFailure: " + t.getMessage());
                        loadingFailedEpg(timeRequested);
                    }
                });
    }

    /**
     * A failed NOW load shows the empty layout with retry; a failed page clears that direction's
     * flag and spinner. The calendar button is re-enabled only when neither direction is still
     * loading.
     */
    private void loadingFailedEpg(ContentTime timeRequested) {
        if (timeRequested == ContentTime.NOW) {
            noContentsScreen();
        } else if (timeRequested == ContentTime.BEFORE) {
            isLoadingBefore = false;
            paginationPbTop.setVisibility(View.GONE);
        } else {
            isLoadingAfter = false;
            paginationPbBot.setVisibility(View.GONE);
        }

        if (!isLoadingAfter && !isLoadingBefore) {
            if (glueActivity != null) {
                glueActivity.enableCalendarBtn();
            }
        }
    }

    /**
     * Rebuilds all headers and items from the full list on every response, then notifies the
     * adapter only about the change that timeRequested implies. For contents starting Mon 22:00,
     * Mon 23:00 and Tue 00:30, it gives headers Mon(first item 0) and Tue(first item 2), and items
     * with header ids 0,0,1 and first-of-day flags true,false,true.
     */
    private void manageRecyclerViewElements(
            List<Content> _final_list,
            ContentTime timeRequested,
            int new_list_size,
            boolean goToPosition){

        Log.d(TAG,"OK events at the moment: "+_final_list.size() );
        if (_final_list != null && _final_list.size() >= 1) {
            contentItems = new ArrayList<>();
            contentHeaders = new ArrayList<>();

            Calendar actualHeaderCalendar = Calendar.getInstance();
            Calendar itemCalendar =  Calendar.getInstance();

            try {
                // The first header's day comes from the first programme; if that date fails to
                // parse, no starting header is added.
                actualHeaderCalendar.setTime(DataToString.tranformJSDateInJavaDate(_final_list.get(0).getUtcDateTimeStart()));
                contentHeaders.add(new ContentHeader(actualHeaderCalendar, 0));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            boolean firstContentOnHeader = true;
            int nowPosition = -1;
            try {
                for (Content content : _final_list) {
                    Date dateStart = DataToString.tranformJSDateInJavaDate(content.getUtcDateTimeStart());
                    itemCalendar.setTime(dateStart);

                    // A new header starts whenever an item's day differs from the current header's
                    // day, so the list must be in time order for each day to get one header.
                    if (!DataToString.isSameDay(actualHeaderCalendar, itemCalendar)) {
                        actualHeaderCalendar = Calendar.getInstance();
                        actualHeaderCalendar.setTime(dateStart);
                        ContentHeader contentHeader = new ContentHeader(actualHeaderCalendar, contentItems.size());
                        contentHeaders.add(contentHeader);

                        firstContentOnHeader = true;
                    }
                    contentItems.add(new ContentItem(content, contentHeaders.size() - 1, firstContentOnHeader));
                    firstContentOnHeader = false;
                    // The last item that Miscellaneous.isLiveEvent accepts becomes the now
                    // position; it stays -1 if none is live.
                    if (Miscellaneous.isLiveEvent(content)) {
                        nowPosition = contentItems.size() - 1;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                channelsScrollListener.setNowIndex(nowPosition);
                adapter.setNowIndex(nowPosition);
                adapter.refreshLists(contentHeaders, contentItems);
                // Prepended rows are announced as inserted at 0, and the row now at new_list_size,
                // the former first row, is refreshed because its first-of-day flag may change when
                // the new page ends on the same day.
                if (timeRequested == ContentTime.BEFORE) {
                    adapter.notifyItemRangeInserted(0, new_list_size);
                    adapter.notifyItemChanged(new_list_size);
                } else if (timeRequested == ContentTime.AFTER) {
                    // Appended rows occupy the last new_list_size positions of the rebuilt item
                    // list.
                    adapter.notifyItemRangeInserted(contentItems.size() - new_list_size, new_list_size);
                } else { // NOW
                    adapter.notifyDataSetChanged();
                }
                mListView.removeItemDecoration(decor);
                decor = new StickyRecyclerHeadersDecoration(adapter, true);
                mListView.addItemDecoration(decor, 0);

                // A NOW load ends the central spinner and scrolls to the live programme.
                if (timeRequested == ContentTime.NOW) {
                    removeLoading();
                    goToNow();
                } else {
                    // After a calendar jump, the list scrolls to the first item of the earliest
                    // day (BEFORE) or of the latest day (AFTER), which are the days that were just
                    // loaded.
                    if (goToPosition) {
                        if (timeRequested == ContentTime.BEFORE) {
                            ContentHeader contentHeader = contentHeaders.get(0);
                            goTo(contentHeader.getFirstItemIndex());
                        } else if (timeRequested == ContentTime.AFTER) {
                            ContentHeader contentHeader = contentHeaders.get(contentHeaders.size() - 1);
                            goTo(contentHeader.getFirstItemIndex());
                        }
                    }
                }

                if (!isLoadingAfter && !isLoadingBefore) {
                    if (_final_list.size() > 0) {
                        glueActivity.enableCalendarBtn();
                    }
                }

                mListView.setVisibility(View.VISIBLE);
                elementsContainer.setVisibility(View.GONE);
                channelContainer.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Log.d(TAG, "manageRecyclerViewElements error: " + e.getMessage());
                removeLoading();
                loadingFailedEpg(timeRequested);
            }
        } else {
            loadingFailedEpg(timeRequested);
        }
    }

    /**
     * Adjusts the target before scrolling. When layoutManager.findFirstVisibleItemPosition() is not -1 and is below the
     * target, the target moves 2 forward. Otherwise a non-zero target moves 1 back. For example, a
     * target of 10 becomes 12 with the first visible row at 4, and 9 with it at 15. A target of 0 stays 0 unless it
     * is moved forward.
     */
    public void goTo(int position) {
        Log.d(TAG, "goTo Position = " + position);
        Log.d(TAG, "goTo findFirstVisibleItemPosition = " + layoutManager.findFirstVisibleItemPosition());
        if (layoutManager.findFirstVisibleItemPosition() != -1 && layoutManager.findFirstVisibleItemPosition() < position) {
            position = position + 2;
        } else if (position != 0) {
            position = position - 1;
        }
        Log.d(TAG, "goTo final Position = " + position);
        mListView.getLayoutManager().scrollToPosition(position);
    }

    /**
     * Scrolls to the adapter's now position through goTo's offset rules and hides the host's now
     * shortcut.
     */
    public void goToNow() {
        goTo(adapter.getNowEventPosition());
        glueActivity.hideNowShortCut();
    }

    /**
     * Returns serviceId, the value sent with schedule requests, not the channelId field.
     */
    public String getChannelId() {
        return this.serviceId;
    }

    @Override
    public void showZalveLix(Content _item) {
        MainZalveLix fragmentInfo = MainZalveLix.newInstance(Miscellaneous.getNodeItemUsingContent(_item),
                R.color.blue);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragmentInfo);
        fragmentTransaction.addToBackStack("FRAGMENT_MAIN_PRGORAMME_INFO_KEY_Ue8yLwYhg5");
        fragmentTransaction.commit();

    }

    @Override
    public void startStream(Content content) {
        glueActivity.playUrl(assetId,content);
    }

    @Override
    public void updateNowButton(ChannelsNowTextState nowState) {
        // The scroll listener reports where the view sits relative to the live programme; the
        // shortcut is hidden at NOW and otherwise shown with false for BEFORE and true for AFTER.
        switch (nowState) {
            case BEFORE:
                glueActivity.showNowShortCut(false);
                break;
            case NOW:
                glueActivity.hideNowShortCut();
                break;
            case AFTER:
                glueActivity.showNowShortCut(true);
                break;
        }
    }

    @Override
    public void loadMoreEpg(ContentTime timeRequested) {
        Log.d("jdoe", "loading more items! state: " + timeRequested.name() + " ; reachedTopLimit -> " + reachedTopLimit + " ; reachedBotLimit -> " + reachedBotLimit);

        if (!DownloadHelper.isOffline((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE),
                getActivity())) {
            if (timeRequested == ContentTime.BEFORE && !isLoadingBefore && !reachedTopLimit) {
                isLoadingBefore = true;

                final Date dateIni;
                final Date dateFin;
                // The backward page ends at lastTopDate and starts at a DateUtils-computed earlier
                // point; if that point reaches the window start, the request starts at topEpgLimit
                // instead.
                dateIni = DateUtils.getStartOfDayAndDecrementIfEquals(lastTopDate, HOURS_TO_ASK_SCROLLING);
                dateFin = lastTopDate;
                if (!dateExtendedTopLimit(dateIni)) {
                    getChannelEpgBySchedule(dateIni, dateFin, ContentTime.BEFORE);
                } else {
                    getChannelEpgBySchedule(topEpgLimit, dateFin, ContentTime.BEFORE);
                }
            } else if (timeRequested == ContentTime.AFTER && !isLoadingAfter && !reachedBotLimit) {

                isLoadingAfter = true;
                final Date dateIni;
                final Date dateFin;
                dateIni = lastBotDate;
                // The forward page starts at lastBotDate; if its computed end reaches the window
                // end, the request ends at botEpgLimit instead.
                dateFin = DateUtils.getEndOfDayAndIncrementIfEquals(dateIni, HOURS_TO_ASK_SCROLLING);

                if (dateExtendedBotLimit(dateFin)) {
                    getChannelEpgBySchedule(dateIni, botEpgLimit, ContentTime.AFTER);
                } else {
                    getChannelEpgBySchedule(dateIni, dateFin, ContentTime.AFTER);
                }
            }
        }
    }

    /**
     * Computes the paging window: if today is day 15 of a month, the top limit is the start of day
     * 8 and the bottom limit the end of day 21.
     */
    private void setEpgTopAndBotLimits() {
        Calendar todayMinus = Calendar.getInstance();
        todayMinus.add(Calendar.DATE, -7);
        // The day offset is applied first and then truncated to the day boundary.
        todayMinus.setTime(DateUtils.getStartOfDay(todayMinus.getTime()));
        topEpgLimit = todayMinus.getTime();

        Calendar todaySum = Calendar.getInstance();
        todaySum.add(Calendar.DATE, 6);
        todaySum.setTime(DateUtils.getEndOfDay(todaySum.getTime()));
        botEpgLimit = todaySum.getTime();
    }

    /**
     * Jumps the list by movement days from today's header. Today's header is matched by day of
     * month, and the last match wins. If the target index falls before the first or after the last
     * loaded header, the missing days are requested with goToPosition set; otherwise the list
     * scrolls to the target header's first item. For example, with today at header 1, -3 gives -2
     * and triggers a backward load, while -1 scrolls to header 0.
     */
    public void moveToCalendarDay(int movement) {
        // Find the header of today
        int positionOfToday = -1;
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int i = 0; i < contentHeaders.size(); i++) {
            if (contentHeaders.get(i).getHeaderCalendar().get(Calendar.DAY_OF_MONTH)
                    ==
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
                positionOfToday = i;
        }

        if (movement < 0 && positionOfToday != -1 && (positionOfToday + movement) < 0) {

            // When offline or already loading backward, the jump is silently dropped.
            if (!DownloadHelper.isOffline(connectivityManager, getActivity())
                    && !paginationIsLoading(ContentTime.BEFORE)) {
                isLoadingBefore = true;
                Calendar paginationCalendar = Calendar.getInstance();

                paginationCalendar.add(Calendar.DAY_OF_MONTH, movement);
                // Requests from the start of the target day up to lastTopDate, which covers every
                // day between it and the loaded data.
                Date dateIni = DateUtils.getStartOfDay(paginationCalendar.getTime());
                Date dateFin = lastTopDate;

                getChannelEpgBySchedule(dateIni, dateFin, ContentTime.BEFORE, true);
            }
        } else if (movement > 0 && positionOfToday != -1 && (positionOfToday + movement) > contentHeaders.size() - 1) {
            // Target day is past the loaded headers

            if (!DownloadHelper.isOffline(connectivityManager, getActivity())
                    && !paginationIsLoading(ContentTime.AFTER)) {

                isLoadingAfter = true;
                Calendar paginationCalendar = Calendar.getInstance();

                paginationCalendar.add(Calendar.DAY_OF_MONTH, movement);
                Date dateIni = lastBotDate;
                // Requests from lastBotDate through the end of the target day.
                Date dateFin = DateUtils.getEndOfDay(paginationCalendar.getTime());

                getChannelEpgBySchedule(dateIni, dateFin, ContentTime.AFTER, true);
            }
        } else {
            int movimentPosition = positionOfToday + movement;
            goTo(contentHeaders.get(movimentPosition).getFirstItemIndex());
        }
    }

    /**
     * Host interface used for the calendar button, the now shortcut and playback; callers that
     * check it for null tolerate its absence, the others do not.
     */
    public void setActivityGlue(ChannelsFragmentActivityInterfcae channelsTopBar) {
        this.glueActivity = channelsTopBar;
    }

    /**
     * Creates empty header and item lists and hands those same objects to the adapter before any
     * data arrives; the screen width also goes to the adapter. The scroll listener starts in the
     * NOW state and is registered on the list.
     */
    private void setRecyclerView() {
        contentHeaders = new ArrayList<>();
        contentItems = new ArrayList<>();

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int width = outMetrics.widthPixels;

        layoutManager = new LinearLayoutManager(getContext());

        channelsScrollListener = new ChannelsScrollListener(ChannelsNowTextState.NOW,
                layoutManager, MainChannelsFragment.this, MainChannelsFragment.this);
        adapter = new ChannelsRecyclerAdapter(getContext(), width, contentHeaders, contentItems, MainChannelsFragment.this,
                channelsScrollListener, isChannelPlaybackEnabled);
        mListView.setLayoutManager(layoutManager);
        mListView.addOnScrollListener(channelsScrollListener);
        decor = new StickyRecyclerHeadersDecoration(adapter, true);
        mListView.setAdapter(adapter);
        mListView.addItemDecoration(decor, 0);
    }

    /**
     * Adds a large indeterminate spinner of 100 by 100 pixels to the loading container and tints
     * it and both pagination spinners with the app's blue.
     */
    private void setLoading() {
        pb = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleLarge);
        pb.setIndeterminate(true);
        Drawable drawable = pb.getIndeterminateDrawable();
        drawable.setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.blue), PorterDuff.Mode.SRC_IN);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(100, 100);
        lp.gravity = 17;
        elementsContainer.addView(pb, lp);

        paginationPbTop.getIndeterminateDrawable().setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.blue), PorterDuff.Mode.SRC_IN);

        ProgressBar bottomProgressBar = (ProgressBar) paginationPbBot.findViewById(R.id.paginationPbBot);
        bottomProgressBar.getIndeterminateDrawable().setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.blue), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Skipped when detached; this fragment is the EmptyLayout's repeat listener, so its retry
     * reaches OnRepeatClick.
     */
    private void noContentsScreen() {
        if (getContext() != null) {
            addEmptyResponseLayout(new EmptyLayout(getContext(), this, getString(R.string.error_default_message_id)));
        }
    }

    @Override
    public boolean paginationIsLoading(ContentTime timeRequested) {
        if (timeRequested == ContentTime.BEFORE)
            return isLoadingBefore;
        else if (timeRequested == ContentTime.AFTER)
            return isLoadingAfter;
        return true;
    }

    /**
     * Returns the day header of the first visible item, so the list must be non-empty with a
     * visible first row.
     */
    public Calendar getCurrentCalendarDay() {
        ContentItem calendar = contentItems.get(layoutManager.findFirstVisibleItemPosition());
        ContentHeader contentHeader = contentHeaders.get(calendar.getHeaderId());

        return contentHeader.getHeaderCalendar();
    }

    /**
     * Pairs a view with a vertical position that starts at 0; the constructor sets only the view.
     */
    public class DaysPositionInfo {
        public int positionY;
        public View v;

        public DaysPositionInfo(View v) {
            this.v = v;
        }
    }

}
