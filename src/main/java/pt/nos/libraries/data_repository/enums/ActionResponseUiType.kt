package pt.nos.libraries.data_repository.enums

import com.google.gson.annotations.SerializedName

/** How the answer to a submitted action is shown: a short message or a dialog. */
enum class ActionResponseUiType {
    @SerializedName("Toast") TOAST,
    @SerializedName("Dialog") DIALOG
}
