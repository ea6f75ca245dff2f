/*
 * Gives every card in a RecyclerView the same fixed margins: cardProportion pixels left and right,
 * cardSpacing pixels top and bottom.
 */
package pt.nos.iris.online.basicElements.cards;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class CardItemDecoration extends RecyclerView.ItemDecoration {

    private int cardSpacing;
    private int cardProportion;

    public CardItemDecoration(int cardSpacing, int cardProportion) {
        this.cardSpacing = cardSpacing;
        this.cardProportion = cardProportion;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Overwrites whatever offsets the super call set.
        outRect.set(cardProportion, cardSpacing, cardProportion, cardSpacing);
    }



}
