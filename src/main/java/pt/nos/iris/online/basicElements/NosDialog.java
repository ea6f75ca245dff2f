/*
 * Generic yes/no dialog on the dialog_nos layout that passes each button press to an optional
 * OnDialogActionListener. Title and subtitle strings are kept by setters and copied into the views
 * only in onCreate, so they must be set before the dialog is first shown. Both buttons close the
 * dialog after notifying the listener.
 */
package pt.nos.iris.online.basicElements;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.interfaces.OnDialogActionListener;

 public class NosDialog extends Dialog implements android.view.View.OnClickListener {
    private final Context context;
    private         NosTextView          mainTitle;
    private         NosTextView          subTitle;
    private         NosButton            yes;
    private         NosButton            no;
    private         String                 mainTitleText;
    private         String                 subTitleText;
    private         OnDialogActionListener onDialogActionListener;

    public NosDialog(Context context) {
        super(context);
        this.context = context;
        // A colour drawable of value 0 makes the window background fully transparent, so the
        // layout draws its own box.
        super.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * onYesClick or onNoClick runs before dismiss, so the listener acts while the dialog is still
     * open. Without a listener, a press only closes the dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                if(onDialogActionListener != null) onDialogActionListener.onYesClick();
                break;
            case R.id.btn_no:
                if(onDialogActionListener != null) onDialogActionListener.onNoClick();
                dismiss();
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // It still comes before setContentView, which window features need in order to take
        // effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // não mostra o titulo por defeito num Dialog

        setContentView(R.layout.dialog_nos);
        mainTitle = (NosTextView) findViewById(R.id.mainTitle);
        mainTitle.setText(mainTitleText);
        subTitle = (NosTextView) findViewById(R.id.subTitle);
        subTitle.setText(subTitleText);
        // The button labels stay as the layout defines them; nothing here overrides them.
        yes = (NosButton) findViewById(R.id.btn_yes);
        no = (NosButton) findViewById(R.id.btn_no);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
    }

    /**
     * Has no effect on the shown title once onCreate has run.
     */
    public void setMainTitle(String mainTitle) {
        this.mainTitleText = mainTitle;
    }

    /**
     * Passing null removes the listener, and presses then only dismiss.
     */
    public void setOnDialogActionListener(OnDialogActionListener onDialogYesListener) {
        this.onDialogActionListener = onDialogYesListener;
    }

    public void setSubTitle(String subTitle) {
        this.subTitleText = subTitle;
    }
}
