package app.player.clicks;

import android.widget.ImageView;

import app.ui.participant.ParticipantItemBinding;
import io.livekit.android.room.participant.ConnectionQuality;

import kotlin.NoWhenBranchMatchedException;

import results.ImageState;

/**
 * The type selects what each emitted value is: 0 a participant name String, 1 a ConnectionQuality,
 * anything else a Boolean mute flag. The cast throws if the value has another type.
 */
public final class PlayerStatusCollector implements nf.e_2 {
    public final int type;
    public final ParticipantItemBinding binding;

    @Override
    public final Object emit(Object obj, ue.c_2 continuation) {
        ImageState unit = ImageState.INSTANCE;
        ParticipantItemBinding binding = this.binding;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                binding.participantName.setText(str);
                break;
            case 1:
                ConnectionQuality connectionQuality = (ConnectionQuality) obj;
                int icon;
                switch (connectionQuality) {
                    case EXCELLENT:
                        icon = mk.g_2.wifi_excellent;
                        break;
                    case GOOD:
                        icon = mk.g_2.wireless_warning;
                        break;
                    case POOR:
                        icon = mk.g_2.wireless_warning;
                        break;
                    case UNKNOWN:
                        icon = mk.g_2.wireless_warning;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                ImageView connectionQualityIndicator = binding.connectionQualityIndicator;
                connectionQualityIndicator.setImageResource(icon);
                ConnectionQuality connectionQuality2 = ConnectionQuality.UNKNOWN;
                // 4 is INVISIBLE, which keeps the indicator's space in the layout. Only GOOD and
                // POOR set it to 0 (VISIBLE), so the EXCELLENT icon is set but stays hidden.
                int visibility = 4;
                if (connectionQuality != connectionQuality2 && connectionQuality != ConnectionQuality.EXCELLENT) {
                    visibility = 0;
                }
                connectionQualityIndicator.setVisibility(visibility);
                break;
            default:
                // true shows the microphone-off icon and false the microphone-on icon.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int micIcon = mk.g_2.ic_microphone_off;
                if (!booleanValue) {
                    micIcon = mk.g_2.ic_microphone_on;
                }
                binding.muteIndicator.setImageResource(micIcon);
                break;
        }
        // Every branch returns the same ImageState.INSTANCE.
        return unit;
    }

    public PlayerStatusCollector(ParticipantItemBinding participantItemBinding, int type) {
        this.type = type;
        this.binding = participantItemBinding;
    }
}
