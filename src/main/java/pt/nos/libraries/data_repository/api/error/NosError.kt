/*
 * Models a server error as a Gson-mapped record that is also a throwable, so a parsed error body
 * can be thrown directly. Because message is overridden, the throwable's message follows later
 * writes to that field. The secondary constructors set every field they are not given to an empty
 * string.
 */
package pt.nos.libraries.data_repository.api.error

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NosError(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Message")
    override var message: String? = null,
    @SerializedName("CorrelationId")
    var correlationId: String? = null,
    @SerializedName("HttpCode")
     var httpcode: String? = null,
    @SerializedName("rawResponse")
    var rawResponse: String? = null,
    @SerializedName("pathRequest")
    var pathRequest: String? = null,
    @SerializedName("exoError")
    var exoError: String? = null,
    @SerializedName("edgeServer")
    var edgeServer: String? = null,
    var technicalCode: String?
) : InternalError(message), Serializable {
    constructor(): this("", "","", "","", "","","", "","")
    constructor(code: String?): this(code, "","","","", "","","", "","")
    constructor(code: String?, title: String?, message: String?): this(code, title, message, "","","","","","","")
    /**
     * Two strings are taken as the HTTP code and raw response, not as code and title.
     */
    constructor(httpcode: String?, rawResponse: String?): this("", "","","", httpcode, rawResponse, "", "", "", "")
    constructor(code: String?, title: String?, message: String?, httpcode: String?, rawResponse: String?, pathRequest: String?): this(code, title, message,"", httpcode, rawResponse, pathRequest,"","","")
}
