package pt.nos.zalvelix.ui

import java.util.concurrent.atomic.AtomicBoolean

// Supplies the flag's current value as the skip condition for the background image.
internal class FallbackImageGetter(
    private val flag: AtomicBoolean,
) : () -> Boolean {
    /**
     * The flag is read on each call, so later changes are seen.
     */
    override fun invoke() = flag.get()
}
