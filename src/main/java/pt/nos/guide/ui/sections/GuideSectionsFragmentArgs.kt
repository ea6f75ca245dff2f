/*
 * Passes an optional Channel as a navigation argument by storing it in a Bundle under the key
 * "channel" and reading it back. toBundle picks putParcelable or putSerializable by testing at
 * runtime which interface Channel implements. fromBundle sets the class loader before reading,
 * then casts the stored value back to Channel. If Channel implements neither interface, toBundle
 * stores nothing, while fromBundle throws only when the key is present.
 */
package pt.nos.guide.ui.sections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

data class GuideSectionsFragmentArgs(
    val channel: Channel? = null,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            when {
                // Parcelable is tested first, so a Channel implementing both interfaces is stored
                // as a Parcelable.
                Parcelable::class.java.isAssignableFrom(Channel::class.java) -> {
                    putParcelable(
                        "channel",
                        channel as Parcelable?,
                    )
                }

                Serializable::class.java.isAssignableFrom(Channel::class.java) -> {
                    putSerializable(
                        "channel",
                        channel as Serializable?,
                    )
                }
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuideSectionsFragmentArgs {
            // Setting the loader lets the Bundle rebuild Channel objects when it unparcels them.
            bundle.classLoader = GuideSectionsFragmentArgs::class.java.classLoader
            val channel: Channel? =
                if (bundle.containsKey("channel")) {
                    when {
                        Parcelable::class.java
                            .isAssignableFrom(
                                Channel::class.java,
                            ) ||
                            Serializable::class.java
                                .isAssignableFrom(
                                    Channel::class.java,
                                ) -> {
                            bundle.get("channel") as Channel?
                        }

                        else -> throw UnsupportedOperationException(
                            Channel::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum.",
                        )
                    }
                } else {
                    null
                }
            return GuideSectionsFragmentArgs(channel)
        }
    }
}
