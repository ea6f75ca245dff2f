/*
 * A mutable holder of eight untyped slots, a to h, shared by several builders whose meaning for
 * each slot depends on which constructor or parser filled it. The request constructors put the
 * request in b and an empty map in h, and the parsers i, g, j and h then read a JSON response into
 * the slots, checking that present strings are non-empty. Build methods c, a, d and b cast the
 * slots into typed results, so each must follow its matching parser. The CrashReport constructor
 * pairs with e(), and the Context constructor only fills calendar styles and a paint.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.appcompat.widget.s_2;

import auth.TokenRequest;
import auth.UserAttribute;

import authorization.AuthRequest;
import authorization.AuthResult;

import com.google.android.material.datepicker.MaterialCalendar;

import deviceauth.DeviceCodeRequest;
import deviceauth.DeviceCodeResponse;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import material.Attrs;
import material.Styleables;

import model.AppExitInfo;
import model.ArrayListBuilder;
import model.BaseReport;
import model.CrashReport;
import model.NdkPayload;
import model.Session;

import org.json.JSONException;
import org.json.JSONObject;

import parcel.ParcelReader;

import strings.JoinUtils;

import theme.AttributeResolver;

import tokengrant.TokenGrantRequest;
import tokengrant.TokenGrantResponse;

import app.util.AppUtils;

public final class f_2 {
    /**
     * Untyped slot; depending on the path it holds a token type, device code, user id, sdk
     * version, process name or day style.
     */
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    /**
     * Untyped slot; g() stores the id token here, while j() stores the refresh token here.
     */
    public Object e;
    /**
     * Untyped slot; the reverse of e: g() stores the refresh token here, j() the id token, and h()
     * the raw expires_in seconds.
     */
    public Object f;
    public Object g;
    /**
     * Untyped slot; the request constructors start it as an empty map, and each parser replaces it
     * with the extra JSON parameters.
     */
    public Object h;

    /**
     * Rejects a null request up front so that later build methods never receive a null request in
     * b.
     */
    public f_2(TokenRequest request) {

        if (request == null) {
            throw new NullPointerException("request cannot be null");
        }

        b = request;
        h = Collections.emptyMap();
    }

    public f_2(DeviceCodeRequest request) {

        if (request == null) {
            throw new NullPointerException("request cannot be null");
        }

        b = request;
        h = Collections.emptyMap();
    }

    public f_2(TokenGrantRequest request) {

        if (request == null) {
            throw new NullPointerException("request cannot be null");
        }

        b = request;
        h = Collections.emptyMap();

    }

    public f_2(AuthRequest request) {

        if (request == null) {
            throw new NullPointerException("request cannot be null");
        }

        b = request;
        h = Collections.emptyMap();

    }

    /**
     * Copies every field of an existing report so that single values can be replaced before e()
     * rebuilds it; any BaseReport that is not a CrashReport fails the cast with
     * ClassCastException.
     */
    public f_2(BaseReport response) {
        a = (((CrashReport) response)).sdkVersion;
        b = (((CrashReport) response)).gmpAppId;
        c = (((CrashReport) response)).platform;
        d = (((CrashReport) response)).installationUuid;
        e = (((CrashReport) response)).buildVersion;
        f = (((CrashReport) response)).displayVersion;
        g = (((CrashReport) response)).session;
        h = (((CrashReport) response)).ndkPayload;
    }

    // Reads the calendar item styles and the range fill colour from the theme.
    public f_2(Context context) {
        // Resolves the materialCalendarStyle theme attribute to a style resource and reads the
        // MaterialCalendar styleable from it.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttributeResolver.resolveTypedValue(Attrs.materialCalendarStyle, context, MaterialCalendar.class.getCanonicalName()).data, Styleables.MaterialCalendar);

        TypedArray obtainStyledAttributes2 = obtainStyledAttributes;
        // An unset style attribute yields resource id 0, which is passed to s_2.b unchanged.
        a = s_2.b(context, obtainStyledAttributes2.getResourceId(Styleables.MaterialCalendar_dayStyle, 0));
        g = s_2.b(context, obtainStyledAttributes2.getResourceId(Styleables.MaterialCalendar_dayInvalidStyle, 0));
        b = s_2.b(context, obtainStyledAttributes2.getResourceId(Styleables.MaterialCalendar_daySelectedStyle, 0));
        c = s_2.b(context, obtainStyledAttributes2.getResourceId(Styleables.MaterialCalendar_dayTodayStyle, 0));
        // Read while the TypedArray is still open; the paint gets its colour only after all the
        // style ids are read.
        ColorStateList rangeFillColors = ParcelReader.getColorStateList(context, obtainStyledAttributes2, Styleables.MaterialCalendar_rangeFillColor);
        d = s_2.b(context, obtainStyledAttributes2.getResourceId(Styleables.MaterialCalendar_yearStyle, 0));
        e = s_2.b(context, obtainStyledAttributes2.getResourceId(Styleables.MaterialCalendar_yearSelectedStyle, 0));
        f = s_2.b(context, obtainStyledAttributes2.getResourceId(Styleables.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        h = paint;

        TypedArray typedArray = obtainStyledAttributes2;

        // Only the default colour of the state list is used, so state-specific colours are
        // ignored.
        paint.setColor(rangeFillColors.getDefaultColor());
        // Recycling must come last, since the TypedArray cannot be read after it is returned.
        typedArray.recycle();
    }

    /**
     * Builds a CrashReport, requiring slots a to f; g (session) and h (NDK payload) may be null.
     */
    public final CrashReport e() {
        String str = "";
        // Each missing field appends its name with a leading space; for example, null a and d give
        // "Missing required properties: sdkVersion installationUuid".
        if (a == null) {
            str = str + " sdkVersion";
        }
        if (b == null) {
            str = str + " gmpAppId";
        }
        if (c == null) {
            str = DataClassHelpers.concat(str, " platform");
        }
        if (d == null) {
            str = DataClassHelpers.concat(str, " installationUuid");
        }
        // The buildVersion slot is read once into obj, and that same value is both checked and
        // passed to the constructor.
        Object obj = e;
        if (obj == null) {
            str = DataClassHelpers.concat(str, " buildVersion");
        }
        if (f == null) {
            str = DataClassHelpers.concat(str, " displayVersion");
        }
        if (str.isEmpty()) {
            return new CrashReport((String)a, (String)b, (Integer)c, (String)d, (String)obj, (String)f, (Session)g, (NdkPayload)h);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Builds an AppExitInfo; slot b holds the pid and slot a the process name, so the order is the
     * reverse of the other builders.
     */
    public final AppExitInfo f() {

        String obj = "";
        if (b == null) {
            obj = obj + " pid";
        }
        if (a == null) {
            obj = ((String)obj).concat(" processName");
        }
        if (c == null) {
            obj = DataClassHelpers.concat(obj, " reasonCode");
        }
        if (d == null) {
            obj = DataClassHelpers.concat(obj, " importance");
        }
        if (e == null) {
            obj = DataClassHelpers.concat(obj, " pss");
        }
        if (f == null) {
            obj = DataClassHelpers.concat(obj, " rss");
        }
        if (g == null) {
            obj = DataClassHelpers.concat(obj, " timestamp");
        }
        if (!((String)obj).isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(((String)obj)));
        }
        // Slot h is passed as the last String argument without a null check, so it is the only
        // optional value here.
        return new AppExitInfo((Integer)b, (String)a, (Integer)c, (Integer)d, (Long)e,(Long)f,(Long)g,(String)h);
    }

    /**
     * Valid after i() has run; it passes the user id from a and the resend interval from g, and
     * ignores the other slots.
     */
    public final UserAttribute c() {
        return new UserAttribute((String)a, (Integer)g);
    }


    /**
     * Parses a user record. UserId is required and must be non-empty; phone and email are optional
     * but, when present, must be non-empty.
     */
    public final void i(JSONObject json) throws JSONException {
        String string = com.google.gson.internal.CommonHelpers.getRequiredString("UserId", json);
        ArrayListBuilder.checkNotEmpty("userId code must not be empty if defined", string);
        a = string;
        String string2 = com.google.gson.internal.CommonHelpers.getOptionalString("PhoneNumber", json);
        if (string2 != null) {
            ArrayListBuilder.checkNotEmpty("phoneNumber cannot be empty if specified", string2);
        }
        c = string2;

        d = com.google.gson.internal.CommonHelpers.getOptionalBoolean("PhoneNumberVerified", json);
        String string3 = com.google.gson.internal.CommonHelpers.getOptionalString("Email", json);
        if (string3 != null) {
            ArrayListBuilder.checkNotEmpty("email cannot be empty if specified", string3);
        }
        e = string3;
        f = com.google.gson.internal.CommonHelpers.getOptionalBoolean("EmailVerified", json);
        Integer num = null;
        // A missing or null ResendInterval leaves g null. A value that getInt cannot turn into an
        // int throws a JSONException, which is swallowed, so g also stays null.
        if (json.has("ResendInterval") && !json.isNull("ResendInterval")) {
            try {
                num = json.getInt("ResendInterval");
            } catch (JSONException ignored) {
            }
        }
        g = num;
        HashSet hashSet = UserAttribute.RESERVED_NAMES;
        // Extra parameters are taken from the JSON with UserAttribute.RESERVED_NAMES as the
        // reference set for both helpers.
        h = AppUtils.checkAdditionalParams(AppUtils.extractAdditionalParams(json, hashSet), hashSet);
    }

    /**
     * Parses an authorization response for a(); token_type is required and non-empty, and d
     * becomes an absolute expiry time in milliseconds.
     */
    public final void g(JSONObject json) throws JSONException {
        String string = com.google.gson.internal.CommonHelpers.getRequiredString("token_type", json);
        ArrayListBuilder.checkNotEmpty("token type must not be empty if defined", string);
        a = string;

        String string2 = com.google.gson.internal.CommonHelpers.getOptionalString("access_token", json);
        if (string2 != null) {
            ArrayListBuilder.checkNotEmpty("access token cannot be empty if specified", string2);
        }
        c = string2;
        d = com.google.gson.internal.CommonHelpers.getOptionalLong("expires_at", json);
        // The mere presence of the expires_in key overrides expires_at: a null expires_in clears d
        // even when expires_at was given.
        if (json.has("expires_in")) {
            Long expiresIn = com.google.gson.internal.CommonHelpers.getOptionalLong("expires_in", json);
            if (expiresIn == null) {
                d = null;
            } else {
                // Converts relative seconds to an absolute time; for example, expires_in 3600 read
                // at 1,000,000 ms gives d = 1,000,000 + 3,600,000 = 4,600,000.
                d = Long.valueOf(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(expiresIn.longValue()));
            }
        }
        String string3 = com.google.gson.internal.CommonHelpers.getOptionalString("refresh_token", json);
        if (string3 != null) {
            ArrayListBuilder.checkNotEmpty("refresh token must not be empty if defined", string3);
        }
        f = string3;
        String string4 = com.google.gson.internal.CommonHelpers.getOptionalString("id_token", json);
        if (string4 != null) {
            ArrayListBuilder.checkNotEmpty("id token must not be empty if defined", string4);
        }
        e = string4;
        // The scope string is normalised by k() into slot g.
        k(com.google.gson.internal.CommonHelpers.getOptionalString("scope", json));
        HashSet set = AuthResult.RESERVED_NAMES;
        h = AppUtils.checkAdditionalParams(AppUtils.extractAdditionalParams(json, set), set);
    }

    // Scopes are separated by one or more spaces.
    public final void k(String str) {
        // Both null and "" clear the scope, rather than storing an empty join.
        if (TextUtils.isEmpty(str)) {
            g = null;
        } else {
            // A leading space produces an empty first element; for example, " read write" splits
            // into "", "read" and "write".
            String[] scopes = str.split(" +");
            g = JoinUtils.join(Arrays.asList(scopes == null ? new String[0] : scopes));
        }
    }


    /**
     * Parses a token-grant response for d(); it uses the same rules as g(), but the refresh and id
     * tokens go into e and f the other way round.
     */
    public final void j(JSONObject json) throws JSONException {
        String string = com.google.gson.internal.CommonHelpers.getRequiredString("token_type", json);
        ArrayListBuilder.checkNotEmpty("token type must not be empty if defined", string);
        a = string;

        String string2 = com.google.gson.internal.CommonHelpers.getOptionalString("access_token", json);
        if (string2 != null) {
            ArrayListBuilder.checkNotEmpty("access token cannot be empty if specified", string2);
        }
        c = string2;
        // Unlike g(), there is no expires_at to fall back on; a missing or null expires_in
        // leaves d null.
        Long num = com.google.gson.internal.CommonHelpers.getOptionalLong("expires_in", json);
        if (num == null) {
            d = null;
        } else {
            d = Long.valueOf(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(num));
        }

        String string3 = com.google.gson.internal.CommonHelpers.getOptionalString("refresh_token", json);
        if (string3 != null) {
            ArrayListBuilder.checkNotEmpty("refresh token must not be empty if defined", string3);
        }
        e = string3;
        String string4 = com.google.gson.internal.CommonHelpers.getOptionalString("id_token", json);
        if (string4 != null) {
            ArrayListBuilder.checkNotEmpty("id token must not be empty if defined", string4);
        }
        f = string4;
        // Same splitting as k(); for example, "a  b" with two spaces splits into "a" and "b".
        l(com.google.gson.internal.CommonHelpers.getOptionalString("scope", json));
        HashSet set = TokenGrantResponse.RESERVED_NAMES;
        h = AppUtils.checkAdditionalParams(AppUtils.extractAdditionalParams(json, set), set);
    }

    /**
     * Normalises scope for the token-grant path; an empty or null value clears g.
     */
    public final void l(String str) {

        if (TextUtils.isEmpty(str)) {
            g = null;
        } else {
            String[] scopes = str.split(" +");
            g = JoinUtils.join(Arrays.asList(scopes == null ? new String[0] : scopes));
        }

    }


    /**
     * Parses a device-code response. device_code is required and non-empty, and the URLs and user
     * code must be non-empty when present.
     */
    public final void h(JSONObject object) throws JSONException {
        String string = com.google.gson.internal.CommonHelpers.getRequiredString("device_code", object);
        ArrayListBuilder.checkNotEmpty("device code must not be empty if defined", string);
        a = string;
        String string2 = com.google.gson.internal.CommonHelpers.getOptionalString("user_code", object);
        if (string2 != null) {
            ArrayListBuilder.checkNotEmpty("user code cannot be empty if specified", string2);
        }
        c = string2;
        String string3 = com.google.gson.internal.CommonHelpers.getOptionalString("verification_url", object);
        if (string3 != null) {
            ArrayListBuilder.checkNotEmpty("verification url cannot be empty if specified", string3);
        }
        d = string3;
        String string4 = com.google.gson.internal.CommonHelpers.getOptionalString("verification_url_qr_code_image_url", object);
        if (string4 != null) {
            ArrayListBuilder.checkNotEmpty("verification url qr code image url cannot be empty if specified", string4);
        }
        e = string4;
        // Unlike g() and j(), expires_in and interval are stored as raw seconds, not turned into
        // absolute times.
        f = com.google.gson.internal.CommonHelpers.getOptionalLong("expires_in", object);
        g = com.google.gson.internal.CommonHelpers.getOptionalLong("interval", object);
        HashSet set = DeviceCodeResponse.RESERVED_NAMES;
        h = AppUtils.checkAdditionalParams(AppUtils.extractAdditionalParams(object, set), set);
    }

    /**
     * Slot b must hold an AuthRequest, so this builder only works on an instance made with the
     * AuthRequest constructor. The id token in e is passed before the refresh token in f, matching
     * g().
     */
    public final AuthResult a() {
        return new AuthResult((AuthRequest) b, (String)a, (String)c, (Long) d,(String)e,(String)f, (String)g, (Map) h);
    }


    public final TokenGrantResponse d() {
        // Slot b must hold a TokenGrantRequest. The swap of f and e passes the id token before the
        // refresh token, matching j().
        return new TokenGrantResponse((TokenGrantRequest) b, (String)a, (String)c, (Long) d,(String)f,(String)e, (String)g, (Map) h);
    }


    /**
     * Leaves every slot null; i() or h() fill it before c() or b() are called.
     */
    public f_2() {
    }


    public final DeviceCodeResponse b() {
        // Only a, c, f and g are passed; the verification URLs in d and e and the extra parameters
        // in h are parsed but not used.
        return new DeviceCodeResponse((String)a, (String)c, (Long) f, (Long) g);
    }
}
