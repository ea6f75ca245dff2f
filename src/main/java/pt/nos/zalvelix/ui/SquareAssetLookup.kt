/*
 * On each call, returns the placeholder that assetErrorUseCase gives for the view model's current
 * nodeItem as a SQUARE asset.
 */
package pt.nos.zalvelix.ui

import pt.nos.core.enums.AssetType

internal class SquareAssetLookup(
    private val fragment: ZalveLixFragment,
) : () -> Any? {
    override fun invoke(): Any? =
        fragment.assetErrorUseCase.getPlaceholderDrawable(
            fragment.viewModel.nodeItem,
            AssetType.SQUARE,
        )
}
