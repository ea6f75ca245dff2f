/*
 * View model behind the action drawer bottom sheet, acting as the listener for action clicks.
 * onActionClicked reports each click through programmeInteraction, lower-cases the action name and
 * sends it to one handler group. The groups either post navigation events to actionEvents, or
 * launch submit, main-asset or purchase coroutines. Boolean flags record what the user triggered,
 * for callers to read. Most paths require currentItem and its content to be set beforehand.
 * onCleared cancels viewModelJob, the job that coroutineScope is built on.
 */
package pt.nos.zalvelix.ui.actiondrawer;

import actiondrawer.GoToPlayer;
import actiondrawer.GoToWhereToWatchFragment;
import actiondrawer.SecondLevelActionReceived;

import app.actions.ActionNamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import builders.ArrayListBuilder;

import com.bumptech.glide.c_2;
import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineContextHolder;
import coroutines.Dispatchers;
import coroutines.Job;

import firstlevel.FirstLevelActions;

import internal.ContextScope;
import internal.MainDispatchers;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import logging.Logger;

import pt.nos.libraries.data_repository.InteractionWithZalveLix;
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase;
import pt.nos.libraries.data_repository.enums.MenuItemType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionProperty;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmit;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentKt;
import pt.nos.libraries.data_repository.repositories.ActionRepository;
import pt.nos.libraries.data_repository.repositories.ContentRepository;

import scheduling.DefaultScheduler;

import secondlevel.SecondLevelActions;

import app.ui.subactions.ActionListener;

import app.util.AppUtils;

public final class ActionDrawerBottomSheetViewModel extends ViewModel implements ActionListener {
    public final ActionRepository actionRepository;
    /**
     * Set by the record and keep actions, which submit directly.
     */
    public boolean actionTriggered;
    /**
     * Built from the main dispatcher and viewModelJob; the submit and main-asset coroutines are
     * launched here.
     */
    public final ContextScope coroutineScope;
    public Action currentAction;

    public final MutableLiveData actionEvents;
    /**
     * Same instance as actionEvents, so observers of this field see every event posted internally.
     */
    public final MutableLiveData exposedActionEvents;

    public final GetContentDetailUseCase getContentDetailUseCase;
    public boolean hasTriggeredAction;
    public boolean hasTriggeredSubActions;
    public boolean hasOpenedSecondLevel;

    /**
     * When true, recording-management clicks store their action in lastCategoryToTrack.
     */
    public boolean trackLastCategory;
    /**
     * Only checked for null: null reports the click as first-level, non-null as second-level with
     * currentItem attached.
     */
    public List items;
    public Action lastCategoryToTrack;
    /**
     * Must be non-null before most clicks; checkNotNull throws NullPointerException otherwise.
     */
    public NodeItem currentItem;
    public MenuItemType menuType;
    public final ContentRepository contentRepository;
    public final Job viewModelJob;

    public InteractionWithZalveLix programmeInteraction;

    public ActionDrawerBottomSheetViewModel(ActionRepository actionRepository, ContentRepository contentRepository,
                                             GetContentDetailUseCase getContentDetailUseCase) {
        this.actionRepository = actionRepository;
        this.contentRepository = contentRepository;
        this.getContentDetailUseCase = getContentDetailUseCase;
        // Parent job for coroutineScope, cancelled in onCleared.
        this.viewModelJob = ArrayListBuilder.SupervisorJob();

        DefaultScheduler defaultDispatcher = Dispatchers.Default;
        CoroutineContextHolder mainContext = MainDispatchers.Main;
        mainContext.getClass();

        ContextScope scope = AppUtils.createScope(kotlin.coroutines.a_2.a(mainContext, this.viewModelJob));
        this.coroutineScope = scope;

        // Created with no initial value; setValue is used synchronously in this class, so clicks
        // must arrive on the main thread.
        MutableLiveData liveData = new MutableLiveData();
        this.actionEvents = liveData;
        this.exposedActionEvents = liveData;
    }

    /**
     * With submit true and a submit action present, launches a submit coroutine for its path,
     * flagged true; a null path throws. In every other case it posts SecondLevelActionReceived for
     * currentItem's content. Example: record_single with no submit action opens the second level
     * instead of submitting.
     */
    public final void dispatchAction(Action action, boolean submit) {
        if (submit && action.getSubmitAction() != null) {
            ActionSubmit submitAction = action.getSubmitAction();
            Intrinsics.checkNotNull(submitAction);
            String path = submitAction.getPath();
            Intrinsics.checkNotNull(path);
            ActionDrawerBottomSheetViewModel$submitAction$1 block = new ActionDrawerBottomSheetViewModel$submitAction$1(path,
                    null, action, this, true);
            ArrayListBuilder.launch(this.coroutineScope, null, null, block, 3);
            return;
        }

        MutableLiveData actionEvents = this.actionEvents;
        NodeItem item = this.currentItem;
        Intrinsics.checkNotNull(item);
        Content content = item.getContent();
        Intrinsics.checkNotNull(content);
        actionEvents.setValue(new SecondLevelActionReceived(action, content));
    }

