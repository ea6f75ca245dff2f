/*
 * Tablet variant of the entry screen that inherits every behaviour from EntryScreenActivity
 * unchanged.
 */
package pt.nos.iris.online;

import android.os.Bundle;

public class EntryScreenTabletActivity extends EntryScreenActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
