/*
 * Wraps a Bundle as a CharSequence whose text, available only through toString, is the Base64 form
 * of the bundle's parcel bytes.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import androidx.annotation.NonNull;

public final class SerializedBundle implements CharSequence {

    /**
     * Fully qualified class name.
     */
    public static final String TAG = SerializedBundle.class.getName();

    public final Bundle bundle;

    public SerializedBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    // Base64 of the parcel-marshalled bundle, or "" if marshalling fails.
    @Override
    public String toString() {
        String base64Bundle;

        try {
            // Marshalling is redone on every toString call; the result is not cached.
            Parcel parcel = Parcel.obtain();
            parcel.writeBundle(bundle);
            byte[] bytes = parcel.marshall();
            parcel.recycle();
            // Base64.DEFAULT inserts line breaks into longer output.
            base64Bundle = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            base64Bundle = "";
        }

        return base64Bundle;
    }

    @Override
    public char charAt(int index) {
        // charAt, length and subSequence ignore the encoded text: length is 0, charAt gives the
        // zero char for any index, and subSequence returns this, so code reading the object as a
        // CharSequence sees it as empty.
        return 0;
    }

    @Override
    public int length() {
        return 0;
    }

    @NonNull
    @Override
    public CharSequence subSequence(int start, int end) {
        return this;
    }

}
