/*
 * Finds a participant tile's views by id and wires them into ParticipantItemBinding. mapBindings()
 * fills a seven-slot array through f_2.G using VIEW_INDEX_MAP. The private constructor casts each
 * slot to its view type, tags the root with this binding and marks the binding dirty. E() clears
 * the dirty flags and F() reports whether any remain, both while locking on this.
 */
package app.ui.participant;

import pt.nos.player.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingIds;

import com.google.android.material.card.MaterialCardView;

import io.livekit.android.renderer.TextureViewRenderer;


public final class ParticipantItemBindingImpl extends ParticipantItemBinding {

    /** views for binding */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        // Each id maps to the array slot its view lands in; slot 0 is absent from the map and is
        // read as the root card.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.participant_item_root, 1);
        VIEW_INDEX_MAP.put(R.id.avatar_image, 2);
        VIEW_INDEX_MAP.put(R.id.renderer, 3);
        VIEW_INDEX_MAP.put(R.id.participant_name, 4);
        VIEW_INDEX_MAP.put(R.id.mute_indicator, 5);
        VIEW_INDEX_MAP.put(R.id.connection_quality, 6);
    }

    public long dirtyFlags = -1L;

    public ParticipantItemBindingImpl(View root) {
        this(root, mapBindings(root));
    }

    /**
     * Initialize views from bindings
     * @param root root view
     */
    private ParticipantItemBindingImpl(View root, Object[] bindings) {
        // Slot numbers here must follow VIEW_INDEX_MAP, for example slot 6 is connection_quality
        // and slot 5 is mute_indicator, so renumbering the map without these casts would put views
        // in the wrong fields or throw ClassCastException.
        super(
            root,
            (ImageView) bindings[2],
            (ImageView) bindings[6],
            (MaterialCardView) bindings[0],
            (ImageView) bindings[5],
            (ConstraintLayout) bindings[1],
            (TextView) bindings[4],
            (TextureViewRenderer) bindings[3]
        );
        this.rootCard.setTag(null);
        root.setTag(BindingIds.dataBinding, this);

        synchronized(this) {
            dirtyFlags = 1L;
        }

        H();
    }

    @Override
    public final void E() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean F() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Map view bindings
     * @param root root view
     * @return the views found under root, indexed as in VIEW_INDEX_MAP
     */
    static Object[] mapBindings(View root) {
        Object[] bindings = new Object[7];
        androidx.databinding.f_2.G(root, bindings, ParticipantItemBindingImpl.VIEW_INDEX_MAP, true);
        return bindings;
    }
}
