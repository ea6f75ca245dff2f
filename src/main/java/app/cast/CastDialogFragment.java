/*
 * Dialog fragment that keeps the dialog it builds and later recolors that dialog's buttons. w2
 * creates a t_2 for the given context and stores it in dialog; b2 then looks up the three standard
 * dialog buttons on that stored dialog and sets the text color of each one present. b2 asserts
 * dialog is non-null, so w2 must have run first.
 */
package app.cast;

import android.content.Context;
import android.widget.Button;

import androidx.mediarouter.app.t_2;
import androidx.mediarouter.app.u_2;

import kotlin.jvm.internal.Intrinsics;

import q0.ContextColors;

import app.resources4.ColorRes;

public final class CastDialogFragment extends u_2 {

    public t_2 dialog;

    @Override
    public final t_2 w2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        t_2 newDialog = new t_2(context, 0);
        dialog = newDialog;
        return newDialog;
    }

    @Override
    public final void b2() {
        this.d0 = true;
        t_2 dialog1 = this.dialog;
        Intrinsics.checkNotNull(dialog1);
        // findViewById returns null for a button the dialog lacks, which is why each button is
        // null-checked before recoloring.
        Button buttonAction1 = (Button) dialog1.findViewById(android.R.id.button1);
        t_2 dialog2 = this.dialog;
        Intrinsics.checkNotNull(dialog2);
        Button buttonAction2 = (Button) dialog2.findViewById(android.R.id.button2);
        t_2 dialog3 = this.dialog;
        Intrinsics.checkNotNull(dialog3);
        Button buttonAction3 = (Button) dialog3.findViewById(android.R.id.button3);
        if (buttonAction1 != null) {
            Context context = this.z1();
            Intrinsics.checkNotNull(context);
            // The context from z1 is asserted non-null separately for each button.
            buttonAction1.setTextColor(ContextColors.b(context, ColorRes.nos_green_6ea514));
        }
        if (buttonAction2 != null) {
            Context context = this.z1();
            Intrinsics.checkNotNull(context);
            buttonAction2.setTextColor(ContextColors.b(context, ColorRes.nos_green_6ea514));
        }
        if (buttonAction3 != null) {
            Context context = this.z1();
            Intrinsics.checkNotNull(context);
            buttonAction3.setTextColor(ContextColors.b(context, ColorRes.nos_green_6ea514));
        }
    }

}
