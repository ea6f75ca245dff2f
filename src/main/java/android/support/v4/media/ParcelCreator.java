package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.navigation.NavBackStackEntryState;
import androidx.versionedparcelable.ParcelImpl;

import com.auth0.android.jwt.JWT;
import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.AuthenticationTokenClaims;
import com.facebook.AuthenticationTokenHeader;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.Profile;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.WebViewLoginMethodHandler;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.api.Scope;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
   public final int type;

   public ParcelCreator(int type) {
      this.type = type;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.type) {
         case 0:
            return new MediaBrowserCompat$MediaItem(parcel);
         case 1:
            return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
         case 2:
            return new MediaMetadataCompat(parcel);
         case 3: {
            int ratingType = parcel.readInt();
            return new RatingCompat(ratingType, parcel.readFloat());
         }
         case 4:
            return new ResultReceiver(parcel);
         case 5:
            return new ActivityResult(parcel);
         case 6: {
            Intrinsics.checkNotNullParameter(parcel, "inParcel");
            Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
            Intrinsics.checkNotNull(senderParcelable);
            IntentSender sender = (IntentSender)senderParcelable;
            Intent intent = (Intent)parcel.readParcelable(Intent.class.getClassLoader());
            int firstInt = parcel.readInt();
            int secondInt = parcel.readInt();
            return new IntentSenderRequest(sender, intent, firstInt, secondInt);
         }
         case 7:
            Intrinsics.checkNotNullParameter(parcel, "inParcel");
            return new NavBackStackEntryState(parcel);
         case 8:
            return new ParcelImpl(parcel);
         case 9:
            return new JWT(parcel.readString());
         case 10:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new AccessToken(parcel);
         case 11:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new AuthenticationToken(parcel);
         case 12:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new AuthenticationTokenClaims(parcel);
         case 13:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new AuthenticationTokenHeader(parcel);
         case 14: {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int firstInt = parcel.readInt();
            int secondInt = parcel.readInt();
            int thirdInt = parcel.readInt();
            String firstString = parcel.readString();
            String secondString = parcel.readString();
            String thirdString = parcel.readString();
            String fourthString = parcel.readString();
            return new FacebookRequestError(firstInt, secondInt, thirdInt, firstString, secondString, thirdString, fourthString, null, null, false);
         }
         case 15:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new GraphRequest$ParcelableResourceWithMimeType(parcel);
         case 16:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new Profile(parcel);
         case 17:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new CustomTabLoginMethodHandler(parcel);
         case 18:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new DeviceAuthMethodHandler(parcel);
         case 19:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new GetTokenLoginMethodHandler(parcel);
         case 20:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new InstagramAppLoginMethodHandler(parcel);
         case 21:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new KatanaProxyLoginMethodHandler(parcel);
         case 22:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new LoginClient(parcel);
         case 23:
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new WebViewLoginMethodHandler(parcel);
         case 24: {
            int end = ParcelReader.readHeader(parcel);
            long longField8 = 0L;
            String stringField2 = null;
            String stringField3 = null;
            String stringField4 = null;
            String stringField5 = null;
            Uri uriField6 = null;
            String stringField7 = null;
            String stringField9 = null;
            ArrayList scopesField10 = null;
            String stringField11 = null;
            String stringField12 = null;
            int intField1 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case '\u0001':
                     intField1 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0002':
                     stringField2 = ParcelReader.readString(header, parcel);
                     break;
                  case '\u0003':
                     stringField3 = ParcelReader.readString(header, parcel);
                     break;
                  case '\u0004':
                     stringField4 = ParcelReader.readString(header, parcel);
                     break;
                  case '\u0005':
                     stringField5 = ParcelReader.readString(header, parcel);
                     break;
                  case '\u0006':
                     uriField6 = (Uri)ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                     break;
                  case '\u0007':
                     stringField7 = ParcelReader.readString(header, parcel);
                     break;
                  case '\b':
                     longField8 = ParcelReader.readLong(header, parcel);
                     break;
                  case '\t':
                     stringField9 = ParcelReader.readString(header, parcel);
                     break;
                  case '\n':
                     scopesField10 = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                     break;
                  case '\u000b':
                     stringField11 = ParcelReader.readString(header, parcel);
                     break;
                  case '\f':
                     stringField12 = ParcelReader.readString(header, parcel);
                     break;
                  default:
                     ParcelReader.skipUnknownField(header, parcel);
               }
            }

            ParcelReader.finishHeader(end, parcel);
            return new GoogleSignInAccount(
               intField1,
               stringField2,
               stringField3,
               stringField4,
               stringField5,
               uriField6,
               stringField7,
               longField8,
               stringField9,
               scopesField10,
               stringField11,
               stringField12
            );
         }
         case 25: {
            int end = ParcelReader.readHeader(parcel);
            String stringField2 = null;
            String stringField3 = null;
            IBinder binderField4 = null;
            NotificationOptions optionsField5 = null;
            boolean boolField6 = false;
            boolean boolField7 = false;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case '\u0002':
                     stringField2 = ParcelReader.readString(header, parcel);
                     break;
                  case '\u0003':
                     stringField3 = ParcelReader.readString(header, parcel);
                     break;
                  case '\u0004':
                     binderField4 = ParcelReader.readBinder(header, parcel);
                     break;
                  case '\u0005':
                     optionsField5 = (NotificationOptions)ParcelReader.readParcelable(parcel, header, NotificationOptions.CREATOR);
                     break;
                  case '\u0006':
                     boolField6 = ParcelReader.readBoolean(header, parcel);
                     break;
                  case '\u0007':
                     boolField7 = ParcelReader.readBoolean(header, parcel);
                     break;
                  default:
                     ParcelReader.skipUnknownField(header, parcel);
               }
            }

            ParcelReader.finishHeader(end, parcel);
            return new CastMediaOptions(stringField2, stringField3, binderField4, optionsField5, boolField6, boolField7);
         }
         case 26: {
            int end = ParcelReader.readHeader(parcel);
            long longField4 = 0L;
            ArrayList stringListField2 = null;
            int[] intArrayField3 = null;
            String stringField5 = null;
            IBinder binderField33 = null;
            int intField6 = 0;
            int intField7 = 0;
            int intField8 = 0;
            int intField9 = 0;
            int intField10 = 0;
            int intField11 = 0;
            int intField12 = 0;
            int intField13 = 0;
            int intField14 = 0;
            int intField15 = 0;
            int intField16 = 0;
            int intField17 = 0;
            int intField18 = 0;
            int intField19 = 0;
            int intField20 = 0;
            int intField21 = 0;
            int intField22 = 0;
            int intField23 = 0;
            int intField24 = 0;
            int intField25 = 0;
            int intField26 = 0;
            int intField27 = 0;
            int intField28 = 0;
            int intField29 = 0;
            int intField30 = 0;
            int intField31 = 0;
            int intField32 = 0;
            boolean boolField34 = false;
            boolean boolField35 = false;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case '\u0002':
                     stringListField2 = ParcelReader.readStringList(header, parcel);
                     break;
                  case '\u0003':
                     intArrayField3 = ParcelReader.readIntArray(header, parcel);
                     break;
                  case '\u0004':
                     longField4 = ParcelReader.readLong(header, parcel);
                     break;
                  case '\u0005':
                     stringField5 = ParcelReader.readString(header, parcel);
                     break;
                  case '\u0006':
                     intField6 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0007':
                     intField7 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\b':
                     intField8 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\t':
                     intField9 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\n':
                     intField10 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u000b':
                     intField11 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\f':
                     intField12 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\r':
                     intField13 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u000e':
                     intField14 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u000f':
                     intField15 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0010':
                     intField16 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0011':
                     intField17 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0012':
                     intField18 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0013':
                     intField19 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0014':
                     intField20 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0015':
                     intField21 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0016':
                     intField22 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0017':
                     intField23 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0018':
                     intField24 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u0019':
                     intField25 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u001a':
                     intField26 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u001b':
                     intField27 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u001c':
                     intField28 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u001d':
                     intField29 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u001e':
                     intField30 = ParcelReader.readInt(header, parcel);
                     break;
                  case '\u001f':
                     intField31 = ParcelReader.readInt(header, parcel);
                     break;
                  case ' ':
                     intField32 = ParcelReader.readInt(header, parcel);
                     break;
                  case '!':
                     binderField33 = ParcelReader.readBinder(header, parcel);
                     break;
                  case '"':
                     boolField34 = ParcelReader.readBoolean(header, parcel);
                     break;
                  case '#':
                     boolField35 = ParcelReader.readBoolean(header, parcel);
                     break;
                  default:
                     ParcelReader.skipUnknownField(header, parcel);
               }
            }

            ParcelReader.finishHeader(end, parcel);
            return new NotificationOptions(
               stringListField2,
               intArrayField3,
               longField4,
               stringField5,
               intField6,
               intField7,
               intField8,
               intField9,
               intField10,
               intField11,
               intField12,
               intField13,
               intField14,
               intField15,
               intField16,
               intField17,
               intField18,
               intField19,
               intField20,
               intField21,
               intField22,
               intField23,
               intField24,
               intField25,
               intField26,
               intField27,
               intField28,
               intField29,
               intField30,
               intField31,
               intField32,
               binderField33,
               boolField34,
               boolField35
            );
         }
         case 27: {
            int end = ParcelReader.readHeader(parcel);
            int intField2 = 0;
            int intField3 = 0;
            int intField4 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                     } else {
                        intField4 = ParcelReader.readInt(header, parcel);
                     }
                  } else {
                     intField3 = ParcelReader.readInt(header, parcel);
                  }
               } else {
                  intField2 = ParcelReader.readInt(header, parcel);
               }
            }

            ParcelReader.finishHeader(end, parcel);
            return new ImageHints(intField2, intField3, intField4);
         }
         case 28: {
            int end = ParcelReader.readHeader(parcel);
            String stringField2 = null;
            int intField3 = 0;
            String stringField4 = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char)header;
               if (field != 2) {
                  if (field != 3) {
                     if (field != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                     } else {
                        stringField4 = ParcelReader.readString(header, parcel);
                     }
                  } else {
                     intField3 = ParcelReader.readInt(header, parcel);
                  }
               } else {
                  stringField2 = ParcelReader.readString(header, parcel);
               }
            }

            ParcelReader.finishHeader(end, parcel);
            return new NotificationAction(stringField2, intField3, stringField4);
         }
         default: {
            int end = ParcelReader.readHeader(parcel);
            double doubleField9 = 0.0;
            String stringField2 = null;
            ArrayList stringListField3 = null;
            LaunchOptions launchOptionsField5 = null;
            CastMediaOptions mediaOptionsField7 = null;
            ArrayList stringListField13 = null;
            boolean boolField4 = false;
            boolean boolField6 = false;
            boolean boolField8 = false;
            boolean boolField10 = false;
            boolean boolField11 = false;
            boolean boolField12 = false;
            boolean boolField14 = false;
            int intField15 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case '\u0002':
                     stringField2 = ParcelReader.readString(header, parcel);
                     break;
                  case '\u0003':
                     stringListField3 = ParcelReader.readStringList(header, parcel);
                     break;
                  case '\u0004':
                     boolField4 = ParcelReader.readBoolean(header, parcel);
                     break;
                  case '\u0005':
                     launchOptionsField5 = (LaunchOptions)ParcelReader.readParcelable(parcel, header, LaunchOptions.CREATOR);
                     break;
                  case '\u0006':
                     boolField6 = ParcelReader.readBoolean(header, parcel);
                     break;
                  case '\u0007':
                     mediaOptionsField7 = (CastMediaOptions)ParcelReader.readParcelable(parcel, header, CastMediaOptions.CREATOR);
                     break;
                  case '\b':
                     boolField8 = ParcelReader.readBoolean(header, parcel);
                     break;
                  case '\t':
                     doubleField9 = ParcelReader.readDouble(header, parcel);
                     break;
                  case '\n':
                     boolField10 = ParcelReader.readBoolean(header, parcel);
                     break;
                  case '\u000b':
                     boolField11 = ParcelReader.readBoolean(header, parcel);
                     break;
                  case '\f':
                     boolField12 = ParcelReader.readBoolean(header, parcel);
                     break;
                  case '\r':
                     stringListField13 = ParcelReader.readStringList(header, parcel);
                     break;
                  case '\u000e':
                     boolField14 = ParcelReader.readBoolean(header, parcel);
                     break;
                  case '\u000f':
                     intField15 = ParcelReader.readInt(header, parcel);
                     break;
                  default:
                     ParcelReader.skipUnknownField(header, parcel);
               }
            }

            ParcelReader.finishHeader(end, parcel);
            return new CastOptions(
               stringField2,
               stringListField3,
               boolField4,
               launchOptionsField5,
               boolField6,
               mediaOptionsField7,
               boolField8,
               doubleField9,
               boolField10,
               boolField11,
               boolField12,
               stringListField13,
               boolField14,
               intField15
            );
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch(this.type) {
         case 0:
            return new MediaBrowserCompat$MediaItem[size];
         case 1:
            return new MediaDescriptionCompat[size];
         case 2:
            return new MediaMetadataCompat[size];
         case 3:
            return new RatingCompat[size];
         case 4:
            return new ResultReceiver[size];
         case 5:
            return new ActivityResult[size];
         case 6:
            return new IntentSenderRequest[size];
         case 7:
            return new NavBackStackEntryState[size];
         case 8:
            return new ParcelImpl[size];
         case 9:
            return new JWT[size];
         case 10:
            return new AccessToken[size];
         case 11:
            return new AuthenticationToken[size];
         case 12:
            return new AuthenticationTokenClaims[size];
         case 13:
            return new AuthenticationTokenHeader[size];
         case 14:
            return new FacebookRequestError[size];
         case 15:
            return new GraphRequest$ParcelableResourceWithMimeType[size];
         case 16:
            return new Profile[size];
         case 17:
            return new CustomTabLoginMethodHandler[size];
         case 18:
            return new DeviceAuthMethodHandler[size];
         case 19:
            return new GetTokenLoginMethodHandler[size];
         case 20:
            return new InstagramAppLoginMethodHandler[size];
         case 21:
            return new KatanaProxyLoginMethodHandler[size];
         case 22:
            return new LoginClient[size];
         case 23:
            return new WebViewLoginMethodHandler[size];
         case 24:
            return new GoogleSignInAccount[size];
         case 25:
            return new CastMediaOptions[size];
         case 26:
            return new NotificationOptions[size];
         case 27:
            return new ImageHints[size];
         case 28:
            return new NotificationAction[size];
         default:
            return new CastOptions[size];
      }
   }
}
