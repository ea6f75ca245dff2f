/*
 * Pairs one download id with a DownloadStatus so the pair can be serialized into a download-items
 * request. Gson writes the fields under the keys DownloadId and Status, and writes the status as
 * its constant's serialized name, so DOWNLOADED becomes "1".
 */
package pt.nos.iris.online.services.downloaditems.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pt.nos.iris.online.services.downloaditems.enums.DownloadStatus;

public class DownloadItemsRequestItem {
	@Expose
	@SerializedName("DownloadId")
	private String downloadId;

	@Expose
	@SerializedName("Status")
	private DownloadStatus status;

	public DownloadItemsRequestItem(String downloadId, DownloadStatus status) {
		super();
		this.downloadId = downloadId;
		this.status = status;
	}

	public String getDownloadId() {
		return downloadId;
	}

	public DownloadStatus getStatus() {
		return status;
	}

	public void setDownloadId(String downloadId) {
		this.downloadId = downloadId;
	}

	public void setStatus(DownloadStatus status) {
		this.status = status;
	}

}
