package pt.nos.zalvelix.ui

import android.graphics.Bitmap
import pt.nos.core.enums.AssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * Provides placeholder drawables for NodeItems.
 * Retrieves square placeholder images from the asset error use case.
 */
internal class PlaceholderProvider(
    private val fragment: ZalveLixFragment,
) : (NodeItem) -> Bitmap {

    /**
     * Every item gets the square placeholder, whatever its own asset type.
     */
    override fun invoke(nodeItem: NodeItem): Bitmap =
        fragment.assetErrorUseCase.getPlaceholderDrawable(nodeItem, AssetType.SQUARE)
}
