/*
 * Builds a Custom Tabs intent whose default colour scheme sets the toolbar colour, then opens url
 * with it.
 */
package app.browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

/**
 * Opens url in a Custom Tab whose toolbar has the colour toolbarColorRes.
 */
fun openBrowserCustomTabs(toolbarColorRes: Int, context: Context, url: String) {
    // toolbarColorRes is a colour resource id, which ContextCompat resolves to a colour value; it
    // is not a colour itself.
    val customTabsIntent = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(ContextCompat.getColor(context, toolbarColorRes))
                .build()
        )
        .build()
    // NEW_TASK lets the launch succeed when context is not an activity, for example an application
    // context.
    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    customTabsIntent.launchUrl(context, Uri.parse(url))
}
