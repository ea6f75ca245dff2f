/*
 * Builds a flat holder of user fields from either a decoded JWT or a JSON object, with each
 * constructor filling a subset of the same public fields. The JWT path reads named claims, and for
 * three fields it falls back to a second claim when the first holds an empty string. The JSON path
 * reads keys one at a time and leaves any field whose key is absent at null. The fields stay
 * public and mutable after construction.
 */
package app.auth.token;

import com.auth0.android.jwt.JWT;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds user information read from a JWT or from a JSON object.
 */
public final class UserInfo {
    /**
     * Set only by the JSON constructor; the JWT constructor leaves it null.
     */
    public String profileId;
    public String displayName;
    public String pictureUrl;
    public String userCa;
    public String userSa;
    public String uid;
    public String clientIp;

    public UserInfo(JWT jwt) {
        String sub = jwt.getClaim("sub").asString();

        // The fallback runs only when the claim holds an empty string. A null result keeps userCa
        // null and skips the alternate claim. The same rule applies to userSa and displayName
        // below.
        userCa = jwt.getClaim("user_ca").asString();
        if (userCa != null && userCa.isEmpty()) {
            userCa = jwt.getClaim("auth_home_gateway_ca").asString();
        }

        userSa = jwt.getClaim("user_sa").asString();
        if (userSa != null && userSa.isEmpty()) {
            userSa = jwt.getClaim("auth_home_gateway_sa").asString();
        }

        uid = jwt.getClaim("user_id").asString();
        String name = jwt.getClaim("name").asString();
        String email = jwt.getClaim("email").asString();
        displayName = jwt.getClaim("preferred_username").asString();
        if (displayName != null && displayName.isEmpty()) {
            displayName = jwt.getClaim("username").asString();
        }
        String phoneNumber = jwt.getClaim("phone_number").asString();
        pictureUrl = jwt.getClaim("picture").asString();
        clientIp = jwt.getClaim("auth_client_ip").asString();
        String macAddress = jwt.getClaim("gateway_mac").asString();
        if (macAddress != null && macAddress.isEmpty()) {
            macAddress = jwt.getClaim("auth_home_gateway_mac").asString();
        }
    }

    public UserInfo(JSONObject json) {
        // Each key sits in its own try block, so one missing key leaves only that field null and
        // does not stop the later reads.
        try {
            uid = json.getString("uid");
        } catch (JSONException ignored) {
        }
        try {
            displayName = json.getString("username");
        } catch (JSONException ignored) {
        }
        try {
            userCa = json.getString("user_ca");
        } catch (JSONException ignored) {
        }
        try {
            userSa = json.getString("user_sa");
        } catch (JSONException ignored) {
        }
        // This read comes after the username read, so when both keys exist the user_display_name
        // value wins. Reordering these blocks would change which value is kept.
        try {
            displayName = json.getString("user_display_name");
        } catch (JSONException ignored) {
        }
        try {
            pictureUrl = json.getString("user_picture_url");
        } catch (JSONException ignored) {
        }
        try {
            profileId = json.getString("user_profile_id");
        } catch (JSONException ignored) {
        }
        try {
            clientIp = json.getString("client_ip");
        } catch (JSONException ignored) {
        }
    }
}
