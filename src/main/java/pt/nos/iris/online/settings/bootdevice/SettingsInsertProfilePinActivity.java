/*
 * Asks for the PIN of the profile in the "profile" extra and checks it by trying to activate that
 * profile. Whenever the field reaches four characters, validatePin sends the activation call.
 * isValidatingPin then blocks further calls, the back button and the back key until the call
 * answers. A 200 stores the profile and returns "activated"; any other code, or a failure,
 * re-enables input and shows the error text.
 */
package pt.nos.iris.online.settings.bootdevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.profile.ProfileWrapper;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SettingsInsertProfilePinActivity extends Activity {

	private ImageButton backBtn;
	private TextView fieldTextView;
	private EditText pinEditText;
	private ProgressBar spinner;
	private NosTextView errorTextView;

	private Profile profile;

	/**
	 * Set to true when a request starts, and reset to false by both onResponse and onFailure.
	 */
	private boolean isValidatingPin = false;

	private void activatedProfile() {
		Intent intent = new Intent();
		intent.putExtra("activated", true);
		setResult(RESULT_OK, intent);
		finish();
	}

	private void validatePin(final String pinCode) {
		// Stops a second activation request from starting while one is still pending.
		if (isValidatingPin) {
			return;
		}
		this.isValidatingPin = true;
		// Disabling the field keeps the text from changing, and so from retriggering the check,
		// while the request runs.
		this.pinEditText.setEnabled(false);
		this.spinner.setVisibility(View.VISIBLE);
		// The error is hidden at the start of each attempt, so the last attempt's message does not
		// linger.
		this.errorTextView.setVisibility(View.INVISIBLE);

		// WEBSERVICE CALL
		String macAddress = "0000000000";
		ProfileWrapper wrapper = new ProfileWrapper();
		// Sends the PIN the user typed, not the one held in the profile object.
		wrapper.activateProfile(profile.getProfileId(), macAddress, pinCode, new Callback<Void>() {
			@Override
			public void onFailure(Throwable error) {
				isValidatingPin = false;
				spinner.setVisibility(View.INVISIBLE);
				pinEditText.setEnabled(true);
				errorTextView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onResponse(Response<Void> response, Retrofit retrofit) {
				isValidatingPin = false;
				spinner.setVisibility(View.INVISIBLE);
				pinEditText.setEnabled(true);
				// After a wrong PIN the four characters stay in the field. A new check runs only
				// when the length returns to 4, for example after deleting one character and
				// typing it again.
				if (response.code() == 200) {
					StaticClass.setProfile(getApplicationContext(), profile);
					activatedProfile();
				} else {
					errorTextView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// While a request is pending, the system back key does nothing.
		if (!this.isValidatingPin) {
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_insert_profile_pin);

		// GA
		GAnalytics.createScreenView(GAScreen.Screen.PROFILE_REQUEST_PROFILE_PIN);

		// GET PROFILE OBJECT
		this.profile = (Profile) getIntent().getExtras().get("profile");

		this.backBtn = (ImageButton) findViewById(R.id.settings_insert_profile_pin_back_button);
		this.backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (!isValidatingPin) {
					finish();
				}
			}
		});
		this.fieldTextView = (NosTextView) findViewById(R.id.settings_insert_profile_pin_field_textview);
		// The profile's nickname is substituted into the prompt string with String.format.
		this.fieldTextView.setText(String.format(getResources().getString(R.string.settings_insert_profile_pin_message), this.profile.getNickname()));
		this.pinEditText = (EditText) findViewById(R.id.settings_insert_profile_pin_edittext);
		this.pinEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				int textLenght = s.length();
				// The check fires only at exactly four characters, and the length is tested after
				// every edit.
				if (textLenght == 4) {
					validatePin(s.toString());
				}
			}
		});
		this.spinner = (ProgressBar) findViewById(R.id.settings_insert_profile_pin_spinner);
		this.errorTextView = (NosTextView) findViewById(R.id.settings_insert_profile_pin_error_textview);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		this.pinEditText.requestFocus();
	}

}
