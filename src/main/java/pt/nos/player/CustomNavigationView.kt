package pt.nos.player

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.navigation.NavigationView

/**
 * The player's side drawer (R.id.nav_view in player_fragment): a NavigationView that hosts the
 * channel list and side fragments.
 */
class CustomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NavigationView(context, attrs)
