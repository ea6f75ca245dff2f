/*
 * Lists the account's profiles, read from the "profileInfo" extra, in a grid. Position 0 holds a
 * placeholder that starts profile creation. Tapping a real profile opens the PIN screen when the
 * profile has a PIN; otherwise ProfileWrapper activates it at once with the Android ID. The PIN
 * screen and the creation flow both report back through onActivityResult under ACTV_RETURN_CODE.
 * An "activated" or "created" extra makes this screen return RESULT_OK with "activated" and close.
 * updateProfiles must run after onCreate has built profiles, because the adapter and the click
 * listener both index into that list.
 */
package pt.nos.iris.online.settings.bootdevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.entities.ProfileInfo;
import pt.nos.iris.online.services.profile.ProfileWrapper;
import pt.nos.iris.online.settings.elements.SettingsProfilesGridAdapter;
import pt.nos.iris.online.utils.ScreenRelativeMeasures;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SettingsChangeProfileActivity extends Activity {

	/**
	 * Both child screens are started with this request code, and onActivityResult ignores results
	 * that carry any other code.
	 */
	final private int ACTV_RETURN_CODE = 35001;

	private ImageButton backBtn;
	private GridView profilesGridView;

	/**
	 * Index 0 is an empty Profile placeholder, so grid positions map one-to-one onto list indexes.
	 */
	private List<Profile> profiles;

	/**
	 * Callers get the same "activated" extra whether the profile was picked here, confirmed with a
	 * PIN, or newly created.
	 */
	private void activatedProfile() {
		Intent intent = new Intent();
		intent.putExtra("activated", true);
		setResult(RESULT_OK, intent);

		// FINISH
		finish();

	}

	private void createProfile() {
		Intent nextIntent = new Intent(getApplication(), SettingsCreateNicknameActivity.class);
		startActivityForResult(nextIntent, ACTV_RETURN_CODE);
	}

	private void selectedProfile(final Profile profile) {
		// A null or empty PIN counts as no PIN, so the profile is activated without asking the
		// user anything.
		if (profile.getPin() != null && profile.getPin().length() > 0) {
			Intent nextIntent = new Intent(getApplication(), SettingsInsertProfilePinActivity.class);
			nextIntent.putExtra("profile", profile);
			startActivityForResult(nextIntent, ACTV_RETURN_CODE);

		} else {
			// The secure Android ID is sent as the device identifier for this activation.
			String uuid = Settings.Secure.getString(getContentResolver(), "android_id");
			ProfileWrapper wrapper = new ProfileWrapper();
			wrapper.activateProfile(profile.getProfileId(), uuid, profile.getPin(), new Callback<Void>() {
				@Override
				public void onResponse(Response<Void> response, Retrofit retrofit) {
					// Only a 200 stores the profile and closes the screen; any other code, or
					// onFailure, leaves the screen open and unchanged.
					if (response.code() == 200) {
						StaticClass.setProfile(getApplicationContext(), profile);
						activatedProfile();
					}
				}

				@Override
				public void onFailure(Throwable error) {
				}
			});
		}
	}

	private void updateProfiles() {
		boolean isTab = ((AppInstance) getApplication()).isTab();

		int deviceWidth = (int) new ScreenRelativeMeasures(this).getMyWidth();
		int numColumns = isTab ? 4 : 2;
		int spacing = getResources().getDimensionPixelSize(R.dimen.settings_change_profile_horizontal_padding);
		int gridviewVerticalSpacing = getResources().getDimensionPixelSize(R.dimen.settings_change_profile_vertical_padding);
		int gridviewPadding = getResources().getDimensionPixelSize(R.dimen.settings_change_profile_margin);
		// The side margins and the gaps between columns come off the width, then the rest is split
		// evenly with integer division. For example, 1080 wide, margin 32, spacing 16 and 2
		// columns gives (1080 - 64 - 16) / 2 = 500.
		int columnWidth = ((deviceWidth - 2 * gridviewPadding) - (numColumns - 1) * spacing) / numColumns;
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) profilesGridView.getLayoutParams();
		params.setMargins(gridviewPadding, 0, gridviewPadding, 0);
		profilesGridView.setLayoutParams(params);
		profilesGridView.setColumnWidth(columnWidth);
		profilesGridView.setNumColumns(numColumns);
		profilesGridView.setVerticalSpacing(gridviewVerticalSpacing);
		profilesGridView.setHorizontalSpacing(0);

		SettingsProfilesGridAdapter adapter = new SettingsProfilesGridAdapter(this.profiles, this, (AppInstance) getApplication());
		profilesGridView.setAdapter(adapter);
		profilesGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is the placeholder inserted in onCreate, so it starts creation
				// instead of selecting a profile.
				if (position == 0) {
					createProfile();
				} else {
					selectedProfile(profiles.get(position));
				}
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Only the presence of an extra is checked, not its value. A child closed with back sets
		// no result, so intent is null and this screen stays open.
		if (requestCode == ACTV_RETURN_CODE && intent != null && (intent.hasExtra("created") || intent.hasExtra("activated"))) {
			activatedProfile();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_change_profile);

		// GA
		GAnalytics.createScreenView(GAScreen.Screen.PROFILE_SELECT_PROFILE);

		backBtn = (ImageButton) findViewById(R.id.settings_change_profile_back_button);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				finish();
			}
		});
		profilesGridView = (GridView) findViewById(R.id.settings_change_profile_gridview);

		// The caller must supply "profileInfo"; the code reads it without checking that it is
		// there.
		ProfileInfo profileInfo = (ProfileInfo) getIntent().getExtras().get("profileInfo");
		profiles = new ArrayList<Profile>();
		// A null or empty list still leaves a grid with the create tile alone.
		if (profileInfo.getProfileList() != null && profileInfo.getProfileList().size() > 0) {
			for (Profile profile : profileInfo.getProfileList()) {
				profiles.add(profile);
			}
		}
		// The placeholder is inserted after the copy, so it lands at index 0 even when the list is
		// empty.
		profiles.add(0, new Profile()); // Add Profile instance for action: create Profile
		updateProfiles();
	}

}
