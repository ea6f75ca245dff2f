/*
 * Holds the two arguments a guide screen is opened with, a channel and a day of the week, and
 * rebuilds them from a Bundle through fromBundle. Equality, hashing and toString cover both
 * fields, so two instances for the same channel and day compare equal.
 */
package app.lifecycle;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import pt.nos.libraries.data_repository.domain.models.ChannelGuideDayOfWeek;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public final class GuideFragmentArgs implements NavArgs
{
    public final Channel channel;
    public final ChannelGuideDayOfWeek dayOfWeek;
    
    public GuideFragmentArgs(final Channel channel, final ChannelGuideDayOfWeek dayOfWeek) {
        this.channel = channel;
        this.dayOfWeek = dayOfWeek;
    }
    
    /**
     * Reads the keys the day pager (GuideDaysPagerAdapter) puts: "channel" and "day_of_week"; a
     * missing one is null.
     */
    public static final GuideFragmentArgs fromBundle(final Bundle bundle) {
        return new GuideFragmentArgs((Channel) bundle.getSerializable("channel"),
                (ChannelGuideDayOfWeek) bundle.getSerializable("day_of_week"));
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuideFragmentArgs)) {
            return false;
        }
        final GuideFragmentArgs guideFragmentArgs = (GuideFragmentArgs)o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the field's own
        // equals.
        return Intrinsics.areEqual(this.channel, guideFragmentArgs.channel) && Intrinsics.areEqual(this.dayOfWeek, guideFragmentArgs.dayOfWeek);
    }
    
    @Override
    public final int hashCode() {
        // Combined as channel * 31 + day, so hashes 2 and 5 give 67; both fields are dereferenced
        // here, so a null left by a missing Bundle key throws NullPointerException, whereas equals
        // accepts nulls.
        return this.dayOfWeek.hashCode() + this.channel.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("GuideFragmentArgs(channel=");
        sb.append(this.channel);
        sb.append(", dayOfWeek=");
        sb.append(this.dayOfWeek);
        sb.append(')');
        return sb.toString();
    }
}
