/*
 * Collects a nickname for a new profile and hands it to the avatar screen inside a fresh
 * ProfileCreate. The confirm button and the keyboard's Done action both go through
 * confirmBtnPressed. When the avatar screen returns "created", this screen returns the same extra
 * with RESULT_OK and closes, so the result reaches the profile-selection screen.
 */
package pt.nos.iris.online.settings.bootdevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import pt.nos.iris.online.R;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.profile.entities.ProfileCreate;

public class SettingsCreateNicknameActivity extends Activity {

	/**
	 * onActivityResult uses this code to recognise the avatar screen's result.
	 */
	final private int ACTV_RETURN_CODE = 35002;

	private ImageButton backBtn;
	private NosTextView titleTextView;
	private TextView fieldTextView;
	private EditText nicknameEditText;
	private NosButton confirmBtn;

	private ProfileCreate profileCreate;

	private void confirmBtnPressed() {
		String nickname = nicknameEditText.getText().toString();
		// Empty input does nothing. The length is not trimmed, so a nickname made only of spaces
		// passes.
		if (nickname != null && nickname.length() != 0) {
			// A new object is built on every confirm with only the nickname set; the avatar screen
			// adds the avatar id.
			profileCreate = new ProfileCreate();
			profileCreate.setNickname(nickname);
			Intent nextIntent = new Intent(getApplication(), SettingsCreateAvatarActivity.class);
			nextIntent.putExtra("profileCreate", profileCreate);
			startActivityForResult(nextIntent, ACTV_RETURN_CODE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Coming back from the avatar screen without a result gives a null intent, which leaves
		// this screen open for editing.
		if (requestCode == ACTV_RETURN_CODE && intent != null && intent.hasExtra("created")) {
			Intent resultIntent = new Intent();
			resultIntent.putExtra("created", true);
			setResult(RESULT_OK, resultIntent);
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_edit_nickname);

		// GA
		GAnalytics.createScreenView(GAScreen.Screen.PROFILE_CREATE_NICKNAME);

		backBtn = (ImageButton) findViewById(R.id.settings_edit_nickname_back_button);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				finish();
			}
		});
		titleTextView = (NosTextView) findViewById(R.id.settings_edit_nickname_title_textview);
		titleTextView.setText(R.string.settings_select_nickname_title);
		fieldTextView = (NosTextView) findViewById(R.id.settings_edit_nickname_field_textview);
		fieldTextView.setText(R.string.settings_select_nickname_field);
		nicknameEditText = (EditText) findViewById(R.id.settings_edit_nickname_edittext);
		// The AllCaps filter turns typed letters to upper case as they are entered, so the
		// nickname that gets sent is upper case.
		nicknameEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
		nicknameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning true consumes Done; any other action returns false and gets default
				// handling.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					confirmBtnPressed();
					return true;
				}
				return false;
			}
		});
		confirmBtn = (NosButton) findViewById(R.id.settings_edit_nickname_confirm_button);
		confirmBtn.setMainText(this.getResources().getString(R.string.settings_select_nickname_button));
		confirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				confirmBtnPressed();
			}
		});

		// Opens the keyboard at start, with focus already on the nickname field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		nicknameEditText.requestFocus();
	}

}
