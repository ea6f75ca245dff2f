/*
 * Dialog that lets the user overwrite the bootstrap URL kept in the default SharedPreferences.
 * onCreate fills the field with the built-in Constants.BOOTSTRAP_URL rather than any saved value.
 * The confirm button stores whatever the field holds, under the key read from the bootstrap_url
 * string resource, and then tells the user to go back and retry.
 */
package pt.nos.iris.online.basicElements;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import pt.nos.iris.online.R;
import pt.nos.iris.online.utils.Constants;

public class EditBootstrapDialog extends Dialog implements View.OnClickListener{
    private final Context context;
    private NosTextView baseText;
    private EditText editBootstrapUrl;
    private NosButton confirm;

    public EditBootstrapDialog(Context context) {
        super(context);
        this.context = context;
        // A color drawable of value 0 gives the window a fully transparent background, so only the
        // layout's own drawing shows.
        super.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onClick(View view) {
        baseText = findViewById(R.id.baseText);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = prefs.edit();
        // The text is stored exactly as typed, with no checking of its form.
        editor.putString(getContext().getString(R.string.bootstrap_url), editBootstrapUrl.getText().toString());
        // commit writes synchronously, so the value is persisted before the confirmation text
        // appears.
        editor.commit();
        baseText.setText("SAVED! PRESS BACK AND RETRY BUTTON");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_bootstrap_url);

        editBootstrapUrl = findViewById(R.id.txt_bootstrap_url);
        editBootstrapUrl.setText(Constants.BOOTSTRAP_URL);
        confirm = (NosButton) findViewById(R.id.confirmButton);
        confirm.setOnClickListener(this);
    }
}
