/*
 * Writes values from a coroutine flow into one participant row, with the branch chosen by the type
 * given at construction. Type 0 sets the name text, type 1 maps a connection quality to an icon
 * and a visibility, and any other type swaps the microphone icon by mute state. emit does all its
 * work synchronously and never suspends, so the continuation is unused. The value is cast to the
 * type its branch expects, so one collector suits only a flow of the matching element type.
 */
package app.player.clicks;

import android.view.View;
import android.widget.ImageView;

import io.livekit.android.room.participant.ConnectionQuality;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import pt.nos.player.R;
import pt.nos.player.databinding.ParticipantItemBinding;

public final class PlayerStatusCollector implements FlowCollector {
    public final int type;
    public final ParticipantItemBinding binding;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ParticipantItemBinding binding = this.binding;
        switch (this.type) {
            case 0:
                String participantName = (String) obj;
                binding.participantName.setText(participantName);
                break;
            case 1:
                // Only EXCELLENT gets its own icon. GOOD, POOR and UNKNOWN share one icon, and any
                // other enum value throws NoWhenBranchMatchedException.
                ConnectionQuality connectionQuality = (ConnectionQuality) obj;
                int icon;
                switch (connectionQuality) {
                    case EXCELLENT:
                        icon = R.drawable.wifi_excellent;
                        break;
                    case GOOD:
                        icon = R.drawable.wireless_warning;
                        break;
                    case POOR:
                        icon = R.drawable.wireless_warning;
                        break;
                    case UNKNOWN:
                        icon = R.drawable.wireless_warning;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ImageView connectionQualityIndicator = binding.connectionQuality;
                connectionQualityIndicator.setImageResource(icon);
                // INVISIBLE keeps the indicator's space in the layout. Only GOOD and POOR set it
                // VISIBLE, so the EXCELLENT icon is set but stays hidden.
                int visibility = View.INVISIBLE;
                if (connectionQuality != ConnectionQuality.UNKNOWN && connectionQuality != ConnectionQuality.EXCELLENT) {
                    visibility = View.VISIBLE;
                }
                connectionQualityIndicator.setVisibility(visibility);
                break;
            default:
                // Unboxing a null value throws NullPointerException. True shows the microphone-off
                // icon and false the microphone-on icon.
                boolean isMuted = ((Boolean) obj).booleanValue();
                int micIcon = R.drawable.ic_microphone_off;
                if (!isMuted) {
                    micIcon = R.drawable.ic_microphone_on;
                }
                binding.muteIndicator.setImageResource(micIcon);
                break;
        }
        // Every branch returns the same Unit.INSTANCE.
        return unit;
    }

    /**
     * type picks the branch in emit: 0 and 1 have their own branches, and every other value lands
     * in the mute branch.
     */
    public PlayerStatusCollector(ParticipantItemBinding participantItemBinding, int type) {
        this.type = type;
        this.binding = participantItemBinding;
    }
}
