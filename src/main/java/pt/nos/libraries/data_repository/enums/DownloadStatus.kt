/*
 * Download states keyed by integer codes; fromId maps a stored code back to a constant and returns
 * null for unknown codes.
 */
package pt.nos.libraries.data_repository.enums

enum class DownloadStatus(val value: Int) {
	DOWNLOADING(0),
	DOWNLOADED(1),
	DELETED(2),
	ERROR(3),
	NOTAUTHORIZED(4),
	EXPIRED(5);

	companion object {
		fun fromId(id: Int): DownloadStatus? = values().find { it.value == id }
	}
}
