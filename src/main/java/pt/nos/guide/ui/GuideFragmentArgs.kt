/*
 * Holds the two required guide arguments, a Channel and a ChannelGuideDayOfWeek, and converts them
 * to and from a Bundle under the keys "channel" and "day_of_week", the same keys
 * GuideSectionsPagerAdapter writes. toBundle chooses Parcelable or Serializable storage for each
 * type by a run-time class check, and fromBundle repeats the same check before reading. fromBundle
 * throws IllegalArgumentException for a missing key or a stored null, and
 * UnsupportedOperationException for a type that is neither Parcelable nor Serializable.
 */
package pt.nos.guide.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

data class GuideFragmentArgs(
    val channel: Channel,
    val dayOfWeek: ChannelGuideDayOfWeek
) : NavArgs {
    /**
     * Parcelable is tested first, so a type implementing both interfaces is stored with
     * putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putParcelable("channel", this.channel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putSerializable("channel", this.channel as Serializable)
        } else {
            // Reached only when the class implements neither interface; an enum passes the
            // Serializable test because java.lang.Enum implements Serializable.
            throw UnsupportedOperationException(Channel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ChannelGuideDayOfWeek::class.java)) {
            result.putParcelable("day_of_week", this.dayOfWeek as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChannelGuideDayOfWeek::class.java)) {
            result.putSerializable("day_of_week", this.dayOfWeek as Serializable)
        } else {
            throw UnsupportedOperationException(ChannelGuideDayOfWeek::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuideFragmentArgs {
            // Setting the class loader before any read lets the Bundle rebuild custom Parcelable
            // values with this module's classes.
            bundle.classLoader = GuideFragmentArgs::class.java.classLoader
            // Checks run in a fixed order: channel key present, channel type storable, channel
            // non-null, then the same three for day_of_week, and the first failure throws. For
            // example, a Bundle holding only "channel" fails at the day_of_week key check.
            return if (bundle.containsKey("channel")) {
                if (!Parcelable::class.java.isAssignableFrom(Channel::class.java) && !Serializable::class.java.isAssignableFrom(
                        Channel::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Channel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Bundle.get returns the value whichever put method stored it, and the
                    // nullable cast lets a key mapped to null reach the null check below instead
                    // of failing the cast.
                    val channel = bundle.get("channel") as Channel?
                    if (channel == null) {
                        throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.")
                    } else if (bundle.containsKey("day_of_week")) {
                        if (!Parcelable::class.java.isAssignableFrom(ChannelGuideDayOfWeek::class.java) && !Serializable::class.java.isAssignableFrom(
                                ChannelGuideDayOfWeek::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(
                                ChannelGuideDayOfWeek::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        } else {
                            val dayOfWeek = bundle.get("day_of_week") as ChannelGuideDayOfWeek?
                            if (dayOfWeek == null) {
                                throw IllegalArgumentException("Argument \"day_of_week\" is marked as non-null but was passed a null value.")
                            } else {
                                GuideFragmentArgs(channel, dayOfWeek)
                            }
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"day_of_week\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
