/*
 * Maps the tagged views of the participant item layout into the base class fields and tracks
 * whether a rebind is pending. The static table gives each view id a slot in the array that
 * mapBindings fills; the constructor reads those slots, with slot 0 for the root card. All state
 * sits in mDirtyFlags, set by invalidateAll and cleared by executeBindings, both under the
 * instance lock.
 */
package pt.nos.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.livekit.android.renderer.TextureViewRenderer;

import pt.nos.player.R;

public class ParticipantItemBindingImpl extends ParticipantItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 1 to 6 of the bindings array; slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participant_item_root, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.renderer, 3);
        sViewsWithIds.put(R.id.connection_quality, 4);
        sViewsWithIds.put(R.id.participant_name, 5);
        sViewsWithIds.put(R.id.mute_indicator, 6);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ParticipantItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ParticipantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ImageView) bindings[2]
              , (ImageView) bindings[4]
              , (MaterialCardView) bindings[0]
              , (ImageView) bindings[6]
              , (ConstraintLayout) bindings[1]
              , (TextView) bindings[5]
              , (TextureViewRenderer) bindings[3]
        );
        // Clears the layout tag on the root card once it has been mapped.
        this.mainRoot.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is not stored; every call returns true whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (local field count 0), so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
