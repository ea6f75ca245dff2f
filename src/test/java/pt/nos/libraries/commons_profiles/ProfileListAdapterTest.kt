/*
 * Builds a ProfileListAdapter with two profiles and drives it directly, without a RecyclerView.
 * The item count shows one extra item after the profiles. Binding and tapping the second profile
 * reports that profile to the edit listener. Tapping the extra item reports to the create
 * listener. The listeners append to a shared list, so the final assertion also checks the order of
 * the taps.
 */
package pt.nos.libraries.commons_profiles

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profile.listeners.ProfileCreateListener
import profile.listeners.ProfileEditListener
import pt.nos.libraries.commons_profiles.adapter.ProfileListAdapter
import pt.nos.libraries.data_repository.enums.ImageAssetType
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile
import pt.nos.libraries.data_repository.utils.Mage

/** The profile list shows each profile plus a "new profile" item; taps reach the screen's listeners. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ProfileListAdapterTest {

    /**
     * Only the id and nickname are filled in. Every other field is zero or null.
     */
    private fun profile(id: String, name: String) =
        Profile(0, id, 0, null, name, null, null, null, null, null, null, null, null)

    @Test
    fun listsProfilesAndReportsTaps() {
        val events = mutableListOf<String>()
        val create = ProfileCreateListener { events += "create" }
        val edit = ProfileEditListener { p, _ -> events += "open ${p.nickname}" }
        // The adapter's layouts are inflated with a Material Components theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // Mage is built for a local base URL with an avatar asset type, which the adapter needs in
        // order to bind a profile.
        val mage = Mage("http://127.0.0.1/", "app", mapOf(ImageAssetType.AVATAR to "avatar"), emptyMap())
        val adapter = ProfileListAdapter(LayoutInflater.from(context), mage,
            listOf(profile("1", "Ana"), profile("2", "Rui")), MainScope(), null,
            MutableStateFlow<ProfileMode>(ProfileMode.Standard(false)), create, null, edit)
        // Two profiles give three items, because the new-profile item comes last.
        assertEquals(3, adapter.itemCount)

        val parent = FrameLayout(context)
        // Both holders are created with view type 0, and the same type is then bound both to a
        // profile and to the new-profile item.
        val first = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }
        // Position 1 is the second profile in the list.
        assertEquals("Rui", first.binding.profileName.text.toString())
        first.binding.relativeRootLayout.performClick()
        val last = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 2) }
        // Position 2 is past the two profiles, so it is the new-profile item, and its tap goes to
        // the create listener.
        last.binding.relativeRootLayout.performClick()
        assertEquals(listOf("open Rui", "create"), events)
    }
}
