/*
 * Labels each season tab from the pager adapter's list of season nodes, reading the season number
 * from each node's content metadata.
 */
package app.zalvelix.listeners;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.zalvelix.adapters.SeasonsPagerAdapter;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class SeasonTabLabeler implements TabLayoutMediator.TabConfigurationStrategy {
    public final SeasonsPagerAdapter pagerAdapter;

    public SeasonTabLabeler(SeasonsPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab animationState, int i) {
        SeasonsPagerAdapter pagerAdapter = this.pagerAdapter;
        Intrinsics.checkNotNullParameter(pagerAdapter, "$pagerAdapter");
        List list = pagerAdapter.tabs;
        // Positions at or beyond the size of the adapter's tabs list leave the tab's text
        // unchanged instead of throwing.
        if (i < list.size()) {
            Content content = ((NodeItem) list.get(i)).getContent();
            ContentMetadata metadata;
            Integer season;
            // A node with no content or no metadata leaves season null, and the concatenation
            // below then yields the text T followed by null; season 3 gives T3.
            if (content != null && (metadata = content.getMetadata()) != null) {
                season = metadata.getSeason();
            } else {
                season = null;
            }
            // Tabs are labelled "T" followed by the season number
            animationState.setText("T" + season);
        }
    }
}
