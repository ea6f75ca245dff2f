/*
 * Prepares the detail screen's background image for a catalog node and adapts the layout, then
 * starts the main image load. Early exits for a missing asset, url or type resume the continuation
 * directly. Otherwise, resuming is left to the success or failure callback, so the caller stays
 * suspended until the image outcome is known. On tablets a blurred backdrop is also loaded and the
 * header and actions are inset. On other screens a fixed height is set instead.
 */
package pt.nos.zalvelix.ui

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import kotlinx.coroutines.CancellableContinuation
import app.resources4.ViewHelpersKt as ScreenUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.isPerson
import pt.nos.libraries.data_repository.localsource.entities.catalog.getDetailImageBgUrl
import pt.nos.zalvelix.R
import app.resources4.BlurTransformation
import kotlin.coroutines.resume

/**
 * Reads and changes the fragment's views, which is why LoadBackgroundImageBlock launches it on
 * Dispatchers.Main.
 */
internal class BackgroundImageLoader(
    private val fragment: ZalveLixFragment,
    private val item: NodeItem,
    private val continuation: CancellableContinuation<Unit>,
    private val context: Context,
) {
    suspend fun run() {
        val imageAsset = item.getDetailImageBgUrl()

        // Each missing piece resumes at once, so the waiting caller is released and its loading
        // lock is unlocked.
        if (imageAsset == null) {
            continuation.resume(Unit)
            return
        }

        val url = imageAsset.url

        if (url == null) {
            continuation.resume(Unit)
            return
        }

        val type = ImageAssetType.valueOf(imageAsset.type)

        if (type == null) {
            continuation.resume(Unit)
            return
        }

        // isEpgCover is true only for EPG_COVER assets; a null mage or a null result is turned
        // into a String by orEmpty.
        val profiledUrl = fragment.viewModel.run {
            val isEpgCover = type == ImageAssetType.EPG_COVER

            mage?.getUrlWithProfile(url, type, false, isEpgCover)
        }.orEmpty()

        if (ScreenUtils.isTablet(context)) {
            val screenHeight = ScreenUtils.getScreenHeight(fragment.requireContext())
            // On tablets a blurred backdrop fills the screen and the content is inset horizontally.
            fragment.binding?.backdrop?.run {
                // Width is the screen width in dp converted to pixels by toPx; height is taken as
                // getScreenHeight returns it.
                layoutParams = layoutParams.apply {
                    width = ScreenUtils.getScreenWidthDp(fragment.requireContext()).toPx()
                    height = screenHeight
                }

                val blurTransformation =
                    BlurTransformation(
                        20,
                        3,
                    )

                // This backdrop load never touches the continuation, so the suspended caller does
                // not wait for it.
                Glide.with(fragment.requireContext())
                    .load(profiledUrl)
                    .transform(blurTransformation)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .listener(BackgroundImageRequestListener(fragment))
                    .into(this)

                // The side margin is derived from the screen width and the margin_main and
                // total_width dimension resources, and the result is then converted with toPx.
                val scale = ScreenUtils.proportion(
                    ScreenUtils.getScreenWidthDp(fragment.requireContext()),
                    fragment.requireContext().resources.getDimension(R.dimen.margin_main).toInt(),
                    fragment.requireContext().resources.getDimension(R.dimen.total_width).toInt())

                val margin = scale.toPx()
                val actionsLayoutParams = fragment.binding?.actionsLayout?.layoutParams as ViewGroup.MarginLayoutParams
                val headerLayoutParams = fragment.binding?.headerLayout?.layoutParams as ViewGroup.MarginLayoutParams

                // Both layouts get the same left and right margin and no top or bottom margin; the
                // params are assigned back so the views pick up the change.
                actionsLayoutParams.setMargins(margin, 0, margin, 0)
                headerLayoutParams.setMargins(margin, 0, margin, 0)
                fragment.binding?.actionsLayout?.layoutParams = actionsLayoutParams
                fragment.binding?.headerLayout?.layoutParams = headerLayoutParams
            }
        } else {
            // 260 dp converted to pixels is shared by header, hero image and trailer divider so
            // the three line up.
            val px = 260.toPx()
            fragment.binding?.headerLayout?.layoutParams?.height = px
            fragment.binding?.heroImage?.layoutParams?.height = px
            fragment.binding?.trailerDivider?.layoutParams?.height = px
        }

        // Person items are treated like VOD covers and go to closeImage; the same flag later
        // decides whether a second, blurred load follows.
        val isVodCover = type == ImageAssetType.VOD_COVER || item.isPerson()
        val imageView = if (isVodCover) {
            fragment.binding?.closeImage
        } else {
            fragment.binding?.heroImage
        }

        // profiledUrl, not the raw url, is passed so both loads use the profiled address.
        fragment.loadImage(
            imageUrl = profiledUrl,
            imageView = imageView,
            blur = false,
            onResourceReady = BackgroundImageSuccessCallback(
                continuation = continuation,
                fragment = fragment,
                isVodCover = isVodCover,
                url = profiledUrl,
            ),
            onLoadFailed = LoadFailedCallback(continuation),
        )
    }
}
