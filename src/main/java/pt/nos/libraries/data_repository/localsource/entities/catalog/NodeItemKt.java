/*
 * Static helpers that classify NodeItem objects by their NodeItemType, content type, rail type,
 * topic and tile image, and that pull values such as season, episode, image URL or a playback
 * action out of them. Each content-type check (isAggregationItem, isVodItem, isTvSingle and
 * similar) returns false when the item has no content, because a null type never equals an enum
 * constant. Helpers such as isSingle, isAggregator, hasMixedContents and getImageUrlForImageType
 * first test isContent and then pass the content to ContentKt predicates. They require CONTENT
 * items to carry content, since Intrinsics.checkNotNull throws NullPointerException otherwise. The
 * list methods apply the single-item predicates to each element, and no state is kept between
 * calls.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import pt.nos.libraries.data_repository.enums.ActionType;
import pt.nos.libraries.data_repository.enums.ContentType;
import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.enums.NodeItemType;
import pt.nos.libraries.data_repository.enums.NodeItemTypeKt;
import pt.nos.libraries.data_repository.enums.RailType;
import pt.nos.libraries.data_repository.enums.TopicType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentKt;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;

/**
 * Extension functions for [NodeItem] objects.
 */
public final class NodeItemKt {

    /**
     * Wraps the given item as the only child of a new LOCAL_STATE node with the given id, so one
     * item can be handed to code that expects a parent with sub-items.
     */
    public static final NodeItem buildParentOfThis(final NodeItem nodeItem, final String id) {
        return new NodeItem(
                id,
                NodeItemType.LOCAL_STATE,
                CollectionsKt.listOf(nodeItem)
        );
    }

    public static final int getContentSeason(final NodeItem nodeItem) {
        // -1 is returned when the content, its metadata or its season is missing. A present season
        // of 3 returns 3.
        int season = -1;
        final Content content = nodeItem.getContent();
        if (content != null) {
            final ContentMetadata metadata = content.getMetadata();
            if (metadata != null) {
                final Integer mSeason = metadata.getSeason();
                if (mSeason != null) {
                    season = mSeason;
                }
            }
        }
        return season;
    }

    public static final int getContentEpisode(final NodeItem nodeItem) {
        // Same fallback as getContentSeason: -1 unless content, metadata and episode are all
        // present.
        int episode = -1;
        final Content content = nodeItem.getContent();
        if (content != null) {
            final ContentMetadata metadata = content.getMetadata();
            if (metadata != null) {
                final Integer mEpisode = metadata.getEpisode();
                if (mEpisode != null) {
                    episode = mEpisode;
                }
            }
        }
        return episode;
    }

    /**
     * Picks an action by priority: the first RESUME in list order, else the first WATCH, else the
     * first STARTOVER, else null. For example, [WATCH, RESUME] gives the RESUME action even though
     * WATCH comes first. Actions are matched by their action string, not by object identity.
     */
    public static final Action getFirstWatchAction(final List<Action> actions) {
        Object match = null;
        for (Object element : actions) {
            Action action = (Action) element;
            // Intrinsics.areEqual is a null-safe equals, so an action with a null action string is
            // skipped rather than throwing.
            if (Intrinsics.areEqual(action.getAction(), ActionType.RESUME.getAction())) {
                match = element;
                break;
            }
        }
        Action firstAction = (Action) match;
        // The WATCH search runs only when no RESUME was found, which is what gives RESUME
        // priority.
        if (firstAction == null) {
            match = null;
        for (Object element : actions) {
                Action action = (Action) element;
                if (Intrinsics.areEqual(action.getAction(), ActionType.WATCH.getAction())) {
                    match = element;
                    break;
                }
            }
            firstAction = (Action) match;
        // STARTOVER is the last fallback, and it is nested so that it runs only when both earlier
        // searches came up empty.
        if (firstAction == null) {
            match = null;

                for (Object element : actions) {
                    Action action = (Action) element;
                    if (Intrinsics.areEqual(action.getAction(), ActionType.STARTOVER.getAction())) {
                        match = element;
                        break;
                    }
                }
                firstAction = (Action) match;
            }

        }
        return firstAction;
    }

