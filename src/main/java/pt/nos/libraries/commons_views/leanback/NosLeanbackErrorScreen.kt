/*
 * Fills a TV-style error screen with a title, a description, up to two buttons and a help QR image
 * loaded through Glide. The view inflates its layout once, and either setView overload fills those
 * views. The first overload takes a UI model with ready click lambdas; the second takes an
 * AppDictionaryError and turns its first two actions into buttons that pass their action type and
 * this view to a handler. Views without data are hidden. The QR views stay as they were until
 * Glide reports success or failure.
 */
package pt.nos.libraries.commons_views.leanback

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pt.nos.libraries.commons_views.databinding.FragmentErrorBinding
import pt.nos.libraries.commons_views.utils.getErrorMessageSpannable
import pt.nos.libraries.data_repository.enums.AppDictionaryActionType
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError

class NosLeanbackErrorScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent = true adds the layout's views straight into this
     * ConstraintLayout, so the binding's views are this screen's own children.
     */
    private val binding = FragmentErrorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Every field may be null, and null hides the matching view. qrCodeUrl has a default, so the
     * QR image is requested unless a caller passes null on purpose.
     */
    data class ErrorScreenLeanbackUiModel(
        val title: String?,
        val message: String?,
        val code: String?,
        val btnPrimaryText: String?,
        val btnSecondaryText: String?,
        val btnPrimaryClick: (() -> Unit)?,
        val btnSecondaryClick: (() -> Unit)?,
        val qrCodeUrl: String? = "https://api.qrserver.com/v1/create-qr-code/?bgcolor=dddee3&color=35363E&margin=8&data=https://support.example/help-tv"
    )


    private var retryEvent: (() -> Unit)? = null
    private var logoutEvent: (() -> Unit)? = null
    /**
     * Keeps the last model given to the first setView overload. The dictionary overload does not
     * update it.
     */
    private var mErrorScreenLeanbackUiModel: ErrorScreenLeanbackUiModel? = null

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
    }

    fun setRetryEvent(retryEvent: () -> Unit) {
        this.retryEvent = retryEvent
    }

    fun setLogoutEvent(logoutEvent: () -> Unit) {
        this.logoutEvent = logoutEvent
    }


    /**
     * Each call resets visibility for every field it covers. Calling it again on the same view
     * replaces the earlier text and visibility.
     */
    fun setView(uiModel: ErrorScreenLeanbackUiModel) {
        mErrorScreenLeanbackUiModel = uiModel

        uiModel.let {

            // The let ... ?: run pattern shows and fills the view when the value is present.
            // Otherwise it hides the view with GONE, so the layout closes the gap.
            it.title?.let { title ->
                binding.txtTitle.isVisible = true
                binding.txtTitle.text = title
            } ?: run {
                binding.txtTitle.isVisible = false
            }

            it.message?.let { description ->
                binding.txtDescription.isVisible = true
                binding.txtDescription.text = description
            } ?: run {
                binding.txtDescription.isVisible = false
            }

            it.btnPrimaryText?.let { btnPrimaryText ->
                binding.btnPrimary.isVisible = true
                binding.btnPrimary.text = btnPrimaryText
                // Moves D-pad focus to the primary button when it is shown, so the user can act on
                // the screen without navigating to it first.
                binding.btnPrimary.requestFocus()
            } ?: run {
                binding.btnPrimary.isVisible = false
            }

            it.btnSecondaryText?.let { btnPrimaryText ->
                binding.btnSecondary.isVisible = true
                binding.btnSecondary.text = btnPrimaryText
            } ?: run {
                binding.btnSecondary.isVisible = false
            }

            // A click listener is set only when a lambda is given. Button visibility depends only
            // on the text fields.
            it.btnPrimaryClick?.let { btnPrimaryClick ->
                binding.btnPrimary.setOnClickListener { btnPrimaryClick() }
            }

            it.btnSecondaryClick?.let { btnSecondaryClick ->
                binding.btnSecondary.setOnClickListener { btnSecondaryClick() }
            }

            // The help text and QR image change visibility only in the callbacks below, after the
            // request finishes. While loading, they keep whatever state they had before.
            it.qrCodeUrl?.let { qrCodeUrl->

                Glide.with(this)
                    .load(qrCodeUrl)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // INVISIBLE, not GONE, keeps the space of the help area, so the rest
                            // of the layout does not move when the image fails.
                            binding.txtHelpDescription.visibility = INVISIBLE
                            binding.imgHelpQrCode.visibility = INVISIBLE
                            // Returning false lets Glide go on with its usual handling of the
                            // target after this callback.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.txtHelpDescription.visibility = VISIBLE
                            binding.imgHelpQrCode.visibility = VISIBLE
                            return false
                        }
                    })
                    .into(binding.imgHelpQrCode)


            } ?: run {
                binding.txtHelpDescription.visibility = INVISIBLE
                binding.imgHelpQrCode.visibility = INVISIBLE
            }
        }
    }

    /**
     * Buttons come from appDictionaryError.actions by position: index 0 fills the primary button
     * and index 1 fills the secondary one. Any later actions are ignored. The handler gets the
     * action type and this view, so it can act on the screen itself.
     */
    fun setView(appDictionaryError: AppDictionaryError, appDictionaryEventHandler: (type: AppDictionaryActionType, errorScreen: NosLeanbackErrorScreen?) -> Unit) {

        appDictionaryError.let {

            it.title?.let { title ->
                binding.txtTitle.isVisible = true
                binding.txtTitle.text = title
            } ?: run {
                binding.txtTitle.isVisible = false
            }

            // The description comes from getErrorMessageSpannable rather than a plain string. A
            // null result hides the description view.
            it.getErrorMessageSpannable(binding.txtDescription.context)?.let { spannable ->
                binding.txtDescription.isVisible = true
                binding.txtDescription.text = spannable
            } ?: run {
                binding.txtDescription.isVisible = false
            }

            // getOrNull avoids an index error. A null or empty actions list ends in the run
            // branch, which hides the primary button.
            it.actions?.getOrNull(0)?.let { appDictionaryAction ->
                val actionText = appDictionaryAction.text
                val type = appDictionaryAction.type

                // An action needs both a type and a text to show its button. For example, an
                // action with text "Retry" but a null type leaves the button hidden, as does a
                // type with no text.
                if (type != null && actionText != null) {
                    binding.btnPrimary.isVisible = true
                    binding.btnPrimary.text = actionText
                    binding.btnPrimary.requestFocus()

                    // The type is captured here as a non-null value, so the handler always gets
                    // the type checked above.
                    binding.btnPrimary.setOnClickListener {
                        appDictionaryEventHandler(type, this)
                    }

                } else {
                    binding.btnPrimary.isVisible = false
                }
            } ?: run {
                binding.btnPrimary.isVisible = false
            }

            // With a one-element actions list, getOrNull(1) returns null and the secondary button
            // is hidden, while the primary button may still show.
            it.actions?.getOrNull(1)?.let { appDictionaryAction ->
                val actionText = appDictionaryAction.text
                val type = appDictionaryAction.type
                if (type != null && actionText != null) {
                    binding.btnSecondary.isVisible = true
                    binding.btnSecondary.text = actionText
                    binding.btnSecondary.setOnClickListener {
                        appDictionaryEventHandler(type, this)
                    }
                } else {
                    binding.btnSecondary.isVisible = false
                }
            } ?: run {
                binding.btnSecondary.isVisible = false
            }


            // The QR loading uses the shared helper here, so this overload and the model overload
            // follow the same visibility rules. The only difference is where the URL comes from.
            it.qrCodeUrl?.let { qrCodeUrl ->
                setQrCodeImage(qrCodeUrl)
            } ?: run {
                binding.txtHelpDescription.visibility = INVISIBLE
                binding.imgHelpQrCode.visibility = INVISIBLE
            }
        }
    }

    /**
     * Loads the URL into the QR image view, fit to its bounds. DiskCacheStrategy.RESOURCE caches
     * the decoded result, so a repeat load of the same URL can skip the network. The help text and
     * image become visible only in onResourceReady and are hidden again in onLoadFailed.
     */
    private fun setQrCodeImage(qrCode: String){
        Glide.with(this)
            .load(qrCode)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.txtHelpDescription.visibility = INVISIBLE
                    binding.imgHelpQrCode.visibility = INVISIBLE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.txtHelpDescription.visibility = VISIBLE
                    binding.imgHelpQrCode.visibility = VISIBLE
                    // Returning false leaves Glide to put the drawable into imgHelpQrCode itself.
                    // Only the visibility is handled here.
                    return false
                }
            })
            .into(binding.imgHelpQrCode)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        if (visibility == VISIBLE) {
            if (binding.btnPrimary.isVisible) {

            }
        }
    }
}
