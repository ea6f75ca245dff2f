/*
 * Holds the cover, title and icon views of a category card for a RecyclerView adapter to fill on
 * each bind. Taps anywhere on the card reach a CardHolderInterface as the card's adapter position.
 */
package pt.nos.iris.online.basicElements.cards.holders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.cards.interfaces.CardHolderInterface;

public class CategoryCardHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    public ImageView coverImageView;
    public NosTextView titleTextView;
    public  ImageView category_icon_imageview;

    private CardHolderInterface listener;

    public CategoryCardHolder(View v, CardHolderInterface listener) {
        super(v);
        coverImageView = (ImageView) v.findViewById(R.id.category_cover_imageview);
        titleTextView = (NosTextView) v.findViewById(R.id.category_title_textview);
        category_icon_imageview =(ImageView) v.findViewById(R.id.category_icon_imageview);
        this.listener = listener;

        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being removed
        // or re-laid out, so the listener must handle -1.
        listener.cardPressed(getAdapterPosition());
    }
}
