package pt.nos.catalog.ui

/**
 * Checks and sets whether content aggregation is enabled based on a custom setting.
 *
 * This function performs the following steps:
 * 1. Retrieves the value of the "aggregation_enabled" setting using [getCustomSettingByName].
 * 2. Converts the retrieved value to a boolean essentially checking if it equals "true", ignoring case.
 * 3. Assigns the resulting boolean to the [CatalogViewModel.aggregationEnabled] property of the [CatalogViewModel].
 *
 * @param model The [CatalogViewModel] instance containing references to the [bootstrapRepository] and UI-related flags.
 */
suspend fun checkIfAggregationEnabled(model: CatalogViewModel) {
    // Only a value equal to "true" in any letter case enables aggregation, so "TRUE" counts, while
    // "1" or "yes" leaves it false.
    model.aggregationEnabled = model.bootstrapRepository.getCustomSettingByName(
        "aggregation_enabled"
    ).equals("true", true)
}
