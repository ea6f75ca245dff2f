/*
 * Rebuilds Cast, cloud messaging and common API objects from Android Parcels. One creator class
 * does this for many classes, and a type number fixed at construction picks which object it builds
 * and which array type newArray returns. Nearly every branch of createFromParcel follows the same
 * steps: get the object's end position from its header, then read one field header after another
 * until that end. Each field is routed by its id to a typed ParcelReader helper, and the collected
 * values go to the target constructor. Fields that never appear keep their declared defaults, type
 * 28 reads a single strong binder instead, and any type number without its own case yields a
 * Scope.
 */
package cast.parcel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.internal.zzz;
import com.google.android.gms.cast.zzat;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.cast.zzbu;
import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import util.ParcelReader;

/**
 * The creator is a raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[]; callers cast to the class chosen by the type field. The type is final, so one instance
 * serves exactly one target class.
 */
public final class TypedParcelCreator implements Parcelable.Creator{
	
	/**
	 * Builds the object for the current type, starting at the parcel's current read position.
	 * Every case except 28 reads fields until the position reaches the end taken from its header,
	 * so it also works for an object nested inside an enclosing parcel.
	 */
	@Override
	public Object createFromParcel(Parcel parcel){
		// The numbering here matches newArray. A new target class needs a case under the same
		// number in both switches, or single objects and their arrays would disagree in type.
		switch(type){
	
			// Reads two fields, an int at id 2 and a boolean at id 3. An object with no fields
			// before end gives zzz(0, false).
			case 0: {
				// validateObjectHeader consumes the object header and returns the parcel position
				// where this object's fields stop. Every field loop in this method compares the
				// read position against such an end value.
				int end = ParcelReader.validateObjectHeader(parcel);
				int field2 = 0;
				boolean field3 = false;
				// The loop runs until the read position reaches end. If an id appears twice, the
				// later value overwrites the earlier one.
				while(parcel.dataPosition() < end){
					// Each field starts with one int header. Casting it to char keeps only its low
					// 16 bits, which select the case, while the whole int is passed on to the
					// reader helpers.
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.readInt(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.readBoolean(header, parcel);
							break;
						default:
							// Ids that have no case go to skipUnknownField instead of being read
							// into a variable, so an object carrying extra fields still passes
							// through this loop.
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				// Called after the loop with the same end, so that the final read position can be
				// compared with the object's stated boundary.
				ParcelReader.ensureAtEnd(end, parcel);
				return new zzz(field2, field3);
			}
	
			// Reads seven fields, ids 2 to 8: two doubles, a boolean, two ints and two nested
			// objects, each built by its own CREATOR. A nested field that is missing stays null
			// and is passed to the constructor as null.
			case 1: {
				int end = ParcelReader.validateObjectHeader(parcel);
				double field2 = 0;
				double field8 = 0;
				ApplicationMetadata applicationMetadata = null;
				zzav field7 = null;
				int field4 = 0;
				int field6 = 0;
				boolean field3 = false;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.readDouble(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.readBoolean(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.readInt(header, parcel);
							break;
						case 5:
							// createParcelable hands the work to ApplicationMetadata.CREATOR and
							// returns a plain Object, so the cast names the class this field
							// expects.
							applicationMetadata = (ApplicationMetadata)ParcelReader.createParcelable(parcel, header, ApplicationMetadata.CREATOR);
							break;
						case 6:
							field6 = ParcelReader.readInt(header, parcel);
							break;
						case 7:
							field7 = (zzav)ParcelReader.createParcelable(parcel, header, zzav.CREATOR);
							break;
						case 8:
							field8 = ParcelReader.readDouble(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				// The arguments follow field id order 2 through 8, so the order in which the
				// variables are declared above has no effect.
				return new zzab(field2, field3, field4, applicationMetadata, field6, field7, field8);
			}
	
			// A single optional string at id 2. Without that field, zza is built from null.
			case 2: {
				int end = ParcelReader.validateObjectHeader(parcel);
				String field2 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.createString(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new zza(field2);
			}
	
			// Reads twelve fields, ids 2 to 13. Ids 4 and 11 are longs, id 13 is a nested
			// VastAdsRequest, and all the rest are strings. The constructor takes them in id
			// order.
			case 3: {
				int end = ParcelReader.validateObjectHeader(parcel);
				String field2 = null;
				String field3 = null;
				long field4 = 0;
				String field5 = null;
				String field6 = null;
				String field7 = null;
				String field8 = null;
				String field9 = null;
				String field10 = null;
				long field11 = 0;
				String field12 = null;
				VastAdsRequest vastAdsRequest = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.createString(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.createString(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.readLong(header, parcel);
							break;
						case 5:
							field5 = ParcelReader.createString(header, parcel);
							break;
						case 6:
							field6 = ParcelReader.createString(header, parcel);
							break;
						case 7:
							field7 = ParcelReader.createString(header, parcel);
							break;
						case 8:
							field8 = ParcelReader.createString(header, parcel);
							break;
						case 9:
							field9 = ParcelReader.createString(header, parcel);
							break;
						case 10:
							field10 = ParcelReader.createString(header, parcel);
							break;
						case 11:
							field11 = ParcelReader.readLong(header, parcel);
							break;
						case 12:
							field12 = ParcelReader.createString(header, parcel);
							break;
						case 13:
							vastAdsRequest = (VastAdsRequest)ParcelReader.createParcelable(parcel, header, VastAdsRequest.CREATOR);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new AdBreakClipInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, vastAdsRequest);
			}
	
			// Unlike most cases, the ids here start at 1. Both fields are strings and default to
			// null.
			case 4: {
				int end = ParcelReader.validateObjectHeader(parcel);
				String field1 = null;
				String field2 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 1:
							field1 = ParcelReader.createString(header, parcel);
							break;
						case 2:
							field2 = ParcelReader.createString(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new CredentialsData(field1, field2);
			}
	
			// Three floats at ids 2 to 4. No ParcelReader float reader is called; instead, each
			// branch checks the field width and then reads the float directly from the parcel.
			case 5: {
				int end = ParcelReader.validateObjectHeader(parcel);
				float field2 = 0;
				float field3 = 0;
				float field4 = 0;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							// checkFieldSize receives the header and the expected width 4, the
							// byte size of a float. It runs before the raw readFloat, which relies
							// on the position it leaves.
							ParcelReader.checkFieldSize(parcel, header, 4);
							field2 = parcel.readFloat();
							break;
						case 3:
							ParcelReader.checkFieldSize(parcel, header, 4);
							field3 = parcel.readFloat();
							break;
						case 4:
							ParcelReader.checkFieldSize(parcel, header, 4);
							field4 = parcel.readFloat();
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new zzat(field2, field3, field4);
			}
	
			// Two nested values, both read with zzat.CREATOR, which is the same class that case 5
			// builds. Ids 2 and 3 become the first and second constructor arguments.
			case 6: {
				int end = ParcelReader.validateObjectHeader(parcel);
				zzat field2 = null;
				zzat field3 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = (zzat)ParcelReader.createParcelable(parcel, header, zzat.CREATOR);
							break;
						case 3:
							field3 = (zzat)ParcelReader.createParcelable(parcel, header, zzat.CREATOR);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new zzav(field2, field3);
			}
	
			// Seven fields, ids 2 to 8. Id 6 is a string array that is read by hand rather than
			// through a ParcelReader helper.
			case 7: {
				int end = ParcelReader.validateObjectHeader(parcel);
				long field2 = 0;
				String field3 = null;
				long field4 = 0;
				String[] field6 = null;
				boolean field5 = false;
				boolean field7 = false;
				boolean field8 = false;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.readLong(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.createString(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.readLong(header, parcel);
							break;
						case 5:
							field5 = ParcelReader.readBoolean(header, parcel);
							break;
						case 6:
							// readSize gives the byte length of this field's payload. The position
							// right after it is saved so the read can finish at a known offset.
							int size = ParcelReader.readSize(header, parcel);
							int position = parcel.dataPosition();
							// A zero-length field means no array was written, so field6 becomes
							// null rather than an empty array.
							if(size == 0){
								field6 = null;
								break;
							}
							field6 = parcel.createStringArray();
							// Jumps to the end of the field, however much createStringArray
							// consumed. For example, with position 100 and size 24, the next
							// header is read at 124.
							parcel.setDataPosition(position + size);
							break;
						case 7:
							field7 = ParcelReader.readBoolean(header, parcel);
							break;
						case 8:
							field8 = ParcelReader.readBoolean(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				// The array and the three booleans follow id order in the constructor call, so
				// field5 comes before field6 even though it is declared after it.
				return new AdBreakInfo(field2, field3, field4, field5, field6, field7, field8);
			}
	
			// One int at id 2. If it is absent, the result is zzbu(0).
			case 8: {
				int end = ParcelReader.validateObjectHeader(parcel);
				int field2 = 0;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.readInt(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new zzbu(field2);
			}
	
			// Booleans at ids 2 and 4, a string at id 3 and a nested CredentialsData at id 5,
			// passed to LaunchOptions in id order.
			case 9: {
				int end = ParcelReader.validateObjectHeader(parcel);
				boolean field2 = false;
				String field3 = null;
				boolean field4 = false;
				CredentialsData credentialsData = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.readBoolean(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.createString(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.readBoolean(header, parcel);
							break;
						case 5:
							credentialsData = (CredentialsData)ParcelReader.createParcelable(parcel, header, CredentialsData.CREATOR);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new LaunchOptions(field2, field3, field4, credentialsData);
			}
	
			// Five fields, ids 2 to 6. Id 4 is a nullable Integer, and id 6 is JSON text that is
			// parsed only after the loop.
			case 10: {
				int end = ParcelReader.validateObjectHeader(parcel);
				long field3 = 0;
				String field2 = null;
				Integer field4 = null;
				String field5 = null;
				String field6 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.createString(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.readLong(header, parcel);
							break;
						case 4:
							// A zero size marks an absent value and gives null instead of 0, so
							// the constructor can tell a value that was never set from a stored
							// zero.
							int size = ParcelReader.readSize(header, parcel);
							if(size == 0) {
								field4 = null;
								break;
							}
							// For a present value, the size is checked against 4 bytes before the
							// int is read and boxed into field4.
							ParcelReader.checkSize(parcel, size, 4);
							field4 = parcel.readInt();
							break;
						case 5:
							field5 = ParcelReader.createString(header, parcel);
							break;
						case 6:
							field6 = ParcelReader.createString(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				Pattern pattern = CastHelper.pattern;
				JSONObject jsonObject = null;
				// The text becomes a JSONObject only after the whole object has been read. A null
				// string and text that org.json cannot parse both give a null JSONObject, because
				// the parse error is caught here. For example, {"a":1} yields an object with key
				// a, while {a gives null.
				if (field6 != null) {
					try {
						jsonObject = new JSONObject(field6);
					} catch (JSONException unused) {
						jsonObject = null;
					}
				}
				// MediaError receives the parsed object in place of the raw id 6 text.
				return new MediaError(field2, field3, field4, field5, jsonObject);
			}
	
			// Seventeen fields, ids 2 to 18. They include three typed lists read with
			// createTypedList and nested MediaMetadata, TextTrackStyle and VastAdsRequest objects.
			// Absent lists stay null rather than empty.
			case 11: {
				int end = ParcelReader.validateObjectHeader(parcel);
				String field2 = null;
				int field3 = 0;
				String field4 = null;
				MediaMetadata mediaMetadata = null;
				long field6 = 0;
				ArrayList<MediaTrack> field7 = null;
				TextTrackStyle textTrackStyle = null;
				String field9 = null;
				ArrayList<AdBreakInfo> field10 = null;
				ArrayList<AdBreakClipInfo> field11 = null;
				String field12 = null;
				VastAdsRequest vastAdsRequest = null;
				long field14 = 0;
				String field15 = null;
				String field16 = null;
				String field17 = null;
				String field18 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.createString(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.readInt(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.createString(header, parcel);
							break;
						case 5:
							mediaMetadata = (MediaMetadata)ParcelReader.createParcelable(parcel, header, MediaMetadata.CREATOR);
							break;
						case 6:
							field6 = ParcelReader.readLong(header, parcel);
							break;
						case 7:
							// createTypedList reads each element with MediaTrack.CREATOR and
							// returns an ArrayList, which is assigned straight to the typed
							// variable.
							field7 = ParcelReader.createTypedList(parcel, header, MediaTrack.CREATOR);
							break;
						case 8:
							textTrackStyle = (TextTrackStyle)ParcelReader.createParcelable(parcel, header, TextTrackStyle.CREATOR);
							break;
						case 9:
							field9 = ParcelReader.createString(header, parcel);
							break;
						case 10:
							field10 = ParcelReader.createTypedList(parcel, header, AdBreakInfo.CREATOR);
							break;
						case 11:
							field11 = ParcelReader.createTypedList(parcel, header, AdBreakClipInfo.CREATOR);
							break;
						case 12:
							field12 = ParcelReader.createString(header, parcel);
							break;
						case 13:
							vastAdsRequest = (VastAdsRequest)ParcelReader.createParcelable(parcel, header, VastAdsRequest.CREATOR);
							break;
						case 14:
							field14 = ParcelReader.readLong(header, parcel);
							break;
						case 15:
							field15 = ParcelReader.createString(header, parcel);
							break;
						case 16:
							field16 = ParcelReader.createString(header, parcel);
							break;
						case 17:
							field17 = ParcelReader.createString(header, parcel);
							break;
						case 18:
							field18 = ParcelReader.createString(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				// All seventeen values go to MediaInfo in id order, so adding a field means
				// changing both the switch and this argument list.
				return new MediaInfo(field2, field3, field4, mediaMetadata, field6, field7, textTrackStyle, field9, field10, field11, field12, vastAdsRequest, field14, field15, field16, field17, field18);
			}
	
			// Two longs followed by two booleans at ids 2 to 5. The constructor order matches the
			// ids.
			case 12: {
				int end = ParcelReader.validateObjectHeader(parcel);
				long field2 = 0;
				long field3 = 0;
				boolean field4 = false;
				boolean field5 = false;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.readLong(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.readLong(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.readBoolean(header, parcel);
							break;
						case 5:
							field5 = ParcelReader.readBoolean(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new MediaLiveSeekableRange(field2, field3, field4, field5);
			}
	
			// Ids 2, 3 and 6 are longs, and ids 4 and 5 are strings. field6 is declared out of
			// order but passed last, which matches its id.
			case 13: {
				int end = ParcelReader.validateObjectHeader(parcel);
				long field2 = 0;
				long field3 = 0;
				long field6 = 0;
				String field4 = null;
				String field5 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.readLong(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.readLong(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.createString(header, parcel);
							break;
						case 5:
							field5 = ParcelReader.createString(header, parcel);
							break;
						case 6:
							field6 = ParcelReader.readLong(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new AdBreakStatus(field2, field3, field4, field5, field6);
			}
	
			// Twelve fields, ids 2 to 13. Id 4 is a nullable Boolean and id 8 is JSON text.
			case 14: {
				int end = ParcelReader.validateObjectHeader(parcel);
				double field6 = 0;
				MediaInfo mediaInfo = null;
				MediaQueueData mediaQueueData = null;
				Boolean field4 = null;
				long field5 = 0;
				long[] field7 = null;
				String field8 = null;
				String field9 = null;
				String field10 = null;
				String field11 = null;
				String field12 = null;
				long field13 = 0;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							mediaInfo = (MediaInfo)ParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
							break;
						case 3:
							mediaQueueData = (MediaQueueData)ParcelReader.createParcelable(parcel, header, MediaQueueData.CREATOR);
							break;
						case 4:
							// A zero size leaves field4 null, meaning the flag was not written at
							// all.
							int size = ParcelReader.readSize(header, parcel);
							if(size == 0){
								field4 = null;
								break;
							}
							ParcelReader.checkSize(parcel, size, 4);
							// The flag is stored as a 4-byte int, and any non-zero value counts as
							// true. So 1 and 2 both give Boolean.TRUE, and 0 gives FALSE.
							field4 = parcel.readInt() != 0;
							break;
						case 5:
							field5 = ParcelReader.readLong(header, parcel);
							break;
						case 6:
							field6 = ParcelReader.readDouble(header, parcel);
							break;
						case 7:
							// Long arrays come from createLongArray, which receives the full
							// header. If the field is absent, the array stays null.
							field7 = ParcelReader.createLongArray(header, parcel);
							break;
						case 8:
							field8 = ParcelReader.createString(header, parcel);
							break;
						case 9:
							field9 = ParcelReader.createString(header, parcel);
							break;
						case 10:
							field10 = ParcelReader.createString(header, parcel);
							break;
						case 11:
							field11 = ParcelReader.createString(header, parcel);
							break;
						case 12:
							field12 = ParcelReader.createString(header, parcel);
							break;
						case 13:
							field13 = ParcelReader.readLong(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				Object requestDataField = MediaLoadRequestData.L;
				Pattern pattern = CastHelper.pattern;
				JSONObject jsonObject = null;
				// Parsed leniently after the loop. MediaLoadRequestData receives the result in its
				// seventh argument, the slot where the raw id 8 text would otherwise sit.
				if (field8 != null) {
					try {
						jsonObject = new JSONObject(field8);
					} catch (JSONException unused) {
						jsonObject = null;
					}
				}
				return new MediaLoadRequestData(mediaInfo, mediaQueueData, field4, field5, field6, field7, jsonObject, field9, field10, field11, field12, field13);
			}
	
			// MediaMetadata is built from a list of images at id 2, a Bundle at id 3 and an int at
			// id 4. The Bundle comes from createBundle rather than createParcelable.
			case 15: {
				int end = ParcelReader.validateObjectHeader(parcel);
				int field4 = 0;
				Bundle bundle = null;
				ArrayList<WebImage> field2 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
							break;
						case 3:
							bundle = ParcelReader.createBundle(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.readInt(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				// The constructor takes the list first, then the Bundle, then the int, which is id
				// order even though field4 and bundle are declared first.
				return new MediaMetadata(field2, bundle, field4);
			}
	
			// Reads an int, a string, a list of MediaMetadata, a list of images and a double, at
			// ids 2 to 6 in that order.
			case 16: {
				int end = ParcelReader.validateObjectHeader(parcel);
				int field2 = 0;
				double field6 = 0;
				String field3 = null;
				ArrayList<MediaMetadata> field4 = null;
				ArrayList<WebImage> field5 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.readInt(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.createString(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.createTypedList(parcel, header, MediaMetadata.CREATOR);
							break;
						case 5:
							field5 = ParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
							break;
						case 6:
							field6 = ParcelReader.readDouble(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new MediaQueueContainerMetadata(field2, field3, field4, field5, field6);
			}
	
			// Ten fields, ids 2 to 11. Id 6 nests a MediaQueueContainerMetadata and id 8 is a list
			// of MediaQueueItem. field10 is a long, field11 is the only boolean, and the other
			// numbers are ints.
			case 17: {
				int end = ParcelReader.validateObjectHeader(parcel);
				long field10 = 0;
				String field2 = null;
				String field3 = null;
				String field5 = null;
				MediaQueueContainerMetadata mediaQueueContainerMetadata = null;
				ArrayList<MediaQueueItem> field8 = null;
				int field4 = 0;
				int field7 = 0;
				int field9 = 0;
				boolean field11 = false;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.createString(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.createString(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.readInt(header, parcel);
							break;
						case 5:
							field5 = ParcelReader.createString(header, parcel);
							break;
						case 6:
							mediaQueueContainerMetadata = (MediaQueueContainerMetadata)ParcelReader.createParcelable(parcel, header, MediaQueueContainerMetadata.CREATOR);
							break;
						case 7:
							field7 = ParcelReader.readInt(header, parcel);
							break;
						case 8:
							field8 = ParcelReader.createTypedList(parcel, header, MediaQueueItem.CREATOR);
							break;
						case 9:
							field9 = ParcelReader.readInt(header, parcel);
							break;
						case 10:
							field10 = ParcelReader.readLong(header, parcel);
							break;
						case 11:
							field11 = ParcelReader.readBoolean(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new MediaQueueData(field2, field3, field4, field5, mediaQueueContainerMetadata, field7, field8, field9, field10, field11);
			}
	
			// Reads a nested MediaInfo at id 2, then an int, a boolean, three doubles, a long
			// array and a string at ids 3 to 9.
			case 18: {
				int end = ParcelReader.validateObjectHeader(parcel);
				MediaInfo mediaInfo = null;
				int field3 = 0;
				boolean field4 = false;
				double field5 = 0;
				double field6 = 0;
				double field7 = 0;
				long[] field8 = null;
				String field9 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							mediaInfo = (MediaInfo)ParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
							break;
						case 3:
							field3 = ParcelReader.readInt(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.readBoolean(header, parcel);
							break;
						case 5:
							field5 = ParcelReader.readDouble(header, parcel);
							break;
						case 6:
							field6 = ParcelReader.readDouble(header, parcel);
							break;
						case 7:
							field7 = ParcelReader.readDouble(header, parcel);
							break;
						case 8:
							field8 = ParcelReader.createLongArray(header, parcel);
							break;
						case 9:
							field9 = ParcelReader.createString(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new MediaQueueItem(mediaInfo, field3, field4, field5, field6, field7, field8, field9);
			}
	
			// The largest case, with 21 fields at ids 2 to 22. It nests MediaInfo, AdBreakStatus,
			// VideoInfo, MediaLiveSeekableRange and MediaQueueData and reads a list of
			// MediaQueueItem. The constructor takes every value in id order, so inserting an id
			// means editing both the switch and that argument list.
			case 19: {
				int end = ParcelReader.validateObjectHeader(parcel);
				MediaInfo mediaInfo = null;
				long field3 = 0;
				int field4 = 0;
				double field5 = 0;
				int field6 = 0;
				int field7 = 0;
				long field8 = 0;
				long field9 = 0;
				double field10 = 0;
				boolean field11 = false;
				long[] field12 = null;
				int field13 = 0;
				int field14 = 0;
				String field15 = null;
				int field16 = 0;
				ArrayList<MediaQueueItem> field17 = null;
				boolean field18 = false;
				AdBreakStatus adBreakStatus = null;
				VideoInfo videoInfo = null;
				MediaLiveSeekableRange mediaLiveSeekableRange = null;
				MediaQueueData mediaQueueData = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							mediaInfo = (MediaInfo)ParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
							break;
						case 3:
							field3 = ParcelReader.readLong(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.readInt(header, parcel);
							break;
						case 5:
							field5 = ParcelReader.readDouble(header, parcel);
							break;
						case 6:
							field6 = ParcelReader.readInt(header, parcel);
							break;
						case 7:
							field7 = ParcelReader.readInt(header, parcel);
							break;
						case 8:
							field8 = ParcelReader.readLong(header, parcel);
							break;
						case 9:
							field9 = ParcelReader.readLong(header, parcel);
							break;
						case 10:
							field10 = ParcelReader.readDouble(header, parcel);
							break;
						case 11:
							field11 = ParcelReader.readBoolean(header, parcel);
							break;
						case 12:
							field12 = ParcelReader.createLongArray(header, parcel);
							break;
						case 13:
							field13 = ParcelReader.readInt(header, parcel);
							break;
						case 14:
							field14 = ParcelReader.readInt(header, parcel);
							break;
						case 15:
							field15 = ParcelReader.createString(header, parcel);
							break;
						case 16:
							field16 = ParcelReader.readInt(header, parcel);
							break;
						case 17:
							field17 = ParcelReader.createTypedList(parcel, header, MediaQueueItem.CREATOR);
							break;
						case 18:
							field18 = ParcelReader.readBoolean(header, parcel);
							break;
						case 19:
							adBreakStatus = (AdBreakStatus)ParcelReader.createParcelable(parcel, header, AdBreakStatus.CREATOR);
							break;
						case 20:
							videoInfo = (VideoInfo)ParcelReader.createParcelable(parcel, header, VideoInfo.CREATOR);
							break;
						case 21:
							mediaLiveSeekableRange = (MediaLiveSeekableRange)ParcelReader.createParcelable(parcel, header, MediaLiveSeekableRange.CREATOR);
							break;
						case 22:
							mediaQueueData = (MediaQueueData)ParcelReader.createParcelable(parcel, header, MediaQueueData.CREATOR);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new MediaStatus(mediaInfo, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, adBreakStatus, videoInfo, mediaLiveSeekableRange, mediaQueueData);
			}
	
			// Nine fields, ids 2 to 10. Id 9 is a list of strings, and id 10 is JSON text parsed
			// after the loop, although field10 is declared near the top.
			case 20: {
				int end = ParcelReader.validateObjectHeader(parcel);
				long field2 = 0;
				String field10 = null;
				String field4 = null;
				String field5 = null;
				String field6 = null;
				String field7 = null;
				ArrayList<String> field9 = null;
				int field3 = 0;
				int field8 = 0;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.readLong(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.readInt(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.createString(header, parcel);
							break;
						case 5:
							field5 = ParcelReader.createString(header, parcel);
							break;
						case 6:
							field6 = ParcelReader.createString(header, parcel);
							break;
						case 7:
							field7 = ParcelReader.createString(header, parcel);
							break;
						case 8:
							field8 = ParcelReader.readInt(header, parcel);
							break;
						case 9:
							field9 = ParcelReader.createStringList(header, parcel);
							break;
						case 10:
							field10 = ParcelReader.createString(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				Pattern pattern = CastHelper.pattern;
				JSONObject jsonObject = null;
				// MediaTrack receives the parsed object as its last argument. Text that is not a
				// JSON object, such as a bare word like abc, makes org.json throw, and that ends
				// up as null.
				if (field10 != null) {
					try {
						jsonObject = new JSONObject(field10);
					} catch (JSONException unused) {
						jsonObject = null;
					}
				}
				return new MediaTrack(field2, field3, field4, field5, field6, field7, field8, field9, jsonObject);
			}
	
			// The constructor receives seven values, from ids 2, 3 and 5 to 9 in that order. Id 7
			// is a Uri built with Uri.CREATOR.
			case 21: {
				int end = ParcelReader.validateObjectHeader(parcel);
				String field2 = null;
				String field3 = null;
				ArrayList<String> field5 = null;
				String field6 = null;
				Uri uri = null;
				String field8 = null;
				String field9 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.createString(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.createString(header, parcel);
							break;
						case 4:
							// read to advance the parcel; the images are not passed on
							ParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
							break;
						case 5:
							field5 = ParcelReader.createStringList(header, parcel);
							break;
						case 6:
							field6 = ParcelReader.createString(header, parcel);
							break;
						case 7:
							uri = (Uri)ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
							break;
						case 8:
							field8 = ParcelReader.createString(header, parcel);
							break;
						case 9:
							field9 = ParcelReader.createString(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				// The argument list skips id 4, so ApplicationMetadata gets field5 directly after
				// field3.
				return new ApplicationMetadata(field2, field3, field5, field6, uri, field8, field9);
			}
	
			// A nested MediaLoadRequestData at id 2 and JSON text at id 3. The text is parsed
			// after the loop and passed in place of the string.
			case 22: {
				int end = ParcelReader.validateObjectHeader(parcel);
				String field3 = null;
				MediaLoadRequestData mediaLoadRequestData = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							mediaLoadRequestData = (MediaLoadRequestData)ParcelReader.createParcelable(parcel, header, MediaLoadRequestData.CREATOR);
							break;
						case 3:
							field3 = ParcelReader.createString(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				Pattern pattern = CastHelper.pattern;
				JSONObject jsonObject = null;
				// SessionState receives null both when id 3 is missing and when it holds JSON that
				// is not an object, such as [1,2], because JSONObject rejects an array with a
				// JSONException.
				if (field3 != null) {
					try {
						jsonObject = new JSONObject(field3);
					} catch (JSONException unused) {
						jsonObject = null;
					}
				}
				return new SessionState(mediaLoadRequestData, jsonObject);
			}
	
			// Twelve fields, ids 2 to 13. They are a float at id 2, read the same way as in case
			// 5, nine ints, and strings at ids 10 and 13, all passed in id order.
			case 23: {
				int end = ParcelReader.validateObjectHeader(parcel);
				float field2 = 0;
				int field3 = 0;
				int field4 = 0;
				int field5 = 0;
				int field6 = 0;
				int field7 = 0;
				int field8 = 0;
				int field9 = 0;
				String field10 = null;
				int field11 = 0;
				int field12 = 0;
				String field13 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							// The width check comes first because this float is read straight from
							// the parcel, not through a ParcelReader helper.
							ParcelReader.checkFieldSize(parcel, header, 4);
							field2 = parcel.readFloat();
							break;
						case 3:
							field3 = ParcelReader.readInt(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.readInt(header, parcel);
							break;
						case 5:
							field5 = ParcelReader.readInt(header, parcel);
							break;
						case 6:
							field6 = ParcelReader.readInt(header, parcel);
							break;
						case 7:
							field7 = ParcelReader.readInt(header, parcel);
							break;
						case 8:
							field8 = ParcelReader.readInt(header, parcel);
							break;
						case 9:
							field9 = ParcelReader.readInt(header, parcel);
							break;
						case 10:
							field10 = ParcelReader.createString(header, parcel);
							break;
						case 11:
							field11 = ParcelReader.readInt(header, parcel);
							break;
						case 12:
							field12 = ParcelReader.readInt(header, parcel);
							break;
						case 13:
							field13 = ParcelReader.createString(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new TextTrackStyle(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
			}
	
			// Two strings at ids 2 and 3, each null if absent.
			case 24: {
				int end = ParcelReader.validateObjectHeader(parcel);
				String field2 = null;
				String field3 = null;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.createString(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.createString(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new VastAdsRequest(field2, field3);
			}
	
			// Three ints at ids 2 to 4, each 0 if absent.
			case 25: {
				int end = ParcelReader.validateObjectHeader(parcel);
				int field2 = 0;
				int field3 = 0;
				int field4 = 0;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.readInt(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.readInt(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.readInt(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new VideoInfo(field2, field3, field4);
			}
	
			// Seventeen fields, ids 2 to 18. Most defaults are 0, false or null, but field10
			// starts at -1, so a parcel without id 10 gives the constructor -1 there rather than
			// 0.
			case 26: {
				int end = ParcelReader.validateObjectHeader(parcel);
				String field2 = null;
				String field3 = null;
				String field4 = null;
				String field5 = null;
				String field6 = null;
				String field11 = null;
				String field12 = null;
				String field14 = null;
				byte[] field15 = null;
				String field16 = null;
				zzz field18 = null;
				ArrayList<WebImage> field8 = null;
				int field7 = 0;
				int field9 = 0;
				int field10 = -1;
				int field13 = 0;
				boolean field17 = false;
				while(parcel.dataPosition() < end){
					int header = parcel.readInt();
					switch((char)header){
						case 2:
							field2 = ParcelReader.createString(header, parcel);
							break;
						case 3:
							field3 = ParcelReader.createString(header, parcel);
							break;
						case 4:
							field4 = ParcelReader.createString(header, parcel);
							break;
						case 5:
							field5 = ParcelReader.createString(header, parcel);
							break;
						case 6:
							field6 = ParcelReader.createString(header, parcel);
							break;
						case 7:
							field7 = ParcelReader.readInt(header, parcel);
							break;
						case 8:
							field8 = ParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
							break;
						case 9:
							field9 = ParcelReader.readInt(header, parcel);
							break;
						case 10:
							field10 = ParcelReader.readInt(header, parcel);
							break;
						case 11:
							field11 = ParcelReader.createString(header, parcel);
							break;
						case 12:
							field12 = ParcelReader.createString(header, parcel);
							break;
						case 13:
							field13 = ParcelReader.readInt(header, parcel);
							break;
						case 14:
							field14 = ParcelReader.createString(header, parcel);
							break;
						case 15:
							// The byte array is read like the string array in case 7. A zero size
							// leaves null; otherwise createByteArray runs, and the position is
							// then set to position plus size.
							int size = ParcelReader.readSize(header, parcel);
							int position = parcel.dataPosition();
							if (size == 0) {
								field15 = null;
								break;
							}
							field15 = parcel.createByteArray();
							parcel.setDataPosition(position + size);
							break;
						case 16:
							field16 = ParcelReader.createString(header, parcel);
							break;
						case 17:
							field17 = ParcelReader.readBoolean(header, parcel);
							break;
						case 18:
							// A nested zzz read with zzz.CREATOR. If absent, it stays null.
							field18 = (zzz)ParcelReader.createParcelable(parcel, header, zzz.CREATOR);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new CastDevice(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18);
			}

			// A single Intent at id 1, wrapped into a CloudMessage. Any other id is skipped.
			case 27: {
				int end = ParcelReader.validateObjectHeader(parcel);
				Intent intent = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new CloudMessage(intent);
			}
				
			// There is no object header and no end check. The payload is one strong binder read
			// directly, so the read position advances only past that binder entry. Whatever
			// readStrongBinder returns, null included, is passed to zzd unchanged.
			case 28: {
				IBinder binder = parcel.readStrongBinder();
				return new zzd(binder);
			}
				
			// Any type number without its own case, including negative numbers and values above
			// 28, builds a Scope from an int at id 1 and a string at id 2.
			default: {
				int end = ParcelReader.validateObjectHeader(parcel);
				int field1 = 0;
				String field2 = null;
				while (parcel.dataPosition() < end) {
					int header = parcel.readInt();
					switch ((char) header) {
						case 1:
							field1 = ParcelReader.readInt(header, parcel);
							break;
						case 2:
							field2 = ParcelReader.createString(header, parcel);
							break;
						default:
							ParcelReader.skipUnknownField(header, parcel);
							break;
					}
				}
				ParcelReader.ensureAtEnd(end, parcel);
				return new Scope(field1, field2);
			}
		}
	}

	/**
	 * Allocates an array of the class that createFromParcel builds for the same type, with every
	 * slot null. The size is used as given, so a negative value throws NegativeArraySizeException.
	 */
	@Override
	public Object[] newArray(int size){
		switch(type){
			case 0:
				return new zzz[size];

			case 1:
				return new zzab[size];

			case 2:
				return new zza[size];

			case 3:
				return new AdBreakClipInfo[size];

			case 4:
				return new CredentialsData[size];

			case 5:
				return new zzat[size];

			case 6:
				return new zzav[size];

			case 7:
				return new AdBreakInfo[size];

			case 8:
				return new zzbu[size];

			case 9:
				return new LaunchOptions[size];

			case 10:
				return new MediaError[size];

			case 11:
				return new MediaInfo[size];

			case 12:
				return new MediaLiveSeekableRange[size];

			case 13:
				return new AdBreakStatus[size];

			case 14:
				return new MediaLoadRequestData[size];

			case 15:
				return new MediaMetadata[size];

			case 16:
				return new MediaQueueContainerMetadata[size];

			case 17:
				return new MediaQueueData[size];

			case 18:
				return new MediaQueueItem[size];

			case 19:
				return new MediaStatus[size];

			case 20:
				return new MediaTrack[size];

			case 21:
				return new ApplicationMetadata[size];

			case 22:
				return new SessionState[size];

			case 23:
				return new TextTrackStyle[size];

			case 24:
				return new VastAdsRequest[size];

			case 25:
				return new VideoInfo[size];

			case 26:
				return new CastDevice[size];

			case 27:
				return new CloudMessage[size];

			case 28:
				return new zzd[size];

			// Types without their own case give Scope arrays, which matches the default branch of
			// createFromParcel.
			default:
				return new Scope[size];
		}

	}
	
	/**
	 * Any int is accepted. Numbers outside 0 to 28 select the Scope branch in both methods.
	 */
	public TypedParcelCreator(int type) {
		this.type = type;
	}

	/**
	 * Set once in the constructor and read by both switches on every call, so each instance always
	 * builds and allocates the same class.
	 */
	public final int type;
}
