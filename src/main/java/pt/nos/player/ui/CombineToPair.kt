/*
 * Pairs the two lists as given, holding the same list references without copying or zipping.
 */
package pt.nos.player.ui

internal fun <A, B> combineToPair(a: List<A>, b: List<B>): Pair<List<A>, List<B>> = a to b
