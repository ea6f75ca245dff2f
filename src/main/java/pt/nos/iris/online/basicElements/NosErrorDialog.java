/*
 * Shows an error as a title-less modal with a title, a message, an optional code and one OK
 * button. Any setter can be called before or after the dialog is created. Before onCreate the
 * views are null, so text is parked in the String fields, and onCreate copies it into the views.
 * After that the setters write straight to the views. Pressing OK notifies the optional listener
 * and then closes the dialog.
 */
package pt.nos.iris.online.basicElements;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.interfaces.OnBasicDialogActionListener;

/**
 * Dialog que apresenta um erro.
 */
public class NosErrorDialog extends Dialog implements android.view.View.OnClickListener {

    private final Context context;

    private NosButton ok;
    private NosTextView nosErrorDialogTextView;
    private NosTextView nosErrorDialogErrorCode;
    private NosTextView mainTitle;
    private OnBasicDialogActionListener onBasicDialogActionListener;

    private String nosErrorDialogText;
    private String mainTitleText;
    private String nosErrorDialogErrorCodeText;

    public NosErrorDialog(Context context) {
        super(context);
        this.context = context;
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        // The listener is optional; without one, the click only dismisses.
        if(onBasicDialogActionListener != null){
            onBasicDialogActionListener.onButtonClick();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Android framework only accepts a window feature before content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_error_nos);

        mainTitle = (NosTextView) findViewById(R.id.mainTitle);
        // A null title falls back to the default error title string; the message does the same
        // below.
        mainTitle.setText(mainTitleText==null ? getContext().getString(R.string.error_default_title) : mainTitleText);

        nosErrorDialogTextView = (NosTextView) findViewById(R.id.nosErrorDialogText);
        nosErrorDialogTextView.setText(nosErrorDialogText==null ? getContext().getString(R.string.error_default_message) : nosErrorDialogText);

        nosErrorDialogErrorCode = (NosTextView) findViewById(R.id.nosErrorDialogErrorCode);
        // With no code set, the code view keeps whatever text the layout gives it.
        if(nosErrorDialogErrorCodeText != null){
            nosErrorDialogErrorCode.setText(nosErrorDialogErrorCodeText);
        }
        ok=(NosButton) findViewById(R.id.btn_ok);
        ok.setOnClickListener(this);

    }

    /**
     * A null argument is ignored, so these setters cannot clear text that was set earlier.
     */
    public void setMainTitle(String text) {
        if (text != null) {
            if (mainTitle == null) {
                mainTitleText = text;
            } else {
                mainTitle.setText(text);
            }
        }
    }

    public void setSubTitle(String text) {
        if (text != null) {
            if (nosErrorDialogTextView == null) {
                nosErrorDialogText = text;
            } else {
                nosErrorDialogTextView.setText(text);
            }

        }
    }

    public void setErrorCode(String errorCode){
        if (errorCode != null) {
            if (nosErrorDialogErrorCode == null) {
                nosErrorDialogErrorCodeText = errorCode;
            } else {
                nosErrorDialogErrorCode.setText(errorCode);
            }

        }
    }

    public void setOnDialogActionListener(OnBasicDialogActionListener listener){
        this.onBasicDialogActionListener = listener;
    }
}
