/*
 * Holds one piece of content, either a scheduled broadcast or an on-demand title, and derives
 * display and playback data from it. Type decides the EPG/VOD split, and that split picks branches
 * in getLiveProgressPercentage, getManageableAssetId and isLiveEvent. Two resume builders join
 * metadata into a " | "-separated Spannable with the leading segment coloured white. Image helpers
 * select images by ImageType and fall back to the first image. The icon flags combine personal
 * settings with the available actions. Type must be set before any EPG/VOD check, because isEPG
 * dereferences it.
 */
package pt.nos.iris.online.services.entities;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.services.channels.entities.Channel;
import pt.nos.iris.online.utils.DataToString;
import pt.nos.iris.online.utils.Miscellaneous;

public class Content implements Serializable {

	/**
	 * This may stay null until getActions is called. hasAction treats null as meaning no actions.
	 */
	private List<Action> Actions;

	private Channel AiringChannel;

	private String AssetId;

	private String ContentId;

	private String DateFullEventId;

	private String Disclaimer;

	private int EndScreenBookmark;

	/**
	 * Starts empty. The program-info fallbacks read index 0, so an empty list there throws
	 * IndexOutOfBoundsException.
	 */
	private List<Image> Images = new ArrayList<Image>();

	private String MediaWebLink;

	private Metadata Metadata;

	private int NumberOfDislikes;

	private int NumberOfLikes;

	private int NumberOfViews;

	/**
	 * getOffering and hasDownloadableOffering iterate this list without a null check, so it must
	 * be set before they are called.
	 */
	@Expose
	@SerializedName("Offerings")
	private List<Offering> Offerings;

	private PersonalSettings PersonalSettings;

	private String PreviewAssetId;

	private String Price;

	private String ProgramId;

	private String PublishedDate;

	private String RelatedOfferings;

	private String SourceLogoUrl;

	private String SourceMediaId;

	/**
	 * isEPG calls equals on this value, so a null Type makes every EPG/VOD-dependent method throw
	 * NullPointerException.
	 */
	private ContentType Type;

	private String UtcDateTimeEnd;

	private String UtcDateTimeStart;

	/**
	 * Creates and stores an empty list on first access. Callers can then add to the returned list
	 * and the change persists on this object.
	 */
	public List<Action> getActions() {
		if (Actions == null) {
			Actions = new ArrayList<Action>();
		}
		return Actions;
	}

	public Channel getAiringChannel() {
		return AiringChannel;
	}

	public String getAssetId() {
		return AssetId;
	}

	public String getContentId() {
		return ContentId;
	}

	public String getDateFullEventId() {
		return DateFullEventId;
	}

	public String getDisclaimer() {
		return Disclaimer;
	}

	public int getEndScreenBookmark() {
		return EndScreenBookmark;
	}

