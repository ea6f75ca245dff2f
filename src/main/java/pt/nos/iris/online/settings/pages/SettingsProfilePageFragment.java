/*
 * Shows the signed-in user's profile page: avatar, nickname, username, a list of settings rows, a
 * change-profile box and a logout button. On view creation it draws any cached profile from
 * StaticClass at once, then refetches that profile from the server when online. Change-profile and
 * edit-profile flows run through StaticClass.mNOSAuth callbacks. On success, reloadUserInfo shows
 * the spinner and resolves a profile id, either from the auth user info or from device boot info.
 * refreshProfileInfo then fetches the profile, caches it and redraws through updateProfile. The
 * profile and fieldTypes fields are shared between these network callbacks and the row click
 * listener.
 */
package pt.nos.iris.online.settings.pages;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.squareup.picasso.Picasso;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AuthState;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.services.entities.Profile;
import pt.nos.iris.online.services.entities.ProfileInfo;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.profile.ProfileWrapper;
import pt.nos.iris.online.settings.SettingsActivity;
import pt.nos.iris.online.settings.childs.SettingsFavChannelsActivity;
import pt.nos.iris.online.settings.elements.SettingsFieldListAdapter;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;
import pt.nos.iris.online.utils.BrowserUtils;
import pt.nos.iris.online.utils.DownloadHelper;
import pt.nos.iris.online.utils.Mage;
import pt.nos.nosauth.managers.NOSAuthErrorManager;
import pt.nos.nosauth.NOSAuth;
import pt.nos.nosauth.entities.NOSAuthUserInfo;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SettingsProfilePageFragment extends BaseZalveLixFragment {

    private ProgressBar spinner;
    private LinearLayout layout;
    private ImageView avatarImageView;
    private NosTextView nicknameTextView, userNameTextView;
    private ListView fieldsListView;

    /**
     * Last known profile, or null until the cache or the server supplies one; updateProfile
     * dereferences it without a check, so callers must only invoke it once this is non-null.
     */
    private Profile profile;
    /**
     * Rebuilt on each updateProfile; the row click listener indexes it by position, so its order
     * must match the adapter's rows.
     */
    private List<SettingsFieldListAdapter.SettingsFieldType> fieldTypes;
    /**
     * Bundle key for the analytics screen, written by newInstance and read back in
     * setUserVisibleHint.
     */
    public static String GA_STRING_KEY = "GA_STRING";

    private NosButton logoutBtn;
    private RelativeLayout nicknameLayout;
    private View changeProfileBox;
    private ScrollView baseScrollview;


    public static SettingsProfilePageFragment newInstance(GAScreen.Screen params) {
        SettingsProfilePageFragment fragment = new SettingsProfilePageFragment();
        Bundle args = new Bundle();
        args.putSerializable(GA_STRING_KEY, params);
        fragment.setArguments(args);
        return fragment;
    }

    public SettingsProfilePageFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings_profile, container, false);

        spinner = (ProgressBar) rootView.findViewById(R.id.settings_profile_spinner);
        layout = (LinearLayout) rootView.findViewById(R.id.settings_profile_layout);
        baseScrollview = (ScrollView) rootView.findViewById(R.id.baseScrollview);


        avatarImageView = (ImageView) rootView.findViewById(R.id.settings_profile_avatar_imageview);
        nicknameTextView = (NosTextView) rootView.findViewById(R.id.settings_profile_nickname_textview);
        userNameTextView = (NosTextView) rootView.findViewById(R.id.settings_profile_username_textview);
        fieldsListView = (ListView) rootView.findViewById(R.id.settings_profile_fields_listview);

        changeProfileBox = rootView.findViewById(R.id.changeProfileBox);
        changeProfileBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeProfile();
            }
        });

        logoutBtn = (NosButton)rootView.findViewById(R.id.settings_logout_button);
        logoutBtn.setMainText(getResources().getString(R.string.settings_profile_logout));
        logoutBtn.setOnClickListener(new View.OnClickListener() {
       @Override
        public void onClick(View v) {
            logout();
            }
        });

        // Drawing the cached profile first means the page is filled while the network request
        // below is still running.
        profile = StaticClass.getProfile(getContext());

        if (profile != null) {
            updateProfile();
        }

        // getProfile returns early when profile is null, so with nothing cached no server fetch
        // starts here.
        getProfile();

        return rootView;
    }

    /**
     * Only a completed change is handled; failure and cancel leave the page showing the old
     * profile.
     */
    private void changeProfile() {
        StaticClass.mNOSAuth.ChangeProfile(new NOSAuth.NOSAuthChangeProfileCallback() {
            @Override
            public void onAuthorizeCompleted(AuthState authState, NOSAuthUserInfo nosAuthUserInfo) {
                reloadUserInfo(nosAuthUserInfo);
            }

            @Override
            public void onAuthorizeFailed(Error error, NOSAuthErrorManager.NOSAuthErrorType owError, NOSAuth.NOSAuthErrorModel model) {

            }

            @Override
            public void onChangeProfileCanceled() {

            }
        });
    }

    /**
     * After an edit the current user info is read back from mNOSAuth rather than passed in by the
     * callback.
     */
    private void editProfile() {
        StaticClass.mNOSAuth.EditProfile(new NOSAuth.NOSAuthEditProfileCallback() {
            @Override
            public void onEditProfileChanged() {
                reloadUserInfo(StaticClass.mNOSAuth.getUserInfo());
            }

            @Override
            public void onEditProfileCanceled() {

            }

            @Override
            public void onEditProfileFailed(Error error) {

            }
        });
    }

    private void logout()
    {
        ((SettingsActivity)getActivity()).logout();
    }

    /**
     * Shows the spinner first; the failure branches hide it again, while a successful fetch hides
     * it through updateProfile.
     */
    private void reloadUserInfo(NOSAuthUserInfo nosAuthUserInfo) {
        showLoading();
        StaticClass.setUserName(getContext(), nosAuthUserInfo.getUsername());
        // An auth profile id is used when present; a null or empty id such as "" falls through to
        // device boot info, whose active profile id is used instead.
        if (nosAuthUserInfo.getUserProfileId() != null && !nosAuthUserInfo.getUserProfileId().isEmpty()) {
            refreshProfileInfo(nosAuthUserInfo.getUserProfileId());
        } else {
            String deviceId = StaticClass.getDeviceId(getContext());

            new ProfileWrapper().getDeviceBootInfo(deviceId, new Callback<ProfileInfo>() {
                @Override
                public void onResponse(Response<ProfileInfo> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        ProfileInfo profileInfo = response.body();
                        // Device info and its active profile are cached before the fetch, so the
                        // stored profile is updated even if the fetch below fails.
                        storeDeviceInfo(profileInfo);

                        refreshProfileInfo(profileInfo.getActiveProfileId());
                    } else {
                        hideLoading();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    hideLoading();
                }
            });
        }

    }

    public void storeDeviceInfo(ProfileInfo deviceProfileInfo) {
        StaticClass.setDeviceInfo(getContext(), deviceProfileInfo);

        StaticClass.setProfile(getContext(), deviceProfileInfo.getActiveProfile());
    }

    /**
     * Only HTTP 200 with a body is applied; other codes and transport failures just hide the
     * spinner. The isAdded and getActivity checks drop responses that arrive after the fragment
     * has left its activity. Unlike getProfile, a success here also asks SettingsActivity to
     * refresh the app-wide profile.
     */
    private void refreshProfileInfo(String profile) {

        new ProfileWrapper().getProfile(profile, new Callback<Profile>() {
            @Override
            public void onResponse(Response<Profile> response, Retrofit retrofit) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    Profile profile = response.body();
                    if (profile != null && getActivity() != null && isAdded()) {
                        SettingsProfilePageFragment.this.profile = profile;

                        StaticClass.setProfile(getActivity(), SettingsProfilePageFragment.this.profile);

                        updateProfile();
                        ((SettingsActivity)getActivity()).refreshAppProfile();
                    }
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                hideLoading();
            }
        });
    }

    /**
     * Fixed row order that fieldTypes follows; PRIVACY_POLICY has a click case below but is not
     * added here.
     */
    private List<SettingsFieldListAdapter.SettingsFieldType> getProfileSettingsFields() {

        List<SettingsFieldListAdapter.SettingsFieldType> items = new ArrayList<>();

        items.add(SettingsFieldListAdapter.SettingsFieldType.EDIT_PROFILE);
        items.add(SettingsFieldListAdapter.SettingsFieldType.NOS_ID);
        items.add(SettingsFieldListAdapter.SettingsFieldType.TERMS_AND_CONDITIONS);
        items.add(SettingsFieldListAdapter.SettingsFieldType.MY_APPLICATIONS);
        items.add(SettingsFieldListAdapter.SettingsFieldType.FAVOURITE_CHANNELS);

        return items;
    }

    /**
     * Redraws every profile view from the profile field and then hides the spinner. The avatar is
     * loaded only when the profile reports a valid image. Its URL is built by Mage from the
     * bootstrap "mage" service URL, the app client id and the image's own URL.
     */
    private void updateProfile() {
        if (profile.getAvatar() != null && profile.getAvatar().hasValidImage()) {
            String mageUrl = StaticClass.getMyBootstrap().getService("mage").getUrl();
            String appClientId = StaticClass.getMyBootstrap().getAppClientId();
            String imageURL = Mage.getUrl(mageUrl, appClientId, profile.getAvatar().getImage().getUrl());

            Picasso.with(getContext()).load(imageURL).into(avatarImageView);
        }

        nicknameTextView.setText(profile.getNickname().toUpperCase());


        // The list height is set to fit every row, so all rows show without the list scrolling
        // itself. Example: 5 rows of 100 px with a 2 px divider give 5 × 100 + 2 × 4 = 508 px.
        fieldTypes = getProfileSettingsFields();
        SettingsFieldListAdapter adapter = new SettingsFieldListAdapter(fieldTypes, profile, getContext());
        fieldsListView.setAdapter(adapter);

            ViewGroup.LayoutParams layoutParams = fieldsListView.getLayoutParams();

            // Without a context or resources the height is left as it was, but the params are
            // still applied below.
            if(getContext() != null && getContext().getResources() != null) {

                layoutParams.height =
                        getContext().getResources().getDimensionPixelSize(R.dimen.settings_field_height) * fieldTypes.size() + fieldsListView.getDividerHeight() * (adapter.getCount() - 1);
            }
            fieldsListView.setLayoutParams(layoutParams);

            fieldsListView.requestLayout();

        // The four link rows look up a bootstrap custom setting by key and open its value in a
        // browser; edit-profile and favourite-channels rows act directly and return.
        fieldsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SettingsFieldListAdapter.SettingsFieldType settingsFieldType = fieldTypes.get(i);

                Bootstrap bootstrap  = null;
                String key  = "";

                switch (settingsFieldType) {
                    case NOS_ID:
                        bootstrap = StaticClass.getMyBootstrap(getContext());
                        key = "nos_id_personal_area_url";
                        break;
                    case PRIVACY_POLICY:
                        bootstrap = StaticClass.getMyBootstrap(getContext());
                        key = "nos_id_privacy_policy_url";
                        break;
                    case MY_APPLICATIONS:
                        bootstrap = StaticClass.getMyBootstrap(getContext());
                        key = "nos_id_my_applications_url";
                        break;
                    case TERMS_AND_CONDITIONS:
                        bootstrap = StaticClass.getMyBootstrap(getContext());
                        key = "nos_id_terms_conditions_url";
                        break;
                    case EDIT_PROFILE:
                        editProfile();
                        return;
                    case FAVOURITE_CHANNELS:

                        Intent intent = new Intent(getActivity().getApplication(), SettingsFavChannelsActivity.class);
                        startActivity(intent);

                        return;
                    default:
                        return;
                }

                    // Only the four link cases reach this point, and each of them sets bootstrap.
                    String url = bootstrap.getCustomSetting(key).getValue();
                    openBrowser(url);

            }
        });

        // The username is shown only when a non-empty one is stored; otherwise the view keeps its
        // previous text.
        if(StaticClass.getUserName(getContext())!=null && !StaticClass.getUserName(getContext()).isEmpty())
            userNameTextView.setText(StaticClass.getUserName(getContext()));

        // Each redraw rechecks connectivity, hiding the action views when offline and letting the
        // activity adjust its own UI.
        ConnectivityManager cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        this.setProfilePageOffline(DownloadHelper.isOffline(cm, getActivity()));

        hideLoading();
    }

    /**
     * Null or empty URLs, e.g. an unset custom setting, are ignored.
     */
    private void openBrowser(String url) {
        if(url!=null && !url.isEmpty())
            BrowserUtils.openBrowser(getContext(), url, R.color.bg_black);
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    @Override
    public void setTabTitle(String s) {
        tabTitle = s;
    }

    /**
     * INVISIBLE rather than GONE keeps the content's space, so the layout does not collapse while
     * loading.
     */
    private void showLoading() {
        spinner.setVisibility(View.VISIBLE);
        layout.setVisibility(View.INVISIBLE);
    }

    private void hideLoading() {
        spinner.setVisibility(View.GONE);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Refetches the currently cached profile by its id. It skips the request when offline or when
     * no profile is cached. Failures and non-200 responses are ignored and do not touch the
     * spinner.
     */
    public void getProfile() {
        if(profile == null)
            return;
        ConnectivityManager cm =
                (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean offline = DownloadHelper.isOffline(cm, getActivity());
        if(!offline) {
            new ProfileWrapper().getProfile(profile.getProfileId(), new Callback<Profile>() {
                @Override
                public void onFailure(Throwable e) {
                }
                @Override
                public void onResponse(Response<Profile> response, Retrofit retrofit) {
                    if (response.code() == 200) {
                        Profile profile = response.body();
                        if (profile != null && getActivity() != null && isAdded()) {
                            SettingsProfilePageFragment.this.profile = profile;

                            StaticClass.setProfile(getActivity(), SettingsProfilePageFragment.this.profile);

                            updateProfile();

                        }
                    }
                }
            });
        }
    }
    /**
     * Views are null-checked because this can be called before onCreateView has bound them;
     * offline hides the list, logout button and change-profile box.
     */
    public void refreshUI(boolean isOffline) {
        if(isOffline)
        {
            if(fieldsListView!= null){
                fieldsListView.setVisibility(View.GONE);
            }
            if(logoutBtn != null) {
                logoutBtn.setVisibility(View.GONE);
            }
            if(changeProfileBox != null){
                changeProfileBox.setVisibility(View.GONE);
            }
        }
        else{
            if(fieldsListView!= null){
                fieldsListView.setVisibility(View.VISIBLE);
            }
            if(logoutBtn != null) {
                logoutBtn.setVisibility(View.VISIBLE);
            }
            if(changeProfileBox != null){
                changeProfileBox.setVisibility(View.VISIBLE);
            }
        }
    }
    private void setProfilePageOffline(boolean isOffline) {
        refreshUI(isOffline);
        ((SettingsActivity)getActivity()).changeUiBasedOnConnectivity();
    }
    /**
     * Logs an analytics screen view each time the page becomes visible; any exception, such as one
     * from missing arguments, is swallowed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            try {
                Object ga_item = getArguments().getSerializable(GA_STRING_KEY);
                if (ga_item != null) {
                    GAnalytics.createScreenView((GAScreen.Screen) getArguments().getSerializable(GA_STRING_KEY));
                }
            } catch (Exception ignored) {
            }
        }
    }
}
