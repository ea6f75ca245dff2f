/*
 * Gathers the parts of a detail screen as separate calls deliver them: a detail fragment, a
 * related-content fragment, one section fragment per aggregator item and an optional table of
 * contents. It hands them to a listener once they are all in. setDetail or setPersonDetail,
 * addContentItems and setChildContents each set a flag and call checkAllDataLoaded. That call
 * fires onDataLoad only after the detail and content items have arrived, plus the contents when
 * hasTabOfContents is set. The listener must be set before any of these calls, since they invoke
 * it directly. Detail actions are reduced to a capped list of main actions and one major action
 * chosen by priority.
 */
package pt.nos.iris.online.topbar.zalveLix;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.AppInstance;
import pt.nos.iris.online.R;
import pt.nos.iris.online.analytics.GAScreen;
import pt.nos.iris.online.services.entities.Action;
import pt.nos.iris.online.services.entities.Content;
import pt.nos.iris.online.services.entities.NodeItem;
import pt.nos.iris.online.services.entities.NodeItemType;
import pt.nos.iris.online.services.entities.OfflineAction;
import pt.nos.iris.online.topbar.zalveLix.details.BaseZalveLixFragment;
import pt.nos.iris.online.topbar.zalveLix.details.EPGZalveLixDetailFragment;
import pt.nos.iris.online.topbar.zalveLix.details.PersonZalveLixDetailFragment;
import pt.nos.iris.online.topbar.zalveLix.details.VODZalveLixDetailFragment;
import pt.nos.iris.online.topbar.zalveLix.interfaces.OnZalveLixDataLoadListener;
import pt.nos.iris.online.topbar.zalveLix.multicontent.MultiContentFragment;
import pt.nos.iris.online.utils.Constants;
import pt.nos.iris.online.utils.Miscellaneous;

public final class ZalveLixContainer {
    private final AppInstance appInstance;
    /**
     * When true, checkAllDataLoaded also waits for setChildContents.
     */
    private final boolean hasTabOfContents;
    private BaseZalveLixFragment detailFragment;
    private BaseZalveLixFragment relatedFragment;
    private ArrayList<Action> subActions;
    private BaseZalveLixFragment tabOfContentsFragment;
    /**
     * Appended to by every addContentItems call and never cleared, so repeated calls pile up
     * section tabs.
     */
    private ArrayList<BaseZalveLixFragment> aggregatorFragments = new ArrayList<>();
    private NodeItem nodeItem;
    private Context context;
    private int referenceColor;
    private OnZalveLixDataLoadListener onZalveLixDataLoadListener;
    /**
     * Readiness flags, each set by its setter and never reset, so any later setter call fires
     * onDataLoad again with the current fragments.
     */
    private boolean isDetailNotified = false;
    private boolean isContentItemsNotified = false;
    private boolean isTabOfContentsNotified = false;
    private final Mode mode;
    private List<Action> actions = null;
    /**
     * Tab title for related items when addContentItems is called without one.
     */
    private String defaultRelatedtString = "Relacionados";
    /**
     * Upper bound on how many main actions a VOD or person detail fragment receives.
     */
    private int maxMainActions;

    public ZalveLixContainer(Context context, int referenceColor, Mode mode, int maxMainActions, boolean hasTabOfContents, AppInstance appInstance) {

        this.mode = mode;
        this.referenceColor = referenceColor;
        this.maxMainActions = maxMainActions;
        this.hasTabOfContents = hasTabOfContents;
        this.context = context;
        this.appInstance = appInstance;
    }

