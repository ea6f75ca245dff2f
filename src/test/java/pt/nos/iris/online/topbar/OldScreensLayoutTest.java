package pt.nos.iris.online.topbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pt.nos.iris.online.R;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.channels.entities.DVBParameters;
import pt.nos.iris.online.services.offline.entities.realm.RealmChannel;
import pt.nos.iris.online.topbar.channels.ChannelsCalendarFragment;

/**
 * The old channels screen's day picker: three rows of days around today, today in the middle of the second.
 * Its texts load the old fonts from the assets (src/main/assets, packed by tools/prepare.sh).
 * Also the old channel as its screens pass it in a bundle and keep it offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class OldScreensLayoutTest {

    @Test
    public void calendarLaysOutTheDaysAroundToday() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChannelsCalendarFragment calendar = new ChannelsCalendarFragment();
        calendar.setArguments(new Bundle());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calendar).commitNow();

        LinearLayout first = calendar.getView().findViewById(R.id.line1);
        LinearLayout middle = calendar.getView().findViewById(R.id.line2);
        assertEquals(-7, first.getChildAt(0).getTag());
        assertEquals("Hoje", ((TextView) middle.getChildAt(2).findViewById(R.id.top_title)).getText().toString());
    }

    @Test
    public void channelWithTuningDataGoesIntoABundle() {
        Channel channel = new Channel();
        channel.getDVBParameters().add(new DVBParameters());
        Bundle bundle = new Bundle();
        bundle.putSerializable("channel", channel);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(Channel.class.getClassLoader());
        assertNotNull(read.getSerializable("channel"));
    }

    @Test
    public void storedChannelKeepsItsServiceId() {
        Channel channel = new Channel();
        channel.setServiceId("5");
        channel.setChannelId("ch-5");
        assertEquals("5", new RealmChannel(channel).convertTo().getServiceId());
    }
}
