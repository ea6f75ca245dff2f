/*
 * Binds a list of Action items into shortcut buttons inflated from shortcut_action_button.
 * onCreateViewHolder checks the layout for its spacing, image and name children and wraps them in
 * a CardContentBinding. onBindViewHolder sizes each button for tablet or phone, then looks up the
 * item's lowercased action in the host's allShortcutActions map to choose its label, font, colour
 * and icon. Items whose action is absent from that map and starts with "more" become a single
 * "more" button, tracked across binds by moreAdded and morePosition. Each bind ends by setting, or
 * clearing, the container's ActionClickListener.
 */
package app.zalvelix.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.zalvelix.bindings.CardContentBinding
import app.resources5.ColorRes
import app.resources4.DimenRes
import app.resources4.FontRes
import app.resources4.ViewHelpersKt.getScreenWidthDp
import app.resources4.isTabletDevice
import app.resources4.proportion
import kotlin.jvm.internal.Ref
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.zalvelix.ui.ZalveLixViewModel
import pt.nos.iris.online.R
class ShortcutActionsAdapter(val shortcutActions: List<Action>,
                             val context: Context,
                             val host: ZalveLixViewModel): RecyclerView.Adapter<ProgrammeTabViewHolder>() {
    /**
     * Shared by every bind of this adapter. Only the first "more" item to be bound gets a label,
     * icon and click action, again whenever its position is bound. Other ones keep a null
     * clickedAction.
     */
    var moreAdded = false
    /**
     * Position that claimed the "more" button; NO_POSITION until the first "more" bind, after
     * which only this position can show it again.
     */
    private var morePosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgrammeTabViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.shortcut_action_button, parent, false)
        // The root must be a RelativeLayout; any other root type throws ClassCastException here.
        val layout = view as RelativeLayout
        var viewId = R.id.shortcut_button_spacing
        // Children are checked in the order spacing, image, name; the first null stops the chain
        // and falls through to the throw below.
        val divider = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, viewId)
        if (divider != null) {
            viewId = R.id.shortcut_image
            val image = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, viewId)
            if (image != null) {
                viewId = R.id.shortcut_name
                val label = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, viewId)
                if (label != null) {
                    // The RelativeLayout is passed twice, as the first two binding arguments.
                    return ProgrammeTabViewHolder(this,
                        CardContentBinding(layout, layout, divider, image, label))
                }
            }
        }
        // viewId holds the id of the first view missing from the inflated layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    override fun getItemCount(): Int {

        return shortcutActions.size
    }
    override fun onBindViewHolder(holder: ProgrammeTabViewHolder, position: Int) {
        val action = shortcutActions[position]
        // The cast needs the container's parent to supply MarginLayoutParams; this same object is
        // changed below and set back on the container afterwards.
        val layoutParams = holder.binding.container.layoutParams as MarginLayoutParams
        val adapter = holder.adapter
        // The width is in dp; every dp value below goes through toPx before it reaches a view.
        val screenWidth = getScreenWidthDp(adapter.context)
        if (adapter.context.isTabletDevice()) {
            val reducedSpacingTop = 9
            val reducedSpacingBottom = 16
            // The divider width is computed from the screen width with proportion(16, 960) and
            // then converted to pixels.
            val dividerWidth = screenWidth.proportion(16, 960).toPx()
            // Tablets keep the container's width and only get a 9 dp top and a 16 dp bottom
            // margin.
            layoutParams.setMargins(0,reducedSpacingTop.toPx(), 0, reducedSpacingBottom.toPx())
            holder.binding.divider.run {
                this.layoutParams.width = dividerWidth
                visibility = View.VISIBLE
            }
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the text from being
            // scaled a second time.
            holder.binding.label.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                adapter.context.resources.getDimension(DimenRes.font_size_12))
        } else {
            val containerHorizontalReducedSpacing = 8
            val containerHorizontalSpacing = 16
            // Phones split the screen evenly, taking 16 dp off each side and 8 dp for each gap
            // between items. With 360 dp and 4 items: (360 - 16 - 16 - 8 * 3) / 4 = 76 dp per
            // button. A single item gets no gap deduction.
            layoutParams.width =
                ((screenWidth - containerHorizontalSpacing
                        - containerHorizontalSpacing
                        - (containerHorizontalReducedSpacing
                        * (adapter.itemCount - 1)))
                        / adapter.itemCount).toPx()
        }

        // Reassigning the params requests a new layout, so the margin and width changes take
        // effect.
        holder.binding.container.layoutParams = layoutParams

        // Shortcut definitions keyed by lowercased action name; this lookup decides between the
        // "more" branch and the regular one.
        val railCache = adapter.host.allShortcutActions
        val actionName = action.action?.lowercase() ?: ""
        var clickedAction: Action? = null

        // Only an action that is absent from the map and begins with "more" in any letter case
        // takes this branch; an action that is present in the map never does.
        if (!railCache.containsKey(actionName) && actionName.startsWith("more", true)) {
            // The "more" shortcut is only added once
            if (!adapter.moreAdded || adapter.morePosition == position) {
                // The label shows this object's action field, and this same object is what the
                // click listener receives.
                val moreAction = Action(name = "Mais", action = "Mais ações")
                holder.binding.label.text = moreAction.action
                holder.binding.image.setImageResource(R.drawable.ic_more)
                adapter.moreAdded = true
                adapter.morePosition = position
                clickedAction = moreAction
            }
        } else {
            val button = railCache[actionName]

            val actionFont: Typeface
            val actionColor: Int

            // Font and colour switch on the item's own action string, matched exactly, not on the
            // lowercased key.
            when (action.action) {
                "remove_watch_later",
                "manage_series_recording",
                "manage_single_recording" -> {
                    // getFont returns null if the font can't be loaded, and the !! turns that into
                    // an exception.
                    actionFont = ResourcesCompat.getFont(adapter.context, FontRes.azosans_bold)!!
                    actionColor = Color.WHITE
                }
                else -> {
                    actionFont = ResourcesCompat.getFont(adapter.context, FontRes.azosans_regular)!!
                    actionColor = ContextCompat.getColor(adapter.context, ColorRes.nos_grey_bbbcc4)
                }
            }
            holder.binding.label.text = action.name

            holder.binding.label.typeface = actionFont
            holder.binding.label.setTextColor(actionColor)

            if (adapter.context.isTabletDevice()) {
                // Regular buttons on tablets also get a 72 dp height and a 6 dp top margin on the
                // root's params.
                holder.binding.root.layoutParams.height = 72.toPx()
                (holder.binding.root.layoutParams as MarginLayoutParams)
                    .apply {
                        topMargin = 6.toPx()
                    }
            }
            // -1 marks that no icon matched, so setImageResource is skipped.
            var actionImageId = -1

            // Below API 24 the icon comes from this fixed mapping of the map entry's action; from
            // API 24 on, the entry's drawableId is used directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                when (button!!.action!!) {
                    "startover" -> {
                        actionImageId = R.drawable.ic_restart
                    }
                    "ways_to_watch" -> {
                        actionImageId = R.drawable.ic_where_to_watch
                    }
                    "remove_watch_later" -> {
                        actionImageId = R.drawable.ic_watch_later_active
                    }
                    "record_series",
                    "record_single",
                    "keep_series",
                    "keep_single" -> {
                        actionImageId = R.drawable.ic_recordings_default
                    }
                    "manage_series_recording",
                    "manage_single_recording" -> {
                        actionImageId = R.drawable.ic_recordings
                    }
                    "watch" -> {
                        actionImageId = R.drawable.ic_restart
                    }
                    "watch_later" -> {
                        actionImageId = R.drawable.ic_watch_later
                    }
                    "download" -> {
                        actionImageId = R.drawable.ic_download
                    }
                }
                // An action outside this list leaves whatever image the view already shows.
                if (actionImageId != -1)
                    holder.binding.image.setImageResource(actionImageId)
            }
            else{
                holder.binding.image.setImageResource(button!!.drawableId!!)
            }
            // The content description comes from the map entry's action, not from the item's
            // display name.
            holder.binding.image.contentDescription = button.action
            clickedAction = action
        }

        // clickedAction is captured at bind time. It is null for a "more" item other than the
        // first one.
        holder.binding.container.setOnClickListener(clickedAction?.let {
            // The let yields null when clickedAction is null, so setOnClickListener(null) drops
            // any listener a recycled container still had.
            ActionClickListener(adapter, Ref.ObjectRef<Action>().apply { element = it }, 0)
        })
    }
}
