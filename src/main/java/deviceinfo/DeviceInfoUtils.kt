package deviceinfo

import android.content.Context
import android.os.Build
import android.util.Base64

/**
 * Device details sent with the DAS device sign-in (AuthStatusUseCase).
 */
object DeviceInfoUtils {

    /** The DAS message travels as the request's challenge, Base64 without line breaks. */
    @JvmStatic
    fun formatDasMessage(dasMessage: String): String =
        Base64.encodeToString(dasMessage.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /**
     * The sign-in's User-Agent: the app's package and version, the Android release and the
     * device's "brand model" name.
     */
    @JvmStatic
    fun getInstallationId(context: Context, deviceModel: String): String {
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        return "${context.packageName}/${version ?: "0"} (Linux; Android ${Build.VERSION.RELEASE}; $deviceModel)"
    }
}
