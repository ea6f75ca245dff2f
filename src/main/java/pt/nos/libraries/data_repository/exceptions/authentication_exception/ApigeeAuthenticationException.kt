/*
 * Builds an authentication exception from a JSON error body shaped like
 * {"fault":{"faultstring":...,"detail":{"errorcode":...}}}, and yields null when the body has any
 * other shape. The caller uses that null to fall back to plain-text matching. The error code
 * string is mapped through ServerErrorCode.valueOf, and the whole body is kept as raw.
 */
package pt.nos.libraries.data_repository.exceptions.authentication_exception

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import pt.nos.libraries.data_repository.exceptions.enums.ServerErrorCode
import java.net.URI

internal class ApigeeAuthenticationException(
    code: ServerErrorCode,
    fault: String,
    path: URI,
    raw: String,
    statusCode: Int,
    cause: Throwable? = null
) : AuthenticationException(
    code = code,
    fault = fault,
    raw = raw,
    path = path,
    statusCode = statusCode,
    cause = cause
) {
    companion object {
        fun valueOfOrNull(
            value: String,
            path: URI,
            statusCode: Int,
            cause: Throwable? = null
        ): ApigeeAuthenticationException? {
            // Both unparseable text and a root that is not an object, such as an array or a bare
            // string, end in null.
            val root = try {
                JsonParser.parseString(value)
            } catch (e: JsonParseException) {
                null
            } as? JsonObject ?: return null
            val faultElement = root.get("fault") as? JsonObject ?: return null

            val fault = (faultElement.get("faultstring") as? JsonPrimitive)
                ?.takeIf { it.isString }
                ?.asString
                ?: return null
            // ServerErrorCode.valueOf never fails, so once errorcode is a string a code always
            // results, and unmatched text becomes Unknown.
            val code = ((faultElement
                .get("detail") as? JsonObject)
                ?.get("errorcode") as? JsonPrimitive)
                ?.takeIf { it.isString }
                ?.asString
                ?.let { ServerErrorCode.valueOf(it) }
                ?: return null

            return ApigeeAuthenticationException(
                code = code,
                fault = fault,
                raw = value,
                path = path,
                statusCode = statusCode,
                cause = cause,
            )
        }
    }
}
