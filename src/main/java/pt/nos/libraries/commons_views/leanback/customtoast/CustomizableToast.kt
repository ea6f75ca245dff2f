/*
 * Shows one transient message view inside a container the caller supplies, fading the container in
 * and optionally out again. Each show call inflates the toast layout, replaces whatever the
 * container held, gives the new view a fresh id and animates the container's alpha to 1. When a
 * non-negative time is passed, the end of that fade schedules hideCustomToast with the same id. A
 * delayed hide from an older toast then skips a newer one that has replaced it.
 */
package pt.nos.libraries.commons_views.leanback.customtoast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.commons_views.R
import pt.nos.libraries.commons_views.databinding.ToastNosLeanbackItemBinding

class CustomizableToast {

    companion object {

        /**
         * Suits the time parameters, which are milliseconds because they end up as the postDelayed
         * delay in hideCustomToast.
         */
        const val GENERIC_TOAST_ACTIVE_TIME: Long = 2000

        /**
         * Inflates the shared toast layout with the given text and icon, then repositions the icon
         * before returning the unattached root.
         */
        private fun buildGenericToast(
            context: Context,
            message: String,
            @DrawableRes iconRes: Int
        ): ConstraintLayout {

            val binding = ToastNosLeanbackItemBinding.inflate(LayoutInflater.from(context))

            binding.toastMessageTxt.text = message
            binding.toastIndicatorImage.setImageResource(iconRes)

            val iconLayoutParams = binding.toastIndicatorImage.layoutParams as ConstraintLayout.LayoutParams

            // Clearing the bottom constraint and adding a top margin places the icon from the top
            // instead of holding it against the bottom.
            iconLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            iconLayoutParams.topMargin = 12.toPx()

            // Reassigning the params is what makes the view pick up the edited constraint and
            // margin.
            binding.toastIndicatorImage.layoutParams = iconLayoutParams

            return binding.root
        }

        /**
         * A time of -1 (the default) keeps the toast until hideCustomToast is called. Any value
         * from 0 up schedules an automatic hide that many milliseconds after the fade-in ends.
         */
        private fun showGenericToast(
            toastView: View,
            parentView: ViewGroup,
            delayTheStartOfAnimation: Boolean,
            time: Long = -1,
        ) {
            // The fresh id lets hideCustomToast tell whether this toast is still the one on
            // screen.
            toastView.id = View.generateViewId()

            // The container holds one toast at a time. Alpha is zeroed before adding so the new
            // view never appears at full opacity.
            parentView.removeAllViews()
            parentView.alpha = 0F
            parentView.addView(toastView)
            parentView.visibility = View.VISIBLE

            // Stops any running fade, such as a hide in progress, so it cannot pull alpha down
            // while the new toast appears.
            parentView.animate().cancel()

            if (delayTheStartOfAnimation) {
                parentView.postDelayed({
                    // During the 500 ms wait another show call may have replaced this view; this
                    // stale fade-in is then skipped.
                    if (parentView.getChildAt(0) !== toastView) return@postDelayed
                    ViewCompat.animate(parentView)
                        .setDuration(300)
                        .alpha(1F)
                        .setListener(object : ViewPropertyAnimatorListener {
                            override fun onAnimationStart(view: View) {

                            }

                            override fun onAnimationEnd(view: View) {
                                // Example on the delayed path with time = 2000: the fade-in starts
                                // at 500 ms and ends at 800 ms, and the fade-out starts at 2800 ms
                                // and finishes at 3300 ms.
                                if (time > -1)
                                    hideCustomToast(parentView, time, toastView.id)
                            }

                            override fun onAnimationCancel(view: View) {

                            }

                        })
                }, 500)

            } else {
                // Without the delay the fade-in starts at once and runs 500 ms rather than 300 ms.
                ViewCompat.animate(parentView)
                    .setDuration(500)
                    .alpha(1F)
                    .setListener(object : ViewPropertyAnimatorListener {
                        override fun onAnimationStart(view: View) {

                        }

                        override fun onAnimationEnd(view: View) {
                            if (time > -1)
                                hideCustomToast(parentView, time, toastView.id)

                        }

                        override fun onAnimationCancel(view: View) {

                        }

                    })
            }
        }

        fun showCustomInformationToast(
            context: Context,
            message: String,
            parentView: ViewGroup,
            delayTheStartOfAnimation: Boolean = false,
            time: Long = -1,
        ) {
            val toastView =
                buildGenericToast(context, message, R.drawable.ic_toast_information)

            showGenericToast(
                toastView = toastView,
                parentView = parentView,
                delayTheStartOfAnimation = delayTheStartOfAnimation,
                time = time
            )
        }

        fun showActionSucceedToast(
            context: Context,
            message: String,
            parentView: ViewGroup,
            delayTheStartOfAnimation: Boolean = false,
            time: Long = -1,
        ) {
            val toastView =
                buildGenericToast(context, message, R.drawable.ic_toast_success)

            showGenericToast(
                toastView = toastView,
                parentView = parentView,
                delayTheStartOfAnimation = delayTheStartOfAnimation,
                time = time
            )
        }

        /**
         * Builds its view inline with the dpad controls icon and keeps the layout's own icon
         * constraints. It then follows the same replace, fade-in and optional timed-hide flow as
         * showGenericToast.
         */
        fun showLongPressableToast(
            context: Context,
            message: String,
            parentView: ViewGroup,
            delayStartOfAnimation: Boolean = false,
            time: Long = -1,
            animationStateChanged: ((active: Boolean) -> Unit)? = null
        ) {
            val binding = ToastNosLeanbackItemBinding.inflate(LayoutInflater.from(context))

            binding.toastMessageTxt.text = message

            val iconRes = R.drawable.ic_tv_dpad_generic_controls

            binding.toastIndicatorImage.setImageResource(iconRes)

            val toastView = binding.root

            toastView.id = View.generateViewId()

            parentView.removeAllViews()
            parentView.addView(toastView)
            parentView.alpha = 0F
            parentView.visibility = View.VISIBLE

            parentView.animate().cancel()

            // Only this delayed path reports animationStateChanged: true when the fade-in starts,
            // false when it ends or is cancelled.
            if (delayStartOfAnimation){
                parentView.postDelayed({
                    if (parentView.getChildAt(0) !== toastView) return@postDelayed
                    ViewCompat.animate(parentView)
                        .setDuration(300)
                        .alpha(1F)
                        .setListener(object : ViewPropertyAnimatorListener {
                            override fun onAnimationStart(view: View) {

                                animationStateChanged?.invoke(true)
                            }

                            override fun onAnimationEnd(view: View) {
                                animationStateChanged?.invoke(false)

                                if (time > -1)
                                    hideCustomToast(parentView, time, toastView.id)
                            }

                            override fun onAnimationCancel(view: View) {
                                animationStateChanged?.invoke(false)
                            }

                        })
                }, 500)

            } else {
                // The immediate path fades in over 300 ms and never invokes animationStateChanged.
                ViewCompat.animate(parentView)
                    .setDuration(300)
                    .alpha(1F)
                    .setListener(object : ViewPropertyAnimatorListener {
                        override fun onAnimationStart(view: View) {

                        }

                        override fun onAnimationEnd(view: View) {
                            if (time > -1)
                                hideCustomToast(parentView, time, toastView.id)

                        }

                        override fun onAnimationCancel(view: View) {

                        }

                    })
            }
        }

        /**
         * Fades the container's alpha to 0 over 500 ms after startDelay. The child stays attached
         * and the container stays VISIBLE. The cancel runs immediately, so only the fade-out is
         * postponed.
         */
        fun hideCustomToast(parentView: ViewGroup, startDelay: Long = 0, viewId: Int? = null, animationStateChanged: ((active: Boolean) -> Unit)? = null) {
            parentView.animate().cancel()

            parentView.postDelayed({
                // A null viewId hides whatever is shown. Otherwise the fade runs only while that
                // id is still the first child; an empty container gives null here, so a given id
                // is skipped.
                if (viewId == parentView.getChildAt(0)?.id || viewId == null) {
                    ViewCompat.animate(parentView)
                        .setDuration(500)
                        .alpha(0F)
                        .setListener(object : ViewPropertyAnimatorListener {
                            override fun onAnimationStart(view: View) {
                                animationStateChanged?.invoke(true)
                            }

                            override fun onAnimationEnd(view: View) {
                                animationStateChanged?.invoke(false)
                            }

                            override fun onAnimationCancel(view: View) {
                                animationStateChanged?.invoke(false)
                            }

                        })
                }
            }, startDelay)
        }

    }
}
