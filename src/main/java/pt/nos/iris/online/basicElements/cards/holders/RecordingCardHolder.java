/*
 * Holds the views of a recording card: cover, mask, progress bar, title, subtitle, date and
 * planned icon. They are looked up once so a RecyclerView adapter can fill them on each bind, and
 * taps anywhere on the card reach a CardHolderInterface as the card's adapter position.
 */
package pt.nos.iris.online.basicElements.cards.holders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.TimeProgressBar;
import pt.nos.iris.online.basicElements.cards.interfaces.CardHolderInterface;

public class RecordingCardHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public ImageView coverImageView;
    public ImageView maskImageView;
    public TimeProgressBar timeProgressBar;
    public NosTextView titleTextView;
    public NosTextView subtitleTextView;
    public NosTextView dateTextView;
    public ImageView plannedImageView;

    private CardHolderInterface listener;

    public RecordingCardHolder(View v, CardHolderInterface listener) {
        super(v);

        // Each cast assumes the view type in the inflated layout. A mismatch throws
        // ClassCastException when the holder is built, and a missing id leaves the field null.
        coverImageView = (ImageView) v.findViewById(R.id.recording_cover_imageview);
        maskImageView = (ImageView) v.findViewById(R.id.recording_mask_imageview);
        timeProgressBar = (TimeProgressBar) v.findViewById(R.id.recording_time_progressbar);
        titleTextView = (NosTextView) v.findViewById(R.id.recording_title_textview);
        subtitleTextView = (NosTextView) v.findViewById(R.id.recording_subtitle_textview);
        dateTextView = (NosTextView) v.findViewById(R.id.recording_date_textview);
        plannedImageView = (ImageView) v.findViewById(R.id.recording_card_item_planned_imageview);

        this.listener = listener;

        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position may be -1 (NO_POSITION) while the item is being removed.
        listener.cardPressed(getAdapterPosition());
    }

}
