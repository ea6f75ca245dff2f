package deviceinfo

import android.content.Context
import pt.nos.libraries.commons_utils.getUserAgent
import pt.nos.libraries.commons_utils.parseDorsafenChallenge

/**
 * Device details sent with the DAS device sign-in (AuthStatusUseCase), under the names that use case calls the
 * app's DAS helpers by (commons_utils DorsafenUtils, as TvAuthStatusUseCase uses them).
 */
object DeviceInfoUtils {

    /** The request's challenge: the value the DAS message carries. */
    @JvmStatic
    fun formatDasMessage(dasMessage: String): String = dasMessage.parseDorsafenChallenge()

    /** The sign-in's User-Agent: the app's label and version, the Android release and the "brand model" name. */
    @JvmStatic
    fun getInstallationId(context: Context, deviceModel: String): String =
        getUserAgent(context, context.applicationInfo.loadLabel(context.packageManager).toString(), deviceModel)
}
