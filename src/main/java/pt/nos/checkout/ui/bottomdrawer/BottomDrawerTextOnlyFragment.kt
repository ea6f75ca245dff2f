/*
 * Shows an optional action name and a text in a Material bottom sheet. Both values are stored in
 * the fragment arguments at construction and read back through getters, so they survive
 * recreation. onAttach runs the Dagger injection before the view is inflated, and the view binding
 * is held only between onCreateView and onDestroyView.
 */
package pt.nos.checkout.ui.bottomdrawer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import pt.nos.checkout.databinding.FragmentBottomDrawerTextOnlyBinding
import pt.nos.checkout.di.bottomdrawer.DaggerBottomDrawerTextOnlyComponent
import pt.nos.iris.online.coreComponent

class BottomDrawerTextOnlyFragment(
    actionName: String? = null,
    text: String? = null
) : BottomSheetDialogFragment() {

    // Kept in the arguments, which the fragment manager hands back to the instance it rebuilds
    // with the no-argument constructor after a rotation or a restored process.
    init { arguments = Bundle().apply { putString("actionName", actionName); putString("text", text) } }
    /**
     * Read on every access rather than cached, so they reflect whatever arguments the current
     * instance holds.
     */
    private val actionName get() = arguments?.getString("actionName")
    private val text get() = arguments?.getString("text")

    private var binding: FragmentBottomDrawerTextOnlyBinding? = null

    override fun onAttach(context: Context) {
        // A new component is built on every attach and injects into this instance before
        // super.onAttach runs.
        DaggerBottomDrawerTextOnlyComponent.builder().coreComponent(coreComponent(this))
            .bottomDrawerTextOnlyFragment(this).build().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomDrawerTextOnlyBinding.inflate(inflater, container, false)

        // A null action name hides the label instead of showing it empty; a null text still clears
        // the text view.
        actionName?.let {
            binding?.actionDrawerBottomSheet?.actionName?.text = it
        } ?: run {
            binding?.actionDrawerBottomSheet?.actionName?.visibility = View.GONE
        }
        binding?.actionDrawerBottomSheet?.textView?.text = text

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // the instance itself lives on.
        binding = null
    }
}
