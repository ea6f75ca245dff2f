/*
 * Turns a Throwable into a ready-to-show NosErrorDialog, or into null when no rule matches. Only
 * SocketTimeoutException and its subclasses currently produce a dialog.
 */
package pt.nos.iris.online.basicElements;

import android.content.Context;

import java.net.SocketTimeoutException;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.interfaces.OnBasicDialogActionListener;

public class NosErrorDialogManager {

    private static NosErrorDialogManager errorDialogManager = new NosErrorDialogManager();

    public static NosErrorDialogManager getInstance(){

        return errorDialogManager;
    }


    private NosErrorDialogManager() {

    }

    public static NosErrorDialog getDialog(Context context, Throwable t){
        NosErrorDialog dialog;
        dialog = new NosErrorDialog(context);

        // The listener does nothing, so OK only dismisses the dialog.
        dialog.setOnDialogActionListener(new OnBasicDialogActionListener() {
            @Override
            public void onButtonClick() {

            }
        });
        // aqui colocamos as regras de erro
        if(t instanceof SocketTimeoutException) {
            // A timeout gets the error_02 message and code "02"; the title stays at the dialog's
            // default.
            dialog.setSubTitle(context.getString(R.string.error_02));
            dialog.setErrorCode("02");
        }

        else{
            // Unknown exception
            return null;

        }

        return dialog;
    }


}
