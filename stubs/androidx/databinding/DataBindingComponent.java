// Stand-in for the androidx.databinding runtime (not served here): only the members the app calls.
package androidx.databinding;

/** Per-app holder of binding adapters; the app declares none, so it is empty. */
public interface DataBindingComponent {
}
