/*
 * Callback the pager adapter fires when a page view leaves the window.
 */
package pt.nos.onboarding

interface OnPageChanged {
    fun onPageChanged()
}
