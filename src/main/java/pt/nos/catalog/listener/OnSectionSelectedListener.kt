/*
 * Callback contract with one no-argument method implementers must provide.
 */
package pt.nos.catalog.listener

interface OnSectionSelectedListener {
    fun onSectionSelected()
}
