/*
 * Rebuilds Android Parcel data into one of 27 parcelable types and writes three of those types
 * back out in the same tagged layout. The int given at construction picks both the array element
 * type in newArray and the decoding branch in createFromParcel, and any value outside 0 to 25
 * falls through to RemoteMessage. Most branches follow one pattern: get the object's end position,
 * read one int header per field, switch on its field number, store or skip the value, confirm the
 * end was reached, then call the target constructor with the collected values. Types 7 and 25
 * instead pass the whole parcel to the target's own constructor. The static writers frame their
 * fields between beginField and finishField, and createFromParcel branches 19, 18 and 10 read
 * those fields back.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;

import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and callers must cast. Each
 * instance stays bound to one type code, and each of its calls uses only the branch for that code,
 * so one instance serves exactly one target class.
 */
public final class ZalveLixHolder implements Parcelable.Creator {

    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The code is stored without a range check. Values 0 to 25 map to named classes in both
     * methods, and every other value, negative ones included, maps to RemoteMessage in both, so
     * the array type and the decoded type always agree for a given instance.
     */
    public ZalveLixHolder(int type) {
        this.type = type;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new Status[i];
            case 1:
                return new WebImage[i];
            case 2:
                return new TelemetryData[i];
            case 3:
                return new MethodInvocation[i];
            case 4:
                return new zat[i];
            case 5:
                return new zav[i];
            case 6:
                return new RootTelemetryConfiguration[i];
            case 7:
                return new BinderWrapper[i];
            case 8:
                return new zzj[i];
            case 9:
                return new ConnectionTelemetryConfiguration[i];
            case 10:
                return new GetServiceRequest[i];
            case 11:
                return new ConnectionResult[i];
            case 12:
                return new Feature[i];
            case 13:
                return new zzo[i];
            case 14:
                return new zzq[i];
            case 15:
                return new zzs[i];
            case 16:
                return new zzab[i];
            case 17:
                return new zzas[i];
            case 18:
                return new zzau[i];
            case 19:
                return new zzks[i];
            case 20:
                return new zzp[i];
            case 21:
                return new zaa[i];
            case 22:
                return new zag[i];
            case 23:
                return new zai[i];
            case 24:
                return new zak[i];
            case 25:
                return new BadgeState$State[i];
        }
        // Any code not matched above, such as 26 or -1, lands here and gets a RemoteMessage array,
        // which matches the default branch of createFromParcel.
        return new RemoteMessage[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These locals are declared before the switch and used by more than one branch (for
        // example bundle by 8, 17 and the default, uri by 1, request by 23). Only one branch runs
        // per call, so no value carries from one type into another. Their initial values become
        // the constructor arguments whenever the matching field is absent from the parcel.
        Uri uri = null;
        String callingModule = null;
        Bundle bundle = null;
        ArrayList invocations = null;
        zav response = null;
        zat request = null;
        int telemetryVersion = 0;
        long startTime = 0;
        long endTime = 0;
        String entryPoint = null;
        switch (this.type) {
            case 0: {
                // The returned value is treated as the parcel position where this object's fields
                // stop. The loop below reads only up to it, and ensureAtEnd checks it again after
                // the loop.
                int end = ParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                String statusMessage = null;
                int versionCode = 0;
                ConnectionResult connectionResult = null;
                PendingIntent pendingIntent = null;
                // Fields may arrive in any order and any may be absent. Each loop turn reads one
                // header and consumes that field's payload, so the position moves forward until it
                // reaches end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as an unsigned
                    // field number for dispatch. The read helpers still receive the full header,
                    // so any size information in the upper bits stays available to them.
                    switch ((char) header) {
                        case 1:
                            statusCode = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            statusMessage = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        // This field number sits far from the others but works like any other tag.
                        // The value still becomes the first constructor argument.
                        case 1000:
                            versionCode = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            // Unlisted field numbers are passed to the skip helper rather than
                            // rejected, so the parcel stays in step and the loop can go on to the
                            // next header.
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // Runs only after the loop ends. It compares the final position with end, so a
                // branch that read past the object's bounds is checked before the constructor is
                // called.
                ParcelReader.ensureAtEnd(end, parcel);
                // The argument order does not follow the field numbers: field 1000 comes first,
                // and field 4 (connectionResult) comes after field 3 (pendingIntent). Keep this
                // order if the fields change.
                return new Status(versionCode, statusCode, statusMessage, pendingIntent, connectionResult);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int height = 0;
                int width = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Writes into the shared uri local. The nested Uri is built through
                            // Uri.CREATOR, and if field 2 is absent the image gets a null uri.
                            uri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 3:
                            width = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            height = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Field 3 is read into width and field 4 into height, and the constructor takes
                // width before height, matching that field order rather than the declaration order
                // of the locals.
                return new WebImage(version, uri, width, height);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            telemetryVersion = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Builds a list of MethodInvocation objects through that class's
                            // CREATOR. If field 2 is absent, invocations stays null and the
                            // TelemetryData is constructed with a null list.
                            invocations = ParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new TelemetryData(telemetryVersion, invocations);
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int methodKey = 0;
                int resultStatusCode = 0;
                int connectionResultCode = 0;
                int serviceId = 0;
                // Unlike the other ints here, this one defaults to -1, so an absent field 9
                // reaches the constructor as -1 rather than 0.
                int latency = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            methodKey = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            resultStatusCode = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            connectionResultCode = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            // startTime and endTime are shared locals initialised to 0 before the
                            // switch, so an absent field 4 or 5 passes 0.
                            startTime = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            endTime = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            callingModule = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            entryPoint = ParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            serviceId = ParcelReader.readInt(header, parcel);
                            break;
                        case 9:
                            latency = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The nine arguments follow field numbers 1 through 9 in order, and each absent
                // field passes its initial value.
                return new MethodInvocation(methodKey, resultStatusCode, connectionResultCode, startTime, endTime, callingModule, entryPoint, serviceId, latency);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                Account account = null;
                int sessionId = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // The nested Account is rebuilt with Account.CREATOR, and the same
                            // reader call handles the nested GoogleSignInAccount under field 4
                            // below.
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 3:
                            sessionId = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor order version, account, sessionId, googleSignInAccount matches
                // fields 1 to 4.
                return new zat(version, account, sessionId, googleSignInAccount);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                IBinder iBinder = null;
                ConnectionResult connectionResult = null;
                boolean saveDefaultAccount = false;
                boolean fromCrossClientAuth = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Reads a binder reference rather than a value copy, so the resulting
                            // zav holds whatever IBinder the parcel carried, or null if field 2 is
                            // absent.
                            iBinder = ParcelReader.readIBinder(header, parcel);
                            break;
                        case 3:
                            connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 4:
                            saveDefaultAccount = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 5:
                            fromCrossClientAuth = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Both booleans default to false when fields 4 and 5 are absent.
                return new zav(version, iBinder, connectionResult, saveDefaultAccount, fromCrossClientAuth);
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                boolean invocationTelemetry = false;
                boolean timingTelemetry = false;
                int batchPeriod = 0;
                int maxInvocations = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            invocationTelemetry = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            timingTelemetry = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            batchPeriod = ParcelReader.readInt(header, parcel);
                            break;
                        case 5:
                            maxInvocations = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The argument order follows fields 1 to 5, and absent fields give 0 or false.
                return new RootTelemetryConfiguration(version, invocationTelemetry, timingTelemetry, batchPeriod, maxInvocations);
            }
            case 7:
                // Type 7 skips the tagged-field loop and passes the parcel to BinderWrapper's own
                // constructor, which decides how much to read. This method does no end-position
                // check for it.
                return new BinderWrapper(parcel);
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int count = 0;
                Feature[] features = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Stores into the shared bundle local, which keeps its null initial
                            // value if field 1 is absent.
                            bundle = ParcelReader.createBundle(header, parcel);
                            break;
                        case 2:
                            // The typed-array helper returns an array that is cast to Feature[]
                            // here. Keep the cast in step with the CREATOR passed in.
                            features = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 3:
                            count = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) ParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor order bundle, features, count, configuration matches fields 1 to
                // 4.
                return new zzj(bundle, features, count, connectionTelemetryConfiguration);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int maxInvocations = 0;
                boolean invocationTelemetry = false;
                boolean timingTelemetry = false;
                int[] allowedKeys = null;
                int[] blockedKeys = null;
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The nested RootTelemetryConfiguration is decoded through its
                            // CREATOR, which is separate from this instance even though this class
                            // also has a branch (6) for that type.
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) ParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            invocationTelemetry = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            timingTelemetry = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            // Fields 4 and 6 are both int arrays and stay null when absent. The
                            // constructor receives them in field order, with maxInvocations (field
                            // 5) between them.
                            allowedKeys = ParcelReader.createIntArray(header, parcel);
                            break;
                        case 5:
                            maxInvocations = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            blockedKeys = ParcelReader.createIntArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, invocationTelemetry, timingTelemetry, allowedKeys, maxInvocations, blockedKeys);
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                String callingPackage = null;
                int requestId = 0;
                IBinder iBinder = null;
                Account account = null;
                boolean supportsConnectionInfo = false;
                String attributionTag = null;
                // Fields 6, 10 and 11 start from static values on GetServiceRequest instead of
                // null, so a parcel that omits them still gives the constructor an array.
                Scope[] scopes = GetServiceRequest.M;
                // A new empty Bundle stands in when field 7 is absent, so each decoded request
                // without extras gets its own Bundle instance.
                Bundle extras = new Bundle();
                Feature[] apiFeatures = GetServiceRequest.N;
                // defaultFeatures and apiFeatures start as the same array reference. Fields 10 and
                // 11 replace them independently, so if only one is present the other keeps the
                // shared static array.
                Feature[] defaultFeatures = apiFeatures;
                boolean hasAttribution = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            serviceId = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            callingPackage = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            iBinder = ParcelReader.readIBinder(header, parcel);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReader.createBundle(header, parcel);
                            break;
                        case 8:
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        // Field 10 fills defaultFeatures and field 11 fills apiFeatures, and the
                        // constructor takes them in that same order, defaultFeatures first.
                        case 10:
                            defaultFeatures = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            supportsConnectionInfo = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 13:
                            requestId = ParcelReader.readInt(header, parcel);
                            break;
                        case 14:
                            hasAttribution = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            attributionTag = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Fourteen arguments, ordered by field number except that extras (7) precede
                // account (8), matching their field numbers, and the two feature arrays follow as
                // fields 10 and 11.
                return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, iBinder, scopes, extras, account, defaultFeatures, apiFeatures, supportsConnectionInfo, requestId, hasAttribution, attributionTag);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String message = null;
                PendingIntent resolution = null;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            statusCode = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            resolution = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            // Field 2 is the status code and field 4 the message, while the
                            // constructor takes version, statusCode, resolution, message, which is
                            // the field order 1, 2, 3, 4.
                            message = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ConnectionResult(version, statusCode, resolution, message);
            }
            case 12: {
                String name = null;
                int end = ParcelReader.validateObjectHeader(parcel);
                int legacyVersion = 0;
                // The long version defaults to -1 while legacyVersion defaults to 0, so a parcel
                // with neither field 2 nor field 3 gives Feature(name, 0, -1).
                long version = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            legacyVersion = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            version = ParcelReader.readLong(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow fields 1 to 3 in order.
                return new Feature(name, legacyVersion, version);
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String packageName = null;
                IBinder certificate = null;
                boolean allowTestKeys = false;
                boolean ignoreTestKeysOverride = false;
                // Field 5 appears only in this branch, not in the similar branch 15, which ends at
                // field 4.
                boolean isChimeraPackage = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            packageName = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            allowTestKeys = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            ignoreTestKeysOverride = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            certificate = ParcelReader.readIBinder(header, parcel);
                            break;
                        case 5:
                            isChimeraPackage = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor puts certificate (field 4) after the two booleans from fields 2
                // and 3, which is field order, not the order of the local declarations.
                return new zzo(packageName, allowTestKeys, ignoreTestKeysOverride, certificate, isChimeraPackage);
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean success = false;
                String message = null;
                int statusCode = 0;
                int detailCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            success = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 2:
                            message = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            statusCode = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            detailCode = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor order is not field order: statusCode (field 3) comes first, then
                // message (2), success (1), detailCode (4). Keep this mapping when changing either
                // side.
                return new zzq(statusCode, message, success, detailCode);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String packageName = null;
                IBinder certificate = null;
                boolean allowTestKeys = false;
                boolean ignoreTestKeysOverride = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            packageName = ParcelReader.createString(header, parcel);
                            break;
                        case 2:
                            // In this branch the binder is field 2. In branch 13 it is field 4 and
                            // the booleans sit at 2 and 3, so the two similar layouts are not
                            // interchangeable.
                            certificate = ParcelReader.readIBinder(header, parcel);
                            break;
                        case 3:
                            allowTestKeys = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            ignoreTestKeysOverride = ParcelReader.readBoolean(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zzs(packageName, certificate, allowTestKeys, ignoreTestKeysOverride);
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String packageName = null;
                String origin = null;
                zzks property = null;
                String triggerEventName = null;
                zzau timedOutEvent = null;
                zzau triggeredEvent = null;
                zzau expiredEvent = null;
                long creationTimestamp = 0;
                long triggerTimeout = 0;
                long timeToLive = 0;
                boolean active = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Numbering starts at 2 here. A field 1, if present, goes to the default
                        // branch and is skipped.
                        case 2:
                            packageName = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            origin = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            // The nested zzks is decoded through its own CREATOR. Fields 8, 10 and
                            // 12 likewise each decode a separate zzau through zzau.CREATOR.
                            property = (zzks) ParcelReader.createParcelable(parcel, header, zzks.CREATOR);
                            break;
                        case 5:
                            creationTimestamp = ParcelReader.readLong(header, parcel);
                            break;
                        case 6:
                            active = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            triggerEventName = ParcelReader.createString(header, parcel);
                            break;
                        case 8:
                            timedOutEvent = (zzau) ParcelReader.createParcelable(parcel, header, zzau.CREATOR);
                            break;
                        case 9:
                            triggerTimeout = ParcelReader.readLong(header, parcel);
                            break;
                        case 10:
                            triggeredEvent = (zzau) ParcelReader.createParcelable(parcel, header, zzau.CREATOR);
                            break;
                        case 11:
                            timeToLive = ParcelReader.readLong(header, parcel);
                            break;
                        case 12:
                            expiredEvent = (zzau) ParcelReader.createParcelable(parcel, header, zzau.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow field numbers 2 to 12 in order, so triggerTimeout (9) sits
                // between timedOutEvent (8) and triggeredEvent (10).
                return new zzab(packageName, origin, property, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Only field 2 is kept. Every other field is skipped, and the shared
                            // bundle local stays null if field 2 is absent.
                            bundle = ParcelReader.createBundle(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zzas(bundle);
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                long timestamp = 0;
                String origin = null;
                zzas params = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            // Field 3 holds a nested zzas built through zzas.CREATOR. writeEvent
                            // below writes its second argument under the same field number.
                            params = (zzas) ParcelReader.createParcelable(parcel, header, zzas.CREATOR);
                            break;
                        case 4:
                            origin = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            timestamp = ParcelReader.readLong(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow fields 2 to 5, and writeEvent writes fields 2 to 5 in the
                // same order, so the two round-trip.
                return new zzau(name, params, origin, timestamp);
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                long timestamp = 0;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            timestamp = ParcelReader.readLong(header, parcel);
                            break;
                        case 4: {
                            // A zero-sized field stands for null.
                            int size = ParcelReader.readSize(header, parcel);
                            if (size == 0) {
                                longValue = null;
                                break;
                            }
                            // The size is passed to ensureSize together with the 8 bytes a long
                            // occupies before the raw readLong. Fields 5 and 8 do the same with 4
                            // bytes for a float and 8 for a double.
                            ParcelReader.ensureSize(parcel, size, 8);
                            longValue = parcel.readLong();
                            break;
                        }
                        case 5: {
                            int size = ParcelReader.readSize(header, parcel);
                            if (size == 0) {
                                floatValue = null;
                                break;
                            }
                            ParcelReader.ensureSize(parcel, size, 4);
                            // The primitive from readFloat is boxed into the Float local, so the
                            // value can stay null for a zero-sized field.
                            floatValue = parcel.readFloat();
                            break;
                        }
                        case 6:
                            stringValue = ParcelReader.createString(header, parcel);
                            break;
                        case 7:
                            origin = ParcelReader.createString(header, parcel);
                            break;
                        case 8: {
                            int size = ParcelReader.readSize(header, parcel);
                            if (size == 0) {
                                doubleValue = null;
                                break;
                            }
                            ParcelReader.ensureSize(parcel, size, 8);
                            doubleValue = parcel.readDouble();
                            break;
                        }
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The boxed Long, Float and Double locals reach the constructor as null when their
                // fields are absent or zero-sized. writeProperty below only writes fields 4 and 8
                // when its values are non-null.
                return new zzks(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Two booleans default to true instead of false, so an absent field 9 or 16 yields
                // true, unlike the other flags here.
                boolean measurementEnabled = true;
                boolean firstOpen = false;
                boolean adPersonalization = true;
                boolean ssaidCollection = false;
                int appIdSource = 0;
                Boolean allowAdPersonalization = null;
                long dynamiteVersion = 0;
                long installTime = 0;
                long configVersion = 0;
                // Integer.MIN_VALUE is widened to a long, so an absent field 11 gives the
                // constructor -2147483648 rather than 0.
                long versionCode = Integer.MIN_VALUE;
                String packageName = null;
                String appVersion = null;
                String appId = null;
                long gmpVersion = 0;
                long certHash = 0;
                String installer = null;
                String healthMonitor = null;
                String instanceId = null;
                String adMobAppId = null;
                String gaAppId = null;
                ArrayList safelistedEvents = null;
                // Unlike the other strings, field 25 starts from a non-null empty string, so its
                // constructor argument is null only if the parcel itself supplies a null.
                String consentSettings = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            packageName = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            appVersion = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            appId = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            installer = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            gmpVersion = ParcelReader.readLong(header, parcel);
                            break;
                        case 7:
                            certHash = ParcelReader.readLong(header, parcel);
                            break;
                        case 8:
                            healthMonitor = ParcelReader.createString(header, parcel);
                            break;
                        case 9:
                            measurementEnabled = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 10:
                            firstOpen = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 11:
                            versionCode = ParcelReader.readLong(header, parcel);
                            break;
                        case 12:
                            instanceId = ParcelReader.createString(header, parcel);
                            break;
                        case 13:
                            dynamiteVersion = ParcelReader.readLong(header, parcel);
                            break;
                        case 14:
                            installTime = ParcelReader.readLong(header, parcel);
                            break;
                        case 15:
                            appIdSource = ParcelReader.readInt(header, parcel);
                            break;
                        case 16:
                            adPersonalization = ParcelReader.readBoolean(header, parcel);
                            break;
                        // No branch exists for 17 or 20, so such fields go to the skip helper.
                        case 18:
                            ssaidCollection = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 19:
                            adMobAppId = ParcelReader.createString(header, parcel);
                            break;
                        // Field 21 has three outcomes: a size of 0 gives null, a stored 0 gives
                        // FALSE, and any other int (for example 1) gives TRUE.
                        case 21: {
                            int size = ParcelReader.readSize(header, parcel);
                            if (size == 0) {
                                allowAdPersonalization = null;
                                break;
                            }
                            ParcelReader.ensureSize(parcel, size, 4);
                            allowAdPersonalization = parcel.readInt() != 0;
                            break;
                        }
                        case 22:
                            configVersion = ParcelReader.readLong(header, parcel);
                            break;
                        case 23:
                            // Builds a list of strings, which stays null if field 23 is absent.
                            safelistedEvents = ParcelReader.createStringList(header, parcel);
                            break;
                        case 24:
                            gaAppId = ParcelReader.createString(header, parcel);
                            break;
                        case 25:
                            consentSettings = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The 22 arguments follow field numbers 2 to 25, leaving out 17 and 20. A change
                // to the field list must keep this order.
                return new zzp(packageName, appVersion, appId, installer, gmpVersion, certHash, healthMonitor, measurementEnabled, firstOpen, versionCode, instanceId, dynamiteVersion, installTime, appIdSource, adPersonalization, ssaidCollection, adMobAppId, allowAdPersonalization, configVersion, safelistedEvents, gaAppId, consentSettings);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                int version = 0;
                int resultCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            resultCode = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            // The nested Intent is rebuilt through Intent.CREATOR, and if field 3
                            // is absent the constructor gets null.
                            intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zaa(version, resultCode, intent);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            values = ParcelReader.createStringList(header, parcel);
                            break;
                        case 2:
                            name = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Fields are read as values (1) then name (2), but the constructor takes name
                // first.
                return new zag(name, values);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            // Stores into the shared request local. The nested zat is decoded
                            // through zat.CREATOR, which is independent of this instance's branch
                            // 4 for the same class.
                            request = (zat) ParcelReader.createParcelable(parcel, header, zat.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zai(version, request);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 3:
                            // Stores into the shared response local, decoded through zav.CREATOR.
                            response = (zav) ParcelReader.createParcelable(parcel, header, zav.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The arguments follow fields 1 to 3.
                return new zak(version, connectionResult, response);
            }
            case 25:
                // Like type 7, type 25 hands the raw parcel to the target constructor and does no
                // field loop or end check here.
                return new BadgeState$State(parcel);
            default: {
                // Every code outside 0 to 25 decodes this way, keeping field 2 as a Bundle and
                // skipping the rest.
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            bundle = ParcelReader.createBundle(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new RemoteMessage(bundle);
            }
        }
    }

    /**
     * Writes a zzks in the tagged layout that createFromParcel branch 19 reads: fields 1, 2, 3, 6
     * and 7 through ParcelWriter, and fields 4 and 8 by hand only when their boxed values are
     * non-null.
     */
    public static void writeProperty(zzks property, Parcel parcel) {
        // beginField returns a position that must be passed to finishField at the end. Every field
        // written in between belongs to this object, so nothing else may be written to the parcel
        // before finishField.
        int start = ParcelWriter.beginField(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, property.a);
        ParcelWriter.writeString(parcel, 2, property.b);
        ParcelWriter.writeLong(parcel, 3, property.c);
        Long l = property.d;
        // A null value produces no field at all, not a zero-sized one. Branch 19 then has no
        // header for field 4 and keeps its null initial value.
        if (l != null) {
            // Header for field 4 with an 8-byte payload.
            parcel.writeInt(524292);
            // The header int and the long payload are written back to back, which matches branch
            // 19 reading readSize and then readLong.
            parcel.writeLong(l.longValue());
        }
        ParcelWriter.writeString(parcel, 6, property.e);
        ParcelWriter.writeString(parcel, 7, property.f);
        Double d = property.s;
        // The same pattern as field 4 applies here: nothing is written for a null value, and
        // branch 19 reads a present field 8 with readDouble.
        if (d != null) {
            // Header for field 8 with an 8-byte payload.
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        // Closes the object opened by beginField, using the saved start. It must come after the
        // last field so that the reader's end position covers all of them.
        ParcelWriter.finishField(start, parcel);
    }

    /**
     * Writes a zzau in the field layout that createFromParcel branch 18 reads. The flags i pass
     * unchanged to the nested parcelable write.
     */
    public static void writeEvent(zzau event, Parcel parcel, int i) {
        int start = ParcelWriter.beginField(20293, parcel);
        ParcelWriter.writeString(parcel, 2, event.a);
        // Field 3 is a nested parcelable written with flags i. Branch 18 reads it back through
        // zzas.CREATOR.
        ParcelWriter.writeParcelable(parcel, 3, event.b, i);
        ParcelWriter.writeString(parcel, 4, event.c);
        ParcelWriter.writeLong(parcel, 5, event.d);
        ParcelWriter.finishField(start, parcel);
    }

    /**
     * Writes a GetServiceRequest in the layout that createFromParcel branch 10 reads: fields 1 to
     * 8, then 10 to 15, between beginField and finishField. The flags i are forwarded to each
     * nested array and parcelable write.
     */
    public static void writeServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        int start = ParcelWriter.beginField(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, getServiceRequest.a);
        ParcelWriter.writeInt(parcel, 2, getServiceRequest.b);
        ParcelWriter.writeInt(parcel, 3, getServiceRequest.c);
        ParcelWriter.writeString(parcel, 4, getServiceRequest.d);
        ParcelWriter.writeIBinder(parcel, 5, getServiceRequest.e);
        // The typed arrays under fields 6, 10 and 11 are read back by branch 10 through
        // Scope.CREATOR and Feature.CREATOR.
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.f, i);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.s);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.v, i);
        // Branch 10 reads field 10 into defaultFeatures and field 11 into apiFeatures. Swapping
        // these two writes would swap those constructor arguments on the reading side.
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.G, i);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.H, i);
        ParcelWriter.writeBoolean(parcel, 12, getServiceRequest.I);
        ParcelWriter.writeInt(parcel, 13, getServiceRequest.J);
        ParcelWriter.writeBoolean(parcel, 14, getServiceRequest.K);
        ParcelWriter.writeString(parcel, 15, getServiceRequest.L);
        // Only after this call does the parcel hold the whole object that branch 10's loop reads
        // up to its end position.
        ParcelWriter.finishField(start, parcel);
    }
}
