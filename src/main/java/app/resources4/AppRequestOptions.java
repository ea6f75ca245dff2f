/*
 * Subclass of c4.g_2 whose overrides mostly call the same-named superclass method and cast the
 * result to AppRequestOptions. A chain of calls is thus checked to stay on this type, and any
 * other result fails with ClassCastException. AppRequestManager.u relies on a returning this type
 * when it wraps options of another type.
 */
package app.resources4;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

public final class AppRequestOptions extends c4.g_2 {
    @Override
    public c4.a_2 C(n3.o_2 transformation) {
        // Calls D with true as its second argument, not a same-named superclass method.
        return (AppRequestOptions) D(transformation, true);
    }
    @Override
    public c4.a_2 A(Resources.Theme theme) {
        return (AppRequestOptions) super.A(theme);
    }


    @Override
    public c4.a_2 G() {
        return (AppRequestOptions) super.G();
    }

    @Override
    public AppRequestOptions a(c4.a_2 options) {
        // Declared to return AppRequestOptions, which lets AppRequestManager.u hand new
        // AppRequestOptions().a(options) to its superclass without a further cast.
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public c4.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public Object clone() {
        // clone goes through super.d_4, so clone and d_4 end in the same call.
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public c4.a_2 d_4() {
        return (AppRequestOptions) super.d_4();
    }

    @Override
    public c4.a_2 f(Class cls) {
        return (AppRequestOptions) super.f(cls);
    }

    @Override
    public c4.a_2 g(p3.n_2 diskStrategy) {
        return (AppRequestOptions) super.g(diskStrategy);
    }

    @Override
    public c4.a_2 h(w3.m_2 downsampleStrategy) {
        return (AppRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    public c4.a_2 i(Drawable drawable) {
        return (AppRequestOptions) super.i(drawable);
    }

    @Override
    public c4.a_2 l() {
        // Sets the inherited field R and returns this without calling the superclass.
        this.R = true;
        return this;
    }

    @Override
    public c4.a_2 m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public c4.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public c4.a_2 o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public c4.a_2 q(int width, int height) {
        return (AppRequestOptions) super.q(width, height);
    }

    @Override
    public c4.a_2 r(Drawable drawable) {
        return (AppRequestOptions) super.r(drawable);
    }

    @Override
    public c4.a_2 t(Priority priority) {
        return (AppRequestOptions) super.t(priority);
    }

    @Override
    public c4.a_2 x(n3.k_2 option, Object value) {
        return (AppRequestOptions) super.x(option, value);
    }

    @Override
    public c4.a_2 y(n3.h_2 signature) {
        return (AppRequestOptions) super.y(signature);
    }

    @Override
    public c4.a_2 z() {
        return (AppRequestOptions) super.z();
    }
}
