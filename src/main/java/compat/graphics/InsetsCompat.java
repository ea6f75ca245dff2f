/*
 * Immutable left, top, right and bottom inset values with field-based equality and conversion to
 * and from android.graphics.Insets. The of factory returns the shared NONE instance for all-zero
 * values. Both maxOf and fromPlatform go through of, so zero results from those paths are NONE.
 */
package compat.graphics;

import android.graphics.Insets;

public final class InsetsCompat {

    /**
     * Returned by of for all-zero input. Because equals compares fields, a zero instance made with
     * the public constructor still equals NONE.
     */
    public static final InsetsCompat NONE = new InsetsCompat(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side separately; for example, (1,5,0,2) and (3,2,0,2) give
     * (3,5,0,2). A null argument throws NullPointerException.
     */
    public static InsetsCompat maxOf(InsetsCompat aInsetsCompat, InsetsCompat bInsetsCompat) {
        return of(
                Math.max(aInsetsCompat.left, bInsetsCompat.left),
                Math.max(aInsetsCompat.top, bInsetsCompat.top),
                Math.max(aInsetsCompat.right, bInsetsCompat.right),
                Math.max(aInsetsCompat.bottom, bInsetsCompat.bottom)
        );
    }

    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InsetsCompat.class != obj.getClass()) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) obj;
        if (bottom != insetsCompat.bottom) {
            return false;
        }
        if (left != insetsCompat.left) {
            return false;
        }
        if (right != insetsCompat.right) {
            return false;
        }
        return top == insetsCompat.top;
    }

    @Override
    public int hashCode() {
        // Folds the four sides with multiplier 31 in the order left, top, right, bottom. For
        // example, (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    public static InsetsCompat fromPlatform(Insets insetsCompat) {
        return InsetsCompat.of(insetsCompat.left, insetsCompat.top, insetsCompat.right, insetsCompat.bottom);
    }

    public Insets toPlatformInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
