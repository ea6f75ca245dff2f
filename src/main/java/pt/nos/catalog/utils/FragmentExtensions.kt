package pt.nos.catalog.utils

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import pt.nos.catalog.R

// Navigation is allowed only while the current destination matches the one remembered on the view
fun Fragment.mayNavigate(): Boolean {
    val desId = findNavController().currentDestination?.id
    // With no tag stored, the id matches itself, so the first call passes and records it.
    return if (desId == view?.getTag(R.id.tag_navigation_destination_id)?: desId) {
        view?.setTag(R.id.tag_navigation_destination_id, desId)
        true
    } else {
        false
    }
}
