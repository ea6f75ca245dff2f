/*
 * Last step of profile creation. It takes the ProfileCreate built by the nickname screen, loads
 * the avatar list and shows it in a grid. Picking an avatar sets its id on the ProfileCreate,
 * creates the profile and then activates it. Activation always ends with a "created" result, which
 * the nickname screen passes on. If loading fails, the screen closes, and the spinner is hidden
 * only once the grid is filled.
 */
package pt.nos.iris.online.settings.bootdevice;

import android.app.Activity;
import android.content.Intent;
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

public class SettingsCreateAvatarActivity extends Activity {

	private ImageButton backBtn;
	private ProgressBar spinner;
	private GridView avatarsGridView;

	/**
	 * Stays null until getAvatars gets a 200. The click listener that reads it is installed only
	 * after that, in updateAvatars.
	 */
	private List<Avatar> avatars;

	/**
	 * Read from the intent in onCreate and changed in place by selectedAvatar, so a later pick
	 * overwrites the avatar id.
	 */
	private ProfileCreate profileCreate;

	/**
	 * Activates with a fixed device identifier rather than the Android ID used by the
	 * change-profile screen. Only a 200 response stores the profile; every outcome finishes with
	 * "created", since the profile already exists.
	 */
	private void activateProfile(final Profile profile) {
		ProfileWrapper profileWrapper = new ProfileWrapper();
		profileWrapper.activateProfile(profile.getProfileId(), "0000000000", profile.getPin(), new Callback<Void>() {
			@Override
			public void onResponse(Response<Void> response, Retrofit retrofit) {
				if (response.code() == 200) {
					StaticClass.setProfile(getApplicationContext(), profile);
					Intent intent = new Intent();
					intent.putExtra("created", true);
					setResult(RESULT_OK, intent);
					finish();
				} else {
					finishCreated();
				}
			}

			@Override
			public void onFailure(Throwable error) {
				finishCreated();
			}
		});
	}

	/**
	 * Used when activation was not confirmed. The caller sees the same "created" extra as on
	 * success; only the locally stored profile differs.
	 */
	private void finishCreated() {
		Intent intent = new Intent();
		intent.putExtra("created", true);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * The screen view is logged only after avatars load with a 200. Any other outcome closes the
	 * screen so the step can be started again.
	 */
	private void getAvatars() {
		ProfileWrapper profileWrapper = new ProfileWrapper();
		profileWrapper.getAvatars(new Callback<List<Avatar>>() {
			@Override
			public void onResponse(Response<List<Avatar>> response, Retrofit retrofit) {
				if (response.code() == 200) {
					GAnalytics.createScreenView(GAScreen.Screen.PROFILE_CREATE_AVATAR);
					avatars = response.body();
					updateAvatars();
				} else {
					finish();
				}
			}

			@Override
			public void onFailure(Throwable error) {
				finish();
			}
		});
	}

	/**
	 * Activation happens only after the created profile comes back with a 200. Any other code, or
	 * a failure, leaves the grid open with no result set, so another avatar can be picked.
	 */
	private void selectedAvatar(Avatar avatar) {
		profileCreate.setAvatarId(avatar.getAvatarId());
		ProfileWrapper profileWrapper = new ProfileWrapper();
		profileWrapper.createProfile(profileCreate, new Callback<Profile>() {
			@Override
			public void onResponse(Response<Profile> response, Retrofit retrofit) {
				if (response.code() == 200) {
					Profile profile = response.body();
					activateProfile(profile);
				}
			}

			@Override
			public void onFailure(Throwable error) {
			}
		});
	}

	private void updateAvatars() {
		boolean isTab = ((AppInstance) getApplication()).isTab();
		int deviceWidth = (int) new ScreenRelativeMeasures(this).getMyWidth();
		int numColumns = isTab ? 6 : 2;
		int spacing = getResources().getDimensionPixelSize(R.dimen.settings_edit_avatar_padding);
		int gridPadding = getResources().getDimensionPixelSize(R.dimen.settings_edit_avatar_margin);
		// Same formula as the profile grid. For example, a tablet 1920 wide with margin 40,
		// spacing 20 and 6 columns gives (1920 - 80 - 100) / 6 = 290.
		int columnWidth = ((deviceWidth - 2 * gridPadding) - (numColumns - 1) * spacing) / numColumns;
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) avatarsGridView.getLayoutParams();
		params.setMargins(gridPadding, 0, gridPadding, 0);
		avatarsGridView.setLayoutParams(params);
		avatarsGridView.setColumnWidth(columnWidth);
		avatarsGridView.setNumColumns(numColumns);
		// One dimension sets both the vertical gap and the gap subtracted in the width
		// calculation.
		avatarsGridView.setVerticalSpacing(spacing);
		avatarsGridView.setHorizontalSpacing(0);

		SettingsAvatarsGridAdapter adapter = new SettingsAvatarsGridAdapter(avatars, this, (AppInstance) getApplication());
		avatarsGridView.setAdapter(adapter);
		avatarsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Grid positions index straight into avatars; this list has no placeholder entry.
				selectedAvatar(avatars.get(position));
			}
		});

		// The spinner stays visible from onCreate until the grid has its adapter.
		spinner.setVisibility(View.GONE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_edit_avatar);

		backBtn = (ImageButton) findViewById(R.id.settings_edit_avatar_back_button);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				finish();
			}
		});
		spinner = (ProgressBar) findViewById(R.id.settings_edit_avatar_spinner);
		avatarsGridView = (GridView) findViewById(R.id.settings_edit_avatar_gridview);

		// The nickname screen must supply this extra; the code reads it without checking that it
		// is there.
		profileCreate = (ProfileCreate) getIntent().getExtras().get("profileCreate");

		// The grid stays empty until this request answers, and every outcome either fills it or
		// closes the screen.
		getAvatars();
	}

}
