/*
 * Enumerates the image kinds with numeric codes 1 to 30, each also serialized by Gson as the
 * matching digit string. Image stores only the int code and converts it here through fromId.
 * Content compares the resulting constants by identity to pick images, with CONTENTFULLHDBG as the
 * preferred program-info image.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.SerializedName;

public enum ImageType {
	@SerializedName(value = "1")
	TVCONTENTGRIDCOVER(1),

	@SerializedName(value = "2")
	TVSERIESAGGREGATOR(2),

	@SerializedName(value = "3")
	TVPROMOTYPE31(3),

	@SerializedName(value = "4")
	TVPROMOTYPE35(4),

	@SerializedName(value = "5")
	VODPROMOTYPELARGE(5),

	@SerializedName(value = "6")
	VODPROMOTYPE35(6),

	@SerializedName(value = "7")
	VODPROMOTYPE43(7),

	@SerializedName(value = "8")
	SUBSVODCONTENT(8),

	@SerializedName(value = "9")
	VODEPGCATEGORY(9),

	@SerializedName(value = "10")
	BVODCONTENTLARGE(10),

	@SerializedName(value = "11")
	PAYPERVIEWCONTENT(11),

	@SerializedName(value = "12")
	FLASHFORWARDCONTENT(12),

	@SerializedName(value = "13")
	CASTCREWMEMBERICON(13),

	@SerializedName(value = "14")
	CASTCREWMEMBERGRIDCOVER(14),

	@SerializedName(value = "15")
	CONTENTFULLHDBG(15),

	@SerializedName(value = "16")
	TVCHANNELLOGO(16),

	@SerializedName(value = "17")
	TVRECORDINGSSERIESAGGREGATOR(17),

	@SerializedName(value = "18")
	CONTENTCASTCREWAGGREGATOR(18),

	@SerializedName(value = "19")
	CONTENTTAGSGROUPAGGREGATOR(19),

	@SerializedName(value = "20")
	FASTFORWARDSERIESAGGREGATOR(20),

	@SerializedName(value = "21")
	VODFILMCONTENT(21),

	@SerializedName(value = "22")
	BOXAPPLICATIONCONTENT(22),

	@SerializedName(value = "23")
	YOUTUBEWEBVIDEOCONTENT(23),

	@SerializedName(value = "24")
	CONTENTIMDBRATINGCONTENT(24),

	@SerializedName(value = "25")
	TAGCONTENTGRID(25),

	@SerializedName(value = "26")
	AVATARICON(26),

	@SerializedName(value = "27")
	REWARDICON(27),

	@SerializedName(value = "28")
	REWARDNEWICON(28),

	@SerializedName(value = "29")
	VODCATEGORYCONTENT(29),

	@SerializedName(value = "30")
	BVODCONTENT(30);

	/**
	 * This code is the number Image keeps in its Type field and passes to fromId.
	 */
	private final int id;

	ImageType(int id) {
		this.id = id;
	}

	/**
	 * Scans all constants in declaration order and returns the first with a matching code. Any
	 * code outside 1 to 30 gives null, which Content.getImageByType then matches only against a
	 * null request.
	 */
	public static ImageType fromId(int i) {
		for (ImageType type : ImageType.values()) {
			if (type.getValue() == i) {
				return type;
			}
		}
		return null;
	}

	public int getValue() {
		return this.id;
	}
}
