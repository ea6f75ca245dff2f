/*
 * Base class for dialogs tied to an activity. The constructor uses the given application id, or
 * else the id configured for the activity, and keeps the activity as context and the parameters as
 * arguments.
 */
package app.logging

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

abstract class ApplicationDialogBase {
    var context: Context
    val applicationId: String
    var arguments: Bundle?
    var completionCallback: CompletionCallback? = null

    constructor(activity: FragmentActivity, applicationId: String?, parameters: Bundle?, flags: Int) {
        // Falls back to the application id configured for the activity
        val resolvedApplicationId = applicationId ?: com.facebook.internal.Utility.getMetadataApplicationId(activity)
        // The check runs before any field is assigned, so an id that resolves to null or empty
        // stops construction.
        com.facebook.internal.Validate.notNullOrEmpty(resolvedApplicationId, "applicationId")
        this.applicationId = resolvedApplicationId
        this.context = activity
        arguments = parameters
    }
}