    /**
     * Returns a URL string or null. For CONTENT items, the image from ContentKt.hasValidImage for
     * the requested type wins. The tile image URL is used when that gives null. Non-content items
     * use only the tile image.
     */
    public static final String getImageUrlForImageType(final NodeItem nodeItem, final ImageAssetType imageType) {
        String imageUrlType = null;
        if (isContent(nodeItem)) {
            final Content content = nodeItem.getContent();
            // Throws if a CONTENT item has no content, so callers must guarantee content is set
            // for that type.
            Intrinsics.checkNotNull(content);
            final String imageContentType = ContentKt.hasValidImage(content, imageType);
            if (imageContentType == null) {
                // This fallback ignores imageType: the tile image is returned whatever type was
                // asked for.
                if (hasValidImage(nodeItem)) {
                    final ImageAsset tileImg = nodeItem.getTileImage();
                    Intrinsics.checkNotNull(tileImg);
                    imageUrlType = tileImg.getUrl();
                    Intrinsics.checkNotNull(imageUrlType);
                }
            } else {
                imageUrlType = imageContentType;
            }
        } else if (hasValidImage(nodeItem)) {
            final ImageAsset tileImg = nodeItem.getTileImage();
            Intrinsics.checkNotNull(tileImg);
             imageUrlType = tileImg.getUrl();
            Intrinsics.checkNotNull(imageUrlType);
        }
        return imageUrlType;
    }

