/*
 * Collects stateless Android view helpers: screen sizes read from display metrics, colour swaps
 * for enabling and disabling buttons, text split across several typefaces with CustomTypeFaceSpan,
 * Glide image loads with crop, circle, error and blur options, an on-screen visibility test, a
 * proportion helper and the seeding of a fixed action list into an ActionRepository. Each image
 * loader builds one Glide request bound to the given context and returns its ViewTarget so the
 * caller can keep or clear it. The only shared state touched is the repository, which the seeding
 * function empties and then refills in that order.
 */
package pt.nos.libraries.commons_views

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget

import pt.nos.libraries.commons_utils.px
import pt.nos.libraries.commons_utils.toDp
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ShortcutAction
import pt.nos.libraries.data_repository.repositories.ActionRepository

//region DISPLAY METRICS
fun getScreenWidthDp(context: Context) = context.resources.displayMetrics.widthPixels.toDp()
/**
 * Raw pixel width with no conversion, unlike getScreenWidthDp, which passes the same value through
 * toDp.
 */
fun getScreenWidthPx(context: Context) = context.resources.displayMetrics.widthPixels
/**
 * Same value as Context.getScreenHeightInPx below; one takes the context as an argument, the other
 * is an extension on it.
 */
fun getScreenHeightPx(context: Context) = context.resources.displayMetrics.heightPixels
fun Context.getScreenHeightInPx() = resources.displayMetrics.heightPixels

/**
 * getDimension already returns pixels scaled for the display density, and toInt truncates rather
 * than rounds, so 10.7 becomes 10.
 */
fun Context.getDimensionInPx(dimen: Int) = resources.getDimension(dimen).toInt()
//endregion

//region BUTTONS
fun Button.enableNosButton() {
    // Colours are resolved from the button's own context on each call, and nothing stores the
    // previous colours, so disableNosButton is the only way back from this state.
    isEnabled = true
    setBackgroundColor(ContextCompat.getColor(context, R.color.nos_white_FFFFFF))
    setTextColor(ContextCompat.getColor(context, R.color.nos_grey_1e1f27))
}

/**
 * Mirrors enableNosButton; the two colour pairs must be kept in step by hand, because neither
 * function reads the button's current look.
 */
fun Button.disableNosButton() {
    isEnabled = false
    setBackgroundColor(ContextCompat.getColor(context, R.color.nos_grey_35363e))
    setTextColor(ContextCompat.getColor(context, R.color.nos_grey_74757d))
}
//endregion

