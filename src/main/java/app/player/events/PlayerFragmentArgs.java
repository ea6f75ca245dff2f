/*
 * Navigation arguments (NavArgs) made up of a node item, an action, five boolean flags, a room id
 * and a watch-together response; the reference fields may be null. fromBundle builds an instance
 * from a Bundle through Logger. equals, hashCode and toString follow data-class rules over all
 * nine fields in declaration order.
 */
package app.player.events;

import android.os.Bundle;
import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;
import navigation.args.NavArgs;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse;

public final class PlayerFragmentArgs implements NavArgs {
    public final Action action;
    public final boolean audioOnly;
    public final boolean isLinear;
    public final boolean isTrailer;
    public final NodeItem nodeItem;
    public final boolean previewMode;
    public final String roomId;
    public final boolean useLiveAssetId;
    public final WatchTogetherResponse watchTogetherResponse;

    /**
     * Parameters map in order to nodeItem, action, isLinear, isTrailer, useLiveAssetId,
     * previewMode, audioOnly, roomId and watchTogetherResponse; none of them is checked for null.
     */
    public PlayerFragmentArgs(NodeItem nodeItem2, Action action2, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, String str, WatchTogetherResponse watchTogetherResponse2) {
        this.nodeItem = nodeItem2;
        this.action = action2;
        this.isLinear = z10;
        this.isTrailer = z11;
        this.useLiveAssetId = z12;
        this.previewMode = z13;
        this.audioOnly = z14;
        this.roomId = str;
        this.watchTogetherResponse = watchTogetherResponse2;
    }

    @Override
    public final int hashCode() {
        NodeItem nodeItem2 = this.nodeItem;
        // Each null reference contributes 0 and each boolean contributes 1 or 0, and the running
        // total is multiplied by 31 after each field.
        int iHashCode = (nodeItem2 == null ? 0 : nodeItem2.hashCode()) * 31;
        Action action2 = this.action;
        int i12 = (iHashCode + (action2 == null ? 0 : action2.hashCode())) * 31;
        // Example: nodeItem null, action hash 5 and isLinear true give 0, then (0+5)*31 = 155,
        // then (155+1)*31 = 4836 before the next flag.
        int i13 = (i12 + (this.isLinear ? 1 : 0)) * 31;
        int i14 = (i13 + (this.isTrailer ? 1 : 0)) * 31;
        int i15 = (i14 + (this.useLiveAssetId ? 1 : 0)) * 31;
        int i16 = (i15 + (this.previewMode ? 1 : 0)) * 31;
        int i17 = (i16 + (this.audioOnly ? 1 : 0)) * 31;
        // roomId is folded in through DataClassHelpers.hashStep with the running total and the
        // multiplier 31. The response hash is then added without a further multiplication.
        int i18 = DataClassHelpers.hashStep(this.roomId, i17, 31);
        WatchTogetherResponse watchTogetherResponse2 = this.watchTogetherResponse;
        return i18 + (watchTogetherResponse2 != null ? watchTogetherResponse2.hashCode() : 0);
    }

    /**
     * Static entry point on the class; parsing the Bundle is delegated to
     * Logger.playerFragmentArgsFromBundle.
     */
    public static final PlayerFragmentArgs fromBundle(Bundle bundle) {
        return Logger.playerFragmentArgsFromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerFragmentArgs)) {
            return false;
        }
        PlayerFragmentArgs playerFragmentArgs = (PlayerFragmentArgs) obj;
        // Fields are compared in the same order that hashCode uses, and the method returns false
        // at the first mismatch. Reference fields go through Intrinsics.areEqual, which treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.nodeItem, playerFragmentArgs.nodeItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, playerFragmentArgs.action)) {
            return false;
        }
        if (this.isLinear != playerFragmentArgs.isLinear) {
            return false;
        }
        if (this.isTrailer != playerFragmentArgs.isTrailer) {
            return false;
        }
        if (this.useLiveAssetId != playerFragmentArgs.useLiveAssetId) {
            return false;
        }
        if (this.previewMode != playerFragmentArgs.previewMode) {
            return false;
        }
        if (this.audioOnly != playerFragmentArgs.audioOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomId, playerFragmentArgs.roomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchTogetherResponse, playerFragmentArgs.watchTogetherResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "PlayerFragmentArgs(nodeItem=" + this.nodeItem + ", action=" + this.action + ", isLinear=" + this.isLinear + ", isTrailer=" + this.isTrailer + ", useLiveAssetId=" + this.useLiveAssetId + ", previewMode=" + this.previewMode + ", audioOnly=" + this.audioOnly + ", roomId=" + this.roomId + ", watchTogetherResponse=" + this.watchTogetherResponse + ")";
    }
}
