/*
 * Lets the user edit the current profile's nickname and save it through the profile service.
 * onCreate loads the stored profile and fills an upper-case-only edit text with its nickname. Both
 * the confirm button and the keyboard's Done action lead to confirmBtnPressed. That method sets
 * isUpdatingNickname, which blocks back presses and another submit until updateProfile answers. A
 * 200 reply with a body replaces the stored profile and closes the screen; otherwise the screen
 * stays open for another try.
 */
package pt.nos.iris.online.settings.childs;

import android.app.Activity;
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
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.profile.ProfileWrapper;
import pt.nos.iris.online.services.profile.entities.ProfileCreate;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SettingsEditNicknameActivity extends Activity {

    // UI
    private ImageButton backBtn;
    private NosTextView titleTextView;
    private TextView fieldTextView;
    private EditText nicknameEditText;
    private NosButton confirmBtn;

    // Logic
    private boolean isUpdatingNickname = false;
    /**
     * Read once in onCreate; supplies the profile id and the fields copied into the update
     * request.
     */
    private Profile profile;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        GAnalytics.createScreenView(GAScreen.Screen.SETTINGS_PROFILE_EDIT_NICKNAME);

        setContentView(R.layout.activity_settings_edit_nickname);

        this.profile = StaticClass.getProfile(getApplicationContext());

        backBtn = (ImageButton)findViewById(R.id.settings_edit_nickname_back_button);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isUpdatingNickname) {
                    finish();
                }
            }
        });


        titleTextView = (NosTextView)findViewById(R.id.settings_edit_nickname_title_textview);
        titleTextView.setText(R.string.settings_edit_nickname_title);

        fieldTextView = (NosTextView)findViewById(R.id.settings_edit_nickname_field_textview);
        fieldTextView.setText(R.string.settings_select_nickname_field);

        nicknameEditText = (EditText)findViewById(R.id.settings_edit_nickname_edittext);

        InputFilter[] FilterArray = new InputFilter[1];
        // AllCaps upper-cases letters as text enters the field, including the setText below, so
        // "ana" is shown and sent as "ANA".
        FilterArray[0] = new InputFilter.AllCaps();
        nicknameEditText.setFilters(FilterArray);

        nicknameEditText.setText(profile.getNickname());
        nicknameEditText.setOnEditorActionListener(new EditText.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Done is always consumed, even when a pending update makes it do nothing; other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if(!isUpdatingNickname) {
                        confirmBtnPressed();
                    }
                    return true;
                }

                return false;
            }
        });

        confirmBtn = (NosButton)findViewById(R.id.settings_edit_nickname_confirm_button);
        confirmBtn.setMainText(getResources().getString(R.string.settings_select_nickname_button));
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isUpdatingNickname) {
                    confirmBtnPressed();
                }
            }
        });

        // Opens the keyboard with the screen, and the focus request puts the cursor in the
        // nickname field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        nicknameEditText.requestFocus();
    }

    @Override
    public void onBackPressed()
    {
        if(!isUpdatingNickname) {
            super.onBackPressed();
        }
    }

    private void confirmBtnPressed() {

        isUpdatingNickname = true;

        // Copies the stored profile so that only the nickname differs in the request.
        ProfileCreate profileCreate = new ProfileCreate(profile);
        // The text is sent as typed; this method neither trims nor checks it.
        profileCreate.setNickname(nicknameEditText.getText().toString());

        ProfileWrapper wrapper = new ProfileWrapper();
        wrapper.updateProfile(profile.getProfileId(), profileCreate, new Callback<Profile>() {

            @Override
            public void onResponse(Response<Profile> response, Retrofit retrofit) {

                // Cleared on every reply, so a non-200 code or a null body lets the user edit and
                // submit again.
                isUpdatingNickname = false;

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
                // A network failure re-enables submit and back, with the screen left open.
                isUpdatingNickname = false;
            }
        });

    }

}
