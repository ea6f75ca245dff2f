/*
 * Placeholder view inflated from the failed-request layout, showing a message and a button that
 * calls OnRepeatClick on the supplied listener. The message starts as the default empty text; the
 * three-argument constructor replaces it after inflation.
 */
package pt.nos.iris.online.basicElements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import pt.nos.iris.online.R;
import pt.nos.iris.online.basicElements.interfaces.OnRepeatListener;

public class EmptyLayout extends LinearLayout implements  View.OnClickListener{
    private final Context context;
    private final OnRepeatListener onRepeatListener;

    /**
     * Both views are looked up once in initLayout and kept for the later text change and click
     * wiring.
     */
    private NosTextView error_repeat_text;
    private LinearLayout error_repeat_btn;

    public EmptyLayout(Context context, OnRepeatListener onRepeatListener) {
        super(context);
        this.context = context;
        this.onRepeatListener = onRepeatListener;
        initLayout();
    }

    /**
     * initLayout writes the default message, so the custom text has to be applied after it or it
     * would be overwritten.
     */
    public EmptyLayout(Context context, OnRepeatListener onRepeatListener, String text) {
        super(context);
        this.context = context;
        this.onRepeatListener = onRepeatListener;
        initLayout();

        error_repeat_text.setText(text);
    }

    private void initLayout() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.failed_request_error_screen, this);

        error_repeat_text = v.findViewById(R.id.error_repeat_text);
        error_repeat_btn = v.findViewById(R.id.error_repeat_btn);

        error_repeat_text.setText(R.string.default_empty_message);

        error_repeat_btn.setOnClickListener(this);
    }

    /**
     * A null listener is accepted, and clicks are then ignored.
     */
    @Override
    public void onClick(View view) {
        if(onRepeatListener != null) {
            onRepeatListener.OnRepeatClick();
        }
    }
}
