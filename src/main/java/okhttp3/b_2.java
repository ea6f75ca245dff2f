/*
 * Holds a set of pins and an optional ParcelWriter cleaner, and compares instances by both values.
 * a() checks its arguments, then hands b() the hostname together with a CertificatePinner$check$1
 * callback built from the peer certificates.
 */
package okhttp3;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import functional.types.ClickCallback;

import tls.ParcelWriter;

public final class b_2 {
    public static final b_2 c;

    static {
        // Shared instance built from a new, empty ArrayList passed through c_2.l1, with no
        // cleaner.
        c = new b_2(kotlin.collections.c_2.l1(new ArrayList()), null);
    }

    public final Set a;
    public final ParcelWriter b;

    public b_2(Set pins, ParcelWriter cleaner) {
        Intrinsics.checkNotNullParameter(pins, "pins");
        this.a = pins;
        this.b = cleaner;
    }

    public final void a(String hostname, final List peerCertificates) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(peerCertificates, "peerCertificates");
        b(
            hostname,
            new CertificatePinner$check$1(this, peerCertificates, hostname)
        );
    }

    public final void b(String hostname, ClickCallback func) {
        EmptyList emptyList;
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        emptyList = EmptyList.a;
        for (Iterator iterator = a.iterator(); iterator.hasNext(); ) {
            DataClassHelpers.castToNothing(iterator.next());
            throw null;
        }
        emptyList.getClass();
    }

    public final boolean equals(Object other) {
        if (other instanceof b_2) {
            b_2 hostPinSet = (b_2) other;
            // Intrinsics.areEqual treats two null cleaners as equal, so instances with equal pins
            // and no cleaner compare equal.
            if (Intrinsics.areEqual(hostPinSet.a, a) && Intrinsics.areEqual(hostPinSet.b, b)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // For example, with a.hashCode() of 0 and a null cleaner, the result is (0 + 1517) * 41 =
        // 62197.
        int i = (a.hashCode() + 1517) * 41;
        ParcelWriter parcelWriter = b;
        return i + (parcelWriter != null ? parcelWriter.hashCode() : 0);
    }
}
