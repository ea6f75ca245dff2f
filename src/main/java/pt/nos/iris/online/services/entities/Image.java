/*
 * Holds an image's id, URL and numeric type code. getType converts the stored code through
 * ImageType.fromId, so an unrecognised code reads back as null.
 */
package pt.nos.iris.online.services.entities;

import java.io.Serializable;

public class Image implements Serializable {
	private String ImageId;

	private int Type;

	private String Url;

	public String getImageId() {
		return ImageId;
	}

	public ImageType getType() {
		return ImageType.fromId(Type);
	}

	public String getUrl() {
		return Url;
	}

	public void setImageId(String imageId) {
		ImageId = imageId;
	}

	/**
	 * Stores the numeric code, so type must not be null.
	 */
	public void setType(ImageType type) {
		Type = type.getValue();
	}

	public void setUrl(String url) {
		Url = url;
	}

}
