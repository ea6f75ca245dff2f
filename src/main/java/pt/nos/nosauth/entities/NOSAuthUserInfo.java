/*
 * Holds a user's profile fields, filled from either a user-info JSON response or the claims of a
 * decoded JWT, and exposes some of them through getters. The two constructors read different key
 * names and fill different subsets of fields. Any field the chosen source does not supply stays
 * null.
 */
package pt.nos.nosauth.entities;

import com.auth0.android.jwt.JWT;

import org.json.JSONException;
import org.json.JSONObject;

public class NOSAuthUserInfo {

    private String Sub;

    private String UserCA;

    private String UserSA;

    private String UserId;

    private String Name;

    private String Email;

    private String Username;

    private String PhoneNumber;

    private String Picture;

    private String ClientIP;

    private String GatewayMAC;

    private String UserProfileId;

    /**
     * Each key is read in its own try block, so a missing key leaves only that field null while
     * the rest still load. Both "username" and "user_display_name" write Username, so when both
     * are present the display name, read later, is the value kept.
     */
    public NOSAuthUserInfo(JSONObject userInfoJson) {

        try {
            this.UserId = userInfoJson.getString("uid");
        } catch (JSONException ex) {

        }

        try {
            this.Username = userInfoJson.getString("username");
        } catch (JSONException ex) {

        }

        try {
            this.UserCA = userInfoJson.getString("user_ca");
        } catch (JSONException ex) {

        }

        try {
            this.UserSA = userInfoJson.getString("user_sa");
        } catch (JSONException ex) {

        }

        try {
            this.Username = userInfoJson.getString("user_display_name");
        } catch (JSONException ex) {

        }

        try {
            this.Picture = userInfoJson.getString("user_picture_url");
        } catch (JSONException ex) {

        }

        try {
            this.UserProfileId = userInfoJson.getString("user_profile_id");
        } catch (JSONException ex) {

        }

        try {
            this.ClientIP = userInfoJson.getString("client_ip");
        } catch (JSONException ex) {

        }
    }


    /**
     * Reads one claim per field. For UserCA, UserSA, Username and GatewayMAC a second claim is
     * tried only when the first is present but empty. For example, user_ca = "" with
     * auth_home_gateway_ca = "X" gives UserCA = "X", while a null user_ca value stays null and
     * skips the fallback.
     */
    public NOSAuthUserInfo(JWT jwt) {
        this.Sub = jwt.getClaim("sub").asString();

        this.UserCA = jwt.getClaim("user_ca").asString();
        if (this.UserCA != null && this.UserCA.isEmpty()) {
            this.UserCA = jwt.getClaim("auth_home_gateway_ca").asString();
        }

        this.UserSA = jwt.getClaim("user_sa").asString();
        if (this.UserSA != null && this.UserSA.isEmpty()) {
            this.UserSA = jwt.getClaim("auth_home_gateway_sa").asString();
        }

        this.UserId = jwt.getClaim("user_id").asString();

        this.Name = jwt.getClaim("name").asString();

        this.Email = jwt.getClaim("email").asString();

        this.Username = jwt.getClaim("preferred_username").asString();
        if (this.Username != null && this.Username.isEmpty()) {
            this.Username = jwt.getClaim("username").asString();
        }

        this.PhoneNumber = jwt.getClaim("phone_number").asString();

        this.Picture = jwt.getClaim("picture").asString();

        this.ClientIP = jwt.getClaim("auth_client_ip").asString();

        this.GatewayMAC = jwt.getClaim("gateway_mac").asString();
        if (this.GatewayMAC != null && this.GatewayMAC.isEmpty()) {
            this.GatewayMAC = jwt.getClaim("auth_home_gateway_mac").asString();
        }
    }

    public String getUserId() {
        return this.UserId;
    }

    public String getUsername() {
        return this.Username;
    }

    public String getUserCA() {
        return this.UserCA;
    }

    public String getUserSA() {
        return this.UserSA;
    }

    public String getPicture() {
        return this.Picture;
    }

    public String getUserProfileId() {
        return this.UserProfileId;
    }

    public String getClientIP() {
        return this.ClientIP;
    }
}
