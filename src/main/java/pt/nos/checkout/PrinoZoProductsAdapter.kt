/*
 * Binds a fixed list of catalog actions to product cards, each with a price, title, description
 * and an activate button. Taps on the button and on the terms view are passed to
 * PrinoZoProductsViewModel along with that row's action. Whether the price shows depends on the
 * view model's own action, not on the row being bound. The terms views follow separate tablet and
 * phone rules.
 */
package pt.nos.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pt.nos.checkout.databinding.PrinoZoProductItemBinding
import pt.nos.checkout.ui.prinozo.PrinoZoProductsViewModel
import app.resources4.isTabletDevice
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.prinoZoPriceText
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.propertyServiceDescription
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.isVoucherAction

class PrinoZoProductsAdapter(
    private val context: Context,
    private val actions: List<Action>,
    private val viewModel: PrinoZoProductsViewModel
) : RecyclerView.Adapter<PrinoZoProductsAdapter.PrinoZoProductsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinoZoProductsViewHolder {
        val binding = PrinoZoProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return PrinoZoProductsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrinoZoProductsViewHolder, position: Int) {
        holder.bind(actions[position])
    }

    override fun getItemCount(): Int {
        return actions.size
    }

    inner class PrinoZoProductsViewHolder(private val binding: PrinoZoProductItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(action: Action) {
            // The price always gets the fixed "Por " prefix in front of the text from
            // getPrinoZoPriceText.
            binding.productPrice.text = "Por ${action.prinoZoPriceText}"
            binding.productTitle.text = action.name
            binding.productDescription.text = action.propertyServiceDescription
            // The label comes from the string resources of the pt.nos.core module, not this
            // module's R.
            binding.btnActivate.text = context.getString(pt.nos.core.R.string.activate)
            binding.btnActivate.setOnClickListener {
                viewModel.onActivateClicked(action)
            }
            // productTerms is nullable in the binding, so on layouts without it this call does
            // nothing.
            binding.productTerms?.setOnClickListener {
                viewModel.onProductTermsClicked(action)
            }
            // This reads viewModel.action, which is the same for every row at bind time. If it is
            // null, the price stays visible.
            binding.productPrice.visibility = if (viewModel.action?.isVoucherAction == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // On tablets the description is written into productTermsTablet, while on phones only
            // the visibility of productTerms is set.
            if (context.isTabletDevice()) {
                // Only null counts as missing here, so an empty description still shows an empty
                // tablet terms view.
                if (action.description == null) {
                    binding.productTermsTablet?.visibility = View.GONE
                } else {
                    binding.productTermsTablet?.visibility = View.VISIBLE
                    binding.productTermsTablet?.text = action.description
                }
            } else {
                // Phones hide the terms view for a null or empty description, so an empty string
                // is treated as missing here, unlike on tablets.
                binding.productTerms?.visibility =
                    if (action.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
