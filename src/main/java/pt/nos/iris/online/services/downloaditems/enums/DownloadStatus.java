/*
 * Lists the download states with numeric codes 0 to 5. The SerializedName values make Gson read
 * and write each state as the same code in string form. fromId maps an int back to a state with a
 * linear scan, so fromId(6) returns null.
 */
package pt.nos.iris.online.services.downloaditems.enums;

import com.google.gson.annotations.SerializedName;

public enum DownloadStatus {
	@SerializedName(value = "0")
	DOWNLOADING(0),
	@SerializedName(value = "1")
	DOWNLOADED(1),
	@SerializedName(value = "2")
	DELETED(2),
	@SerializedName(value = "3")
	ERROR(3),
	@SerializedName(value = "4")
	NOTAUTHORIZED(4),
	@SerializedName(value = "5")
	EXPIRED(5);

	/**
	 * This is the code that fromId matches against and getValue returns. It is the same number as
	 * the constant's serialized name.
	 */
	private final int id;

	DownloadStatus(int id) {
		this.id = id;
	}

	public static DownloadStatus fromId(int i) {
		for (DownloadStatus status : DownloadStatus.values()) {
			if (status.getValue() == i) {
				return status;
			}
		}
		return null;
	}

	public int getValue() {
		return this.id;
	}
}
