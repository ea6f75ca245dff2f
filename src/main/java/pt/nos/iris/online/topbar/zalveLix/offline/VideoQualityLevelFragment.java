/*
 * Lets the user pick a low, medium or high quality for downloading a node item. onCreate reads the
 * node item and major action from the arguments, and onCreateView binds the layout and wires a
 * checkbox, a back button and three quality buttons. Each quality button saves its level through
 * StorageHelper, then starts the download with OfflineActionExecuter. The fragment is registered
 * on the default EventBus only between onStart and onStop, and pops the action back stack when a
 * RefreshVideoQualityFragment event names its node item.
 */
package pt.nos.iris.online.topbar.zalveLix.offline;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.text.ParseException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosButton;
import pt.nos.iris.online.events.RefreshVideoQualityFragment;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.offline.StorageHelper;
import pt.nos.iris.online.services.offline.entities.QualityType;
import pt.nos.iris.online.utils.ActionSynchronizer;
import pt.nos.iris.online.utils.Miscellaneous;
import pt.nos.iris.online.utils.offline.OfflineActionExecuter;

/**
 * The class {@link VideoQualityLevelFragment}
 * <p>
 * This Fragment shows:
 * - the available video quality levels for a download
 */
public final class VideoQualityLevelFragment extends Fragment
        implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    private static final String TAG = VideoQualityLevelFragment.class.getSimpleName();

    /**
     * Argument bundle keys that onCreate reads back with getArguments.
     */
    private static final String BACK_FRAGMENT_TAG_KEY = "BACK_FRAMENT_TAG_ID";
    private static final String REFERENCE_COLOR_KEY = "REFERENCE_COLOR_ID";
    private static final String EVENT_BUS_ID_KEY = "EVENT_BUS_ID";
    private static final String NODEITEM_KEY = "NODEITEM";
    private static final String CONTENT_KEY = "CONTENT";
    private static final String ACTIONS_KEY = "ACTIONS";

    /**
     * GUI
     **/

    NosButton lowVideoQualityButton;

    NosButton mediumVideoQualityButton;

    NosButton highVideoQualityButton;

    private AppCompatCheckBox appCompatCheckBox;

    private ImageView zalveLixBackButton;

    private View view;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which sets the
     * three button fields back to null.
     */
    Unbinder unbinder;

    /**
     * DATA MODEL
     **/

    private AppInstance appInstance;

    private ActionSynchronizer actionSynchronizer;

    private boolean isVOD = false;
    private boolean isLiveEvent;
    private String backFragmentTag;
    private int referenceColor;
    private String eventBusId;
    private Content content;
    private NodeItem nodeItem;
    /**
     * Static, so the value set by whichever instance ran onCreate last is seen by every instance.
     */
    private static String assetId;
    private Action majorAction;


    /**
     * Only the node item and major action are put in the bundle, both as Serializable, so the
     * fragment can rebuild them from its arguments after being recreated.
     */
    public static Fragment newInstance(
            String eventBusId,
            Action majorAction, NodeItem nodeItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(NODEITEM_KEY, nodeItem);
        bundle.putSerializable(MAJOR_ACTION_KEY, majorAction);
        Fragment fragment = new VideoQualityLevelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Declared after newInstance, which still works because a static final String constant is
     * resolved before any method runs.
     */
    private static final String MAJOR_ACTION_KEY = "MAJOR_ACTION_KEY";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs an attached activity, because getActivity returns null before onAttach and the
        // cast fails if the application is not an AppInstance.
        appInstance = (AppInstance) getActivity().getApplication();

        if (getArguments() != null) {
            referenceColor = getArguments().getInt(REFERENCE_COLOR_KEY);
            eventBusId = getArguments().getString(EVENT_BUS_ID_KEY);
            majorAction = (Action) getArguments().getSerializable(MAJOR_ACTION_KEY);

            nodeItem = (NodeItem) getArguments().getSerializable(NODEITEM_KEY);
            // The node item must be present in the arguments, because it is dereferenced here
            // without a null check.
            content = nodeItem.getContent();

            if (content != null) {
                isVOD = Miscellaneous.isVOD(content.getType());
                if (isVOD) {
                    content.getOfferings();
                } else {
                    // For a live event the asset id comes from the airing channel, otherwise from
                    // the content itself; if isLiveEvent throws ParseException, both fields keep
                    // their earlier values.
                    try {
                        isLiveEvent = Miscellaneous.isLiveEvent(content);
                        assetId = isLiveEvent ?
                                content.getAiringChannel().getAssetId() :
                                content.getAssetId();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }

            backFragmentTag = getArguments().getString(BACK_FRAGMENT_TAG_KEY, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video_quality_level, container, false);
        // Must run before the quality button listeners are set, because the generated binding is
        // what fills lowVideoQualityButton, mediumVideoQualityButton and highVideoQualityButton;
        // without it they are null.
        unbinder = ButterKnife.bind(this, view);

        zalveLixBackButton = (ImageView) view.findViewById(R.id.zalveLixBackButton);
        zalveLixBackButton.setOnClickListener(this);

        appCompatCheckBox = (AppCompatCheckBox) view.findViewById(R.id.video_quality_level_checkbox);
        appCompatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saves the checkbox state through StorageHelper on every change, with no confirm
                // step.
                StorageHelper.setDownloadQualityLevelEnabled(isChecked, getContext());
            }
        });


        lowVideoQualityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StorageHelper.setDownloadQualityLevelValue(getContext(), QualityType.QualityLow);
                // Disables all three buttons before the download starts, so further taps on any
                // quality cannot start a second download for the same item.
                lowVideoQualityButton.setClickable(false);
                mediumVideoQualityButton.setClickable(false);
                highVideoQualityButton.setClickable(false);

                OfflineActionExecuter.downloadContent(getContext(), appInstance, majorAction, nodeItem);
            }
        });

        mediumVideoQualityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the low button, storing QualityMedium.
                StorageHelper.setDownloadQualityLevelValue(getContext(), QualityType.QualityMedium);
                lowVideoQualityButton.setClickable(false);
                mediumVideoQualityButton.setClickable(false);
                highVideoQualityButton.setClickable(false);

                OfflineActionExecuter.downloadContent(getContext(), appInstance, majorAction, nodeItem);
            }
        });

        highVideoQualityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as the low button, storing QualityHigh.
                StorageHelper.setDownloadQualityLevelValue(getContext(), QualityType.QualityHigh);
                lowVideoQualityButton.setClickable(false);
                mediumVideoQualityButton.setClickable(false);
                highVideoQualityButton.setClickable(false);

                OfflineActionExecuter.downloadContent(getContext(), appInstance, majorAction, nodeItem);
            }
        });

        actionSynchronizer = new ActionSynchronizer((AppInstance) getActivity().getApplication());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Action actionClicked = (Action) parent.getItemAtPosition(position);
        manageActionClick(actionClicked);
    }

    @Override
    public void onClick(View v) {
        // Wired to the back arrow only, so it hands navigation to the activity's back handling.
        getActivity().onBackPressed();
    }

    private void manageActionClick(Action actionClicked) {
    }

    private void closeFragment() {
        // Skipped when the fragment is detached, because getActivity is then null.
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            // pops the action stack, inclusive
            getActivity().getSupportFragmentManager().popBackStack("FRAGMENT_ACTION_STACK_KEY_Ue8yLwYhg5", 1);
        }
    }


    /**
     * Delivered on the main thread, so closeFragment can touch the fragment manager directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshVideoQualityFragment event) {
        // The ids are compared case-insensitively, so events for other node items leave this
        // screen open.
        if (nodeItem.getNodeItemId().equalsIgnoreCase(event.id)) {
            closeFragment();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events posted while the
        // fragment is stopped never reach onMessage.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

}
