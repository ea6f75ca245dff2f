/*
 * Lists channel categories as tappable names and shows the one equal to the view model's
 * currentFilter in bold white. Tapping a name passes it to setCurrentFilter. The adapter does not
 * observe that value, so the highlight only moves when rows are bound again.
 */
package pt.nos.player.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import pt.nos.core.R
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelsCategory
import pt.nos.player.databinding.FilterListItemBinding
import pt.nos.player.ui.filterlist.PlayerFilterListViewModel

class FilterListAdapter(
    private val context: Context,
    private val filters: List<ChannelsCategory>,
    private val playerFilterListViewModel: PlayerFilterListViewModel
) : RecyclerView.Adapter<FilterListAdapter.FilterListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterListViewHolder {
        return FilterListViewHolder(
            FilterListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FilterListViewHolder, position: Int) {
        // Holders are never recycled. The bold white style is set by bind but never reset, so this
        // keeps it from carrying over to another category's row.
        holder.setIsRecyclable(false)
        holder.bind(filters[position])
    }

    override fun getItemCount() = filters.size

    inner class FilterListViewHolder(private val binding: FilterListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(filter: ChannelsCategory) {
            // name is asserted non-null, so a category without a name throws when bound.
            binding.filterItemName.text = filter.name!!

            // With no current filter set, whether null or empty, every row keeps the layout's
            // default style.
            if (!playerFilterListViewModel.currentFilter.isNullOrEmpty()) {
                if (filter.name!! == playerFilterListViewModel.currentFilter) {
                    val typefaceBold = ResourcesCompat.getFont(context, R.font.azosans_bold)
                    binding.filterItemName.typeface = typefaceBold!!
                    binding.filterItemName.setTextColor(0xFFFFFFFF.toInt())
                }
            }

            binding.filterItemName.setOnClickListener {
                playerFilterListViewModel.setCurrentFilter(filter.name!!)
            }
        }
    }
}