    @Override
    public final void onActionClicked(Action action) {
        List list = this.items;
        // items being null means the first-level list is showing, so no item is attached to the
        // analytics event.
        ActionNamed actionNamed = list == null ? FirstLevelActions.firstLevelAction : SecondLevelActions.secondLevelAction;

        NodeItem item = list == null ? null : this.currentItem;

        InteractionWithZalveLix info = this.programmeInteraction;
        if (info != null) {
            info.sendInfoActionEvent(action, actionNamed, item);
        }

        String actionName = action.getAction();
        String actionKey;
        if (actionName != null) {
            // Locale.ROOT keeps matching independent of device locale, so "Record_Series" becomes
            // "record_series" and matches below.
            actionKey = actionName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(actionKey, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            actionKey = null;
        }

        MutableLiveData actionEvents = this.actionEvents;
        ContextScope coroutineScope = this.coroutineScope;
        int zero = 0;

        // Each case exits to a label, and the code right after that labelled block handles the
        // group. A plain break runs recording management, secondLevel opens the second level,
        // purchase launches the purchase coroutine through c_2.o(this), and playback opens the
        // player. unmatched skips every group and goes to the sub-action fallback.
        unmatched:
        if (actionKey != null) {
            playback: {
                purchase: {
                    secondLevel: {
                        // The switch uses the string's hashCode; equals then confirms the name,
                        // because different strings can share a hash. A mismatch falls to
                        // unmatched.
                        switch (actionKey.hashCode()) {
                            // startover and watch share the playback handler.
                            case -2128478154:
                                if (!actionKey.equals("startover")) {
                                    break unmatched;
                                }
                                break playback;
                            case -2097278857:
                                if (!actionKey.equals("redeem_tvod_voucher_purchase")) {
                                    break unmatched;
                                }
                                break purchase;
                            case -1771676538: {
                                if (!actionKey.equals("ways_to_watch")) {
                                    break unmatched;
                                }
                                // Needs only the node, not its content, unlike the other event
                                // paths.
                                NodeItem node = this.currentItem;
                                Intrinsics.checkNotNull(node);
                                actionEvents.setValue(new GoToWhereToWatchFragment(node, action));
                                return;
                            }
                            case -1606627995:
                                if (!actionKey.equals("redeem_bvod_voucher_purchase")) {
                                    break unmatched;
                                }
                                break purchase;
                            case -1495546546:
                                if (!actionKey.equals("cancel_series_recording")) {
                                    break unmatched;
                                }
                                break secondLevel;
                            case -1190849594:
                                if (!actionKey.equals("go_to_channel_subscription")) {
                                    break unmatched;
                                }
                                break purchase;
                            case -979811803:
                                if (!actionKey.equals("record_series")) {
                                    break unmatched;
                                }
                                // The four record and keep actions bypass the groups and call
                                // dispatchAction with submit true.
                                this.actionTriggered = true;
                                this.dispatchAction(action, true);
                                return;
                            case -976238602:
                                if (!actionKey.equals("record_single")) {
                                    break unmatched;
                                }
                                this.actionTriggered = true;
                                this.dispatchAction(action, true);
                                return;
                            case -486666616:
                                if (!actionKey.equals("redeem_bvod_voucher_rental")) {
                                    break unmatched;
                                }
                                break purchase;
                            case -119559741:
                                if (!actionKey.equals("manage_series_recording")) {
                                    break unmatched;
                                }
                                // Both manage_*_recording actions take the plain break into
                                // recording management.
                                break;
                            case -108674959:
                                if (!actionKey.equals("keep_series")) {
                                    break unmatched;
                                }
                                this.actionTriggered = true;
                                this.dispatchAction(action, true);
                                return;
                            case -105101758:
                                if (!actionKey.equals("keep_single")) {
                                    break unmatched;
                                }
                                this.actionTriggered = true;
                                this.dispatchAction(action, true);
                                return;
                            case 112903375:
                                if (!actionKey.equals("watch")) {
                                    break unmatched;
                                }
                                break playback;
                            case 220847700:
                                if (!actionKey.equals("manage_single_recording")) {
                                    break unmatched;
                                }
                                break;
                            case 414256632:
                                if (!actionKey.equals("change_booking_mode")) {
                                    break unmatched;
                                }
                                break secondLevel;
                            case 514833869:
                                if (!actionKey.equals("redeem_voucher_agg")) {
                                    break unmatched;
                                }
                                break secondLevel;
                            case 1492708890:
                                if (!actionKey.equals("redeem_tvod_voucher_rental")) {
                                    break unmatched;
                                }
                                break purchase;
                            case 1500096845:
                                if (!actionKey.equals("subscribe_svod")) {
                                    break unmatched;
                                }
                                break purchase;
                            case 1587023461:
                                if (!actionKey.equals("go_to_channel_voucher")) {
                                    break unmatched;
                                }
                                break purchase;
                            case 1653246487: {
                                if (!actionKey.equals("go_to_main_asset")) {
                                    break unmatched;
                                }
                                // Properties must be non-null; the loop takes the first property
                                // named ParentContentId, and areEqual tolerates null names.
                                Iterable properties = action.getProperties();
                                Intrinsics.checkNotNull(properties);
                                Iterator iterator = properties.iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (!Intrinsics.areEqual(((ActionProperty) candidate).getName(), "ParentContentId"));
                                ActionProperty property = (ActionProperty) candidate;
                                // Without that property the click ends silently: no event and no
                                // coroutine.
                                if (property == null) {
                                    return;
                                }
                                ArrayListBuilder.launch(coroutineScope, null, null,
                                        new ActionDrawerBottomSheetViewModel$goToMainAsset$1(this, property,
                                                null), 3);
                                return;
                            }
                            case 1702329002:
                                if (!actionKey.equals("redeem_svod_voucher")) {
                                    break unmatched;
                                }
                                break purchase;
                            case 1848940093:
                                if (!actionKey.equals("delete_series_recording")) {
                                    break unmatched;
                                }
                                break secondLevel;
                            default:
                                break unmatched;
                        }
                        // Recording management actions
                        if (this.trackLastCategory) {
                            // dispatchAction with submit false always posts
                            // SecondLevelActionReceived, so this group always opens the second
                            // level.
                            this.lastCategoryToTrack = action;
                        }
                        this.hasTriggeredAction = true;
                        this.dispatchAction(action, false);
                        return;
                    }
                    // Actions that open the second level of the drawer
                    this.hasOpenedSecondLevel = true;
                    // Both the item and its content must be present, or checkNotNull throws.
                    NodeItem node = this.currentItem;
                    Intrinsics.checkNotNull(node);
                    Content content = node.getContent();
                    Intrinsics.checkNotNull(content);
                    actionEvents.setValue(new SecondLevelActionReceived(action, content));
                    return;
                }
                // Subscription, voucher and purchase actions
                ArrayListBuilder.launch(c_2.o(this), null, null,
                        new ActionDrawerBottomSheetViewModel$onActionClicked$1(action, this, null), 3);
                return;
            }
            // Playback actions
            NodeItem node = this.currentItem;
            Intrinsics.checkNotNull(node);
            NodeItem contentNode = this.currentItem;
            Intrinsics.checkNotNull(contentNode);
            Content content = contentNode.getContent();
            Intrinsics.checkNotNull(content);
            // The live-event flag comes from the content and travels with the player event.
            boolean liveEvent = ContentKt.isLiveEvent(content);
            actionEvents.setValue(new GoToPlayer(node, action, liveEvent));
            return;
        }

        // Handles null or unrecognised names: with sub-actions it opens the second level,
        // otherwise it submits if a submit path exists, else it does nothing. Example: an unknown
        // name with two sub-actions sets hasTriggeredSubActions and posts
        // SecondLevelActionReceived.
        try {
            Collection subActions = action.getSubActions();
            if (subActions == null || subActions.isEmpty()) {
                // zero becomes 1 when there are no sub-actions, whether null or empty.
                zero = 1;
            }

            if (zero == 0) {
                this.hasTriggeredSubActions = true;
                NodeItem node = this.currentItem;
                Intrinsics.checkNotNull(node);
                Content content = node.getContent();
                Intrinsics.checkNotNull(content);
                actionEvents.setValue(new SecondLevelActionReceived(action, content));
            } else {
                ActionSubmit submitAction = action.getSubmitAction();
                if (submitAction != null) {
                    String path = submitAction.getPath();
                    if (path != null) {
                        // This submit is flagged false, unlike the true passed by dispatchAction.
                        ArrayListBuilder.launch(coroutineScope, null, null,
                                new ActionDrawerBottomSheetViewModel$submitAction$1(path, null, action, this,
                                        false),
                                3);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including a missing currentItem, is only logged at debug level, so
            // the click is dropped.
            Logger.d("Moreira", "Error dealing with " + action.getAction());
        }
    }

    @Override
    public final void onCleared() {
        // Cancelling the job stops coroutines still running in coroutineScope once the view model
        // is cleared.
        this.viewModelJob.cancel(null);
        super.onCleared();
    }
}
