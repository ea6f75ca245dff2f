/*
 * BaseHolder built with argument 1, carrying a mutable timestamp.
 */
package timing;

import holder.BaseHolder;

public final class TimestampHolder extends BaseHolder {
    public long timestamp;

    public TimestampHolder() {
        super(1);
    }
}
