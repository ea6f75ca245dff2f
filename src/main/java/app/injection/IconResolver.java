/*
 * Chooses a placeholder drawable for catalog tiles. getPlaceholderDrawable sorts a node item into
 * VOD category, person, recording, item with content, or other. For content it delegates to
 * resolveIconRes, which separates live events, VOD and everything else. Both methods pick a square
 * or tall variant from the asset type. The chosen resource id is then loaded with the held
 * context's resources and theme, and a null id means no placeholder.
 */
package app.injection;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import pt.nos.core.enums.AssetType;
import pt.nos.libraries.data_repository.enums.MenuItemType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemKt;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentKt;

import app.resources4.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

public final class IconResolver {
    /**
     * Used only to load the drawable with its theme; the static resolveIconRes needs no instance.
     */
    public final Context context;

    public IconResolver(Context context) {
        this.context = context;
    }

    /**
     * Null content counts as neither live nor VOD and gets the TV icon, and a null parent menu
     * type never suppresses the icon. Example: non-live VOD content under any menu with TALL gives
     * vod_tall.
     */
    public static Integer resolveIconRes(Content content, MenuItemType parentMenuItemType, AssetType orientation) {
        Integer iconResId;
        Intrinsics.checkNotNullParameter(orientation, "assetType");
        // Live events shown under My TV or Home get no placeholder
        if (!((content != null && ContentKt.isLiveEvent(content)) & (parentMenuItemType == MenuItemType.MY_TV || parentMenuItemType == MenuItemType.HOME))) {
            if (content != null && ContentKt.isVOD(content)) {
                switch (orientation) {
                    case SQUARE:
                        iconResId = Integer.valueOf(DrawableRes.vod_square);
                        break;
                    case TALL:
                        iconResId = Integer.valueOf(DrawableRes.vod_tall);
                        break;
                    // An asset type other than SQUARE or TALL throws NoWhenBranchMatchedException
                    // instead of returning null.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                switch (orientation) {
                    case SQUARE:
                        iconResId = Integer.valueOf(DrawableRes.tv_square);
                        break;
                    case TALL:
                        iconResId = Integer.valueOf(DrawableRes.tv_tall);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } else {
            iconResId = null;
        }
        return iconResId;
    }

    public final Drawable getPlaceholderDrawable(NodeItem nodeItem, AssetType orientation) {
        Integer resolveIconRes;
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        // A VOD category under My TV or Home gets no placeholder. The menu is matched by comparing
        // menu_id with each menu type's value, so a null menu_id never matches.
        if ((nodeItem != null && NodeItemKt.isVODCategory(nodeItem)) & (Intrinsics.areEqual(nodeItem != null ? nodeItem.getMenu_id() : null, MenuItemType.MY_TV.getValue()) || Intrinsics.areEqual(nodeItem != null ? nodeItem.getMenu_id() : null, MenuItemType.HOME.getValue()))) {
            resolveIconRes = null;
        } else {
            if (nodeItem != null && NodeItemKt.isPerson(nodeItem)) {
                switch (orientation) {
                    case SQUARE:
                        resolveIconRes = Integer.valueOf(DrawableRes.people_square);
                        break;
                    case TALL:
                        resolveIconRes = Integer.valueOf(DrawableRes.people_tall);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                // Recording categories get no placeholder.
                if (!(nodeItem != null && NodeItemKt.isRecordingCategory(nodeItem))) {
                    if ((nodeItem != null ? nodeItem.getContent() : null) != null) {
                        Content content = nodeItem.getContent();
                        String menu_id = nodeItem.getMenu_id();
                        // The menu type is parsed only when menu_id is present. A null type lets
                        // resolveIconRes return an icon even for a live event.
                        resolveIconRes = resolveIconRes(content, menu_id != null ? MenuItemType.Companion.enumFromValue(menu_id) : null, orientation);
                    } else {
                        // A null node item also reaches this branch and gets the TV icon, for
                        // example tv_square for SQUARE.
                        switch (orientation) {
                            case SQUARE:
                                resolveIconRes = Integer.valueOf(DrawableRes.tv_square);
                                break;
                            case TALL:
                                resolveIconRes = Integer.valueOf(DrawableRes.tv_tall);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                } else {
                    resolveIconRes = null;
                }
            }
        }
        if (resolveIconRes != null) {
            Resources resources = this.context.getResources();
            Resources.Theme theme = this.context.getTheme();
            // Resolving against the context's theme lets theme attributes inside the drawable
            // apply.
            return ResourcesCompat.getDrawable(resources, resolveIconRes.intValue(), theme);
        }
        return null;
    }
}