    /**
     * True as soon as one item passes isAggregationItem. An empty list gives false.
     */
    public static final boolean hasAggregatedItem(final List<NodeItem> nodeItems) {
        for (NodeItem item : nodeItems) {
            if (!isAggregationItem(item)) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * True when some CONTENT item has content that ContentKt.isNotVodContent reports and that also
     * passes isNotVodOrPerson. Items of any other type never count. An empty list gives false.
     */
    public static final boolean hasMixedContents(final List<NodeItem> nodeItems) {
        for (NodeItem item : nodeItems) {
            boolean condition = false;
            if (isContent(item)) {
                final Content content = item.getContent();
                Intrinsics.checkNotNull(content);
                if (ContentKt.isNotVodContent(content) && isNotVodOrPerson(item)) {
                    condition = true;
                }
            }
            if (!condition) {
                continue;
            }
            return true;
        }
        return false;
    }

    public static final boolean hasPlaceHolder(final List<NodeItem> nodeItems) {
        // True only for a list of exactly one element that is a placeholder, error state or empty
        // state. A placeholder among other items gives false.
        return nodeItems.size() == 1 && isPlaceHolder(nodeItems.get(0));
    }

    public static final boolean hasSubNodeItems(final NodeItem nodeItem) {
        // Null and empty child lists are both treated as having no sub-items.
        return (nodeItem.getSubNodeItems() != null) && !nodeItem.getSubNodeItems().isEmpty();
    }

    /**
     * The URL must be non-null and non-empty. An empty string counts as no image, so callers such
     * as getImageUrlForImageType never return "".
     */
    public static final boolean hasValidImage(final NodeItem nodeItem) {
        final ImageAsset tileImage = nodeItem.getTileImage();
        return tileImage != null &&
                (tileImage.getUrl() != null &&
                        (nodeItem.getTileImage().getUrl() != null &&
                                nodeItem.getTileImage().getUrl().length() != 0));
    }

    public static final boolean hasValidRailType(final NodeItem nodeItem) {
        return nodeItem.getRailType() != null;
    }

    public static final boolean hasValidSubNodeItem(final NodeItem nodeItem) {
        // Same test as hasSubNodeItems: a non-null, non-empty child list.
        return (nodeItem.getSubNodeItems() != null) &&
                !nodeItem.getSubNodeItems().isEmpty();
    }

    public static final boolean hasValidTopic(final NodeItem nodeItem) {
        return nodeItem.getTopic() != null;
    }

    /**
     * Returns false on the first item with a null or empty child list. An empty input list has no
     * such item and gives true.
     */
    public static final boolean haveChildren(final List<NodeItem> nodeItems) {
        for (NodeItem item : nodeItems) {
            boolean condition = (item.getSubNodeItems() == null) || item.getSubNodeItems().isEmpty();
            if (condition) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the content type is SINGLE, SERIES, EPISODE, TV_SHOW or TV_SHOW_EVENT. Each step
     * stays true only while the type differs from every constant checked so far, and the result is
     * negated at the end.
     */
    public static final boolean isAggregationItem(final NodeItem nodeItem) {
        final Content content = nodeItem.getContent();
        boolean isMATCH = (content != null ? content.getType() : null) != ContentType.SINGLE;
        if (isMATCH) {
            final Content content1 = nodeItem.getContent();
            isMATCH = (content1 != null ? content1.getType() : null) != ContentType.SERIES;
            if (isMATCH) {
                final Content content2 = nodeItem.getContent();
                isMATCH = (content2 != null ? content2.getType() : null) != ContentType.EPISODE;
                if (isMATCH) {
                    final Content content3 = nodeItem.getContent();
                    isMATCH = (content3 != null ? content3.getType() : null) != ContentType.TV_SHOW;
                    if (isMATCH) {
                        final Content content4 = nodeItem.getContent();
                        isMATCH = (content4 != null ? content4.getType() : null) != ContentType.TV_SHOW_EVENT;
                    }
                }
            }
        }
        return !isMATCH;
    }

    /**
     * For CONTENT items, true only when the content is SVOD or BVOD and also subscribed. Other
     * items defer to NodeItemTypeKt.isAggregatorType, and a null type gives false.
     */
    public static final boolean isAggregator(final NodeItem nodeItem) {
        boolean condition = false;
        if (isContent(nodeItem)) {
            final Content content1 = nodeItem.getContent();
            Intrinsics.checkNotNull(content1);
            if (ContentKt.isSVOD(content1)) {
                condition = true;
            } else {
                final Content content2 = nodeItem.getContent();
                Intrinsics.checkNotNull(content2);
                condition = ContentKt.isBVOD(content2);
            }
            // The subscription check runs only for SVOD/BVOD content, so subscribed content of any
            // other kind still gives false.
            if (condition) {
                final Content content = nodeItem.getContent();
                Intrinsics.checkNotNull(content);
                condition = ContentKt.isSubscribed(content);
            }
        } else {
            final NodeItemType type = nodeItem.getType();
            if (type != null) {
                condition = NodeItemTypeKt.isAggregatorType(type);
            }
        }
        return condition;
    }

    /**
     * True for SVOD or BVOD content type. It reads only the content type and does not look at the
     * node type or subscription.
     */
    public static final boolean isAggregatorContent(final NodeItem nodeItem) {
        final Content content = nodeItem.getContent();
        boolean condition = (content != null ? content.getType() : null) != ContentType.SVOD;
        if (condition) {
            final Content content1 = nodeItem.getContent();
            condition = (content1 != null ? content1.getType() : null) != ContentType.BVOD;
        }
        return !condition;
    }

    public static final boolean isBvodParent(final NodeItem nodeItem) {
        final Content content = nodeItem.getContent();
        return (content != null ? content.getType() : null) == ContentType.BVOD;
    }

    public static final boolean isContent(final NodeItem nodeItem) {
        return nodeItem.getType() == NodeItemType.CONTENT;
    }

    /**
     * RECORDING_CATEGORY counts as an EPG category here as well as in isRecordingCategory and
     * isTvCategory.
     */
    public static final boolean isEPGCategory(final NodeItem nodeItem) {
        return nodeItem.getType() == NodeItemType.EPG_CATEGORY ||
                nodeItem.getType() == NodeItemType.RECORDING_CATEGORY;
    }

    /**
     * A person node counts as enriched only when it also carries a topic.
     */
    public static final boolean isEnrichedPerson(final NodeItem nodeItem) {
        return isPerson(nodeItem) && hasValidTopic(nodeItem);
    }

    public static final boolean isExpandCard(final NodeItem nodeItem) {
        return nodeItem.getType() == NodeItemType.EXPAND_CATEGORY ||
                nodeItem.getType() == NodeItemType.VOD_EXPAND_CATEGORY;
    }

    public static final boolean isHighlightsRail(final NodeItem nodeItem) {
        return hasValidRailType(nodeItem) && nodeItem.getRailType() == RailType.HIGHLIGHTS;
    }

    /**
     * False for VOD_CATEGORY, VOD_SERIES_SEASON and PERSON nodes. Used by hasMixedContents.
     */
    public static final boolean isNotVodOrPerson(final NodeItem nodeItem) {
        return !isVODCategory(nodeItem) && !isVODSeriesSeason(nodeItem) && !isPerson(nodeItem);
    }

    public static final boolean isLiveChannelsRail(final NodeItem nodeItem) {
        return hasValidRailType(nodeItem) && nodeItem.getRailType() == RailType.LIVE_CHANNELS;
    }

    public static final boolean isPerson(final NodeItem nodeItem) {
        return nodeItem.getType() == NodeItemType.PERSON;
    }

    /**
     * The two local error and empty states are grouped with the server placeholder, so
     * hasPlaceHolder treats all three alike.
     */
    public static final boolean isPlaceHolder(final NodeItem nodeItem) {
        return nodeItem.getType() == NodeItemType.PLACEHOLDER ||
                nodeItem.getType() == NodeItemType.LOCAL_ERROR_STATE ||
                nodeItem.getType() == NodeItemType.LOCAL_EMPTY_STATE;
    }

    public static final boolean isRecordingCategory(final NodeItem nodeItem) {
        // The non-short-circuit | evaluates both getType() calls. Both are plain comparisons, so
        // the result is the same as with ||.
        return (nodeItem.getType() == NodeItemType.RECORDING_CATEGORY) |
                (nodeItem.getType() == NodeItemType.RECORDINGS_SERIES_SEASON);
    }

    public static final boolean isSeriesSeason(final NodeItem nodeItem) {
        return nodeItem.getType() == NodeItemType.SERIES_SEASON;
    }

    /**
     * PERSON nodes are singles. CONTENT nodes are singles when the content is VOD or EPG, or when
     * it is SVOD/BVOD and not subscribed. All other node types give false.
     */
    public static final boolean isSingle(final NodeItem nodeItem) {
        if (isPerson(nodeItem)) {
            return true;
        } else if (isContent(nodeItem)) {
            final Content content = nodeItem.getContent();
            Intrinsics.checkNotNull(content);
            boolean isMatch = ContentKt.isVOD(content);
            if (!isMatch) {
                final Content content1 = nodeItem.getContent();
                Intrinsics.checkNotNull(content1);
                isMatch = ContentKt.isEPG(content1);
                // The subscription check below is reached only when the content is neither VOD nor
                // EPG, so VOD and EPG items stay singles whatever isSubscribed would say.
                if (!isMatch) {
                    final Content content2 = nodeItem.getContent();
                    Intrinsics.checkNotNull(content2);
                    isMatch = ContentKt.isSVOD(content2);
                    if (!isMatch) {
                        final Content content3 = nodeItem.getContent();
                        Intrinsics.checkNotNull(content3);
                        isMatch = ContentKt.isBVOD(content3);
                    }
                    // Subscribed SVOD/BVOD items are not singles
                    if (isMatch) {
                        final Content content4 = nodeItem.getContent();
                        Intrinsics.checkNotNull(content4);
                        isMatch = !ContentKt.isSubscribed(content4);
                    }
                }
            }
            return isMatch;
        } else {
            return false;
        }
    }

    /**
     * True for VOD, EPG or PERSONAL_RECORDING content. Unlike isSingle, it ignores the node type
     * and subscription.
     */
    public static final boolean isSingleContent(final NodeItem nodeItem) {
        final Content content = nodeItem.getContent();
        boolean isSingleContent = (content != null ? content.getType() : null) != ContentType.VOD;
        if (isSingleContent) {
            final Content content1 = nodeItem.getContent();
            isSingleContent = (content1 != null ? content1.getType() : null) != ContentType.EPG;
            if (isSingleContent) {
                final Content content2 = nodeItem.getContent();
                isSingleContent = (content2 != null ? content2.getType() : null) != ContentType.PERSONAL_RECORDING;
            }
        }
        return !isSingleContent;
    }

    public static final boolean isSvodParent(final NodeItem nodeItem) {
        final Content content = nodeItem.getContent();
        return (content != null ? content.getType() : null) == ContentType.SVOD;
    }

    public static final boolean isTvCategory(final NodeItem nodeItem) {
        // A TV category is any of RECORDING, EPG, BROWSE or MY_TV category types.
        return nodeItem.getType() == NodeItemType.RECORDING_CATEGORY || nodeItem.getType() == NodeItemType.EPG_CATEGORY ||
                nodeItem.getType() == NodeItemType.BROWSE_CATEGORY || nodeItem.getType() == NodeItemType.MY_TV_CATEGORY;
    }

    public static final boolean isTvSeries(final NodeItem nodeItem) {
        return nodeItem.getType() == NodeItemType.SERIES || nodeItem.getType() == NodeItemType.SERIES_SEASON ||
                nodeItem.getType() == NodeItemType.RECORDINGS_SERIES_SEASON;
    }

    /**
     * True for EPG or PERSONAL_RECORDING content, the TV subset of isSingleContent.
     */
    public static final boolean isTvSingle(final NodeItem nodeItem) {
        final Content content = nodeItem.getContent();
        boolean condition = (content != null ? content.getType() : null) != ContentType.EPG;
        if (condition) {
            final Content content1 = nodeItem.getContent();
            condition = (content1 != null ? content1.getType() : null) != ContentType.PERSONAL_RECORDING;
        }
        return !condition;
    }

    public static final boolean isVODCategory(final NodeItem nodeItem) {
        return nodeItem.getType() == NodeItemType.VOD_CATEGORY;
    }

    public static final boolean isVODSeriesSeason(final NodeItem nodeItem) {
        return nodeItem.getType() == NodeItemType.VOD_SERIES_SEASON;
    }

    /**
     * Wider than isVODCategory: VOD_SERIES_SEASON also matches here.
     */
    public static final boolean isVodCategory(final NodeItem nodeItem) {
        return nodeItem.getType() == NodeItemType.VOD_CATEGORY ||
                nodeItem.getType() == NodeItemType.VOD_SERIES_SEASON;
    }

    /**
     * True for VOD, SVOD or BVOD content, while isVodSingle matches VOD alone.
     */
    public static final boolean isVodItem(final NodeItem nodeItem) {
        final Content content = nodeItem.getContent();
        boolean condition = (content != null ? content.getType() : null) != ContentType.VOD;
        if (condition) {
            final Content content1 = nodeItem.getContent();
            condition = (content1 != null ? content1.getType() : null) != ContentType.SVOD;
            if (condition) {
                final Content content2 = nodeItem.getContent();
                condition = (content2 != null ? content2.getType() : null) != ContentType.BVOD;
            }
        }
        return !condition;
    }

    public static final boolean isVodSingle(final NodeItem nodeItem) {
        final Content content = nodeItem.getContent();
        return (content != null ? content.getType() : null) == ContentType.VOD;
    }

    /**
     * An empty list gives false. Otherwise the result is true when no item is CONTENT or PERSON,
     * so placeholders and any other non-content type count as categories.
     */
    public static final boolean allItemsAreCategories(final List<NodeItem> nodeItems) {
        if (nodeItems.isEmpty()) {
            return false;
        }

        for (NodeItem item : nodeItems) {
            if (isContent(item) || isPerson(item)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans for the first item with non-null content that ContentKt.isNotVodContent reports. The
     * result is true as soon as one is found and false when the scan ends without one. An empty
     * list gives false, and items without content are skipped like VOD items.
     */
    public static final boolean allItemsAreVodContent(final List<NodeItem> nodeItems) {
        boolean not;
        final Iterator<NodeItem> iterator = nodeItems.iterator();
        int index = 0;
        // Index of the first item whose content is not VOD, or -1 when there is none
        while (true) {
            if (iterator.hasNext()) {
                final Content content = iterator.next().getContent();
                if (content != null) {
                    // not is true for items that are skipped, meaning VOD content or no content at
                    // all.
                    not = !ContentKt.isNotVodContent(content);
                } else {
                    not = true;
                }
                if (not) {
                    index++;
                    continue;
                }
            } else {
                // Reaching the end without a match sets the -1 sentinel, which the return turns
                // into false.
                index = -1;
            }
            return index != -1;
        }
    }

    /**
     * Compares the tile image id in lower case with Locale.ROOT, so "DefaultPerson.JPG" matches on
     * any device locale. A missing tile image or image id compares null with the literal and gives
     * false.
     */
    public static final boolean personHasDefaultImage(final NodeItem nodeItem) {
        final ImageAsset tileImage = nodeItem.getTileImage();
        final String imageId;
        final String lowerCase;
        if (tileImage != null && (imageId = tileImage.getImageId()) != null) {
            lowerCase = imageId.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        return Intrinsics.areEqual(lowerCase, "defaultperson.jpg");
    }

    /**
     * True for PERSON nodes and for CONTENT nodes whose content is not a subscribed SVOD/BVOD
     * item. Everything else gives false.
     */
    public static final boolean shouldNavigateToPlayerOrZalveLix(final NodeItem nodeItem) {
        boolean condition = isContent(nodeItem);
        if (condition) {
            // Inside this branch isContent already holds, so condition becomes false and the
            // subscription check below always runs for content items.
            condition = !isContent(nodeItem);
            if (!condition) {
                final Content content = nodeItem.getContent();
                Intrinsics.checkNotNull(content);
                condition = ContentKt.isSvodOrBvodSubscribed(content);
                // A subscribed SVOD/BVOD item falls through to the person check, which a CONTENT
                // node fails, so it ends up false.
                if (!condition) {
                    return true;
                }
            } else {
                return true;
            }
        }

        if (!isPerson(nodeItem))
            return false;


        return true;
    }

    /**
     * True only when the item has a topic of type PERSON. A missing topic gives false without
     * throwing.
     */
    public static final boolean withFollowedPeople(final NodeItem nodeItem) {
        boolean condition = false;
        if (hasValidTopic(nodeItem)) {
            final Topic personPage = nodeItem.getTopic();
            Intrinsics.checkNotNull(personPage);
            if (personPage.getType() == TopicType.PERSON) {
                condition = true;
            }
        }
        return condition;
    }

    /**
     * Returns a new list, in input order, of items that either already hold sub-items or have a
     * non-empty sub-items navigation link to load them from. Items with neither are dropped.
     */
    public static final List<NodeItem> filterRelatedList(final List<NodeItem> nodeItems) {
        final List<NodeItem> filteredList = new ArrayList<NodeItem>();
        for (NodeItem item : nodeItems) {
            boolean condition = hasSubNodeItems(item);
            if (!condition) {
                // An empty link string is treated like a missing one.
                final CharSequence navLink = item.getSubNodeItemsNavLink();
                condition = (navLink != null && navLink.length() != 0);
            }
            if (condition) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

}
