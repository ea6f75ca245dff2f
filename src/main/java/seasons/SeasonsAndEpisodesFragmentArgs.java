/*
 * Holds five navigation arguments set once in the constructor; fromBundle hands bundle parsing to
 * Logger.seasonsAndEpisodesArgsFromBundle, and equals, hashCode and toString cover all five
 * fields.
 */
package seasons;

import android.os.Bundle;
import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import logging.Logger;

import pt.nos.libraries.commons_catalog.AggregationListener;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;

public final class SeasonsAndEpisodesFragmentArgs implements NavArgs {

    public final NodeItem nodeItem;
    public final int selectedEpisode;
    public final int selectedSeason;
    public final AggregationListener aggregationListener;
    public final String menuId;

    /**
     * No null checks here, so nodeItem, aggregationListener and menuId can be stored as null.
     */
    public SeasonsAndEpisodesFragmentArgs(NodeItem nodeItem, int selectedEpisode, int selectedSeason, AggregationListener aggregationListener, String menuId) {
        this.nodeItem = nodeItem;
        this.selectedEpisode = selectedEpisode;
        this.selectedSeason = selectedSeason;
        this.aggregationListener = aggregationListener;
        this.menuId = menuId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SeasonsAndEpisodesFragmentArgs(nodeItem=");
        builder.append(this.nodeItem);
        builder.append(", selectedEpisode=");
        builder.append(this.selectedEpisode);
        builder.append(", selectedSeason=");
        builder.append(this.selectedSeason);
        builder.append(", aggregationListener=");
        builder.append(this.aggregationListener);
        builder.append(", menuId=");
        return DataClassHelpers.endToString(builder, this.menuId, ")");
    }

    public static final SeasonsAndEpisodesFragmentArgs fromBundle(Bundle bundle) {
        // Parsing is done wholly by Logger.seasonsAndEpisodesArgsFromBundle; this method adds
        // nothing to its result.
        return Logger.seasonsAndEpisodesArgsFromBundle(bundle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonsAndEpisodesFragmentArgs)) {
            return false;
        }
        SeasonsAndEpisodesFragmentArgs seasonsAndEpisodesFragmentArgs = (SeasonsAndEpisodesFragmentArgs) obj;
        // Object fields compare with areEqual, which accepts nulls on either side; the two ints
        // compare by value.
        return Intrinsics.areEqual(this.nodeItem, seasonsAndEpisodesFragmentArgs.nodeItem) && this.selectedEpisode == seasonsAndEpisodesFragmentArgs.selectedEpisode && this.selectedSeason == seasonsAndEpisodesFragmentArgs.selectedSeason && Intrinsics.areEqual(this.aggregationListener, seasonsAndEpisodesFragmentArgs.aggregationListener) && Intrinsics.areEqual(this.menuId, seasonsAndEpisodesFragmentArgs.menuId);
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes in field order, multiplying by 31 between steps with int overflow
        // wrapping; a nodeItem hash of 1 and all else 0 gives 29791 before the listener step and
        // 923521 at the end. hashCode is called directly on nodeItem, aggregationListener and
        // menuId, so a null one throws NullPointerException.
        return this.menuId.hashCode() + ((this.aggregationListener.hashCode() + ((((((this.nodeItem.hashCode() * 31) + this.selectedEpisode) * 31) + this.selectedSeason) * 31))) * 31);
    }

}
