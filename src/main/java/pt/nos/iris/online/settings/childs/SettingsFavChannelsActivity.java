/*
 * Shows every channel in a grid where the user toggles favourites, then saves the changes to the
 * profile on leaving. onCreate wires the views and starts getChannels, whose successful response
 * sorts the list by position and hands it to updateChannels to build the grid. Taps go to
 * toggleChannelAtPosition, which flips the channel's own favourite flag, restyles the visible cell
 * and appends a FavChannel entry to favChannels. The back button and the system back key both go
 * through backBtnPressed, which sends favChannels to the profile service and closes only on HTTP
 * 200, or closes at once when nothing was toggled.
 */
package pt.nos.iris.online.settings.childs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.channels.ChannelsWrapper;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.profile.ProfileWrapper;
import pt.nos.iris.online.services.profile.entities.FavChannel;
import pt.nos.iris.online.settings.elements.SettingsFavChannelsGridAdapter;
import pt.nos.iris.online.utils.ScreenRelativeMeasures;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SettingsFavChannelsActivity extends Activity {

    /**
     * Log of toggles in tap order; the same channel can appear several times, and its latest state
     * is the last entry.
     */
    private ArrayList<FavChannel> favChannels = new ArrayList<>();
    private GridView favChannelsGridView;
    private ImageButton backBtn;
    private ProgressBar spinner;
    private NosTextView titleTextView;
    /**
     * Server list sorted by position; grid positions index straight into it, so it must stay in
     * the order given to the adapter.
     */
    private List<Channel> channels;

    /**
     * With an empty log there is nothing to save, so the activity closes without a request;
     * otherwise it stays open until the save callback sees 200, and on failure or any other code
     * it remains on screen.
     */
    private void backBtnPressed() {
        if (favChannels != null && favChannels.size() != 0) {
            final Profile profile = StaticClass.getProfile(getApplicationContext());
            ProfileWrapper prw = new ProfileWrapper();

            prw.setProfileFavouriteChannels(profile.getProfileId(), favChannels, new Callback<Void>() {
                @Override
                public void onResponse(Response<Void> response, Retrofit retrofit) {
                    if (response.code() == 200) {
                        finish();
                    }
                }

                @Override
                public void onFailure(Throwable t) {

                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Goes through backBtnPressed instead of super so the save runs before closing.
        backBtnPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_favchannels);

        //Back
        backBtn = (ImageButton) findViewById(R.id.settings_favchannels_back_button);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backBtnPressed();
            }
        });

        //Title
        titleTextView = (NosTextView) findViewById(R.id.settings_favchannels_title_textview);
        titleTextView.setText(R.string.settings_favchannels_title);

        spinner = (ProgressBar) findViewById(R.id.settings_favchannels_spinner);

        favChannelsGridView = (GridView) findViewById(R.id.settings_favchannels_gridview);
        // The grid is built only after the request returns, and the spinner stays visible until
        // then.
        getChannels();

    }

    private void getChannels() {
        ChannelsWrapper channelsWrapper = new ChannelsWrapper();
        channelsWrapper.getChannels(new Callback<List<Channel>>() {
            @Override
            public void onResponse(Response<List<Channel>> response, Retrofit retrofit) {
                if (response.code() == 200) {

                    GAnalytics.createScreenView(GAScreen.Screen.SETTINGS_PROFILE_FAVOURITE_CHANNELS);
                    
                    channels = response.body();

                    // Ascending by position: positions 7 and 2 compare as 1, so channel 2 comes
                    // first; Collections.sort is stable, so equal positions keep their server
                    // order.
                    Collections.sort(channels, new Comparator<Channel>() {
                        @Override
                        public int compare(Channel channel, Channel channel2) {
                            return channel.getPosition() > channel2.getPosition() ? 1 : channel.getPosition() == channel2.getPosition() ? 0 : -1;
                        }
                    });

                    updateChannels();

                } else {
                    // On a non-200 code or a failure only the spinner is hidden; no grid is built
                    // and channels stays null.
                    spinner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                spinner.setVisibility(View.GONE);
            }
        });

    }

    private void updateChannels() {

        AppInstance gR = ((AppInstance) getApplication());
        boolean isTab = gR.isTab();

        int width = (int) new ScreenRelativeMeasures(SettingsFavChannelsActivity.this).getMyWidth();

        // Tablets get four columns of width/4 each, so a width of 1200 gives 300 per column;
        // phones get one full-width column.
        int numColumns = isTab ? 4 : 1;

        favChannelsGridView.setColumnWidth(width / numColumns);

        favChannelsGridView.setNumColumns(numColumns);

        SettingsFavChannelsGridAdapter gridAdapter = new SettingsFavChannelsGridAdapter(channels, this);

        favChannelsGridView.setAdapter(gridAdapter);
        favChannelsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggleChannelAtPosition(position);
            }
        });

        spinner.setVisibility(View.GONE);

    }

    private void toggleChannelAtPosition(int pos) {
        // The flag is flipped on the channel object itself, so the favourite state lives in
        // channels rather than in the cell.
        Channel ch = channels.get(pos);
        ch.getPersonalSettings().setIsFavourite(!ch.getPersonalSettings().isIsFavourite());

        // getChildAt counts only on-screen cells, so the adapter position is shifted by the first
        // visible one: position 12 with 8 first visible gives child 4. An off-screen cell yields
        // null, and the method returns before restyling or logging.
        View v = favChannelsGridView.getChildAt(pos - favChannelsGridView.getFirstVisiblePosition());

        if (v == null) {
            return;
        }
        ImageView iconImageView = (ImageView) v.findViewById(R.id.settings_favchannel_icon_imageview);
        NosTextView nameTextView = (NosTextView) v.findViewById(R.id.settings_favchannel_name_textview);
        ImageView logoImageView = (ImageView) v.findViewById(R.id.settings_favchannel_logo_imageview);

        float alpha;

        // Favourites are drawn at full opacity with the on icon; other channels are dimmed to 40%
        // with the off icon.
        if (ch.getPersonalSettings().isIsFavourite()) {
            alpha = 1.0f;
            iconImageView.setImageResource(R.drawable.settings_favourite_icon_on);
        } else {
            alpha = 0.4f;
            iconImageView.setImageResource(R.drawable.settings_favourite_icon_off);
        }

        nameTextView.setAlpha(alpha);
        logoImageView.setAlpha(alpha);

        // Stores the new state keyed by service id. Each tap adds one entry, so two taps on one
        // channel leave two entries and still trigger a save.
        favChannels.add(new FavChannel(ch.getServiceId(), ch.getPersonalSettings().isIsFavourite()));
    }
}
