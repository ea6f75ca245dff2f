/*
 * Pairs two tall card views. The first card is the root returned by getRoot, and the second is
 * only held for callers.
 */
package app.binding;

import android.view.View;

import pt.nos.libraries.commons_views.elements.cardItem.TallCardItem;

import androidx.viewbinding.ViewBinding;

public final class TallCardsBinding implements ViewBinding {
	public final TallCardItem firstCard;
	public final TallCardItem secondCard;
	@Override
	public View getRoot() {
		return firstCard;
	}
	public TallCardsBinding(TallCardItem firstCard, TallCardItem secondCard) {
		this.firstCard = firstCard;
		this.secondCard = secondCard;
	}
}
