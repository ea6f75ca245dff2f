/*
 * Shows a grid of avatars fetched from the profile service and saves the one the user taps as the
 * current profile's avatar. onCreate finds the views and calls getAvatars. A 200 reply stores the
 * list, and updateAvatars sizes the grid and attaches the adapter and click listener; any other
 * reply or failure closes the screen. A tap goes to selectedAvatar, which sets isUpdatingAvatar so
 * back presses and further taps are ignored until the update request answers. A 200 reply with a
 * body stores the returned profile and closes the screen.
 */
package pt.nos.iris.online.settings.childs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.profile.ProfileWrapper;
import pt.nos.iris.online.services.profile.entities.Avatar;
import pt.nos.iris.online.services.profile.entities.ProfileCreate;
import pt.nos.iris.online.settings.elements.SettingsAvatarsGridAdapter;
import pt.nos.iris.online.utils.ScreenRelativeMeasures;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SettingsEditAvatarActivity extends Activity {

    // UI
    private ImageButton backBtn;
    private GridView avatarsGridView;
    private ProgressBar spinner;

    // Logic
    private boolean isUpdatingAvatar = false;
    /**
     * Set only from a successful reply; grid click positions index into it.
     */
    private List<Avatar> avatars;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_edit_avatar);

        backBtn = (ImageButton)findViewById(R.id.settings_edit_avatar_back_button);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While an avatar update is pending, the back button does nothing, so the reply
                // still has a live screen to finish.
                if(!isUpdatingAvatar) {
                    finish();
                }
            }
        });

        spinner = (ProgressBar)findViewById(R.id.settings_edit_avatar_spinner);

        avatarsGridView = (GridView)findViewById(R.id.settings_edit_avatar_gridview);

        getAvatars();
    }

    @Override
    public void onBackPressed()
    {
        // Same guard as the on-screen back button.
        if(!isUpdatingAvatar) {
            super.onBackPressed();
        }
    }

    private void getAvatars() {
        ProfileWrapper wrapper = new ProfileWrapper();
        wrapper.getAvatars(new Callback<List<Avatar>>() {
            @Override
            public void onResponse(Response<List<Avatar>> response, Retrofit retrofit) {
                // Only a 200 fills the grid and records the screen view. Other codes and failures
                // hide the spinner and close the screen so it can be opened again.
                if (response.code() == 200) {

                    GAnalytics.createScreenView(GAScreen.Screen.SETTINGS_PROFILE_EDIT_AVATAR);

                    avatars = response.body();
                    updateAvatars();
                } else {
                    onAvatarsFailed();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                onAvatarsFailed();
            }
        });
    }

    /**
     * Hides the spinner, then closes the screen; the grid is never built in this case.
     */
    private void onAvatarsFailed() {
        spinner.setVisibility(View.GONE);
        finish();
    }

    private void selectedAvatar(Avatar avatar) {

        // Set before the request goes out, so the grid's click listener ignores taps while it is
        // pending.
        isUpdatingAvatar = true;

        Profile profile = StaticClass.getProfile(getApplicationContext());
        // Built from the stored profile with only the avatar id changed, so the other fields are
        // sent unchanged.
        ProfileCreate profileCreate = new ProfileCreate(profile);
        profileCreate.setAvatarId(avatar.getAvatarId());

        ProfileWrapper wrapper = new ProfileWrapper();
        wrapper.updateProfile(profile.getProfileId(), profileCreate, new Callback<Profile>() {

            @Override
            public void onResponse(Response<Profile> response, Retrofit retrofit) {

                // Cleared on every reply; a non-200 code or a null body leaves the screen open and
                // lets the user pick again.
                isUpdatingAvatar = false;

                if (response.code() == 200) {
                    Profile profile = response.body();

                    if (profile != null) {

                        StaticClass.setProfile(getApplicationContext(), profile);

                        finish();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure also re-enables taps and back, with the screen left open.
                isUpdatingAvatar = false;
            }
        });
    }

    private void updateAvatars() {

        boolean isTab = ((AppInstance)getApplication()).isTab();
        int screenWidth = (int) new ScreenRelativeMeasures(SettingsEditAvatarActivity.this).getMyWidth();

        // Tablets get 6 columns and phones 2.
        int numColumns = isTab ? 6 : 2;

        int padding = getResources().getDimensionPixelSize(R.dimen.settings_edit_avatar_padding);
        int margin = getResources().getDimensionPixelSize(R.dimen.settings_edit_avatar_margin);
        // Column width is what remains after both side margins and the gaps between columns, split
        // evenly; e.g. width 1080, margin 30, padding 20 and 2 columns give (1080 - 60 - 20) / 2 =
        // 500, and integer division drops any remainder.
        int width = (screenWidth - margin*2 - (numColumns-1)*padding)/numColumns;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)avatarsGridView.getLayoutParams();
        // The same margins that were subtracted from the width are applied to the grid's sides.
        lp.setMargins(margin, 0, margin, 0);

        avatarsGridView.setLayoutParams(lp);

        avatarsGridView.setColumnWidth(width);

        avatarsGridView.setNumColumns(numColumns);
        // Rows are spaced by padding; horizontal spacing is zero.
        avatarsGridView.setVerticalSpacing(padding);
        avatarsGridView.setHorizontalSpacing(0);

        SettingsAvatarsGridAdapter adapter = new SettingsAvatarsGridAdapter(avatars, SettingsEditAvatarActivity.this, (AppInstance) getApplication());
        avatarsGridView.setAdapter(adapter);

        avatarsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // nao permitir clicks enquanto estiver a pedir update
                if(!isUpdatingAvatar) {
                    selectedAvatar(avatars.get(position));
                }

            }
        });

        // The spinner hides only once the adapter and click listener are in place.
        spinner.setVisibility(View.GONE);
    }

}
