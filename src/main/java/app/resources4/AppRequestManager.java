/*
 * Subclass of com.bumptech.glide.n_2 that makes every builder created through a an
 * AppRequestBuilder and every options object passed to u an AppRequestOptions. The remaining
 * overrides cast their superclass results to AppRequestBuilder.
 */
package app.resources4;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppRequestManager extends com.bumptech.glide.n_2 {
    public AppRequestManager(com.bumptech.glide.b_2 glide, com.bumptech.glide.manager.g_2 lifecycle,
            com.bumptech.glide.manager.o_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void u(c4.g_2 options) {
        // Options already of this type pass straight through; any other options are merged via a
        // into a fresh AppRequestOptions first.
        if (options instanceof AppRequestOptions) {
            super.u(options);
        } else {
            super.u(new AppRequestOptions().a(options));
        }
    }

    @Override
    public com.bumptech.glide.l_2 a(Class cls) {
        // Hands its own a and b fields, plus itself, to the new builder.
        return new AppRequestBuilder(this.a, this, cls, this.b);
    }

    @Override
    public com.bumptech.glide.l_2 f() {
        return (AppRequestBuilder) super.f();
    }



    @Override
    public com.bumptech.glide.l_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public com.bumptech.glide.l_2 p(Drawable drawable) {
        return (AppRequestBuilder) super.p(drawable);
    }

    @Override
    public com.bumptech.glide.l_2 q(Integer num) {
        return (AppRequestBuilder) super.q(num);
    }

    @Override
    public com.bumptech.glide.l_2 r(String str) {
        return (AppRequestBuilder) super.r(str);
    }
}
