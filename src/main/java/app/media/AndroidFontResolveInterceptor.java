/*
 * Holds one font weight adjustment as an immutable value, with value equality, a hash equal to the
 * adjustment and a readable text form.
 */
package app.media;

public final class AndroidFontResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        // Equality compares only the adjustment, so returning the adjustment itself as the hash
        // stays consistent with equals.
        return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) obj).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return this.fontWeightAdjustment;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        builder.append(this.fontWeightAdjustment);
        builder.append(')');
        return builder.toString();
    }
}
