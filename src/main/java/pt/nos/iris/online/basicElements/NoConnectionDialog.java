/*
 * Retry/cancel dialog that passes the choice to an OnDialogActionListener. Tapping the title ten
 * times, each tap within three seconds of the last, opens EditBootstrapDialog. Title strings are
 * kept by the setters and only pushed into the views during onCreate, so they must be set before
 * the dialog is first shown. The tap counter is shared by the title's click listener and a delayed
 * reset Runnable, both guarded by one lock object.
 */
package pt.nos.iris.online.basicElements;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.interfaces.OnDialogActionListener;

 public class NoConnectionDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private         NosTextView          mainTitle;
    private         NosTextView          subTitle;
    private         NosButton              retry;
    private         NosButton              cancel;
    private         String                 mainTitleText;
    private         String                 subTitleText;
    private         OnDialogActionListener onDialogActionListener;

    public NoConnectionDialog(Context context) {
        super(context);
        this.context = context;
        super.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Either button calls its listener method, if a listener is set, and the dialog is then
     * dismissed.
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

    /**
     * Lock held by both the tap handler and rClearCounter while they touch count.
     */
    Object ob = new Object();

    /**
     * Number of consecutive title taps, reset to 0 by rClearCounter or when it reaches ten.
     */
    private int    count = 0;
    /**
     * The no-argument constructor binds the Handler to the looper of the thread that creates the
     * dialog, where rClearCounter will run.
     */
    private Handler handler          = new Handler();
    /**
     * Posted three seconds after each tap; when it runs, the taps have paused and counting starts
     * over.
     */
    final Runnable  rClearCounter    = new Runnable() {
        @Override
        public void run() {
            synchronized (ob) {
                count = 0;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nos);
        mainTitle = (NosTextView) findViewById(R.id.mainTitle);
        mainTitle.setText(mainTitleText);

        // Ten taps on the title within 3 seconds of each other open the bootstrap URL editor
        mainTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                synchronized (ob) {
                    // Cancelling the pending reset makes the three-second window start from this
                    // tap. For example, taps at 0 s, 2 s and 4 s all count because each gap is
                    // under 3 s.
                    handler.removeCallbacks(rClearCounter);
                    // Pre-increment makes the tenth tap open the editor. count then restarts, so
                    // opening it again needs another ten taps.
                    if (++count >= 10) {
                        EditBootstrapDialog dialog = new EditBootstrapDialog(context);
                        dialog.show();
                        count = 0;
                    }
                    // The reset is re-armed after every tap, including the one that opened the
                    // editor.
                    handler.postDelayed(rClearCounter, 3000);
                }
            }
        });

        subTitle = (NosTextView) findViewById(R.id.subTitle);
        subTitle.setText(subTitleText);
        retry = (NosButton) findViewById(R.id.btn_yes);
        cancel = (NosButton) findViewById(R.id.btn_no);
        // Labels set here override any text the buttons got from their layout attributes.
        retry.setMainText("REPETIR");
        cancel.setMainText("CANCELAR");
        retry.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Read only in onCreate, so a call after the dialog is created does not change the shown
     * title.
     */
    public void setMainTitle(String mainTitle) {
        this.mainTitleText = mainTitle;
    }

    public void setOnDialogActionListener(OnDialogActionListener onDialogYesListener) {
        this.onDialogActionListener = onDialogYesListener;
    }

    public void setSubTitle(String subTitle) {
        this.subTitleText = subTitle;
    }
}
