/*
 * Alters saved Bundle state on API 29 only. fixOutState moves every entry of the outgoing state
 * into a copy and stores it under a single key, wrapped in an empty CharSequence.
 * restoreEncodedState takes that key back out and merges the entries into the incoming state. The
 * wrapper's toString marshals the copy through a Parcel and Base64-encodes it, so restore accepts
 * either the live wrapper or its string form. Calls must pair: restoreEncodedState has to run on
 * the incoming state before its original keys are read.
 */
package pt.nos.libraries.commons_utils

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.util.Log

/**
 * The workarounds on this utility only will be used in Android 10 (API 29).
 */
class BadParcelableFix private constructor(private val copiedState: Bundle) : CharSequence {
    /**
     * The wrapper presents itself as an empty CharSequence; get, length and subSequence carry no
     * content, and the data lives only in copiedState.
     */
    override fun get(index: Int): Char = '\u0000'

    override val length: Int
        get() = 0

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = this

    override fun toString(): String {
        return try {
            toBase64EncodedString(copiedState)
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        /**
         * The single key under which the whole copied state is stored and later looked up.
         */
        private val BUNDLE_KEY = BadParcelableFix::class.java.name

        @JvmStatic
        fun fixOutState(outState: Bundle) {
            if (Build.VERSION.SDK_INT != 29) {
                //Nothing to do here if it isn't Android 10
                return
            }

            try {
                // Copy first, because clear() below empties outState itself; only the copy keeps
                // the entries.
                val copiedState = Bundle().apply {
                    putAll(outState)
                }

                outState.clear()
                outState.putCharSequence(BUNDLE_KEY, BadParcelableFix(copiedState))
            } catch (e: Exception) {
                Log.d("Saldanha", "Error in fixOutState")
            }
        }

        @JvmStatic
        fun restoreEncodedState(savedInstanceState: Bundle) {
            if (Build.VERSION.SDK_INT != 29) {
                //Nothing to do here if it isn't Android 10
                return
            }

            try {
                if (!savedInstanceState.containsKey(BUNDLE_KEY)) {
                    return
                }

                val badField = savedInstanceState.getCharSequence(BUNDLE_KEY)
                // The live wrapper is unwrapped directly; any other value is taken as its toString
                // text, then Base64-decoded and unmarshalled.
                val savedState = if (badField is BadParcelableFix) {
                    badField.copiedState
                } else {
                    fromBase64EncodedString("$badField")
                }

                // Remove the wrapper key before merging so only the original entries remain in the
                // state.
                savedInstanceState.remove(BUNDLE_KEY)
                savedInstanceState.putAll(savedState)
            } catch (e: Exception) {
                Log.d("Saldanha", "Error in restoreEncodedState")
            }
        }

        private fun toBase64EncodedString(bundle: Bundle) = Base64.encodeToString(
            toByteArray(bundle),
            Base64.DEFAULT
        )

        /**
         * The Parcel is recycled once marshall has produced the byte array, which the method then
         * returns.
         */
        private fun toByteArray(bundle: Bundle): ByteArray {
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            val marshall = parcel.marshall()
            parcel.recycle()
            return marshall
        }

        private fun fromBase64EncodedString(encodedString: String): Bundle {
            val bytes = Base64.decode(encodedString, Base64.DEFAULT)
            return toBundle(bytes)
        }

        private fun toBundle(byteArray: ByteArray): Bundle {
            val parcel = Parcel.obtain()
            parcel.unmarshall(byteArray, 0, byteArray.size)
            // Rewind after unmarshall so readBundle starts reading from the first byte.
            parcel.setDataPosition(0)
            // The class's loader resolves parcelable types; the !! throws when readBundle gives
            // null, and restoreEncodedState catches and logs it.
            val bundle = parcel.readBundle(BadParcelableFix::class.java.classLoader)!!
            parcel.recycle()
            return bundle
        }
    }
}
