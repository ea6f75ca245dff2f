/*
 * Carries one catalog selection event: node, parent content and selected content.
 */
package pt.nos.libraries.analytics.eventmodels

import pt.nos.libraries.analytics.enums.AnalyticsContexts

/**
 * Unlike the navigation model, currentContext here is required and non-null; every other field
 * defaults to null, so an unset contentPosition stays null, not 0.
 */
data class CatalogSelectionEventModel(val currentContext: AnalyticsContexts,
                                      val nodeId: String? = null,
                                      val nodeName: String? = null,
                                      val parentContentId: String? = null,
                                      val parentContentName: String? = null,
                                      val contentId: String? = null,
                                      val contentName: String? = null,
                                      val contentPosition: Int? = null,
                                      val selectionArea: String? = null
)
