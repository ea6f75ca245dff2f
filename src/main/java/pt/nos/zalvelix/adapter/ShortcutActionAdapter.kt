/*
 * Renders a row of shortcut buttons and sends their clicks to ZalveLixViewModel. Each bind first
 * sizes the button: tablets get fixed vertical margins and a spacer scaled to screen width, while
 * phones give every item an equal share of the width. It then looks up the lowercased action
 * string in allShortcutActions. Known actions get their name, style and icon, the first unknown
 * one becomes a generic more button, and later unknown ones render blank. createdMoreAction and
 * moreActionPosition are shared by all holders, so bind order decides which position becomes the
 * more button.
 */
package pt.nos.zalvelix.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import pt.nos.core.R
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.commons_views.getScreenWidthDp
import app.resources4.isTabletDevice
import pt.nos.libraries.commons_views.ruleOfThree
import pt.nos.libraries.commons_views.utils.setDrawable
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ShortcutAction
import pt.nos.zalvelix.databinding.ShortcutActionButtonBinding
import pt.nos.zalvelix.ui.ZalveLixViewModel

/**
 * Passing createdMoreAction as true suppresses the more button entirely, since moreActionPosition
 * then never matches a bound position.
 */
class ShortcutActionAdapter(
    private val shortcutActions: List<Action>,
    private val context: Context,
    private val viewModel: ZalveLixViewModel,
    private var createdMoreAction: Boolean = false
) : RecyclerView.Adapter<ShortcutActionAdapter.ShortcutActionViewHolder>() {

    companion object{
        const val MARGIN_START_SMARTPHONE = 16
        const val MARGIN_END_SMARTPHONE = 16
        const val TOTAL_WIDTH_TABLET = 960
        const val MARGIN_TOP_TABLET = 9
        const val MARGIN_BOTTOM_TABLET = 16
        const val SPACING_TABLET = 16
        const val SPACING_SMARTPHONE = 8
    }

    /**
     * Adapter position that was given the more button, kept so that rebinding that same position
     * redraws it instead of blanking it.
     */
    private var moreActionPosition = RecyclerView.NO_POSITION

    inner class ShortcutActionViewHolder(private val binding: ShortcutActionButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(action: Action) {
            // The cast requires the parent to supply margin layout params; they are edited in
            // place and reassigned below so the new size takes effect.
            val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            val screenWidthDp = context.getScreenWidthDp()

            // Adjustment for tablets on the icon + label positioning
            if (context.isTabletDevice()) {

                // scales the spacing between icons to the screen width,
                // relative to the reference total width of the action bar,
                // specified for tablets in this use case at 960dp
                val spacingWidth = ruleOfThree(screenWidthDp, SPACING_TABLET, TOTAL_WIDTH_TABLET).toPx()
                params.setMargins(0, MARGIN_TOP_TABLET.toPx(), 0, MARGIN_BOTTOM_TABLET.toPx())
                binding.shortcutButtonSpacing.layoutParams.width = spacingWidth
                binding.shortcutButtonSpacing.visibility = View.VISIBLE

                // adjusts the text size for tablets
                binding.shortcutName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.font_size_12)
                )

            } else {
                // Adjustment for smartphones, which takes into account the fact that items occupy equal space
                params.width =
                    ((screenWidthDp - MARGIN_START_SMARTPHONE - MARGIN_END_SMARTPHONE - (itemCount - 1) * SPACING_SMARTPHONE) / itemCount).toPx()
            }
            // Phone example: a 360dp screen with 4 items gives (360 - 16 - 16 - 3 * 8) / 4 = 76dp
            // per item, using integer division before converting to pixels. An empty list is never
            // bound, so itemCount is never zero here.
            binding.root.layoutParams = params


            val allShortcutActions = viewModel.allShortcutActions;
            // A null action becomes the empty string, which is looked up like any other key.
            val actionName = action.action?.lowercase() ?: ""

            var finalAction: Action? = null;
            if(allShortcutActions.containsKey(actionName)) {
                val shortcutAction = allShortcutActions[actionName]
                // Styling matches the action string as given, while the lookup above uses the
                // lowercased form.
                setActionName(action);

                // Below Android N the icon comes from a fixed table keyed by action string; from N
                // up, the map entry's drawableId is used and must be non-null.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    setDrawableForOldDevices(shortcutAction!!)
                } else {
                    binding.shortcutImage.setDrawable(context, shortcutAction!!.drawableId!!)
                }
                binding.shortcutImage.contentDescription = shortcutAction.action

                finalAction = action;
            } else if(!createdMoreAction || adapterPosition == moreActionPosition){

                // Reached for the first unknown action, or when this holder sits at the position
                // already chosen for the more button; a click then sends this synthetic action to
                // the view model.
                val moreAction = Action(name = "Mais", action = "Mais ações");
                binding.shortcutName.text = moreAction.action;

                binding.shortcutImage.setDrawable(context, pt.nos.zalvelix.R.drawable.ic_more);
                createdMoreAction = true;
                moreActionPosition = adapterPosition
                finalAction = moreAction;
            } else {
                // Any further unknown action is shown empty and leaves finalAction null, so its
                // click does nothing; clearing all three fields stops a recycled holder from
                // showing a previous item.
                binding.shortcutName.text = ""
                binding.shortcutImage.setImageDrawable(null)
                binding.shortcutImage.contentDescription = null
            }

            binding.root.setOnClickListener {
                // finalAction is captured at bind time, so a click reports whatever this bind
                // chose.
                finalAction?.let { viewModel.onShortcutActionClicked(it) }
            }

        }

        private fun setDrawableForOldDevices(shortcutAction: ShortcutAction) {
            // The non-null assertion throws for an action without a string; strings not listed
            // leave the image view untouched.
            when (shortcutAction.action!!) {
                "record_series", "record_single", "keep_series", "keep_single" -> binding.shortcutImage.setDrawable(
                    context,
                    pt.nos.zalvelix.R.drawable.ic_recordings_default
                )

                "manage_series_recording", "manage_single_recording" -> binding.shortcutImage.setDrawable(
                    context,
                    pt.nos.zalvelix.R.drawable.ic_recordings
                )

                "watch_later" -> binding.shortcutImage.setDrawable(
                    context,
                    pt.nos.zalvelix.R.drawable.ic_watch_later
                )

                "remove_watch_later" -> binding.shortcutImage.setDrawable(
                    context,
                    pt.nos.zalvelix.R.drawable.ic_watch_later_active
                )

                "watch", "startover" -> binding.shortcutImage.setDrawable(context, pt.nos.zalvelix.R.drawable.ic_restart)

                "ways_to_watch" -> binding.shortcutImage.setDrawable(context, R.drawable.ic_where_to_watch)

                "download" -> binding.shortcutImage.setDrawable(context, pt.nos.zalvelix.R.drawable.ic_download)
            }
        }

        private fun setActionName(action: Action) {
            val fontFamily: Typeface
            val textColor: Int
            // The three active-state actions are drawn bold in white and every other action
            // regular in grey; both getFont results are asserted non-null.
            when (action.action) {
                "remove_watch_later",
                "manage_single_recording",
                "manage_series_recording" -> {
                    fontFamily = ResourcesCompat.getFont(context, R.font.azosans_bold)!!
                    textColor = Color.WHITE
                }

                else -> { // Default style
                    fontFamily = ResourcesCompat.getFont(context, R.font.azosans_regular)!!
                    textColor = ContextCompat.getColor(context, R.color.nos_grey_bbbcc4)
                }
            }

            with(binding.shortcutName) {
                text = action.name
                typeface = fontFamily
                setTextColor(textColor)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutActionViewHolder {
        val binding = ShortcutActionButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShortcutActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShortcutActionViewHolder, position: Int) {
        holder.bind(shortcutActions[position])
    }

    override fun getItemCount(): Int = shortcutActions.size
}