//region CUSTOM TYPEFACE SPANS
fun TextView.setTextWithTwoFonts(context: Context, text: String,
                                 @FontRes font1Id: Int, @FontRes font2Id: Int,
                                 font1Start: Int, font1End: Int, font2Start: Int, font2End: Int) {
    // Takes the lower of font2Start and font2End as the span start, so a start past the end is
    // pulled back to the end; font1's indices are passed to setSpan as given.
    val fontStart: Int = if (font2Start > font2End) font2End else font2Start
    // getFont returns a nullable Typeface, so the !! turns an unresolvable font resource into a
    // NullPointerException rather than a fallback font.
    val face1 = ResourcesCompat.getFont(context, font1Id)!!
    val face2 = ResourcesCompat.getFont(context, font2Id)!!

    val spannableString = SpannableStringBuilder(text)
    // Ranges are end-exclusive, so on "Hello World" 0..5 covers "Hello"; EXCLUSIVE_EXCLUSIVE keeps
    // the span from growing when text is inserted at either edge.
    spannableString.setSpan(CustomTypeFaceSpan(face1), font1Start, font1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(CustomTypeFaceSpan(face2), fontStart, font2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Assigning the builder replaces any previous text and spans on the view.
    this.text = spannableString
}

fun TextView.setTextWithThreeFonts(context: Context, text: String,
                                 @FontRes font1Id: Int, @FontRes font2Id: Int, @FontRes font3Id: Int,
                                 font1Start: Int, font1End: Int, font2Start: Int, font2End: Int, font3Start: Int, font3End: Int) {
    // Each of the second and third ranges gets the same start normalisation as in
    // setTextWithTwoFonts; the first range is used unchanged.
    val fontTwoStart2 = if (font2Start > font2End) font2End else font2Start
    val fontThreeStart2 = if (font3Start > font3End) font3End else font3Start
    // As in the two-font version, a font that cannot be resolved throws here before any span is
    // built.
    val face1 = ResourcesCompat.getFont(context, font1Id)!!
    val face2 = ResourcesCompat.getFont(context, font2Id)!!
    val face3 = ResourcesCompat.getFont(context, font3Id)!!

    val spannableString = SpannableStringBuilder(text)
    spannableString.setSpan(CustomTypeFaceSpan(face1), font1Start, font1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(CustomTypeFaceSpan(face2), fontTwoStart2, font2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(CustomTypeFaceSpan(face3), fontThreeStart2, font3End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    this.text = spannableString
}
//endregion

//region IMAGE LOADING FUNCTIONS
fun ImageView.simpleImageLoad(context: Context, url: String?, cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.RESOURCE): ViewTarget<ImageView, Drawable> {
    // Glide.with(context) ties the request to that context's lifecycle; the default RESOURCE
    // strategy caches the decoded, transformed result on disk rather than the original download.
    return Glide.with(context)
        .load(url)
        .diskCacheStrategy(cacheStrategy)
        .into(this)
}

/**
 * Same request as simpleImageLoad, plus a listener that lets the caller react once the drawable
 * arrives.
 */
fun ImageView.simpleImageLoadWithReadyAction(context: Context, url: String?, cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.RESOURCE, onReady: () -> Unit): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(url)
        .diskCacheStrategy(cacheStrategy)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // onReady runs only on success, so a caller waiting on it gets no signal when the
                // load fails.
                onReady()
                // Returning false lets Glide still put the drawable into the view; returning true
                // would mark it handled and leave the view unset.
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // False hands the failure back to Glide's normal handling; no error drawable is
                // set on this request.
                return false
            }
        })
        .into(this)
}

/**
 * Unlike the first two loaders there is no default cache strategy; centerCrop scales the image to
 * fill the view and cuts off the overflow.
 */
fun ImageView.simpleImageLoadWithCenterCrop(context: Context, url: String?, cacheStrategy: DiskCacheStrategy): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(url)
        .centerCrop()
        .diskCacheStrategy(cacheStrategy)
        .into(this)
}

/**
 * circleCropTransform crops the image to a circle inside the target bounds.
 */
fun ImageView.simpleRoundedImageLoad(context: Context, url: String?, cacheStrategy: DiskCacheStrategy): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .diskCacheStrategy(cacheStrategy)
        .into(this)
}

/**
 * With no fallback drawable set, Glide also shows the error drawable when url is null.
 */
fun ImageView.simpleLoadImageWithErrorPlaceholder(context: Context, url: String?, cacheStrategy: DiskCacheStrategy, @DrawableRes errorPlaceholder: Int): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(url)
        .error(errorPlaceholder)
        .diskCacheStrategy(cacheStrategy)
        .into(this)
}

/**
 * Defaults of 20 and 3 are passed straight to NOSBlurTransformation; transform replaces any other
 * transformation on this request.
 */
fun ImageView.loadImageWithBlur(
    context: Context,
    url: String?,
    cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.RESOURCE,
    radius: Int = 20,
    sampling: Int = 3
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(url)
        .transform(NOSBlurTransformation(radius, sampling))
        .diskCacheStrategy(cacheStrategy)
        .into(this)
}

/**
 * The error drawable is shown as-is, because Glide does not apply the request's transformations to
 * placeholder or error drawables, so it appears unblurred.
 */
fun ImageView.loadImageWithBlurAndErrorPlaceHolder(
    context: Context,
    url: String?,
    cacheStrategy: DiskCacheStrategy,
    @DrawableRes errorPlaceholder: Int,
    radius: Int = 20,
    sampling: Int = 3
): ViewTarget<ImageView, Drawable> {
    return Glide.with(context)
        .load(url)
        .error(errorPlaceholder)
        .transform(NOSBlurTransformation(radius, sampling))
        .diskCacheStrategy(cacheStrategy)
        .into(this)
}
//endregion

