/*
 * Single no-argument callback that GuideSectionsPagerAdapter invokes each time one of its page
 * views detaches from the window.
 */
package pt.nos.guide.listener

interface OnGuideTabSelection {
    fun onGuideTabSelected()
}
