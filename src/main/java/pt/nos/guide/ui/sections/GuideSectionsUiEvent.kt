/*
 * Events a guide sections screen can emit: idle, loading, or weekday tabs ready with the tab to
 * show first.
 */
package pt.nos.guide.ui.sections

import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek

sealed class GuideSectionsUiEvent {
    object None : GuideSectionsUiEvent()

    object Loading : GuideSectionsUiEvent()

    data class DaysOfWeekReady(
        val daysOfWeek: List<ChannelGuideDayOfWeek>,
        val startingTabIndex: Int,
    ) : GuideSectionsUiEvent()
}