//region OTHER OWN PROPRIETY FUNCTIONS
fun isTablet(context: Context): Boolean {
    // The answer comes from a boolean resource, so it follows whichever resource qualifier the
    // system picks for the current configuration.
    return context.resources.getBoolean(R.bool.isTablet)
}

/**
 * Returns false for a null argument or when isShown is false, meaning the view or one of its
 * ancestors is not visible or the view is not attached.
 */
fun isViewVisibleOnScreen(context: Context?, view: View?): Boolean {
    return if (view != null && context != null) {
        if (!view.isShown) {
            false
        } else {
            // The width is rebuilt from the dp width through toPx, while the height is taken in
            // pixels directly.
            val screenRect = Rect(0, 0, getScreenWidthDp(context).toPx(), getScreenHeightPx(context))

            // getGlobalVisibleRect fills the view's visible bounds in window coordinates;
            // intersect returns whether they overlap the screen rect, so a view at top 2000 on a
            // 1920-pixel-high screen gives false.
            Rect().also { rect ->
                view.getGlobalVisibleRect(rect)
            }.intersect(screenRect)
        }
    } else false
}

/**
 * Multiplies before dividing and truncates, so (3, 10, 4) gives 30 / 4 = 7; any c of zero or below
 * returns 0 instead of dividing, and a * b can overflow Int before the division.
 */
fun ruleOfThree(a: Int, b: Int, c: Int): Int {
    return if (c > 0) a * b / c else 0
}

/**
 * Float version of the same proportion: (3, 10, 4) gives 7.5; a zero, negative or NaN c fails the
 * c > 0 test and returns 0f.
 */
fun ruleOfThree(a: Float, b: Float, c: Float): Float {
    return if (c > 0) a * b / c else 0f
}

// The list below names the entity's columns by their older names: shortcuts have every flag
// false, the main-asset ones are "more" actions, the primordial ones are hero actions and the
// trailer one carries the banner.
private fun ShortcutAction(actionName: String, actionMessage: String, isMainAsset: Boolean, isPromoAction: Boolean, hasBanner: Boolean, res: Int? = null) =
    ShortcutAction(action = actionName, name = actionMessage, isMoreAction = isMainAsset, isHeroAction = isPromoAction, isTrailerAction = hasBanner, drawableId = res)

/**
 * Entries that omit res keep the helper's default and get a null drawableId; "watch" appears
 * twice, once with all flags false and once as a promo action, so an action name alone does not
 * identify an entry.
 */
