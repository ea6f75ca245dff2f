/*
 * A ChannelsAction carrying one list position. Two instances are equal when their positions match,
 * and the hash is the position itself, so position 4 hashes to 4.
 */
package app.channels.navigation;

public final class CenterChannelInList extends ChannelsAction {
    public final int position;

    public CenterChannelInList(int position) {
        super();
        this.position = position;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CenterChannelInList)) {
            return false;
        } else {
            CenterChannelInList other = (CenterChannelInList) object;
            return this.position == other.position;
        }
    }

    public int hashCode() {
        return this.position;
    }

    public String toString() {
        return "CenterChannelInList(position=" + this.position + ")";
    }
}
