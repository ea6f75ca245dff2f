/*
 * A navigation action carrying one url and compared by value: two instances with the same url are
 * equal and hash alike, and toString renders them as LoadAvatar(url=...).
 */
package app.navigation;

public final class LoadAvatar extends Action2 {
    public final String url;

    public LoadAvatar(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o)
            return true;

        if (!(o instanceof LoadAvatar))
            return false;

        LoadAvatar other = (LoadAvatar) o;

        // Intrinsics.areEqual also counts two null urls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, other.url))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadAvatar" + "(url=" + this.url + ")";
    }
}
