/*
 * Immutable event of an optional Integer code, a required payload and a required Priority,
 * compared and hashed by all three.
 */
package transport;

import com.google.android.datatransport.Priority;

public final class TransportEvent {
    public final Integer code;
    public final Object payload;
    public final Priority priority;

    public TransportEvent(Integer code, Object payload, Priority priority) {
        this.code = code;
        // A null payload or priority is rejected here, which lets equals and hashCode use them
        // without null checks; only code may be null.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            if (priority == null) {
                throw new NullPointerException("Null priority");
            } else {
                this.priority = priority;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportEvent) {
            TransportEvent transportEvent = (TransportEvent) obj;
            Integer num = this.code;
            // A null code matches only another null code.
            if ((num == null ? transportEvent.code == null : num.equals(transportEvent.code)) && this.payload.equals(transportEvent.payload) && this.priority.equals(transportEvent.priority)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int codeHash;
        Integer num = this.code;
        if (num == null) {
            codeHash = 0;
        } else {
            codeHash = num.hashCode();
        }
        // Each field hash is folded in by XOR and then multiplied by 1000003, with int overflow
        // wrapping, so field order matters; a null code counts as 0.
        return ((((codeHash ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        // Labels the text Event rather than the class name.
        StringBuilder builder = new StringBuilder("Event{code=");
        builder.append(this.code);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append("}");
        return builder.toString();
    }
}
