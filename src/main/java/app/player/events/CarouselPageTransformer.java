/*
 * Scales, fades and shifts each ViewPager2 page by its distance from centre. For example, position
 * 0 gives scale 1.0 and no shift, and position ±1 gives scale 0.63 and a shift of
 * ∓translationOffset.
 */
package app.player.events;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    public final int translationOffset;

    public CarouselPageTransformer(int translationOffset) {
        this.translationOffset = translationOffset;
    }

    @Override
    public final void transformPage(View view, float position) {
        float f2 = 1 - Math.abs(position);
        view.setAlpha(f2 + 0.7f);
        // The same distance term drives both axes, so the scale falls linearly from 1.0 to 0.63.
        // At position ±0.5 the term is 0.5, giving 0.5 × 0.37 + 0.63 = 0.815.
        f2 = (f2 * 0.37f) + 0.63f;
        view.setScaleY(f2);
        view.setScaleX(f2);
        view.setTranslationX(((float) (-this.translationOffset)) * position);
    }
}
