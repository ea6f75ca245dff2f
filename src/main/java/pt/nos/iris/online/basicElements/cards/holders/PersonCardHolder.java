/*
 * Holds the cover and title views of a person card. Taps anywhere on the card reach a
 * CardHolderInterface as the card's adapter position.
 */
package pt.nos.iris.online.basicElements.cards.holders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.cards.interfaces.CardHolderInterface;

public class PersonCardHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public ImageView coverImageView;
    public NosTextView titleTextView;

    private CardHolderInterface listener;

    public PersonCardHolder(View v, CardHolderInterface listener) {
        super(v);

        // These are the same ids that VodCardHolder looks up, so the inflated layout must contain
        // vod_cover_imageview and vod_title_textview. If either is missing, findViewById returns
        // null and the field stays null.
        coverImageView = (ImageView) v.findViewById(R.id.vod_cover_imageview);
        titleTextView = (NosTextView) v.findViewById(R.id.vod_title_textview);

        this.listener = listener;

        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        listener.cardPressed(getAdapterPosition());
    }

}