	/**
	 * The date part is added only when both start and end are present, and it always comes first.
	 * The IMDb part is the localized prefix plus the rating. Rating, genre and a formatted
	 * duration follow only when non-empty or positive. Returns null when there are no parts or the
	 * dates fail to parse.
	 */
	public Spannable getEpgContentResume(Context ctx) {
		try {
			Spannable spannableContentDescription;
			StringBuilder sb = new StringBuilder();
			List<String> descriptionStrings = new ArrayList<String>();
			boolean sDate = false;
			if (UtcDateTimeStart != null && UtcDateTimeEnd != null) {
				sDate = true;
				descriptionStrings.add(DataToString.getStringToDate(ctx,
						UtcDateTimeStart, UtcDateTimeEnd)
						+ " "
						+ DataToString.getScheduleString(ctx, UtcDateTimeStart,
								UtcDateTimeEnd));
			}

			if (Metadata != null) {
				if (Metadata.getImdbRating() != null
						&& !Metadata.getImdbRating().isEmpty()) {

					descriptionStrings
							.add(ctx.getString(R.string.imdb_prefix)
									+ " "
									+ (Metadata.getImdbRating()));
				}

				if (Metadata.getRatingDisplay() != null
						&& !Metadata.getRatingDisplay().isEmpty())
					descriptionStrings.add(Metadata.getRatingDisplay());

				if (Metadata.getGenreDisplay() != null
						&& !Metadata.getGenreDisplay().isEmpty())
					descriptionStrings.add(Metadata.getGenreDisplay());

				if (Metadata.getDuration() > 0)
					descriptionStrings.add(ctx.getResources().getString(
							R.string.duration_string, Metadata.getDuration()));
			}

			// A separator goes after every part except the last, so ["A","B","C"] becomes "A | B |
			// C" with no trailing separator.
			if (descriptionStrings.size() > 0) {
				for (int i = 0; i < descriptionStrings.size() - 1; i++) {
					sb.append(descriptionStrings.get(i)).append(" | ");
				}
				sb.append(descriptionStrings
						.get(descriptionStrings.size() - 1));
				spannableContentDescription = new SpannableString(
						sb.toString());
				// The span runs from 0 to the length of part 0. Because the date is added first
				// when sDate is true, only the date/schedule text turns white.
				if (sDate)
					spannableContentDescription.setSpan(
							new ForegroundColorSpan(Color.WHITE),
							0,
							descriptionStrings.get(0).length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				return spannableContentDescription;
			}
			return null;
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the first image whose type equals the argument, or null. Image.getType returns null
	 * for unknown codes, so passing null matches the first image with an unrecognised type.
	 */
	public Image getImageByType(ImageType type) {
		for (Image img : Images) {
			if (img.getType() == type)
				return img;
		}
		return null;
	}

	/**
	 * Prefers the CONTENTFULLHDBG image and otherwise takes the first image in the list.
	 */
	public Image getImageToProgramInfo() {
		Image img = getImageByType(ImageType.CONTENTFULLHDBG);
		if (img == null)
			img = Images.get(0);
		return img;
	}

	public String getImageUrlByType(ImageType type) {
		Image img = getImageByType(type);
		if (img != null)
			return img.getUrl();
		else
			return null;
	}

	/**
	 * Same fallback as getImageToProgramInfo but returns the URL, which may itself be null when
	 * taken from the first image.
	 */
	public String getImageUrlToProgramInfo() {
		String url = getImageUrlByType(ImageType.CONTENTFULLHDBG);
		if (url == null)
			url= Images.get(0).getUrl();
		return url;
	}

	public List<Image> getImages() {
		return Images;
	}

	/**
	 * Returns 0 for non-EPG content or on a parse failure. For EPG content it returns 0 before the
	 * start and 100 after the end. Between them it returns the elapsed share of the slot,
	 * truncated to an integer.
	 */
	public int getLiveProgressPercentage() {

		if (isEPG()) {
			try {
				Date d = Calendar.getInstance().getTime();
				Date start = DataToString
						.tranformJSDateInJavaDate(getUtcDateTimeStart());
				Date end = DataToString
						.tranformJSDateInJavaDate(getUtcDateTimeEnd());
				if (d.before(start)) {
					return 0;
				} else if (d.after(end)) {
					return 100;
				} else {
					long p;
					// Multiplying before dividing keeps precision in long arithmetic. For a 20:00
					// to 21:00 slot at 20:15: 900000 ms × 100 / 3600000 ms = 25.
					p = (d.getTime() - start.getTime()) * 100
							/ (end.getTime() - start.getTime());
					return (int) p;
				}
			} catch (ParseException e) {
				return 0;
			}
		}

		return 0;
	}

	/**
	 * For VOD with no action, returns every offering id, or an empty list when there are no
	 * offerings. For VOD with an action, returns the one offering referenced by the action's
	 * "OfferingId" property. For EPG content, returns a one-element list holding AssetId, even
	 * when AssetId is null.
	 */
	public List<String> getManageableAssetId(Action action) {
		List<String> result = new ArrayList<String>();
		String id = null;
		if (isVOD()) {
			if (action == null) {
				if (getOfferings() != null && !getOfferings().isEmpty()) {
					for (Offering o : getOfferings()) {
						result.add(o.getOfferingId());
					}
				}
				return result;
			} else {
				// Requires the action to carry an "OfferingId" property that matches an offering
				// of this content. If either lookup returns null, a NullPointerException is thrown
				// here.
				id = getOffering(action.getProperty("OfferingId").getValue())
						.getOfferingId();
			}
		} else {
			id = getAssetId();
		}

		result.add(id);
		return result;
	}

	public Object getMediaWebLink() {
		return MediaWebLink;
	}

	public Metadata getMetadata() {
		return Metadata;
	}

	public int getNumberOfDislikes() {
		return NumberOfDislikes;
	}

	public int getNumberOfLikes() {
		return NumberOfLikes;
	}

	public int getNumberOfViews() {
		return NumberOfViews;
	}

	/**
	 * Linear search that returns the first offering whose id equals offeringId, or null.
	 */
	public Offering getOffering(String offeringId) {

		for (int i = 0; i < Offerings.size(); i++)
			if (Offerings.get(i).getOfferingId().equals(offeringId))
				return Offerings.get(i);

		return null;
	}

	public List<Offering> getOfferings() {
		return Offerings;
	}

	public PersonalSettings getPersonalSettings() {
		return PersonalSettings;
	}

	public String getPreviewAssetId() {
		return PreviewAssetId;
	}

	public String getPrice() {
		return Price;
	}

	public String getProgramId() {
		return ProgramId;
	}

	public String getPublishedDate() {
		return PublishedDate;
	}

	public Object getRelatedOfferings() {
		return RelatedOfferings;
	}

	public String getSourceLogoUrl() {
		return SourceLogoUrl;
	}

	public Object getSourceMediaId() {
		return SourceMediaId;
	}

	public ContentType getType() {
		return Type;
	}

	public String getUtcDateTimeEnd() {
		return UtcDateTimeEnd;
	}

	public String getUtcDateTimeStart() {
		return UtcDateTimeStart;
	}

	/**
	 * Unlike getEpgContentResume, the leading segment here is the disclaimer's expiration text,
	 * and release year is appended last. This method has no parse step, so the only null result
	 * comes from having no parts.
	 */
	public Spannable getVODContentResume(Context ctx) {

		Spannable spannableContentDescription;

		PersonalSettings ps = getPersonalSettings();
		Disclaimer d = null;

		if (ps != null) {
			d = ps.getDisclaimers();
		}

		boolean sDescripiton = false;

		StringBuilder sb = new StringBuilder();
		List<String> descriptionStrings = new ArrayList<String>();

		// A blank or missing expiration adds no segment and leaves sDescripiton false, so nothing
		// is highlighted.
		if (d != null && d.getExpiration() != null
				&& !d.getExpiration().equals("")) {
			sDescripiton = true;
			descriptionStrings.add(d.getExpiration());
		}

		if (Metadata != null) {
			if (Metadata.getImdbRating() != null
					&& !Metadata.getImdbRating().isEmpty()) {

				descriptionStrings.add(ctx.getString(R.string.imdb_prefix)
						+ " "
						+ (Metadata.getImdbRating()));
			}
			// Rating and genre are only null-checked here. An empty string still adds a segment,
			// which gives adjacent separators such as "8.1 |  | Drama".
			if (Metadata.getRatingDisplay() != null) {
				descriptionStrings.add(Metadata.getRatingDisplay());
			}
			if (Metadata.getGenreDisplay() != null) {
				descriptionStrings.add(Metadata.getGenreDisplay());
			}

			if (Metadata.getDuration() > 0) {
				descriptionStrings.add(ctx.getResources().getString(
						R.string.duration_string, Metadata.getDuration()));
			}

			if (Metadata.getReleaseYear() != null) {
				descriptionStrings.add(Metadata.getReleaseYear());
			}
		}

		if (descriptionStrings.size() > 0) {
			for (int i = 0; i < descriptionStrings.size() - 1; i++) {
				sb.append(descriptionStrings.get(i)).append(" | ");
			}
			sb.append(descriptionStrings.get(descriptionStrings.size() - 1));
			spannableContentDescription = new SpannableString(sb.toString());
			// d is non-null whenever sDescripiton is true. The span length equals segment 0,
			// because the expiration was added first.
			if (sDescripiton)
				spannableContentDescription.setSpan(
						new ForegroundColorSpan(Color.WHITE),
						0,
						d.getExpiration().length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			return spannableContentDescription;
		} else
			return null;

	}

	/**
	 * Matches on each action's Action code, not its Name, and returns on the first hit.
	 */
	public boolean hasAction(String action) {
		if (Actions == null)
			return false;
		for (Action a : Actions) {
			if (a.getAction().equals(action)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true as soon as any offering is downloadable; the returned expression is always true
	 * at that point.
	 */
	public boolean hasDownloadableOffering() {
		for (int i = 0; i < Offerings.size(); i++)
			if (Offerings.get(i).isIsDownloadable())
				return Offerings.get(i).isIsDownloadable();

		return false;
	}

	/**
	 * True only when the list exists, index is below its size, the element is non-null and its URL
	 * is non-empty. The index must be non-negative.
	 */
	public boolean hasValidImageByIndex(int index) {
		return (getImages() == null || getImages().size() <= 0
				|| getImages().size() <= index
				|| getImages().get(index) == null
				|| getImages().get(index).getUrl() == null || getImages()
					.get(index).getUrl().isEmpty()) ? false : true;
	}

	/**
	 * Only broadcast and personal-recording types count as EPG. isVOD treats every other type,
	 * including web video and pay-per-view, as VOD.
	 */
	public boolean isEPG() {
		ContentType t = getType();
		if (t.equals(ContentType.CONTENTEPG)
				|| t.equals(ContentType.CONTENTPERSONALRECORDING))
			return true;
		else
			return false;
	}

	/**
	 * Non-EPG content is never live. A date parse failure inside Miscellaneous.isLiveEvent also
	 * yields false.
	 */
	public boolean isLiveEvent() {
		if (isEPG()) {

			try {
				return Miscellaneous.isLiveEvent(this);
			} catch (ParseException e) {
				return false;
			}

		}
		return false;

	}

	public boolean isVOD() {
		return !isEPG();
	}

	public void setActions(List<Action> actions) {
		Actions = actions;
	}

	public void setAiringChannel(Channel airingChannel) {
		AiringChannel = airingChannel;
	}

	public void setAssetId(String assetId) {
		AssetId = assetId;
	}

	public void setContentId(String contentId) {
		ContentId = contentId;
	}

	public void setDateFullEventId(String dateFullEventId) {
		DateFullEventId = dateFullEventId;
	}

	public void setDisclaimer(String disclaimer) {
		Disclaimer = disclaimer;
	}

	public void setEndScreenBookmark(int endScreenBookmark) {
		EndScreenBookmark = endScreenBookmark;
	}

	public void setImages(List<Image> images) {
		Images = images;
	}

	public void setMediaWebLink(String mediaWebLink) {
		MediaWebLink = mediaWebLink;
	}

	public void setMetadata(Metadata metadata) {
		Metadata = metadata;
	}

	public void setNumberOfDislikes(int numberOfDislikes) {
		NumberOfDislikes = numberOfDislikes;
	}

	public void setNumberOfLikes(int numberOfLikes) {
		NumberOfLikes = numberOfLikes;
	}

	public void setNumberOfViews(int numberOfViews) {
		NumberOfViews = numberOfViews;
	}

	public void setOfferings(List<Offering> offerings) {
		Offerings = offerings;
	}

	public void setPersonalSettings(PersonalSettings personalSettings) {
		PersonalSettings = personalSettings;
	}

	public void setPreviewAssetId(String previewAssetId) {
		PreviewAssetId = previewAssetId;
	}

	public void setPrice(String price) {
		Price = price;
	}

	public void setProgramId(String programId) {
		ProgramId = programId;
	}

	public void setPublishedDate(String publishedDate) {
		PublishedDate = publishedDate;
	}

	public void setRelatedOfferings(String relatedOfferings) {
		RelatedOfferings = relatedOfferings;
	}

	public void setSourceLogoUrl(String sourceLogoUrl) {
		SourceLogoUrl = sourceLogoUrl;
	}

	public void setSourceMediaId(String sourceMediaId) {
		SourceMediaId = sourceMediaId;
	}

	public void setType(ContentType type) {
		Type = type;
	}

	public void setUtcDateTimeEnd(String utcDateTimeEnd) {
		UtcDateTimeEnd = utcDateTimeEnd;
	}

	public void setUtcDateTimeStart(String utcDateTimeStart) {
		UtcDateTimeStart = utcDateTimeStart;
	}

	/**
	 * Returns true when a recording is completed, planned or protected, and false without personal
	 * settings.
	 */
	public boolean showRecordingIcon() {
		PersonalSettings ps = getPersonalSettings();
		if (ps == null)
			return false;
		else
			return (getPersonalSettings().isIsRecordingCompleted()
					|| getPersonalSettings().isIsRecordingPlanned() || getPersonalSettings()
						.isIsRecordingProtected()) ? true : false;
	}

	/**
	 * Either a "startover" action or enabled playback in personal settings is enough to show the
	 * icon.
	 */
	public boolean showRestartIcon() {
		boolean showRestart = false;

		if (hasAction("startover"))
			showRestart = true;

		PersonalSettings ps = getPersonalSettings();
		if (ps != null && getPersonalSettings().isIsPlaybackEnabled()) {
			showRestart = true;
		}

		return showRestart;
	}

}
