/*
 * A full-screen error panel built on ConstraintLayout. It inflates a layout holding a title,
 * message, image, retry button and logout text. XML attributes set the initial grid flag, title
 * and message, and the init block then picks the image, shows the text and sets up the retry
 * button. Callers can later swap the text with setTitleAndMessage or showDictionaryError. The
 * companion setState changes the grid flag and then reapplies the image and retry button, because
 * both read that flag.
 */
package pt.nos.libraries.commons_views.elements

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat as ContextColors
import functional.types.ClickCallback
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError
import app.resources4.ColorRes
import app.resources4.DrawableRes as DrawableResources
import app.resources4.LayoutResources
import app.resources4.StringResources
import pt.nos.libraries.commons_views.R.styleable as StyleableResources
import app.resources4.ViewIds

/* =========================================================
   ROOT VIEW
   ========================================================= */

class ErrorFullScreenView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0)
{

    /**
     * Decides whether the retry button is shown and, in updateErrorImage's fallback case, whether
     * the generic error image is used. It is set from XML in init and changed later by setState.
     */
    private var isGridError: Boolean = true
    /**
     * Kept so refreshText can reapply it; an empty value hides the title view.
     */
    private var title: String
    private var message: String

    private val titleView: TextView
    private val messageView: TextView
    private val errorImage: ImageView
    private val retryButton: Button
    private val logoutView: TextView

    init {
        // The inflated layout must contain every id looked up below, or requireViewById throws.
        val view = inflate(context, LayoutResources.menu_error_view, this)

        titleView = view.requireViewById<TextView>(ViewIds.error_title)
        messageView = view.requireViewById<TextView>(ViewIds.error_message)
        errorImage = view.requireViewById<ImageView>(ViewIds.error_image)
        retryButton = view.requireViewById<Button>(ViewIds.btn_retry)
        logoutView = view.requireViewById<TextView>(ViewIds.logout)

        // Recycled only after every attribute has been read.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            StyleableResources.ErrorFullScreenView
        )

        // An absent attribute leaves the flag true, and a missing title or message becomes an
        // empty string.
        isGridError = typedArray.getBoolean(StyleableResources.ErrorFullScreenView_isGridError, true)
        title = typedArray.getString(StyleableResources.ErrorFullScreenView_title).orEmpty()
        message = typedArray.getString(StyleableResources.ErrorFullScreenView_message).orEmpty()

        // With all flags at their defaults, this shows ic_error_image when isGridError is true and
        // ic_empty_response otherwise.
        updateErrorImage(this)
        refreshText()
        setupRetryButton(context.getString(StringResources.retry_btn_text))

        typedArray.recycle()
    }

    /**
     * The text is only set while the button is visible; hiding it keeps the earlier label.
     */
    private fun setupRetryButton(text: String) {
        if (isGridError) {
            retryButton.visibility = View.VISIBLE
            retryButton.text = text

        } else {
            retryButton.visibility = View.GONE
        }
    }

    fun setTitleAndMessage(newTitle: String?, message: String) {
        // A null title becomes empty, which hides the title view.
        title = newTitle ?: ""
        this.message = message
        refreshText()
    }

    /**
     * Reads the stored title and message, so it undoes any text that showDictionaryError wrote
     * directly.
     */
    fun refreshText() {
        if (title.isEmpty()) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }

        messageView.text = message
    }

    fun showDictionaryError(error: AppDictionaryError) {

        val displayTitle = error.title

        // error.message wins when it is non-null; otherwise the component texts are joined with no
        // separator, with null texts as empty. For example, "No " and "signal" give "No signal",
        // and if both sources are null the result is "".
        val displayMessage =
            error.message
                ?: error.messageComponents
                    ?.joinToString(separator = "") { it.text ?: "" }
                .orEmpty()

        // Visibility follows the dictionary error's title
        if (displayTitle.isNullOrEmpty()) {
            // Writes the views directly without changing the stored title or message.
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = displayTitle
        }

        messageView.text = displayMessage

        // Only this exact server code picks the dedicated drawable; any other code, including
        // null, gets the generic error image.
        val imageResId = if (error.serverCode == "NTV110") {
            DrawableResources.error_no_internet_detected
        } else {
            DrawableResources.ic_error_image
        }

        errorImage.setImageResource(imageResId)
    }

    /* =========================================================
       ACTIONS
       ========================================================= */

    fun setRetryButtonAction(
        clickListener: ClickCallback
    ) {
        // Replaces any listener set earlier on the retry button.
        val listener = OnClickListener { clickListener() }
        retryButton.setOnClickListener(listener)
    }

    fun getLogout(): TextView = logoutView

    fun getBtnRetry(): Button = retryButton

    /* =========================================================
       COMPANION OBJECT
       ========================================================= */

    companion object {

        @JvmStatic
        fun setState(
            view: ErrorFullScreenView,
            isGridError: Boolean,
            retryText: String,
            showEmptyResponse: Boolean = false,
            isDeviceManagement: Boolean = false
        )
        {
            // Must be set before updateErrorImage and setupRetryButton, since both read it.
            view.isGridError = isGridError

            updateErrorImage(
                view = view,
                hasError = false,
                isEmptyResponse = showEmptyResponse,
                isDeviceManagement = isDeviceManagement
            )

            view.setupRetryButton(retryText)

            val titleColor =
                ContextColors.getColor(view.context, ColorRes.nos_white_FFFFFF)

            view.titleView.setTextColor(titleColor)
        }

        @JvmOverloads
        @JvmStatic
        fun updateErrorImage(
            view: ErrorFullScreenView,
            hasError: Boolean = false,
            isEmptyResponse: Boolean = false,
            isDeviceManagement: Boolean = false
        ) {
            val image = view.errorImage

            // Branch order sets the priority. For example, isDeviceManagement = true together with
            // isEmptyResponse = true still shows the device-management image.
            when {
                isDeviceManagement -> {
                    image.setImageResource(
                        DrawableResources.ic_device_managment
                    )
                }

                isEmptyResponse -> {
                    image.setImageResource(
                        DrawableResources.ic_empty_response
                    )
                }

                // If neither the grid flag nor hasError is set, control falls to the
                // empty-response image.
                view.isGridError || hasError -> {
                    image.setImageResource(
                        DrawableResources.ic_error_image
                    )
                }

                else -> {
                    image.setImageResource(
                        DrawableResources.ic_empty_response
                    )
                }
            }
        }
    }
}
