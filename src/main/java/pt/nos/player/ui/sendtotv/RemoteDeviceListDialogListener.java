package pt.nos.player.ui.sendtotv;

import java.io.Serializable;

/**
 * Has no methods; extends Serializable so implementations can be written with Java serialization.
 */
public interface RemoteDeviceListDialogListener extends Serializable {
}
