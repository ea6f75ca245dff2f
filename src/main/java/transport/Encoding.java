/*
 * Value type for a non-null name; its equality, hash and text depend only on that name.
 */
package transport;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        // A null name throws before any field is set.
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.DataClassHelpers.endToString(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 changes the hash but keeps the hashes of equal names equal.
        return this.name.hashCode() ^ 1000003;
    }
}
