/*
 * View holder for one slide. The binding's root becomes the item view, and WhatsNewSlidesAdapter
 * fills in the binding's views and uses the held mage to build the image URL. equals compares
 * binding and mage in a way that accepts nulls, and hashCode combines them as binding hash * 31 +
 * mage hash.
 */
package app.whatsnew.ui;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import databinding.WhatsNewSlideBinding;

import pt.nos.libraries.data_repository.utils.Mage;

public final class SlidePagerViewHolder extends ViewHolder {
    public final WhatsNewSlideBinding binding;
    public final Mage mage;

    public SlidePagerViewHolder(WhatsNewSlideBinding whatsNewSlideBinding, Mage mage) {
        super(whatsNewSlideBinding.root);
        this.binding = whatsNewSlideBinding;
        this.mage = mage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlidePagerViewHolder)) {
            return false;
        }
        SlidePagerViewHolder slidePagerViewHolder = (SlidePagerViewHolder) obj;
        if (Intrinsics.areEqual(this.binding, slidePagerViewHolder.binding) && Intrinsics.areEqual(this.mage, slidePagerViewHolder.mage)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so a null mage makes this throw. A null binding already fails
        // in the constructor, which reads whatsNewSlideBinding.root.
        return this.mage.hashCode() + (this.binding.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SlidePagerViewHolder(binding=" + this.binding + ", mage=" + this.mage + ")";
    }
}
