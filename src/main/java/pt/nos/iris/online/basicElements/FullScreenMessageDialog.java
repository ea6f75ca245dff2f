/*
 * Full-screen dialog that shows a title and a message over a grey background and closes when its
 * OK button is pressed. Both strings are fixed at construction and copied into the views in
 * onCreate.
 */
package pt.nos.iris.online.basicElements;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pt.nos.iris.online.R;

public class FullScreenMessageDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private View view;
    private TextView messageText;
    private TextView messageTitle;
    private NosButton okButton;
    private final String title;
    private final String message;

    public FullScreenMessageDialog(Context context, String title, String message) {
        // Uses the platform full-screen no-title theme, then forces the window to fill the screen
        // in both directions.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.context = context;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent_grey)));

        this.title = title;
        this.message = message;
    }

    /**
     * Only okButton is registered with this listener, so pressing it is the single way this class
     * closes the dialog.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }

    /**
     * The views exist only after setContentView, which is why the texts are applied here rather
     * than in the constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_fullscreen_message);
        messageText = (TextView) findViewById(R.id.messageText);
        messageText.setText(message);
        messageTitle = (TextView) findViewById(R.id.messageTitle);
        messageTitle.setText(title);
        okButton = (NosButton) findViewById(R.id.okButton);
        okButton.setOnClickListener(this);
    }
}
