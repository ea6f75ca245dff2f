/*
 * Declares the child views of a participant tile inside a MaterialCardView: an avatar, a mute
 * indicator, a connection-quality icon, the name text and a TextureViewRenderer. The class is
 * abstract, so a subclass finds the views and passes them in, while the root view itself goes to
 * the superclass.
 */
package app.ui.participant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import io.livekit.android.renderer.TextureViewRenderer;

public abstract class ParticipantItemBinding extends androidx.databinding.f_2 {

    public static final int DEFAULT_VALUE;

    public final ImageView avatarImage;
    public final ImageView connectionQualityIndicator;
    public final MaterialCardView rootCard;
    public final ImageView muteIndicator;
    public final ConstraintLayout itemRoot;
    public final TextView participantName;
    public final TextureViewRenderer renderer;

    static {
        // Assigned once, to 0, in this static block.
        DEFAULT_VALUE = 0;
    }

    public ParticipantItemBinding(
        View view,
        ImageView avatarImage,
        ImageView connectionQualityIndicator,
        MaterialCardView rootCard,
        ImageView muteIndicator,
        ConstraintLayout itemRoot,
        TextView participantName,
        TextureViewRenderer renderer
    ) {
        // The root view must reach the superclass constructor first, and the child views are
        // stored only after it returns.
        super(view);
        this.avatarImage = avatarImage;
        this.connectionQualityIndicator = connectionQualityIndicator;
        this.rootCard = rootCard;
        this.muteIndicator = muteIndicator;
        this.itemRoot = itemRoot;
        this.participantName = participantName;
        this.renderer = renderer;
    }
}
