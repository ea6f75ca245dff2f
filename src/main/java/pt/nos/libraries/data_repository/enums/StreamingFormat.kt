package pt.nos.libraries.data_repository.enums

enum class StreamingFormat (s:String) {
    HLS("hls"),
    SS("ss"),
    RTSP("rtsp"),
    DASH("dash");

    /**
     * This is lowercased once at construction, so lookups compare against lowercase text.
     */
    var value: String = s.lowercase()

    companion object {
        fun fromString(value: String?): StreamingFormat? {
            StreamingFormat.values().forEach {
                // The match ignores case, so "HLS" finds HLS. A null or unknown input falls
                // through to null.
                if(it.value.equals(value, true)) {
                    return it
                }
            }

            return null
        }
    }
}
