/*
 * Shows the detail screen for one VOD content item. onCreate reads the node item, reference colour
 * and action lists from the arguments. onCreateView builds the title, progress, description,
 * poster, disclaimers, up to four action buttons and a large play button. Every click goes through
 * doAction, which picks a path from the action string: offline playback, streaming, a trailer
 * lookup, a purchase, rent or redeem input screen, or a send-to-TV dialog. Between onStart and
 * onStop it listens on the EventBus for download events about the same node item and updates the
 * download button to match. updateMainActions and updateMajorAction replace the actions after the
 * view exists.
 */
package pt.nos.iris.online.topbar.zalveLix.details;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.analytics.GAnalytics;
import pt.nos.iris.online.basicElements.ActionButton;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.basicElements.NosDisclaimer;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.NosToast;
import pt.nos.iris.online.events.CancelDeleteOfflineAsset;
import pt.nos.iris.online.events.RefreshAction;
import pt.nos.iris.online.events.RefreshZalveLix;
import pt.nos.iris.online.player.PlayerActivity;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.Metadata;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.Offering;
import pt.nos.iris.online.services.entities.OfflineAction;
import pt.nos.iris.online.services.entities.Parameter;
import pt.nos.iris.online.services.offline.DownloadNotificationManager;
import pt.nos.iris.online.services.offline.entities.Message;
import pt.nos.iris.online.services.offline.entities.UserDownloadItem;
import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.Videopath;
import pt.nos.iris.online.topbar.zalveLix.action.UserInputFragment;
import pt.nos.iris.online.topbar.zalveLix.action.VODStreamingActionManager;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.PlayManager;
import pt.nos.iris.online.utils.offline.OfflineOrchestrator;
import pt.nos.iris.online.utils.sendToTv.SendToTVManager;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Implements OnClickListener so the four main buttons share one handler, which tells them apart by
 * view id.
 */
public class VODZalveLixDetailFragment extends BaseZalveLixDetailFragment implements View.OnClickListener {

    private static final String TAG = "VODZalveLixDetailFragment";
    /**
     * Bundle keys shared by newInstance and onCreate. onCreate reads NODEITEM after CONTENT, so a
     * node item's content overwrites any content stored under CONTENT.
     */
    private static final String CONTENT_KEY = "CONTENT";
    private static final String MAIN_ACTIONS_KEY = "MAIN_ACTIONS";
    private static final String NODEITEM_KEY = "NODEITEM";
    private static final String REFERENCE_COLOR_KEY = "REFERENCE_COLOR";
    private static final String ALL_ACTIONS_KEY = "ALL_ACTIONS";
    private static final String MAJOR_ACTION_KEY = "MAJOR_ACTION";
    /**
     * Read in setMenuVisibility to log an analytics screen view when the fragment becomes visible.
     */
    private static String GA_STRING_KEY = "GA_STRING";
    /**
     * The four button fields are assigned only when mainActions has enough entries. Slots past the
     * list size stay null.
     */
    private NosButton firstButton;
    private NosButton secondButton;
    private NosButton thirdButton;
    private NosButton fourthButton;
    private ArrayList<Action> mainActions;
    /**
     * Computed in setMainActions from 140 design units through relativeMeasures, so it depends on
     * the relation factor set in onCreate.
     */
    private int buttonHeight;
    private LinearLayout actionContainer;
    private FrameLayout vodPosterContainer;
    /**
     * Decides the mode of the actionPlay button. It also supplies the OfferingId used for the
     * offline watch path in doAction.
     */
    private Action majorAction;
    private ActionButton actionPlay;
    private LinearLayout descriptionData;
    /**
     * Cached in onCreate so the send-to-TV dialog can reach stbManager without casting the
     * application again.
     */
    private AppInstance appInstance;

