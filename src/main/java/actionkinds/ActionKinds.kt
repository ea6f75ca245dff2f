package actionkinds

import app.actions.ActionNamed
import app.actions.DynamicPanel

/** Named action kinds the analytics extensions compare panels with. */
object ActionKinds {
    /** The view panel: its provider comes from the chosen action's properties. */
    @JvmField
    val VIEW: ActionNamed = DynamicPanel("view")
}
