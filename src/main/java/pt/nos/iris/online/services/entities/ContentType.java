/*
 * Enumerates the content kinds with wire codes 1 to 10, which Gson reads and writes through the
 * SerializedName strings. fromId converts an int code back to a kind with a linear scan and
 * returns null for codes outside 1 to 10. Content.isEPG treats only CONTENTEPG and
 * CONTENTPERSONALRECORDING as broadcast content.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum ContentType implements java.io.Serializable {

	@SerializedName(value = "1")
	CONTENTVOD(1),
	@SerializedName(value = "2")
	CONTENTSVOD(2),
	@SerializedName(value = "3")
	CONTENTBVOD(3),
	@SerializedName(value = "4")
	CONTENTEPG(4),
	@SerializedName(value = "5")
	CONTENTPERSONALRECORDING(5),
	@SerializedName(value = "6")
	CONTENTWEBVIDEO(6),
	@SerializedName(value = "7")
	CONTENTFLASHFORWARDVOD(7),
	@SerializedName(value = "8")
	CONTENTFLASHFORWARDSVOD(8),
	@SerializedName(value = "9")
	CONTENTFLASHFORWARDBVOD(9),
	@SerializedName(value = "10")
	CONTENTPAYPERVIEW(10);

	public static ContentType fromId(int i) {
		for (ContentType t : ContentType.values()) {
			if (t.getValue() == i) {
				return t;
			}
		}
		return null;
	}

	/**
	 * This equals the number in the constant's serialized name and is the value getValue returns
	 * to callers.
	 */
	private final int id;

	ContentType(int id) {
		this.id = id;
	}

	public int getValue() {
		return this.id;
	}
}
