package pt.nos.libraries.commons_profiles.holder

import android.view.View
import pt.nos.libraries.commons_profiles.adapter.ProfileListAdapter
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile

/**
 * A tap on a profile of the list: hands the profile (and its avatar address) to the adapter's item listener.
 */
class ProfileItemClick(
    private val adapter: ProfileListAdapter,
    private val profile: Profile,
    private val contentUrl: String?
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.itemListener?.onProfileSaved(profile, contentUrl)
    }
}

/**
 * A tap on a profile's edit button (shown in edit mode): hands the profile to the adapter's selection listener.
 */
class ProfileEditClick(
    private val adapter: ProfileListAdapter,
    private val profile: Profile,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.holderCallback?.onProfileSelected(profile)
    }
}