    /**
     * Builds the tab list in a fixed order: related, then detail (ALL_IN_TABS only), then table of
     * contents, then section tabs in arrival order.
     */
    private void checkAllDataLoaded() {

        // Returns early until detail and content items are both in and, with hasTabOfContents, the
        // contents too.
        if (!isDetailNotified || !isContentItemsNotified || (hasTabOfContents && !isTabOfContentsNotified))
            return;

        ArrayList<BaseZalveLixFragment> fragments = new ArrayList<BaseZalveLixFragment>();
        if (relatedFragment != null) {
            fragments.add(relatedFragment);
        }
        if (mode.equals(Mode.ALL_IN_TABS) && detailFragment != null) {
            fragments.add(detailFragment);
        }
        if (tabOfContentsFragment != null) {
            fragments.add(tabOfContentsFragment);
        }

        if (aggregatorFragments != null && aggregatorFragments.size() > 0) {
            fragments.addAll(aggregatorFragments);
        }

        // Node-level actions win, and content actions are used only when the node has none. With
        // no nodeItem no actions are passed; otherwise its content must be set in the fallback case.
        if (nodeItem == null) {
            onZalveLixDataLoadListener.onDataLoad(fragments, null, detailFragment);
        } else if (nodeItem.getActions() == null) {
            onZalveLixDataLoadListener.onDataLoad(fragments, nodeItem.getContent().getActions(), detailFragment);
        } else {
            onZalveLixDataLoadListener.onDataLoad(fragments, nodeItem.getActions(), detailFragment);
        }

    }

    /**
     * Prefers a non-empty subtitle and falls back to the title, which may itself be null.
     */
    private String getAggregatorTitle(NodeItem nodeItem) {

        if (nodeItem.getSubTitle() != null && !nodeItem.getSubTitle().isEmpty()) {
            return nodeItem.getSubTitle();
        } else {
            return nodeItem.getTitle();
        }

    }

    /**
     * Keeps, in input order, the first maxactions actions whose name is in the given list,
     * ignoring case. Null or empty input gives null, while no match gives an empty list. For
     * example, with watch and resume both listed, [watch, rate, resume] and maxactions 1 give
     * [watch].
     */
    private ArrayList<Action> getMainActions(List<Action> actions, int maxactions, ArrayList<String> array) {
        ArrayList<Action> filteredActions = null;
        if (actions != null && actions.size() > 0) {
            filteredActions = new ArrayList<>();
            for (int i = 0; i < actions.size(); i++) {
                if (filteredActions.size() < maxactions && Miscellaneous.containsCaseInsensitive(actions.get(i).getAction(), array)) {
                    filteredActions.add(actions.get(i));
                }
            }
            return filteredActions;
        }
        return null;
    }

    /**
     * Scans all actions, keeping the last one of each of four kinds, then returns by priority:
     * offline watch, resume, watch, trailer. For example, [watch_trailer, watch, resume] returns
     * resume. Null input or no match gives null, and an action with a null name throws.
     */
    private Action getMajorAction(ArrayList<Action> actions) {
        Action watchOfflineAction = null;
        Action resumeAction = null;
        Action watchAction = null;
        Action watchTrailerAction = null;

        if (actions == null) return null;

        for (int i = 0; i < actions.size(); i++) {
            if (actions.get(i).getAction().equalsIgnoreCase(OfflineAction.WATCH_OFFLINE.toString())) {
                watchOfflineAction = actions.get(i);
            } else if (actions.get(i).getAction().equalsIgnoreCase("resume")) {
                resumeAction = actions.get(i);
            } else if (actions.get(i).getAction().equalsIgnoreCase("watch")) {
                watchAction = actions.get(i);
            } else if (actions.get(i).getAction().equalsIgnoreCase("watch_trailer")) {
                watchTrailerAction = actions.get(i);
            }
        }

        if (watchOfflineAction != null) {
            return watchOfflineAction;
        } else if (resumeAction != null) {
            return resumeAction;
        } else if (watchAction != null) {
            return watchAction;
        } else if (watchTrailerAction != null) {
            return watchTrailerAction;
        }
        return null;
    }

    /**
     * Same filter as getMainActions, using the person list of allowed names.
     */
    private ArrayList<Action> getPersonMainActions(List<Action> actions, int maxactions) {
        return getMainActions(actions, maxactions, Constants.PRIMORDIAL_ACTIONS_PERSON);
    }

    /**
     * SVOD and BVOD content get their own analytics screens; every other type falls to the VOD
     * screen.
     */
    private GAScreen.Screen getScreen(Content content) {
        switch (content.getType()) {
            case CONTENTSVOD:
                return GAScreen.Screen.PROGRAMME_INFO_CONTENT_DETAIL_SVOD;
            case CONTENTBVOD:
                return GAScreen.Screen.PROGRAMME_INFO_CONTENT_DETAIL_BVOD;
            default:
                return GAScreen.Screen.PROGRAMME_INFO_CONTENT_DETAIL_VOD;
        }
    }

