package pt.nos.zalvelix.ui

import android.graphics.drawable.Drawable
import pt.nos.core.enums.AssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * Provides placeholder drawables for NodeItems.
 * Retrieves square placeholder images from the asset error use case.
 */
internal class PlaceholderProvider(
    private val fragment: ZalveLixFragment,
) : (NodeItem) -> Drawable {

    /**
     * Every item gets the square placeholder, whatever its own asset type.
     */
    override fun invoke(nodeItem: NodeItem): Drawable =
        fragment.assetErrorUseCase.getPlaceholderDrawable(nodeItem, AssetType.SQUARE)
}
