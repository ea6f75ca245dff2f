/*
 * Subclass of com.bumptech.glide.l_2 whose overrides mostly call the same-named superclass method
 * and cast the result to AppRequestBuilder. A chained call is therefore checked at run time to
 * stay on this type, and a superclass result of any other type fails with ClassCastException.
 * Instances are created by AppRequestManager.a, which passes its own a and b fields along with
 * itself. The overrides C, R, S, a, clone, d_4 and l route elsewhere, as noted at each.
 */
package app.resources4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

public final class AppRequestBuilder extends com.bumptech.glide.l_2 {
    @Override
    public c4.a_2 C(n3.o_2 transformation) {
        // Calls D with true as its second argument rather than a same-named superclass method.
        return (AppRequestBuilder) D(transformation,true);
    }

    @Override
    public com.bumptech.glide.l_2 R(String str) {
        // R and S both go through T, so a string model and an l3.a_2 model reach the same call.
        return (AppRequestBuilder) T(str);
    }

    @Override
    public com.bumptech.glide.l_2 S(l3.a_2 model) {
        return (AppRequestBuilder) T(model);
    }

    /**
     * Arguments pass unchanged to the superclass; AppRequestManager.a supplies them.
     */
    public AppRequestBuilder(com.bumptech.glide.b_2 glide, com.bumptech.glide.n_2 requestManager, Class<?> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public c4.a_2 A(Resources.Theme theme) {
        return (AppRequestBuilder) super.A(theme);
    }

    @Override
    public c4.a_2  F(n3.o_2[] transformations) {
        return (AppRequestBuilder) super.F(transformations);
    }

    @Override
    public c4.a_2 G() {
        return (AppRequestBuilder) super.G();
    }

    @Override
    public com.bumptech.glide.l_2 H(c4.f_2 listener) {
        return (AppRequestBuilder) super.H(listener);
    }

    @Override
    public com.bumptech.glide.l_2 J_2(c4.a_2 options) {
        return (AppRequestBuilder) super.J_2(options);
    }

    @Override
    public com.bumptech.glide.l_2 L_2() {
        return  (AppRequestBuilder)super.L_2();
    }

    @Override
    public com.bumptech.glide.l_2 O(c4.f_2 listener) {
        return (AppRequestBuilder) super.O(listener);
    }

    @Override
    public com.bumptech.glide.l_2 P(Drawable drawable) {
        return (AppRequestBuilder) super.P(drawable);
    }

    @Override
    public com.bumptech.glide.l_2 Q(Integer num) {
        return (AppRequestBuilder) super.Q(num);
    }

    @Override
    public c4.a_2 a(c4.a_2 options) {
        // a does not call super.a but super.J_2, so a and J_2 end in the same call for the same
        // options.
        return (AppRequestBuilder) super.J_2(options);
    }

    @Override
    public c4.a_2 c() {
        return (AppRequestBuilder) super.c();
    }

    @Override
    public Object clone()  {
        // clone routes through super.L_2, as d_4 and L_2 do, so all three end in the same call.
        return (AppRequestBuilder) super.L_2();
    }

    @Override
    public c4.a_2 d_4() {
        return (AppRequestBuilder) super.L_2();
    }


    @Override
    public c4.a_2 f(Class cls) {
        return (AppRequestBuilder) super.f(cls);
    }

    @Override
    public c4.a_2 g(p3.n_2 diskStrategy) {
        return (AppRequestBuilder) super.g(diskStrategy);
    }

    @Override
    public c4.a_2 h(w3.m_2 downsampleStrategy) {
        return (AppRequestBuilder) super.h(downsampleStrategy);
    }

    @Override
    public c4.a_2 i(Drawable drawable) {
        return (AppRequestBuilder) super.i(drawable);
    }

    @Override
    public c4.a_2 j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public c4.a_2 l() {
        // Sets the inherited field R and returns this directly, skipping both the superclass
        // method and the cast.
        this.R = true;
        return this;
    }

    @Override
    public c4.a_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public c4.a_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public c4.a_2 o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public c4.a_2 q(int width, int height) {
        return (AppRequestBuilder) super.q(width, height);
    }

    @Override
    public c4.a_2 r(Drawable drawable) {
        return (AppRequestBuilder) super.r(drawable);
    }

    @Override
    public c4.a_2 t(Priority priority) {
        return (AppRequestBuilder) super.t(priority);
    }

    @Override
    public c4.a_2 x(n3.k_2 option, Object value) {
        return (AppRequestBuilder) super.x(option, value);
    }

    @Override
    public c4.a_2 y(n3.h_2 signature) {
        return (AppRequestBuilder) super.y(signature);
    }

    @Override
    public c4.a_2 z() {
        return (AppRequestBuilder) super.z();
    }
}
