/*
 * Connects ChannelViewHolder's three view fields to the views in its row layout, and clears them
 * again on unbind.
 */
package pt.nos.iris.online.topbar.channelsTablet.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.NosTextView;

public class ChannelViewHolder_ViewBinding implements Unbinder {
    private ChannelViewHolder target;

    public ChannelViewHolder_ViewBinding(ChannelViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, so the row
        // layout must define all three.
        target.channelPosition = Utils.findRequiredViewAsType(source, R.id.channel_position, "field 'channelPosition'", NosTextView.class);
        target.tabletlogoName = Utils.findRequiredViewAsType(source, R.id.tabletlogoName, "field 'tabletlogoName'", NosTextView.class);
        target.channelLogo = Utils.findRequiredViewAsType(source, R.id.channel_logo, "field 'channelLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChannelViewHolder target = this.target;
        // unbind works only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.channelPosition = null;
        target.tabletlogoName = null;
        target.channelLogo = null;
    }
}