    /**
     * Same filter as getMainActions, using the VOD list of allowed names.
     */
    private ArrayList<Action> getVODMainActions(List<Action> actions, int maxactions) {
        return getMainActions(actions, maxactions, Constants.PRIMORDIAL_ACTIONS_VOD);
    }

    /**
     * Uses the default related tab title.
     */
    public void addContentItems(List<NodeItem> contentItems) {

        addContentItems(contentItems, defaultRelatedtString);

    }

    /**
     * Splits items into one related tab and one section tab per aggregator item, each section
     * built from that item's sub-items. Even for null or empty input the content flag is set and
     * readiness is checked, so an empty result still lets the screen load.
     */
    public void addContentItems(List<NodeItem> contentItems, String contentItemsTabTitle) {

        if (contentItems != null && contentItems.size() > 0) {

            ArrayList<NodeItem> relatedNodeItems = new ArrayList<>();
            ArrayList<NodeItem> tabNodeItems = new ArrayList<>();

            for (NodeItem nodeItem : contentItems) {
                // Related types are tested first, so a type found in both sets goes to the related
                // tab.
                if (Constants.PROGRAMME_INFO_NODEITEM_TYPES_TO_RELATED.contains(nodeItem.getType())) {
                    relatedNodeItems.add(nodeItem);
                } else if (Constants.PROGRAMME_INFO_NODEITEM_TO_TAB.contains(nodeItem.getType()) &&
                        (!nodeItem.getType().equals(NodeItemType.VODCATEGORY) || (nodeItem.getType().equals(NodeItemType.VODCATEGORY) && !Constants.HIDE_SVOD_CATEGORIES_))) {
                    // VODCATEGORY items are only included when SVOD categories aren't hidden
                    tabNodeItems.add(nodeItem);
                }
            }

            if (relatedNodeItems.size() > 0) {
                // A later call replaces the related fragment, whereas section tabs below are
                // appended.
                relatedFragment = MultiContentFragment.newInstance(relatedNodeItems, referenceColor, GAScreen.Screen.PROGRAMME_INFO_RELATED);
                relatedFragment.setTabTitle(contentItemsTabTitle);
            }

            if (tabNodeItems.size() > 0) {
                for (NodeItem nodeItem : tabNodeItems) {
                    // The cast requires getSubNodeItems to return an ArrayList, or it fails with
                    // ClassCastException.
                    MultiContentFragment contentItem = MultiContentFragment.newInstance((ArrayList<NodeItem>) nodeItem.getSubNodeItems(), referenceColor, GAScreen.Screen.PROGRAMME_INFO_SECTION);
                    contentItem.setTabTitle(getAggregatorTitle(nodeItem));
                    aggregatorFragments.add(contentItem);
                }
            }

        }


        isContentItemsNotified = true;

        checkAllDataLoaded();

    }

    /**
     * Marks the detail ready without building a fragment; any earlier detailFragment stays in
     * place, or null if none.
     */
    public void notifyDetail() {
        isDetailNotified = true;

        checkAllDataLoaded();

    }

    /**
     * Recomputes actions from the stored node's content and pushes them into an existing VOD or
     * EPG detail fragment; person details are skipped. It reads nodeItem's content, so the node
     * last set must still carry content.
     */
    public void reloadActions() {
        if (detailFragment != null && !(detailFragment instanceof PersonZalveLixDetailFragment)) {
            Action majorAction = getMajorAction((ArrayList<Action>) nodeItem.getContent().getActions());

            if (detailFragment instanceof VODZalveLixDetailFragment) {
                ArrayList<Action> mainActions = getVODMainActions(nodeItem.getContent().getActions(), maxMainActions);

                ((VODZalveLixDetailFragment) detailFragment).updateMajorAction(majorAction);
                ((VODZalveLixDetailFragment) detailFragment).updateMainActions(mainActions);
            } else if (detailFragment instanceof EPGZalveLixDetailFragment) {
                ((EPGZalveLixDetailFragment) detailFragment).updateMajorAction(majorAction);
            }
        }
    }

