/*
 * Serves as a (key, size) callback that reports each key cleaned from the menu fragment's saved
 * state as a technical analytics event, with sizes from before and after the clean.
 */
package pt.nos.menu

import android.os.Bundle
import bundles.bundleSize
import app.analytics.events.CleanBundleTechnicalEvent

class SaveInstanceStateCleanup(
    private val fragment: MenuFragment,
    private val bundle: Bundle
) : (String, Long?) -> Unit {

    override fun invoke(key: String, value: Long?) {
        val currentContext = fragment.currentContext
        val fragmentName = MenuFragment::class.simpleName!!
        // The size before comes from the caller. The size after is measured from the bundle when
        // invoke runs.
        val sizeBeforeClean = value ?: -1L
        // A missing size on either side is reported as -1, so the event always carries numbers.
        val sizeAfterClean = bundleSize(bundle) ?: -1L
        val message = "key = $key was cleaned"

        val event = CleanBundleTechnicalEvent(
            currentContext,
            fragmentName,
            sizeBeforeClean,
            sizeAfterClean,
            message
        )

        fragment.analyticsManager.logCleanBundleTechnicalEvent(event)
    }
}
