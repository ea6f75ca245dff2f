/*
 * Holds the container, title and date views of a recording episode row. Taps anywhere on the row
 * reach a CardHolderInterface as the row's adapter position.
 */
package pt.nos.iris.online.basicElements.cards.holders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;
import pt.nos.iris.online.basicElements.cards.interfaces.CardHolderInterface;

public class RecordingEpisodeCardHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public LinearLayout containerLayout;
    public NosTextView titleTextView;
    public NosTextView dateTextView;

    private CardHolderInterface listener;

    public RecordingEpisodeCardHolder(View v, CardHolderInterface listener) {
        super(v);

        containerLayout = (LinearLayout) v.findViewById(R.id.recording_episode_container);
        titleTextView = (NosTextView) v.findViewById(R.id.recording_episode_title_textview);
        dateTextView = (NosTextView) v.findViewById(R.id.recording_episode_date_textview);

        this.listener = listener;

        // The listener is set on the root item view, not on containerLayout, so the root view is
        // the tap target.
        v.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The position may be -1 during layout changes.
        listener.cardPressed(getAdapterPosition());
    }

}
