package pt.nos.iris.online.cast.elements;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class CastItem {
	
	/**
	 * Never instantiated; it only scopes MediaItem.
	 */
	private CastItem() {}
	
	/**
	 * Immutable value holder, and any string field may be null. A null or empty thumbUrl gives the
	 * default poster, and null DRM strings are left out of the custom data.
	 */
	public static final class MediaItem{
		public final String uri;
		public final String name;
		public final String mimeType;
		public final String userId;
		public final String sessionId;
		public final String merchant;
		public final String environment;
		public final String drmUrl;
		public final String thumbUrl;
		public final String bigImageUrl;
		public final boolean hasDrm;
		public final String nickName;
		
		public MediaItem(
				String uri, /* Media Uri */
				String name, /* Media Name */
				String mimeType, /* Media MimeType */
				
				String userId, /* DRMToday User Id */
				String sessionId, /* DRMToday Session Id */
				String merchant, /* DRMToday Merchant */
				String environment,/* DRMToday environment */
				String drmUrl, /* DRMToday Url */
				boolean hasDrm, /* If Media has DRMToday */

				String thumbUrl , /* Media thumb url */
				String bigImageUrl , /* Media big image url */
				
				String nickName /* Media remote nick */
				)
		{
			super();
			this.uri = uri;
			this.name = name;
			this.mimeType = mimeType;
			
			this.userId = userId;
			this.sessionId = sessionId;
			this.merchant = merchant;
			this.environment = environment;
			this.drmUrl = drmUrl;
			this.hasDrm = hasDrm;

			this.thumbUrl = thumbUrl;
			this.bigImageUrl = bigImageUrl;
			
			this.nickName = nickName;
		}

		@NonNull
		@Override
		public String toString() {
			// The media name is the text shown wherever this item is printed.
			return name;
		}
		
		
	}
}
