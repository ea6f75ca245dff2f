/*
 * Turns a CastItem.MediaItem into a MediaQueueItem for the Cast framework. It fills movie metadata
 * with the title, the cast device name and two poster images, then builds a buffered MediaInfo
 * whose custom data is the DRM JSON from getCustomDataJSON. The short overload passes 480 by 270
 * JPG defaults to the full one. JSonObjectBuilder builds that JSON as a tree of nested objects,
 * where add returns a child builder that is already attached under its key.
 */
package pt.nos.iris.online.cast;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;

import org.json.JSONException;
import org.json.JSONObject;

import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.cast.elements.CastItem;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;

public class CastManager {

	public static MediaQueueItem buildMediaQueueItem(CastItem.MediaItem mediaItem, CastSession mCastSession, Context mContext){
		return buildMediaQueueItem(mediaItem, mCastSession, mContext, Mage.ImageExtention.JPG,480, 270);
	}

	/**
	 * Requires non-null mediaItem and mContext, while mCastSession may be null. Any imageExtention
	 * other than JPG takes the PNG URL branch.
	 */
	public static MediaQueueItem buildMediaQueueItem(CastItem.MediaItem mediaItem, CastSession mCastSession, Context mContext, Mage.ImageExtention imageExtention, int width, int height) {

		MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

		movieMetadata.putString(MediaMetadata.KEY_TITLE, mediaItem.name);

		// Falls back to the default device name string when there is no session or no cast
		// device.
		movieMetadata.putString(MediaMetadata.KEY_STUDIO, mCastSession != null && mCastSession.getCastDevice() != null ? mCastSession.getCastDevice().getFriendlyName() : mContext.getString(R.string.chromecast_default_device_name));

		// A null or empty thumbUrl falls through to the default poster, so both branches leave the
		// metadata with exactly two images.
		if (mediaItem.thumbUrl != null && !mediaItem.thumbUrl.isEmpty()) {
			String url;
			if (imageExtention.equals(Mage.ImageExtention.JPG))
			{
				url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), mediaItem.thumbUrl, width, height);
			}
			else
			{
				url = Mage.getPngUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), mediaItem.thumbUrl, width, height);
			}

			Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(), StaticClass.getMyBootstrap().getAppClientId(), mediaItem.bigImageUrl, 887, 1200);
			// The same image goes in twice so that index 1 exists, because the options provider's
			// image picker returns index 0 or 1 depending on the hint type.
			movieMetadata.addImage(new WebImage(Uri.parse(url)));
			movieMetadata.addImage(new WebImage(Uri.parse(url)));

		} else { // add default poster url
			movieMetadata.addImage(new WebImage(Uri.parse(mContext.getString(R.string.chromecast_default_poster_url))));
			movieMetadata.addImage(new WebImage(Uri.parse(mContext.getString(R.string.chromecast_default_poster_url))));

		}


		Log.d("etido", "inside loadRemoteMedia mediaItem.hasDrm: " + mediaItem.hasDrm);

		Log.d("etido", "inside loadRemoteMedia mediaItem.userId: " + mediaItem.userId);
		Log.d("etido", "inside loadRemoteMedia mediaItem.merchant: " + mediaItem.merchant);
		Log.d("etido", "inside loadRemoteMedia mediaItem.environment: " + mediaItem.environment);
		Log.d("etido", "inside loadRemoteMedia mediaItem.drmUrl: " + mediaItem.drmUrl);
		Log.d("etido", "inside loadRemoteMedia mediaItem.hasDrm: " + mediaItem.hasDrm);

		MediaInfo.Builder mediaInfoBuilder = new MediaInfo.Builder(mediaItem.uri);
		mediaInfoBuilder.setStreamType(MediaInfo.STREAM_TYPE_BUFFERED);
		mediaInfoBuilder.setContentType(mediaItem.mimeType);

		// Null string fields are dropped from the custom data rather than causing a failure,
		// because put(String, String) skips them.
		mediaInfoBuilder.setCustomData(getCustomDataJSON(mediaItem.userId, mediaItem.sessionId, mediaItem.merchant, mediaItem.environment, mediaItem.drmUrl, mediaItem.hasDrm));
		mediaInfoBuilder.setMetadata(movieMetadata);
		MediaInfo media = mediaInfoBuilder.build();
		return new MediaQueueItem.Builder(media).build();
	}

	/**
	 * Produces
	 * {"drmtoday":{"userId","sessionId","merchant","environment"},"drm":{"com.widevine.alpha":drmUrl},"drmProtected":hasDrm}.
	 * For example, a null drmUrl leaves "drm" as an empty object, and a null merchant removes only
	 * that key.
	 */
	public static JSONObject getCustomDataJSON(String userId, String sessionId, String merchant, String environment, String drmUrl, boolean hasDrm) {

		JSonObjectBuilder builder = new JSonObjectBuilder();

		builder.add("drmtoday").put("userId", userId)
				.put("sessionId", sessionId)
				.put("merchant", merchant)
				.put("environment", environment);

		builder.add("drm")
				.put("com.widevine.alpha",drmUrl);

		builder.put("drmProtected", hasDrm);
		return builder.build();
	}

	/**
	 * Each builder owns one JSONObject in root. parent is kept only so get() can walk back up the
	 * tree.
	 */
	private static class JSonObjectBuilder {

		JSONObject root = new JSONObject();
		private final JSonObjectBuilder parent;

		public JSonObjectBuilder() {
			this.parent = null;
		}

		public JSonObjectBuilder(JSonObjectBuilder parent) {
			this.parent = parent;
		}

		/**
		 * child.build() returns the child's own root object, so puts made later on the returned
		 * child appear under key here. A key that is already present is replaced by the new empty
		 * child.
		 */
		JSonObjectBuilder add(String key) {
			JSonObjectBuilder child = new JSonObjectBuilder(this);
			try {
				root.put(key, child.build());
			} catch(JSONException e) {
			}
			return child;
		}

		JSONObject build() {
			return root;
		}

		JSonObjectBuilder get() {
			return parent;
		}

		/**
		 * Unlike the other put overloads, this one passes JSONException on to the caller.
		 */
		JSonObjectBuilder put(String key, long value) throws JSONException {
			if(key != null){
				root.put(key, value);
			}
			return this;
		}

		/**
		 * A null key or value is skipped silently, so the key stays absent instead of holding JSON
		 * null.
		 */
		JSonObjectBuilder put(String key, String value) {
			if(key != null && value != null){
				try {
					root.put(key, value);
				} catch(JSONException e) {
				}
			}
			return this;
		}

		JSonObjectBuilder put(String key, boolean value) {
			if(key != null){
				try{
					root.put(key, value);
				} catch(JSONException e) {
				}
			}
			return this;
		}
	}

}
