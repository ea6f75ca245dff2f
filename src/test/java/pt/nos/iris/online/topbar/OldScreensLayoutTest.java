/*
 * Covers several screens that share the AppInstance and StaticClass session. The channels calendar
 * fragment is checked for the layout of its day picker. A Channel with tuning data has to survive
 * a Bundle parcel round trip, and its offline copy has to keep its service id. The store tab has
 * to hide its loading view once its request fails. The tablet search screen has to drop its
 * pending fetch when it is destroyed. The store and search tests put a bootstrap or profile into
 * StaticClass, and the @After method clears both so later tests start without a session. The
 * search test uses OldApp so that AppInstance's start-up work is skipped.
 */
package pt.nos.iris.online.topbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.channels.entities.DVBParameters;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.offline.entities.realm.RealmChannel;
import pt.nos.iris.online.topbar.channels.ChannelsCalendarFragment;
import pt.nos.iris.online.topbar.store.MainStoreFragment;

/**
 * The old channels screen's day picker: three rows of days around today, today in the middle of the second.
 * Its texts load the old fonts from the assets (src/main/assets, packed by tools/prepare.sh).
 * Also the old channel as its screens pass it in a bundle and keep it offline, and the old store tab and
 * tablet search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class OldScreensLayoutTest {

    @Test
    public void calendarLaysOutTheDaysAroundToday() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelsCalendarFragment calendar = new ChannelsCalendarFragment();
        calendar.setArguments(new Bundle());
        // commitNow adds the fragment synchronously, so its view exists as soon as this line
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar).commitNow();

        LinearLayout first = calendar.getView().findViewById(R.id.line1);
        LinearLayout middle = calendar.getView().findViewById(R.id.line2);
        // The first day cell of the first row is tagged with the offset -7. The tag is an Integer,
        // so assertEquals compares the boxed values.
        assertEquals(-7, first.getChildAt(0).getTag());
        // Child 2 of the second row is today's cell, whose top title reads "Hoje".
        assertEquals("Hoje", ((TextView) middle.getChildAt(2).findViewById(R.id.top_title)).getText().toString());
    }

    @Test
    public void channelWithTuningDataGoesIntoABundle() {
        Channel channel = new Channel();
        // Adds a DVBParameters entry so that serialisation also has to handle the nested tuning
        // list, not just an empty channel.
        channel.getDVBParameters().add(new DVBParameters());
        Bundle bundle = new Bundle();
        bundle.putSerializable("channel", channel);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing to a Parcel is what forces the Serializable value to be serialised. Putting it
        // in the Bundle alone does not.
        bundle.writeToParcel(parcel, 0);
        // Rewinds the parcel to the start so that readBundle reads what was just written.
        parcel.setDataPosition(0);
        // Channel's class loader is passed so the serialised classes can be resolved when the
        // bundle is read.
        Bundle read = parcel.readBundle(Channel.class.getClassLoader());
        assertNotNull(read.getSerializable("channel"));
    }

    @Test
    public void storedChannelKeepsItsServiceId() {
        Channel channel = new Channel();
        channel.setServiceId("5");
        channel.setChannelId("ch-5");
        // Converts the channel to its Realm form and back, then checks that the service id
        // survives both steps.
        assertEquals("5", new RealmChannel(channel).convertTo().getServiceId());
    }

    @After
    public void forgetSession() {
        // The bootstrap and profile are stored against the application, so without this reset they
        // would carry over into the next test.
        StaticClass.setMyBootstrap(RuntimeEnvironment.getApplication(), null);
        StaticClass.setProfile(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void storeTabStopsLoadingWhenItsRequestFails() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // The ottnextgen service URL points at port 9 on the local host with a 2000 ms timeout.
        // The test's name says this request fails, so the test follows the failure path.
        StaticClass.setMyBootstrap(app, new Gson().fromJson("{\"services\":[{\"name\":\"ottnextgen\",\"url\":\"http://127.0.0.1:9/\",\"timeout\":2000}]}", Bootstrap.class));
        // An empty Profile is enough here, because the tab only needs one to be present.
        StaticClass.setProfile(app, new Profile());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainStoreFragment tab = MainStoreFragment.newInstance(R.color.grey);
        tab.setId("vodcategory.films");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tab is marked visible after commitNow, once it is attached and has a view.
        tab.setUserVisibleHint(true);
        // The first child of the container is taken to be the loading view that the loop below
        // watches.
        View spinner = ((LinearLayout) tab.getView().findViewById(R.id.container)).getChildAt(0);
        // Waits up to 100 rounds of 50 ms, about five seconds. Each round sleeps before idling the
        // main looper so that the failure callback can be posted and then run.
        for (int i = 0; i < 100 && spinner.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, spinner.getVisibility());
    }

    /** The app class the old screens read, without the start-up work (Realm, Play Services) a test cannot run. */
    public static class OldApp extends AppInstance {
        /**
         * The override does not call super, so none of AppInstance's own onCreate work runs.
         */
        @Override
        public void onCreate() {
        }
    }

    @Test
    @Config(application = OldApp.class)
    public void closedSearchDropsItsPendingQuery() {
        // An empty Bootstrap is set so the search screen finds one when it starts.
        StaticClass.setMyBootstrap(RuntimeEnvironment.getApplication(), new Bootstrap());
        ActivityController<SearchActivityTablet> screen = Robolectric.buildActivity(SearchActivityTablet.class).setup();
        SearchActivityTablet search = screen.get();
        // Typing the text queues dynamicFetchContents on its handler.
        search.search_view.setText("news");
        // Runs the activity through its full teardown before the handler is inspected.
        screen.pause().stop().destroy();
        // A false result means that closing the screen removed the queued fetch.
        assertFalse(search.dynamicFetchContentsHandler.hasCallbacks(search.dynamicFetchContents));
    }
}
