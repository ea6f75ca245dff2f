package pt.nos.libraries.commons_views.cast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Cast expanded controller screen, which the Cast media notification opens (NosCastOptionsProvider names it).
 * With no Cast device behind the Cast framework stand-in, no session ever opens it.
 */
public class ExpandedControlsActivity extends AppCompatActivity {
}
