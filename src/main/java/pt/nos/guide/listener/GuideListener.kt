/*
 * Declares one callback, refreshGuideLiveContentInfo, taking no arguments and returning nothing.
 */
package pt.nos.guide.listener

interface GuideListener {
    fun refreshGuideLiveContentInfo()
}
