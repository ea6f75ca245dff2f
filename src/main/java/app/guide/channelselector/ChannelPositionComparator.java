/*
 * Orders Channel objects by their position, lowest first.
 */
package app.guide.channelselector;

import java.util.Comparator;

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

public final class ChannelPositionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2){
        // Both arguments are cast to Channel, so anything else throws ClassCastException;
        // comparing rather than subtracting cannot overflow.
        return kotlin.jvm.internal.Intrinsics.compare(((Channel) obj).getPosition(), ((Channel) obj2).getPosition());
    }
}
