/*
 * Navigation arguments for the guide sections screen: one optional channel, rebuilt from a Bundle
 * by fromBundle. Equality and hashing rest on that channel alone.
 */
package app.deeplink;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public final class GuideSectionsFragmentArgs implements NavArgs {
    /**
     * Null when the bundle had no channel entry.
     */
    public final Channel channel;

    public GuideSectionsFragmentArgs(Channel channel) {
        this.channel = channel;
    }

    public static final GuideSectionsFragmentArgs fromBundle(Bundle bundle) {
        Channel channel;
        // A missing channel key is not an error here; the argument falls back to null.
        if (DataClassHelpers.argsBundleHasKey(bundle, "bundle", GuideSectionsFragmentArgs.class, "channel")) {
            // Channel must be Parcelable or Serializable to be read back; otherwise reading throws
            // UnsupportedOperationException naming the class.
            if (Parcelable.class.isAssignableFrom(Channel.class) || Serializable.class.isAssignableFrom(Channel.class)) {
                // The stored value is cast directly, so a value of another type under this key
                // throws ClassCastException.
                channel = (Channel) bundle.get("channel");
            } else {
                throw new UnsupportedOperationException(Channel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            channel = null;
        }
        return new GuideSectionsFragmentArgs(channel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideSectionsFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, ((GuideSectionsFragmentArgs) obj).channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Channel channel = this.channel;
        // A null channel hashes to 0, consistent with equals, where two null channels are equal.
        if (channel == null) {
            return 0;
        }
        return channel.hashCode();
    }

    @Override
    public final String toString() {
        return "GuideSectionsFragmentArgs(channel=" + this.channel + ")";
    }
}
