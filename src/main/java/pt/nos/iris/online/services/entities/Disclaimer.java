/*
 * Holds the three disclaimer texts read from the JSON keys Expiration, Playback and Product.
 * Content.getVODContentResume uses a non-empty expiration as the first, white-highlighted segment
 * of the VOD summary.
 */
package pt.nos.iris.online.services.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Disclaimer implements Serializable {
	@Expose
	@SerializedName("Expiration")
	private String expiration;

	@Expose
	@SerializedName("Playback")
	private String playback;

	@Expose
	@SerializedName("Product")
	private String product;

	public String getExpiration() {
		return expiration;
	}

	public String getPlayback() {
		return playback;
	}

	public String getProduct() {
		return product;
	}

	public void setExpiration(String expiration) {
		this.expiration = expiration;
	}

	public void setPlayback(String playback) {
		this.playback = playback;
	}

	public void setProduct(String product) {
		this.product = product;
	}

}
