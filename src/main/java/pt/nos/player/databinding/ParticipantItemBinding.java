/*
 * Declares the typed view fields of the participant item layout on top of the data binding base
 * class; the concrete subclass keeps the binding state. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.participant_item. Overloads without a component
 * argument fill in DataBindingUtil's default component. The result is cast to this type, which
 * works when the binding made for that layout is a subclass such as ParticipantItemBindingImpl.
 */
package pt.nos.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.livekit.android.renderer.TextureViewRenderer;

import pt.nos.player.R;

public abstract class ParticipantItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView connectionQuality;
    @NonNull
    public final MaterialCardView mainRoot;
    @NonNull
    public final ImageView muteIndicator;
    @NonNull
    public final ConstraintLayout participantItemRoot;
    @NonNull
    public final TextView participantName;
    @NonNull
    public final TextureViewRenderer renderer;
    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observed fields it tracks;
     * the view arguments are stored as given.
     */
    protected ParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView avatarImage,
         ImageView connectionQuality,
         MaterialCardView mainRoot,
         ImageView muteIndicator,
         ConstraintLayout participantItemRoot,
         TextView participantName,
         TextureViewRenderer renderer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.connectionQuality = connectionQuality;
        this.mainRoot = mainRoot;
        this.muteIndicator = muteIndicator;
        this.participantItemRoot = participantItemRoot;
        this.participantName = participantName;
        this.renderer = renderer;
    }

    @NonNull
    public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and builds the binding for it.
        return (ParticipantItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.participant_item, root, attachToRoot, component);
    }

    @NonNull
    public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (ParticipantItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.participant_item, null, false, component);
    }

    public static ParticipantItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParticipantItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from participant_item; the layout id tells the base
        // class which binding to create.
        return (ParticipantItemBinding) bind(component, view, R.layout.participant_item);
    }
}
