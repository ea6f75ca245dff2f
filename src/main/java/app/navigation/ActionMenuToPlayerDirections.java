/*
 * Carries the arguments for the navigation step from the menu screen to the player screen. These
 * are a catalog item, an action, five playback flags, an optional room id and an optional
 * watch-together response. getArguments packs them into a Bundle under fixed string keys, and the
 * receiving screen must read them back under the same names. equals and hashCode compare all nine
 * arguments but not actionId. The constructor does no checks, so null arguments pass straight
 * through into the Bundle.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.resources5.IdRes;
import androidx.navigation.NavDirections;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse;

public final class ActionMenuToPlayerDirections implements NavDirections {
    public final NodeItem nodeItem;

    public final Action action;

    public final boolean isLinear;

    public final boolean isTrailer;

    public final boolean useLiveAssetId;

    public final boolean previewMode;

    public final boolean audioOnly;

    public final String roomId;

    public final WatchTogetherResponse watchTogetherResponse;

    public final int actionId;

    public ActionMenuToPlayerDirections(NodeItem nodeItem, Action action, boolean isLinear,
            boolean isTrailer, boolean useLiveAssetId, boolean previewMode, boolean audioOnly,
            String roomId, WatchTogetherResponse watchTogetherResponse) {
        this.nodeItem = nodeItem;
        this.action = action;
        this.isLinear = isLinear;
        this.isTrailer = isTrailer;
        this.useLiveAssetId = useLiveAssetId;
        this.previewMode = previewMode;
        this.audioOnly = audioOnly;
        this.roomId = roomId;
        this.watchTogetherResponse = watchTogetherResponse;
        this.actionId = IdRes.action_menu_fragment_to_player_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle __outArgs = new Bundle();
        // NodeItem and Action must be Parcelable or Serializable. If either declared class is
        // neither, getArguments throws UnsupportedOperationException on every call, whatever the
        // field value. The watchTogetherResponse branch further down has no such else and just
        // omits its key.
        if (Parcelable.class.isAssignableFrom(NodeItem.class)) {
            __outArgs.putParcelable("nodeItem", (Parcelable) (Object) this.nodeItem);
        } else if (Serializable.class.isAssignableFrom(NodeItem.class)) {
            __outArgs.putSerializable("nodeItem", (Serializable) this.nodeItem);
        } else {
            throw new UnsupportedOperationException(NodeItem.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(Action.class)) {
            __outArgs.putParcelable("action", (Parcelable) (Object) this.action);
        } else if (Serializable.class.isAssignableFrom(Action.class)) {
            __outArgs.putSerializable("action", (Serializable) this.action);
        } else {
            throw new UnsupportedOperationException(Action.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
        }
        // The five flags and roomId are always written. A null roomId is stored as a null string
        // value under its key, not left out.
        __outArgs.putBoolean("isLinear", this.isLinear);
        __outArgs.putBoolean("isTrailer", this.isTrailer);
        __outArgs.putBoolean("useLiveAssetId", this.useLiveAssetId);
        __outArgs.putBoolean("previewMode", this.previewMode);
        __outArgs.putBoolean("audioOnly", this.audioOnly);
        __outArgs.putString("roomId", this.roomId);
        if (Parcelable.class.isAssignableFrom(WatchTogetherResponse.class)) {
            __outArgs.putParcelable("watchTogetherResponse", (Parcelable) (Object) this.watchTogetherResponse);
        } else if (Serializable.class.isAssignableFrom(WatchTogetherResponse.class)) {
            __outArgs.putSerializable("watchTogetherResponse", (Serializable) this.watchTogetherResponse);
        }
        return __outArgs;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in constructor order with multiplier 31. Null objects count as 0,
        // and each flag counts as 1 or 0.
        int result = nodeItem == null ? 0 : nodeItem.hashCode();
        result = 31 * result + (action == null ? 0 : action.hashCode());
        result = 31 * result + (isLinear ? 1 : 0);
        result = 31 * result + (isTrailer ? 1 : 0);
        result = 31 * result + (useLiveAssetId ? 1 : 0);
        result = 31 * result + (previewMode ? 1 : 0);
        result = 31 * result + (audioOnly ? 1 : 0);
        // The roomId step goes through DataClassHelpers.hashStep and is passed the running result
        // already scaled by 31. The watchTogetherResponse hash is then added directly, with no
        // further multiply by 31.
        result = android.support.v4.media.DataClassHelpers.hashStep(roomId, 31 * result, 31);
        result = result + (watchTogetherResponse == null ? 0 : watchTogetherResponse.hashCode());
        return result;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMenuToPlayerDirections)) {
            return false;
        }
        ActionMenuToPlayerDirections that = (ActionMenuToPlayerDirections) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals. This
        // matches the 0-for-null handling in hashCode, so equal objects hash alike.
        if (!Intrinsics.areEqual(this.nodeItem, that.nodeItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, that.action)) {
            return false;
        }
        if (this.isLinear != that.isLinear) {
            return false;
        }
        if (this.isTrailer != that.isTrailer) {
            return false;
        }
        if (this.useLiveAssetId != that.useLiveAssetId) {
            return false;
        }
        if (this.previewMode != that.previewMode) {
            return false;
        }
        if (this.audioOnly != that.audioOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomId, that.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchTogetherResponse, that.watchTogetherResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // The printed label is ActionMenuFragmentToPlayerFragment, not the Java class name, so log
        // searches must use that label.
        return "ActionMenuFragmentToPlayerFragment(nodeItem=" + nodeItem + ", action=" + action + ", isLinear=" + isLinear + ", isTrailer=" + isTrailer + ", useLiveAssetId=" + useLiveAssetId + ", previewMode=" + previewMode + ", audioOnly=" + audioOnly + ", roomId=" + roomId + ", watchTogetherResponse=" + watchTogetherResponse + ")";
    }
}