fun insertShortcutAndPrimordialActions(actionRepository: ActionRepository) {
    // Holds 32 entries: 11 plain shortcuts with icons, 8 main-asset ones, 11 promo ones, the
    // trailer entry with the banner flag, and "watch_together", whose message repeats its action
    // name.
    val listActions = arrayListOf(
        // shortcut actions
        ShortcutAction(
            actionName = "startover", actionMessage = "Ver do início",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_restart
        ),
        ShortcutAction(
            actionName = "watch", actionMessage = "Ver do início",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_restart
        ),
        ShortcutAction(
            actionName = "record_single", actionMessage = "Gravar",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_recordings_default
        ),
        ShortcutAction(
            actionName = "record_series", actionMessage = "Gravar",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_recordings_default
        ),
        ShortcutAction(
            actionName = "keep_single", actionMessage = "Gravar",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_recordings_default
        ),
        ShortcutAction(
            actionName = "keep_series", actionMessage = "Gravar",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_recordings_default
        ),
        ShortcutAction(
            actionName = "manage_single_recording", actionMessage = "Gerir gravação",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_recordings
        ),
        ShortcutAction(
            actionName = "manage_series_recording", actionMessage = "Gerir gravação",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_recordings
        ),
        ShortcutAction(
            actionName = "watch_later", actionMessage = "Ver mais tarde",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_watch_later
        ),
        ShortcutAction(
            actionName = "remove_watch_later", actionMessage = "Ver mais tarde",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_watch_later_active
        ),
        ShortcutAction(
            actionName = "ways_to_watch", actionMessage = "Como ver",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_where_to_watch
        ),
        ShortcutAction(
            actionName = "follow_series", actionMessage = "Seguir Série",
            isMainAsset = true, isPromoAction = false, hasBanner = false
        ),
        ShortcutAction(
            actionName = "unfollow_series", actionMessage = "Deixar de seguir",
            isMainAsset = true, isPromoAction = false, hasBanner = false
        ),
        ShortcutAction(
            actionName = "redeem_voucher_agg", actionMessage = "Ativar código promoção",
            isMainAsset = true, isPromoAction = false, hasBanner = false
        ),
        ShortcutAction(
            actionName = "redeem_tvod_voucher_rental", actionMessage = "Alugar com código promoção",
            isMainAsset = true, isPromoAction = false, hasBanner = false
        ),
        ShortcutAction(
            actionName = "redeem_tvod_voucher_purchase", actionMessage = "Comprar com código promoção",
            isMainAsset = true, isPromoAction = false, hasBanner = false
        ),
        ShortcutAction(
            actionName = "redeem_bvod_voucher_rental", actionMessage = "Alugar com código promoção",
            isMainAsset = true, isPromoAction = false, hasBanner = false
        ),
        ShortcutAction(
            actionName = "redeem_bvod_voucher_purchase", actionMessage = "Comprar com código promoção",
            isMainAsset = true, isPromoAction = false, hasBanner = false
        ),
        ShortcutAction(
            actionName = "go_to_main_asset", actionMessage = "Subscrever",
            isMainAsset = true, isPromoAction = false, hasBanner = false
        ),

        // primordial actions
        ShortcutAction(
            actionName = "watch", actionMessage = "Ver",
            isMainAsset = false, isPromoAction = true, hasBanner = false
        ),
        ShortcutAction(
            actionName = "resume", actionMessage = "Continuar a ver",
            isMainAsset = false, isPromoAction = true, hasBanner = false
        ),
        ShortcutAction(
            actionName = "rent_tvod", actionMessage = "Alugar HD",
            isMainAsset = false, isPromoAction = true, hasBanner = false
        ),
        ShortcutAction(
            actionName = "purchase_tvod", actionMessage = "Comprar HD",
            isMainAsset = false, isPromoAction = true, hasBanner = false
        ),
        ShortcutAction(
            actionName = "follow_person", actionMessage = "Seguir pessoa",
            isMainAsset = false, isPromoAction = true, hasBanner = false
        ),
        ShortcutAction(
            actionName = "unfollow_person", actionMessage = "Deixar de seguir",
            isMainAsset = false, isPromoAction = true, hasBanner = false
        ),
        ShortcutAction(
            actionName = "subscribe_svod", actionMessage = "Subscrever",
            isMainAsset = false, isPromoAction = true, hasBanner = false
        ),
        ShortcutAction(
            actionName = "subscribe_svod_promotion", actionMessage = "Ativar código promo",
            isMainAsset = false, isPromoAction = true, hasBanner = false
        ),
        ShortcutAction(
            actionName = "redeem_svod_voucher", actionMessage = "Ativar código promo",
            isMainAsset = false, isPromoAction = true, hasBanner = false
        ),
        ShortcutAction(
            actionName = "rent_bvod", actionMessage = "Alugar HD",
            isMainAsset = false, isPromoAction = true, hasBanner = false
        ),
        ShortcutAction(
            actionName = "purchase_bvod", actionMessage = "Comprar HD",
            isMainAsset = false, isPromoAction = true, hasBanner = false
        ),
        ShortcutAction(
            actionName = "watch_trailer", actionMessage = "Ver trailer",
            isMainAsset = false, isPromoAction = false, hasBanner = true, res = R.drawable.ic_playable_indicator
        ),
        ShortcutAction(
            actionName = "watch_together", actionMessage = "watch_together",
            isMainAsset = false, isPromoAction = false, hasBanner = false, res = R.drawable.ic_watch_together
        )
    )

    // The delete runs first so repeated calls do not pile up copies; doing the insert first would
    // wipe the rows just written.
    actionRepository.deleteShortcutAndPrimordialActions()
    actionRepository.insertShortcutAndPrimordialActions(listActions)
}
//endregion