    /**
     * Builds the contents tab using a column count from resources and the referenceColor argument
     * rather than the field. The contents flag is set even for empty input.
     */
    public void setChildContents(List<NodeItem> childs, int referenceColor) {
        if (childs != null && childs.size() > 0) {
            int columns = context.getResources().getInteger(R.integer.programm_info_vod_content_columns);
            tabOfContentsFragment = MultiContentFragment.newInstance((ArrayList<NodeItem>) childs, referenceColor, columns);
            tabOfContentsFragment.setTabTitle(context.getString(R.string.contents));
        }
        this.isTabOfContentsNotified = true;

        checkAllDataLoaded();
    }

    /**
     * Stores the node and builds a VOD or EPG detail fragment from its content. A null node or
     * content leaves detailFragment as it was but still counts as loaded.
     */
    public void setDetail(NodeItem detailNodeItem, int referenceColor) {
        this.nodeItem = detailNodeItem;

        if (detailNodeItem != null && detailNodeItem.getContent() != null) {

            // With the filter on, only the first "startover" action is removed, and the content's
            // own list is changed in place; getActions must be non-null here.
            if (Constants.STARTOVER_FILTER) {
                for (int i = 0; i < detailNodeItem.getContent().getActions().size(); i++) {
                    if (detailNodeItem.getContent().getActions().get(i).getAction().equals("startover")) {
                        detailNodeItem.getContent().getActions().remove(i);
                        break;
                    }
                }
            }

            // The cast requires the content's action list to be an ArrayList.
            Action majorAction = getMajorAction((ArrayList<Action>) detailNodeItem.getContent().getActions());
            if (Miscellaneous.isVOD(detailNodeItem.getContent().getType())) {
                ArrayList<Action> mainActions = getVODMainActions(detailNodeItem.getContent().getActions(), maxMainActions);
                detailFragment = VODZalveLixDetailFragment.newInstance(detailNodeItem, referenceColor, mainActions, majorAction, getScreen(detailNodeItem.getContent()));

            } else {
                detailFragment = EPGZalveLixDetailFragment.newInstance(detailNodeItem, referenceColor, majorAction, GAScreen.Screen.PROGRAMME_INFO_CONTENT_DETAIL_EPG);
            }

        }

        // notifyDetail runs before onDetailLoad, so in DETAIL_SEPRATE mode onDataLoad may fire
        // first if the other data already arrived; onDetailLoad may receive null.
        notifyDetail();
        if (mode.equals(Mode.DETAIL_SEPRATE)) {
            onZalveLixDataLoadListener.onDetailLoad(detailFragment);
        }


    }

    public void setOnZalveLixDataLoadListener(OnZalveLixDataLoadListener mOnZalveLixDataLoadListener) {
        this.onZalveLixDataLoadListener = mOnZalveLixDataLoadListener;
    }

    /**
     * Builds a person detail only for PERSON nodes, from node-level actions rather than content
     * actions. Any other non-null node replaces nodeItem but leaves detailFragment as it was.
     */
    public void setPersonDetail(NodeItem detailNodeItem, int referenceColor) {
        this.nodeItem = detailNodeItem;

        if (detailNodeItem != null) {
            if (detailNodeItem.getType().equals(NodeItemType.PERSON)) {
                detailFragment = PersonZalveLixDetailFragment.newInstance(detailNodeItem, referenceColor, getPersonMainActions(detailNodeItem.getActions(), maxMainActions), GAScreen.Screen.PROGRAMME_INFO_DETAIL_PERSON);
                subActions = (ArrayList<Action>) detailNodeItem.getActions();
            }
        }

        notifyDetail();
        if (mode.equals(Mode.DETAIL_SEPRATE)) {
            onZalveLixDataLoadListener.onDetailLoad(detailFragment);
        }

    }

    /**
     * DETAIL_SEPRATE sends the detail through onDetailLoad, while ALL_IN_TABS adds it to the tab
     * list. Both modes still pass it as the last argument of onDataLoad.
     */
    public enum Mode {
        DETAIL_SEPRATE,
        ALL_IN_TABS
    }


}
