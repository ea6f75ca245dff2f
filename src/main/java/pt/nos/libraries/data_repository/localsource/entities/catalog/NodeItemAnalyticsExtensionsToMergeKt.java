/*
 * Derives analytics labels from a catalog node item. One method gives an episode name, taken from
 * the detail subtitle but only for TV-show, series, season and episode content types. The other
 * gives the action name of the content's first action. The switch uses the WhenMappings table,
 * which maps ContentType ordinals to case numbers.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import pt.nos.libraries.data_repository.enums.ContentType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;

public final class NodeItemAnalyticsExtensionsToMergeKt {

    public static final String analyticsEpisodeNameTv(NodeItem nodeItem, Context context) {
        Intrinsics.checkNotNullParameter(nodeItem, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Content content = nodeItem.getContent();
        ContentType type = content != null ? content.getType() : null;
        // A null type becomes -1. Types missing from the mapping table read 0. Both go to default
        // and return null.
        switch (type == null ? -1 : NodeItemAnalyticsExtensionsToMergeKt.WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // The episode name is the first part of the subtitle, before the middle dot.
                String detailSubTitle = NodeItemDetailExtensionsKt.detailSubTitle(nodeItem, context);
                if (detailSubTitle != null) {
                    // Splitting keeps at least one piece, so get(0) is safe. A subtitle "A · B"
                    // gives "A", and a subtitle with no " · " separator is returned whole after
                    // trimming.
                    String episodeName = StringsKt.split(detailSubTitle, new String[]{" \u00b7 "}, false, 0).get(0);
                    if (episodeName != null) {
                        return StringsKt.trim((CharSequence) episodeName).toString();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns the action string of the content's first action. It is null when there is no
     * content, no action list, an empty list, or a null first action.
     */
    public static final String analyticsHeroActionTv(NodeItem nodeItem) {
        Action action;
        Intrinsics.checkNotNullParameter(nodeItem, "<this>");
        Content content = nodeItem.getContent();
        if (content == null) {
            return null;
        }
        List<Action> actions = content.getActions();
        if (actions != null) {
            action = (Action) CollectionsKt.firstOrNull(actions);
        } else {
            action = null;
        }
        if (action != null) {
            return action.getAction();
        }
        return null;
    }

    /**
     * Maps each ContentType ordinal to a case number from 1 to 5 for the switch above. Every other
     * ordinal stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized from the enum at run time, so every ordinal has a slot. Each
            // try/catch lets the table still build if one of the named constants is missing.
            int[] mapping = new int[ContentType.values().length];
            try {
                mapping[ContentType.TV_SHOW_EVENT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ContentType.TV_SHOW.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ContentType.SERIES.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ContentType.SEASON.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ContentType.EPISODE.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
