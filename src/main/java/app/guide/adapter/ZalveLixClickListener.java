/*
 * When a guide content item is tapped, this builds the analytics data for the selection and posts
 * a NavigateToZalveLix event through the view model's mutableUiEvents, wrapping the content in a
 * NodeItem. The reported position is one-based. When selectedIndex is set, the position is counted
 * from just past that index.
 */
package app.guide.adapter;

import android.view.View;

import app.lifecycle.NavigateToZalveLix;
import pt.nos.guide.ui.GuideViewModel;
import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.analytics.enums.SelectionArea;
import pt.nos.libraries.analytics.helper.ZalveLixAnalyticsHelper;
import pt.nos.libraries.data_repository.enums.NodeItemType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;

public final class ZalveLixClickListener implements View.OnClickListener {

    // Required references
    public final pt.nos.guide.adapter.GuideAdapter adapter;
    public final Content content;
    public final int position;

    public ZalveLixClickListener(pt.nos.guide.adapter.GuideAdapter adapter, Content content, int position) {
        this.adapter = adapter;
        this.content = content;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // Content
        Content content = this.content;

        // Position
        int position = this.position + 1;

        // View Model
        GuideViewModel viewModel = adapter.fragment;

        // Selected Index
        int selectedIndex = adapter.selectedIndex;
        // A selectedIndex of -1 means no index is selected. For example, position 5 becomes 6;
        // with selectedIndex 2 it then becomes 6 - 3 = 3, so counting restarts after the selected
        // row.
        if (selectedIndex != -1) {
            position -= Integer.valueOf(selectedIndex + 1);
        }

        // Context
        AnalyticsContexts context = AnalyticsContexts.GUIA_TV;

        // Analytics Helper
        ZalveLixAnalyticsHelper helper = new ZalveLixAnalyticsHelper(
                992,
                Integer.valueOf(position),
                SelectionArea.CATALOG.getArea(),
                String.valueOf(viewModel.selectedDayOfWeek != null ? viewModel.selectedDayOfWeek.getOffsetToCurrentDay() : null),
                viewModel.selectedDayOfWeek != null ? viewModel.selectedDayOfWeek.getDateInSectionTabFormat() : null,
                null,
                null,
                null,
                context);

        viewModel.mutableUiEvents.setValue(new NavigateToZalveLix(
                new NodeItem("content." + content.getContentId(), null, content,
                        content.getMetadata() != null ? content.getMetadata().getTitle() : null,
                        NodeItemType.CONTENT),
                helper));
    }
}
