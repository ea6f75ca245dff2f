/*
 * Holds the cover, overlay, icon, title and time-bar views of a VOD card for a RecyclerView
 * adapter to fill on each bind. Taps anywhere on the card reach a CardHolderInterface as the
 * card's adapter position.
 */
package pt.nos.iris.online.basicElements.cards.holders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.TimeProgressBar;
import pt.nos.iris.online.basicElements.cards.interfaces.CardHolderInterface;

public class VodCardHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public ImageView coverImageView;
    public ImageView overlayImageView;
    public ImageView iconImageView;

    public NosTextView titleTextView;
    public TimeProgressBar timeBar;

    private CardHolderInterface listener;

    public VodCardHolder(View v, CardHolderInterface listener) {
        super(v);

        // The cover and title ids are the same ones PersonCardHolder looks up, so layouts that use
        // these ids work with either holder.
        coverImageView = (ImageView) v.findViewById(R.id.vod_cover_imageview);
        overlayImageView = (ImageView) v.findViewById(R.id.vod_cover_overlay_imageview);

        iconImageView = (ImageView) v.findViewById(R.id.vod_icon_imageview);

        titleTextView = (NosTextView) v.findViewById(R.id.vod_title_textview);
        timeBar = (TimeProgressBar) v.findViewById(R.id.timeBar);

        this.listener = listener;

        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position may be -1 (NO_POSITION).
        listener.cardPressed(getAdapterPosition());
    }

}
