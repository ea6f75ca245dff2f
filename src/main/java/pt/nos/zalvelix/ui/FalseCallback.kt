/*
 * Condition that always answers false; used as LoadBackgroundImageBlock's condition, it never
 * skips the load.
 */
package pt.nos.zalvelix.ui

internal object FalseCallback : () -> Boolean {
    override fun invoke(): Boolean = false
}
