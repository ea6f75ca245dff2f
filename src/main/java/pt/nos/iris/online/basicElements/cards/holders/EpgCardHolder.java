/*
 * Holds the cover, episode, title and time-bar views of an EPG card for a RecyclerView adapter to
 * fill. Taps anywhere on the card reach a CardHolderInterface as the card's adapter position.
 */
package pt.nos.iris.online.basicElements.cards.holders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.TimeProgressBar;
import pt.nos.iris.online.basicElements.cards.interfaces.CardHolderInterface;

public class EpgCardHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public ImageView coverImageView;
    public NosTextView episodeTextView;
    public NosTextView titleTextView;
    public TimeProgressBar timeBar;

    private CardHolderInterface listener;

    public EpgCardHolder(View v, CardHolderInterface listener) {
        super(v);

        coverImageView = (ImageView) v.findViewById(R.id.epg_cover_imageview);
        episodeTextView = (NosTextView) v.findViewById(R.id.epg_episode_textview);
        titleTextView = (NosTextView) v.findViewById(R.id.epg_title_textview);
        timeBar = (TimeProgressBar) v.findViewById(R.id.timeBar);

        // onClick calls the listener on every tap without a null check, so the listener must be
        // non-null.
        this.listener = listener;

        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position is -1 (NO_POSITION) if the card is tapped during a layout change.
        listener.cardPressed(getAdapterPosition());
    }

}
