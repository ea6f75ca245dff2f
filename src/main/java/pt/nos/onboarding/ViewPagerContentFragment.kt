package pt.nos.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import pt.nos.libraries.commons_views.utils.setDrawable
import pt.nos.onboarding.common.ONBOARDING_INT_OBJECT
import pt.nos.onboarding.common.ONBOARDING_STRING_OBJECT
import pt.nos.onboarding.databinding.ViewPagerContentBinding

/**
 * Fragment used to set the content inside the ViewPager of onboarding splash.
 */
class ViewPagerContentFragment : Fragment() {

    private var binding: ViewPagerContentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ViewPagerContentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /* Using features from Kotlin scope functions to prevent possible null objects */

        /**
         * Gets the header and the sub text from the String array
         * and shows the default drawable
         */
        arguments?.takeIf { it.containsKey(ONBOARDING_STRING_OBJECT) }?.apply {
            // The string array must hold at least two entries: index 0 is the header and index 1
            // the sub text. A missing or shorter array throws here.
            binding?.viewPagerHeader?.text = getStringArray(ONBOARDING_STRING_OBJECT)!![0]
            binding?.viewPagerSubText?.text = getStringArray(ONBOARDING_STRING_OBJECT)!![1]
            binding?.imgOnboarding?.setDrawable(requireContext(), R.drawable.welcome)
        }

        //Get the drawable from the Int argument
        arguments?.takeIf { it.containsKey(ONBOARDING_INT_OBJECT) }?.apply {
            // This runs after the string block, so when both keys are present the int drawable
            // replaces the default welcome image.
            binding?.imgOnboarding?.setDrawable(requireContext(), getInt(ONBOARDING_INT_OBJECT))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        /**
         * Avoids memory leaks
         */
        binding = null
    }
}
