// Stand-in for androidx.mediarouter (not served here): only the members the app calls. No route is ever found.
package androidx.mediarouter.app;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/** Lists the routes to pick from; with none found it says so. */
public class MediaRouteChooserDialog extends AppCompatDialog {
    public MediaRouteChooserDialog(Context context) {
        this(context, 0);
    }

    public MediaRouteChooserDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Transmitir para");
        TextView empty = new TextView(getContext());
        empty.setId(android.R.id.empty);
        empty.setGravity(Gravity.CENTER);
        empty.setText("Nenhum dispositivo encontrado");
        setContentView(empty);
    }
}
