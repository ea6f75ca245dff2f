package listeners

import android.graphics.drawable.Drawable
import android.view.View
import app.binding.SquareCardsBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The aggregation card's background load (written from CatalogCardBinder): once the image is ready
 * the card's image shows; on a failure it stays hidden. Glide sets the drawable itself.
 */
class CardImageRequestListener(private val binding: SquareCardsBinding, private val type: Int) :
    RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        binding.secondCard.contentImage.visibility = View.GONE
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        binding.secondCard.contentImage.visibility = View.VISIBLE
        return false
    }
}
