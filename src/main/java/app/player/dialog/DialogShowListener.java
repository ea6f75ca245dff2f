/*
 * Sizes and styles a dialog fragment's window once its dialog is shown. The constructor's kind
 * decides which fragment type owner is cast to: 0 means TrackSelectionDialog, and any other value
 * means RemoteDeviceListDialogFragment. Both cases then run the same steps in the same order. They
 * stretch the window to the display's real width and full height, set a title-less style with the
 * track selection overlay theme, and turn on immersive mode for the dialog's window.
 */
package app.player.dialog;

import pt.nos.player.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.util.AppUtils;
import base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import pt.nos.player.ui.qualityselector.TrackSelectionDialog;
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener
{
    /**
     * Selects the branch in onShow. Only 0 is treated specially, and every other value takes the
     * remote device path.
     */
    public final int kind;
    /**
     * Fragment whose dialog is adjusted. Its runtime class must match kind, or the cast in onShow
     * throws ClassCastException.
     */
    public final BaseFragment owner;

    public DialogShowListener(BaseFragment owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog)
    {
        switch (kind) {
            case 0:
            {
                TrackSelectionDialog trackSelectionDialog = (TrackSelectionDialog) owner;
                // Throws if owner is null, before any window work starts.
                Intrinsics.checkNotNullParameter(trackSelectionDialog, "this$0");

                // Set dialog layout
                Point size = new Point();
                // getRealSize fills size with the full display size in pixels, including the
                // system bar areas. On a 1920x1080 screen size.x is 1920, and that becomes the
                // window width while the height matches the parent.
                trackSelectionDialog.requireActivity().getWindowManager()
                        .getDefaultDisplay()
                        .getRealSize(size);
                Window layoutWindow = null;
                Dialog mDialog = trackSelectionDialog.getDialog();
                if (mDialog != null)
                {
                    layoutWindow = mDialog.getWindow();
                }
                // Throws if the fragment has no dialog or the dialog has no window, so setLayout
                // below never runs on null.
                Intrinsics.checkNotNull(layoutWindow);
                layoutWindow.setLayout(size.x, ViewGroup.LayoutParams.MATCH_PARENT);

                trackSelectionDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TrackSelectionDialogThemeOverlay);

                // Apply immersive mode to the dialog window
                Dialog shownDialog = trackSelectionDialog.getDialog();
                Intrinsics.checkNotNull(shownDialog);
                Window window = shownDialog.getWindow();
                Intrinsics.checkNotNull(window);
                // Runs last, on the dialog's window fetched again here. Both the dialog and its
                // window are null-checked first, and a null in either throws.
                AppUtils.enableImmersiveMode(window);
                return;
            }
            default:
            {
                // Same steps as case 0, but for the remote device list fragment, which uses the
                // same overlay theme.
                RemoteDeviceListDialogFragment remoteDeviceDialog = (RemoteDeviceListDialogFragment) owner;
                Intrinsics.checkNotNullParameter(remoteDeviceDialog, "this$0");

                // Set dialog layout
                Point size = new Point();
                remoteDeviceDialog.requireActivity().getWindowManager()
                        .getDefaultDisplay()
                        .getRealSize(size);
                Window layoutWindow = null;
                Dialog mDialog = remoteDeviceDialog.getDialog();
                if (mDialog != null)
                {
                    layoutWindow = mDialog.getWindow();
                }
                Intrinsics.checkNotNull(layoutWindow);
                layoutWindow.setLayout(size.x, ViewGroup.LayoutParams.MATCH_PARENT);

                remoteDeviceDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TrackSelectionDialogThemeOverlay);

                // Apply immersive mode to the dialog window
                Dialog shownDialog = remoteDeviceDialog.getDialog();
                Intrinsics.checkNotNull(shownDialog);
                Window window = shownDialog.getWindow();
                Intrinsics.checkNotNull(window);
                AppUtils.enableImmersiveMode(window);
                return;
            }
        }
    }
}
