/*
 * Holds OAuth2 settings that Gson reads from JSON. Each field is bound to a JSON key through
 * @SerializedName, and several of those keys contain dots or differ from the Java name. @Expose
 * keeps a field in when Gson is built to skip fields without it. Nested token objects are filled
 * by Gson under the same rules. The class does no checks and sets no defaults: a key missing from
 * the JSON leaves its field null, and each setter simply overwrites the stored reference.
 */
package pt.nos.iris.online.services.generic.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so instances start from the implicit no-argument one with
 * every field null until Gson or a setter fills it.
 */
public class Oauth2
    {

    @SerializedName("accesstoken")
    @Expose
    private String accesstoken;
    /**
     * A dotted name such as authorize.url is matched as one literal JSON property name, not as a
     * nested path, so the JSON must contain a key spelled exactly authorize.url.
     */
    @SerializedName("authorize.url")
    @Expose
    private String authorizeUrl;
    @SerializedName("callback.url")
    @Expose
    private String callbackUrl;
    @SerializedName("changeuser.url")
    @Expose
    private String changeuserUrl;
    @SerializedName("editprofile.url")
    @Expose
    private String editprofileUrl;
    @SerializedName("logout.url")
    @Expose
    private String logoutUrl;
    /**
     * The flow is kept as a free-form string, and its value is not checked here.
     */
    @SerializedName("oauth2.flow")
    @Expose
    private String oauth2Flow;
    /**
     * Unlike accesstoken, which is a plain string, refreshtoken maps to an object, so Gson fails
     * if the JSON holds a bare string under this key.
     */
    @SerializedName("refreshtoken")
    @Expose
    private Refreshtoken refreshtoken;
    @SerializedName("refreshtokeninfo")
    @Expose
    private Refreshtokeninfo refreshtokeninfo;
    /**
     * This maps a JSON array of strings. An absent key leaves null here, not an empty array.
     */
    @SerializedName("scopes")
    @Expose
    private String[] scopes;
    @SerializedName("token.url")
    @Expose
    private String tokenUrl;
    @SerializedName("tokeninfo")
    @Expose
    private Tokeninfo tokeninfo;
    @SerializedName("useraccessnetwork.url")
    @Expose
    private String userAccessNetworkUrl;
    @SerializedName("userinfo.url")
    @Expose
    private String userInfoUrl;

    /**
     * @return The accesstoken
     */
    public String getAccesstoken()
        {
        return accesstoken;
        }

    /**
     * @return The authorizeUrl
     */
    public String getAuthorizeUrl()
        {
        return authorizeUrl;
        }

    /**
     * @return The callbackUrl
     */
    public String getCallbackUrl()
        {
        return callbackUrl;
        }

    /**
     * @return The changeuserUrl
     */
    public String getChangeuserUrl()
        {
        return changeuserUrl;
        }

    /**
     * @return The editprofileUrl
     */
    public String getEditprofileUrl()
        {
        return editprofileUrl;
        }

    /**
     * @return The logoutUrl
     */
    public String getLogoutUrl()
        {
        return logoutUrl;
        }

    /**
     * @return The oauth2Flow
     */
    public String getOauth2Flow()
        {
        return oauth2Flow;
        }

    /**
     * @return The refreshtoken
     */
    public Refreshtoken getRefreshtoken()
        {
        return refreshtoken;
        }

    /**
     * @return The refreshtokeninfo
     */
    public Refreshtokeninfo getRefreshtokeninfo()
        {
        return refreshtokeninfo;
        }

    /**
     * @return The scopes
     */
    public String[] getScopes()
        {
        // Returns the stored array itself, so changing its elements through the result changes
        // this object.
        return scopes;
        }

    /**
     * @return The tokenUrl
     */
    public String getTokenUrl()
        {
        return tokenUrl;
        }

    /**
     * @return The tokeninfo
     */
    public Tokeninfo getTokeninfo()
        {
        return tokeninfo;
        }

    /**
     * @return The userAccessNetworkUrl
     */
    public String getUserAccessNetworkUrl()
        {
        return userAccessNetworkUrl;
        }

    /**
     * @return The userInfoUrl
     */
    public String getUserInfoUrl()
        {
        return userInfoUrl;
        }

    /**
     * @param accesstoken The accesstoken
     */
    public void setAccesstoken(String accesstoken)
        {
        this.accesstoken = accesstoken;
        }

    /**
     * @param authorizeUrl The authorize.url
     */
    public void setAuthorizeUrl(String authorizeUrl)
        {
        this.authorizeUrl = authorizeUrl;
        }

    /**
     * @param callbackUrl The callback.url
     */
    public void setCallbackUrl(String callbackUrl)
        {
        this.callbackUrl = callbackUrl;
        }

    /**
     * @param changeuserUrl The changeuser.url
     */
    public void setChangeuserUrl(String changeuserUrl)
        {
        this.changeuserUrl = changeuserUrl;
        }

    /**
     * @param editprofileUrl The editprofile.url
     */
    public void setEditprofileUrl(String editprofileUrl)
        {
        this.editprofileUrl = editprofileUrl;
        }

    /**
     * @param logoutUrl The logout.url
     */
    public void setLogoutUrl(String logoutUrl)
        {
        this.logoutUrl = logoutUrl;
        }

    /**
     * @param oauth2Flow The oauth2.flow
     */
    public void setOauth2Flow(String oauth2Flow)
        {
        this.oauth2Flow = oauth2Flow;
        }

    /**
     * @param refreshtoken The refreshtoken
     */
    public void setRefreshtoken(Refreshtoken refreshtoken)
        {
        this.refreshtoken = refreshtoken;
        }

    /**
     * @param refreshtokeninfo The refreshtokeninfo
     */
    public void setRefreshtokeninfo(Refreshtokeninfo refreshtokeninfo)
        {
        this.refreshtokeninfo = refreshtokeninfo;
        }

    /**
     * @param scopes The scopes
     */
    public void setScopes(String[] scopes)
        {
        // Stores the caller's array without copying, so later changes the caller makes to it show
        // up here.
        this.scopes = scopes;
        }

    /**
     * @param tokenUrl The token.url
     */
    public void setTokenUrl(String tokenUrl)
        {
        this.tokenUrl = tokenUrl;
        }

    /**
     * @param tokeninfo The tokeninfo
     */
    public void setTokeninfo(Tokeninfo tokeninfo)
        {
        this.tokeninfo = tokeninfo;
        }

    /**
     * @param userAccessNetworkUrl The useraccessnetwork.url
     */
    public void setUserAccessNetworkUrl(String userAccessNetworkUrl)
        {
        this.userAccessNetworkUrl = userAccessNetworkUrl;
        }

    /**
     * @param userInfoUrl The userinfo.url
     */
    public void setUserInfoUrl(String userInfoUrl)
        {
        this.userInfoUrl = userInfoUrl;
        }

    }
