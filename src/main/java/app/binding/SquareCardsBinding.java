/*
 * Pairs two square card views. The first card is the root returned by getRoot, and the second is
 * only held for callers.
 */
package app.binding;

import android.view.View;

import pt.nos.libraries.commons_views.elements.cardItem.SquareCardItem;

import androidx.viewbinding.ViewBinding;

public final class SquareCardsBinding implements ViewBinding {
	public final SquareCardItem firstCard;
	public final SquareCardItem secondCard;
	@Override
	public View getRoot() {
		return firstCard;
	}
	public SquareCardsBinding(SquareCardItem firstCard, SquareCardItem secondCard) {
		this.firstCard = firstCard;
		this.secondCard = secondCard;
	}
}
