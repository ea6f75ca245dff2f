package alert

/** An error to show: title and message from the app dictionary, id the error code. */
data class ErrorAlert(val title: String?, val message: String?, val id: String?, val action: Any?)
