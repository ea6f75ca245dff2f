/*
 * Shows a list of recent search strings in a RecyclerView, one row per entry. A tap on a row
 * passes that row's string to the menu view model. The adapter only reads the list it was given at
 * construction.
 */
package pt.nos.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pt.nos.libraries.data_repository.localsource.entities.RecentSearch
import pt.nos.menu.MenuViewModel
import pt.nos.menu.databinding.RecentSearchItemBinding

class SuggestionAdapter(
    private val suggestions: List<RecentSearch>,
    @JvmField val menuViewModel: MenuViewModel
) : RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val view =
            RecentSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) =
        holder.bind(suggestions[position], position)

    override fun getItemCount(): Int = suggestions.size

    inner class SuggestionViewHolder(private val binding: RecentSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(recentSearch: RecentSearch, position: Int) {

            binding.recentSearchTitle.text = recentSearch.recentSearchString

            binding.recentSearchItemsContainer.setOnClickListener {
                menuViewModel.onSuggestionClicked(recentSearch.recentSearchString)
            }

            // Only the first row shows the top spacer. Rows are recycled, so the else branch
            // resets it to GONE when a holder that was at position 0 is reused further down.
            binding.spacingTop.visibility = if (position == 0) View.VISIBLE else View.GONE
        }
    }
}
