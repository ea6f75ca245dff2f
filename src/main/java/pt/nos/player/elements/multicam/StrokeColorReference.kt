/*
 * A suspend-shaped callback that takes a Boolean and a continuation, and sets the receiver card's
 * stroke colour from that Boolean.
 */
package pt.nos.player.elements.multicam

import app.resources5.ColorRes
import compat.ContextColors
import kotlin.coroutines.Continuation

class StrokeColorReference(
    private val receiver: CameraItem
) : Function2<Boolean, Continuation<Unit>, Any?> {
    override fun invoke(
        p1: Boolean,
        p2: Continuation<Unit>
    ): Any? {
        // True picks ColorRes.nos_lime_bad80a and false picks transparent; with no binding or card
        // nothing changes, and the continuation is never used, so Unit is returned without
        // suspending.
        receiver.binding?.card?.let { card ->
            card.setStrokeColor(ContextColors.getColor(card.context, if (p1) ColorRes.nos_lime_bad80a else android.R.color.transparent))
        }
        return Unit
    }
}