    /**
     * Packs every argument into a Bundle so the fragment can be rebuilt from its arguments. The
     * list, actions, node item and screen value must be Serializable.
     */
    public static VODZalveLixDetailFragment newInstance(NodeItem nodeItem, int referenceColor, ArrayList<Action> mainActions, Action majorAction, GAScreen.Screen gaString) {
        VODZalveLixDetailFragment vodZalveLixDetailFragment = new VODZalveLixDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(NODEITEM_KEY, nodeItem);
        args.putInt(REFERENCE_COLOR_KEY, referenceColor);
        args.putSerializable(MAIN_ACTIONS_KEY, mainActions);
        args.putSerializable(MAJOR_ACTION_KEY, majorAction);
        args.putSerializable(GA_STRING_KEY, gaString);
        vodZalveLixDetailFragment.setArguments(args);
        return vodZalveLixDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole argument block is skipped when no arguments were set. In that case content
        // stays at whatever the base class holds.
        if (getArguments() != null) {
            if (getArguments().containsKey(CONTENT_KEY))
                content = (Content) getArguments().getSerializable(CONTENT_KEY);
            if (getArguments().containsKey(NODEITEM_KEY)) {
                nodeItem = (NodeItem) getArguments().getSerializable(NODEITEM_KEY);
                // The node item's content replaces any content read under CONTENT just above.
                content = nodeItem.getContent();
            }
            // getInt returns 0 when the key is missing, so referenceColor then becomes 0.
            referenceColor = getArguments().getInt(REFERENCE_COLOR_KEY);
            mainActions = (ArrayList<Action>) getArguments().getSerializable(MAIN_ACTIONS_KEY);
            majorAction = (Action) getArguments().getSerializable(MAJOR_ACTION_KEY);

        }

        // On phones the scale is taken from the width that is left for the content. For example, a
        // width of 1080 with side margins of 40 and a centre margin of 30 gives 1080 - 80 - 30 =
        // 970. That width is passed with 650 to relativeMeasures, and every later getNewMeasure
        // call depends on this.
        if (!isTab()) {
            int side_margin = (int) getResources().getDimension(R.dimen.programme_info_side_margin);
            int center_margin = (int) getResources().getDimension(R.dimen.programme_info_vod_center_margin);
            float container_width = relativeMeasures.getMyWidth() - 2 * side_margin - center_margin;
            relativeMeasures.setRelationFactor(container_width, 650);
        }

        // Picasso logging and debug indicators are turned on only when the debug constant is set.
        if (Constants.PICASSO_DEBUG) {
            Picasso.with(getContext()).setLoggingEnabled(true);
            Picasso.with(getContext()).setIndicatorsEnabled(true);

        }
        // Casting getApplication assumes the host application is an AppInstance. Otherwise a
        // ClassCastException is thrown here.
        this.appInstance = (AppInstance) getActivity().getApplication();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_vodprogramme_info_detail, container, false);
        // The inflated layout is stored in view before the findViewById calls below. The value
        // returned by super is ignored, and this inflated view is what the method returns.
        super.onCreateView(inflater, container, savedInstanceState);
        actionContainer = (LinearLayout) view.findViewById(R.id.actionContainer);
        actionPlay = (ActionButton) view.findViewById(R.id.actionPlay);
        // Must run after actionPlay is found, since updateMajorActionButton calls methods on it.
        updateMajorActionButton();
        actionPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("asmith", "actionPlay onClick");
                // With no major action the click does nothing. updateMajorActionButton has already
                // hidden the button in that case.
                if (majorAction != null) {
                    doAction(majorAction);
                }

            }
        });
        vodPosterContainer = (FrameLayout) view.findViewById(R.id.vodPosterContainer);
        // Title, original title, progress and description are filled only when metadata exists.
        // The original title goes into the episode field only when it is non-null and non-empty.
        if (content.getMetadata() != null) {
            Metadata metadata = content.getMetadata();
            setTitle(metadata);
            if (metadata.getOriginalTitle() != null && !metadata.getOriginalTitle().equals("")) {
                setText(episode, metadata.getOriginalTitle());
            }
            updateProgress(metadata);
            setDescription(metadata);
        }

        setMainActions();
        // The resume text replaces the description view's content and makes it visible only when
        // it is non-null. Otherwise the view keeps its layout defaults.
        Spannable contentResume = content.getVODContentResume(getContext());
        if (contentResume != null) {
            NosTextView textView = (NosTextView) view.findViewById(R.id.metadataDescription);
            textView.setText(contentResume, TextView.BufferType.SPANNABLE);
            textView.setVisibility(View.VISIBLE);
        }

        // The return value is discarded, so this call has no effect on the result.
        relativeMeasures.getMyWidth();
        // The action column gets a minimum width of 305 design units, scaled by the factor set in
        // onCreate.
        actionContainer.setMinimumWidth((int) relativeMeasures.getNewMeasure(305));

        int newMyImageWidth;
        int newMyImageHeight;

        // Phones scale fixed design sizes of 345 by 540. Tablets take dimension resources and
        // multiply them by BLUR_IMAGE_MULTIPLIER. The description area's minimum height divides
        // that multiplier back out. For example, a height resource of 400 px with a multiplier of
        // 2 gives a poster of 800 and a description minimum of about 400.
        if (!isTab()) {
            newMyImageWidth = (int) relativeMeasures.getNewMeasure(345);
            newMyImageHeight = (int) relativeMeasures.getNewMeasure(540);
        } else {
            newMyImageWidth = (int) (getResources().getDimension(R.dimen.programme_info_detail_vod_width) * Constants.BLUR_IMAGE_MULTIPLIER);
            // The return value is discarded. The next line reads the same dimension again to
            // compute the height.
            getResources().getDimension(R.dimen.programme_info_detail_vod_height);
            newMyImageHeight = (int) (getResources().getDimension(R.dimen.programme_info_detail_vod_height) * Constants.BLUR_IMAGE_MULTIPLIER);

            descriptionData = (LinearLayout) view.findViewById(R.id.descriptionData);
            descriptionData.setMinimumHeight((int) (newMyImageHeight / Constants.BLUR_IMAGE_MULTIPLIER));
        }

        vodPosterContainer.setMinimumHeight(newMyImageHeight);
        vodPosterContainer.setMinimumWidth(newMyImageWidth);
        // The poster container minimums and the cover image use the same computed size, so the
        // image fills the container.
        setCoverImage(newMyImageWidth, newMyImageHeight);

        // Builds at most two disclaimers, each in the reference colour. The playback slot prefers
        // disclaimers.playback and falls back to playbackDisclaimer. The product slot prefers
        // disclaimers.product and falls back to content.getDisclaimer. Null or empty strings are
        // skipped. For example, if only the content disclaimer is set, the list has one entry.
        ArrayList<NosDisclaimer> nosDisclaimers = new ArrayList<NosDisclaimer>();
        if (content.getPersonalSettings() != null) {
            if (content.getPersonalSettings().getDisclaimers() != null && content.getPersonalSettings().getDisclaimers().getPlayback() != null && content.getPersonalSettings().getDisclaimers().getPlayback().length() > 0) {
                NosDisclaimer disclamer = new NosDisclaimer(getContext(), referenceColor, content.getPersonalSettings().getDisclaimers().getPlayback());
                nosDisclaimers.add(disclamer);
            } else if (content.getPersonalSettings().getPlaybackDisclaimer() != null && content.getPersonalSettings().getPlaybackDisclaimer().length() > 0) {
                NosDisclaimer disclamer = new NosDisclaimer(getContext(), referenceColor, content.getPersonalSettings().getPlaybackDisclaimer());
                nosDisclaimers.add(disclamer);
            }

            if (content.getPersonalSettings().getDisclaimers() != null && content.getPersonalSettings().getDisclaimers().getProduct() != null && content.getPersonalSettings().getDisclaimers().getProduct().length() > 0) {
                NosDisclaimer disclamer = new NosDisclaimer(getContext(), referenceColor, content.getPersonalSettings().getDisclaimers().getProduct());
                nosDisclaimers.add(disclamer);
            } else if (content.getDisclaimer() != null && content.getDisclaimer().length() > 0) {
                NosDisclaimer disclamer = new NosDisclaimer(getContext(), referenceColor, content.getDisclaimer());
                nosDisclaimers.add(disclamer);
            }
            // setDisclamer runs only inside the personal-settings check. With null personal
            // settings no disclaimer is shown, not even content.getDisclaimer.
            setDisclamer(nosDisclaimers);
        }

        // Runs last so the download container reflects the current download state once the view is
        // built.
        syncDownloadContainerState();

        return view;
    }

    /**
     * Reads the tablet flag from the application on each call. It relies on the fragment being
     * attached, because getActivity is used.
     */
    private boolean isTab() {
        return ((AppInstance) getActivity().getApplication()).isTab();
    }

    /**
     * Fills buttons in list order, up to the fourth entry, and ignores any entries past the
     * fourth. Buttons for missing entries are not changed here. Each call sets a click listener
     * again, so updateMainActions can reuse this method.
     */
    private void setMainActions() {
        if (mainActions != null && mainActions.size() > 0) {
            buttonHeight = (int) relativeMeasures.getNewMeasure(140);

            // Index 0 exists here because the guard above requires a non-empty list.
            Action action = mainActions.get(0);
            firstButton = (NosButton) view.findViewById(R.id.firstButton);
            firstButton.setMinimumHeight(buttonHeight);
            firstButton.setOnClickListener(this);

            setButtonActionData(action, firstButton);

            if (mainActions.size() > 1) {
                secondButton = (NosButton) view.findViewById(R.id.secondButton);
                secondButton.setMinimumHeight(buttonHeight);
                secondButton.setOnClickListener(this);
                setButtonActionData(mainActions.get(1), secondButton);
            }


            if (mainActions.size() > 2) {
                thirdButton = (NosButton) view.findViewById(R.id.thirdButton);
                thirdButton.setMinimumHeight(buttonHeight);
                thirdButton.setOnClickListener(this);
                setButtonActionData(mainActions.get(2), thirdButton);
            }

            if (mainActions.size() > 3) {
                fourthButton = (NosButton) view.findViewById(R.id.fourthButton);
                fourthButton.setMinimumHeight(buttonHeight);
                fourthButton.setOnClickListener(this);
                setButtonActionData(mainActions.get(3), fourthButton);
            }


        }
    }


    /**
     * Always shows the action name and makes the button visible. A price appears only when the
     * price flag is on and the submit action has parameters. The first parameter named exactly
     * "Price" (a case-sensitive match) supplies the auxiliary text, and the loop stops there.
     */
    private void setButtonActionData(Action action, NosButton button) {
        button.setMainText(action.getName());
        button.setVisibility(View.VISIBLE);
        if(Constants.PROGRAMME_INFO_PRICE_VISIBLE && action.getSubmitAction()!=null && action.getSubmitAction().getParameters() != null && action.getSubmitAction().getParameters().size() > 0) {
            for (Parameter parameter : action.getSubmitAction().getParameters()) {
                if (parameter.getName().equals("Price")) {
                    button.setAuxiliarTextAndColor(parameter.getValue(), referenceColor);
                    break;
                }
            }

        }
    }

    /**
     * Sets the value of the first parameter whose name matches, ignoring case. If none matches,
     * the list is left unchanged.
     */
    private void setParameter(List<Parameter> parameters, String name, String value) {
        for (Parameter parameter : parameters) {
            if (parameter.getName().equalsIgnoreCase(name)) {
                parameter.setValue(value);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Maps the button ids to indexes 0 to 3 in mainActions. Clicks from other views fall
        // through and do nothing.
        switch (v.getId()) {
            case R.id.firstButton:
                doMainAction(0);
                break;
            case R.id.secondButton:
                doMainAction(1);
                break;
            case R.id.thirdButton:
                doMainAction(2);
                break;
            case R.id.fourthButton:
                doMainAction(3);
                break;
        }
    }

    private void doMainAction(int index) {
        // Checks the bounds so a click cannot read past a list that was shortened by
        // updateMainActions.
        if (mainActions != null && index < mainActions.size()) {
            doAction(mainActions.get(index));
        }
    }


    /**
     * Finds the remote version of a local action for the same offering. "resume" is mapped to
     * "watch" first, then "remote_" is added. For example, resume with offering X looks for an
     * action named exactly "remote_watch" whose OfferingId is X. It returns null when there is no
     * match.
     */
    private Action getRemoteAction(String actionModifier, String offeringId) {
        if (actionModifier.equalsIgnoreCase("resume")) actionModifier = "watch";
        actionModifier = "remote_" + actionModifier;
        for (Action action : nodeItem.getContent().getActions()) {
            // The name comparison is case-sensitive, although the "resume" check above ignores
            // case.
            if (action.getAction().equals(actionModifier)) {
                if (action.getProperty("OfferingId").getValue().equals(offeringId)) {
                    return action;
                }
            }
        }
        return null;
    }

    /**
     * The branch order matters because later checks use contains. An action is handled by the
     * first branch that matches. For example, "remote_watch" fails the equality checks, contains
     * none of "redeem_", "purchase", "subscribe" or "rent_", and so reaches the send-to-TV dialog.
     */
    private void doAction(Action action) {
        // For offline playback the download item is looked up by downloadId. The movie asset comes
        // from the offering named by majorAction's OfferingId, and the session id comes from the
        // stored download info.
        if (action != null && action.getAction().equalsIgnoreCase(OfflineAction.WATCH_OFFLINE.toString())) {
            Log.d("jdoe", "doAction -> " + action.getAction());
            Log.d("asmith", "downloadId " + action.getProperty("downloadId").getValue());
            OfflineOrchestrator offlineOrchestrator = new OfflineOrchestrator(getContext(), (AppInstance) getActivity().getApplication());
            String downloadId = action.getProperty("downloadId").getValue();
            UserDownloadItem userDownloadItem = offlineOrchestrator.getUserDownloadItemById(downloadId);
            // RefreshZalveLix is posted before the offline watch starts.
            EventBus.getDefault().post(new RefreshZalveLix());
            Log.d("asmith", "vod programinfo downloadId " + action.getProperty("downloadId").getValue());
            offlineOrchestrator.watch(nodeItem, content.getOffering(majorAction.getProperty("OfferingId").getValue()).getMovieAssetId(), StaticClass.getDeviceInfo(getContext()).getServiceAccount(), downloadId, userDownloadItem.getDownloadInfo().getSessionId());
            return;
        }
        // Both watch and resume send the local action together with its remote counterpart, which
        // may be null, to the streaming manager.
        if (action.getAction().equalsIgnoreCase("watch") || action.getAction().equalsIgnoreCase("resume")) {
            Action remoteAction = getRemoteAction(action.getAction(), action.getProperty("OfferingId").getValue());
            VODStreamingActionManager.watch(getActivity(), getContext(), action, remoteAction, content);
        } else if (action.getAction().equalsIgnoreCase("watch_trailer")) {
            // The trailer path asks for the offering's preview asset through an asynchronous
            // Retrofit call. Each callback checks getContext, so nothing happens if the fragment
            // has been detached by then.
            final VideopathWrapper videopathWrapper = new VideopathWrapper(getContext());
            final Offering offering = content.getOffering(action.getProperty("OfferingId").getValue());
            videopathWrapper.getVideopath(offering.getPreviewAssetId(), new Callback<Videopath>() {
                @Override
                public void onResponse(Response<Videopath> response, Retrofit retrofit) {
                    if (response.isSuccess()) {
                        Videopath videopath = response.body();
                        Context context = getContext();
                        if (context != null) {
                            // A successful response starts playback at once with the DASH
                            // extension taken from resources.
                            goToStream(videopath, offering, true, action, context.getString(R.string.dash_extension));
                        }
                    } else {
                        Context context = getContext();
                        if (context != null) {
                            PlayerActivity.showError(context, content.getMetadata().getTitle(), response);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    Context context = getContext();
                    if (context != null) {
                        PlayerActivity.showError(context, content.getMetadata().getTitle(), null);
                    }
                }
            });
        } else if (action.getAction().contains("redeem_")) {

            // Redeem, purchase and rent each open an input screen only when the action has a
            // submit action. Otherwise the click does nothing. The transaction removes this
            // fragment, swaps in the input fragment and adds the change to the back stack, so Back
            // returns here.
            if (action.getSubmitAction() != null) {

                Offering offering = content.getOffering(action.getProperty("OfferingId").getValue());

                UserInputFragment userInputFragment = UserInputFragment.newReedemVoucherInstance("FRAGMENT_USER_INPUT_STACK_KEY_ekzq6fALkM", action.getSubmitAction(), content, offering);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                transaction.remove(this);
                transaction.replace(R.id.fragment_container, userInputFragment);
                transaction.addToBackStack("FRAGMENT_ACTION_STACK_KEY_Ue8yLwYhg5");
                transaction.commit();
            }
        } else if (action.getAction().contains("purchase") || action.getAction().contains("subscribe")) {
            if (action.getSubmitAction() != null) {

                Offering offering = content.getOffering(action.getProperty("OfferingId").getValue());

                UserInputFragment userInputFragment = UserInputFragment.newPurchaseInstance("FRAGMENT_USER_INPUT_STACK_KEY_ekzq6fALkM", action.getSubmitAction(), content, offering);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                transaction.remove(this);
                transaction.replace(R.id.fragment_container, userInputFragment);
                transaction.addToBackStack("FRAGMENT_ACTION_STACK_KEY_Ue8yLwYhg5");
                transaction.commit();
            }
        } else if (action.getAction().contains("rent_")) {
            if (action.getSubmitAction() != null) {

                Offering offering = content.getOffering(action.getProperty("OfferingId").getValue());

                UserInputFragment userInputFragment = UserInputFragment.newRentInstance("FRAGMENT_USER_INPUT_STACK_KEY_ekzq6fALkM", action.getSubmitAction(), content, offering);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                transaction.remove(this);
                transaction.replace(R.id.fragment_container, userInputFragment);
                transaction.addToBackStack("FRAGMENT_ACTION_STACK_KEY_Ue8yLwYhg5");
                transaction.commit();
            }
        } else if (action.getAction().contains("remote_")) {
            // The dialog is shown only after the user confirms. The send itself happens in the Yes
            // handler.
            generateSendTvDialog(action).show();
        }
    }

    /**
     * Builds the dialog but does not show it; the caller must call show. The subtitle names the
     * content title, the default set-top box's friendly name and the current Wi-Fi SSID.
     * requestWindowFeature is called before setContentView, as Android requires.
     */
    private Dialog generateSendTvDialog(final Action action) {
        String ssid = appInstance.stbManager().currentSSID();

        final Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_nos);

        NosTextView title = (NosTextView) dialog.findViewById(R.id.mainTitle);
        title.setText("Enviar TV");
        NosTextView subTitle = (NosTextView) dialog.findViewById(R.id.subTitle);
        subTitle.setText("Enviar " + content.getMetadata().getTitle() + " para a box " + appInstance.stbManager().defaultDevice().getFriendlyName() + " na rede wi-fi " + ssid);
        NosButton btnYes = (NosButton) dialog.findViewById(R.id.btn_yes);
        NosButton btnNo = (NosButton) dialog.findViewById(R.id.btn_no);
        btnYes.setMainText("SIM");
        btnNo.setMainText("CANCELAR");

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Yes sends the action and then closes the dialog. Cancel only closes it.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendToTV(action);
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Hands the content and the chosen remote action to the shared send-to-TV helper, using the
     * cached application instance.
     */
    private void sendToTV(Action action) {
        SendToTVManager.genericSendToTV(appInstance, content, action);
    }

    /**
     * Checks the context again because it is called from an asynchronous callback. It finds the
     * remote counterpart of the trailer action, then starts playback at position 0 with the
     * offering's movie asset id.
     */
    private void goToStream(Videopath videopath, Offering offering, boolean playImmediately, Action action, String dashExtension) {
        Context context = getContext();
        if (context != null) {
            Action remoteAction = getRemoteAction(action.getAction(), action.getProperty("OfferingId").getValue());
            PlayManager.play(getActivity(), getContext(), videopath, content.getMetadata().getTitle(), content.getContentId(), content, playImmediately, action, dashExtension, 0, remoteAction, null, null, offering.getMovieAssetId(), false);
        }
    }

    /**
     * Uses the default EventBus thread mode, so it runs on the posting thread. It reacts only when
     * the event id matches this node item.
     */
    @Subscribe
    public void onMessageEvent(CancelDeleteOfflineAsset event) {
        if (event.id.equalsIgnoreCase(nodeItem.getNodeItemId())) {
            syncDownloadContainerState();
        }
    }

    /**
     * Runs on the main thread because it updates buttons and shows toasts. Events for other node
     * items are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        Log.d("asmith", "event.getProgress(): " + event.getProgress() + "event.isDownloadError(): " + event.isDownloadError());
        if (event.getId().equalsIgnoreCase(nodeItem.getNodeItemId())) {
            switch (event.getErrorMode()) {
                case NONE:
                    // Progress from 0 to 99 shows a cancel button with that progress. At 100 the
                    // cancel button is replaced by a success button that shows the expiration
                    // date, and RefreshAction and a success toast are sent. A progress of -1
                    // triggers a resync. Other negative values change nothing.
                    if (event.getProgress() >= 0) {
                        initProgressButton(getResources().getString(R.string.nos_progress_button_cancel), R.drawable.ic_download_stop, event.getProgress(), false, false, true);
                        if (event.getProgress() == 100) {
                            Log.d("asmith", "inside event.getProgress(): equal 100 " + event.getProgress());
                            EventBus.getDefault().post(new RefreshAction(nodeItem.getNodeItemId()));
                            NosToast.showToastMessageSuccess(getContext(), content.getMetadata().getTitle());
                            initProgressButton(getDownloadButtonExpirationDateString(), R.drawable.ic_download_success, 100, false, false, false);
                        }
                    } else if (event.getProgress() == -1) {
                        syncDownloadContainerState();
                    }
                    break;
                // Error modes that end the download show a toast, send a system notification with
                // the service id, and resync the container.
                case ERROR:
                    NosToast.showToastMessageError(getContext(), this.content.getMetadata().getTitle());
                    DownloadNotificationManager.sendDownloadNotification(getContext(), this.content.getMetadata().getTitle(), getResources().getString(R.string.native_toast_static_message_download_error), false, 0, 0, null, event.getIntentServiceId(), 0);
                    syncDownloadContainerState();
                    break;
                case SHOW_LICENSE_WARNING:
                    NosToast.showToastMessageLicenseWarning(getContext(), event.getMessage());
                    DownloadNotificationManager.sendDownloadNotification(getContext(), this.content.getMetadata().getTitle(), getResources().getString(R.string.native_toast_static_message_download_not_authorized), false, 0, 0, null, event.getIntentServiceId(), 0);
                    // A license warning leaves a renew button instead of resyncing, so the user
                    // can request the license again.
                    initDownloadButton(getResources().getString(R.string.download_renew), getResources().getDrawable(R.drawable.ic_download_error));
                    break;
                case WIDEVINE_NOT_SUPPORTED:
                    // Shows a generic toast only. No system notification is sent for this case.
                    NosToast.showToastGenericMessageError(getContext(),
                            getContext().getString(R.string.toast_static_message_widewine_not_suppoted_title),
                            getContext().getString(R.string.toast_static_message_download_not_suppoted_message));
                    syncDownloadContainerState();
                    break;
                case SHOW_NOT_ENOUGHT_SPACE_WARNING:
                    NosToast.showToastMessageDiskSpaceWarning(getContext(), this.content.getMetadata().getTitle());
                    DownloadNotificationManager.sendDownloadNotification(getContext(), this.content.getMetadata().getTitle(), getResources().getString(R.string.native_toast_static_message_download_not_enough_disk_space), false, 0, 0, null, event.getIntentServiceId(), 0);
                    syncDownloadContainerState();
                    break;
            }
        }
    }

    /**
     * Logs the screen view only when the fragment becomes visible. Any exception, such as missing
     * arguments or a value of the wrong type, is swallowed so that a change in visibility never
     * fails.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        //mudar ecra so quando estiver visivel
        if (menuVisible) {
            try {
                if (getArguments().getSerializable(GA_STRING_KEY) != null) {
                    GAnalytics.createScreenView((GAScreen.Screen) getArguments().getSerializable(GA_STRING_KEY));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Needs the view to exist, because setMainActions looks up the buttons inside it. Buttons from
     * an earlier, longer list are not hidden.
     */
    public void updateMainActions(ArrayList<Action> mainActions) {
        this.mainActions = mainActions;
        setMainActions();
    }

    /**
     * Registration is paired with unregistration in onStop, so download events reach this fragment
     * only while it is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();

    }


    /**
     * Must be called after onCreateView, because the button update uses actionPlay. The download
     * container is resynced with the new action.
     */
    public void updateMajorAction(Action action) {

        this.majorAction = action;
        updateMajorActionButton();
        syncDownloadContainerState();
    }

    /**
     * Hides the button when there is no major action. Otherwise it shows the button and sets the
     * mode from an exact, case-sensitive match on the action string. Unmatched actions leave the
     * button visible in its previous mode.
     */
    private void updateMajorActionButton() {
        if (majorAction == null) {
            actionPlay.setVisibility(View.GONE);
            return;
        }
        actionPlay.setVisibility(View.VISIBLE);
        Log.d("jdoe", "Major Action = " + majorAction.getAction());
        switch (majorAction.getAction()) {
            case "watch":
            case "resume":
                actionPlay.setMode(ActionButton.ActionButtonMode.PLAY);
                break;
            case "watch_trailer":
                actionPlay.setMode(ActionButton.ActionButtonMode.PLAY_TRAILER);
                break;
            case "WATCH_OFFLINE":
                actionPlay.setMode(ActionButton.ActionButtonMode.PLAY_OFFLINE);
                break;
            default:
                break;


        }
    }

}
