// Stand-in for the app's OAuth2/OIDC sign-in server (authorize, register, token, mobile-network grant, passwordless SMS
// code send and login, userinfo, revoke, logout): not the real service. The "SMS" code is printed to the log.
// Tokens are HS256-signed JWTs with a key made at start; they are checked on every use.
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Resp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps all sign-in state in memory: SMS codes keyed by the last nine digits of a phone number,
 * one-time authorization codes, refresh tokens, live session ids and revoked access-token ids.
 * handle picks an endpoint by the path after oauth2/. Every grant that succeeds either creates a
 * session or reuses one, then calls tokens, which signs the access and id tokens and stores a new
 * refresh token. An access token passes access only while its session id is still in sessions and
 * its jti is not revoked, so logout, which drops the session and its refresh tokens, cuts off
 * every token of that session at once. An SMS code is removed once used, and it stops working
 * after codeAttempts wrong tries or once codeSeconds have passed.
 */
final class Auth {
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];

    private static final class SmsCode { String code, uid; long expires, sentAt; int attempts; }
    private static final class AuthCode { String client, redirect, nonce, challenge, method, uid, scope; long expires; }
    private static final class Refresh { String sid, client, scope; long expires; }

    private final Map<String, SmsCode> smsCodes = new HashMap<>();     // phone (9 digits) -> code
    private final Map<String, AuthCode> authCodes = new HashMap<>();
    private final Map<String, Refresh> refreshTokens = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();      // active session id -> user id
    private final Set<String> revoked = new HashSet<>();               // revoked access token ids

    Auth(Store store) { this.store = store; random.nextBytes(key); }

    private int conf(String k) { return store.authConfig.get(k).getAsInt(); }
    private long now() { return Instant.now().getEpochSecond(); }

    String lastCode(String phone) { SmsCode c = smsCodes.get(digits(phone)); return c == null ? null : c.code; }

    Resp handle(Req r, String p) {
        switch (p) {
            case "passwordless/start": return r.method.equals("POST") ? passwordlessStart(r) : Resp.oauthError(405, "invalid_request", "POST only");
            case "passwordless/login": return r.method.equals("POST") ? passwordlessLogin(r) : Resp.oauthError(405, "invalid_request", "POST only");
            case "authorize": return authorize(r, "authorize");
            case "signup": return signup(r);
            case "token": return r.method.equals("POST") ? token(r) : Resp.oauthError(405, "invalid_request", "POST only");
            case "userinfo": return userinfo(r);
            case "revoke": return r.method.equals("POST") ? revoke(r) : Resp.oauthError(405, "invalid_request", "POST only");
            case "logout": return logout(r);
            default: return Resp.oauthError(404, "invalid_request", "unknown endpoint");
        }
    }

    // ---- clients ----

    /** {client id, secret or null}: HTTP Basic first, then form/query client_id and client_secret. */
    private String[] client(Req r) {
        String h = r.header("Authorization");
        if (h != null && h.regionMatches(true, 0, "Basic ", 0, 6)) {
            String s = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
            int i = s.indexOf(':');
            if (i > 0) return new String[] {dec(s.substring(0, i)), dec(s.substring(i + 1))};
        }
        return new String[] {r.param("client_id"), r.param("client_secret")};
    }

    private static String dec(String s) { return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Null when the client is known and any secret it sent is right; otherwise the error. */
    private Resp checkClient(String[] c) {
        for (JsonElement e : store.authConfig.getAsJsonArray("clients")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(c[0])) {
                String secret = Store.str(e, "secret");
                if (c[1] != null && secret != null && !secret.equals(c[1])) return Resp.oauthError(401, "invalid_client", "Client authentication failed.");
                return null;
            }
        }
        return Resp.oauthError(401, "invalid_client", "Unknown client.");
    }

    // ---- passwordless (SMS code) ----

    private static String digits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() > 9 ? d.substring(d.length() - 9) : d;
    }

    private String userByPhone(String phone) {
        for (JsonElement u : store.household.getAsJsonArray("users")) if (digits(Store.str(u, "phone")).equals(digits(phone)) && !digits(phone).isEmpty()) return Store.str(u, "uid");
        return null;
    }

    /** Sends (prints) a fresh code; null when sent, else the error. */
    private Resp sendCode(String phone) {
        String uid = userByPhone(phone);
        if (uid == null) return Resp.oauthError(400, "invalid_request", "Unknown phone number.");
        SmsCode old = smsCodes.get(digits(phone));
        if (old != null && now() - old.sentAt < conf("resendInterval")) return Resp.oauthError(429, "slow_down", "Wait before asking for a new code.");
        SmsCode c = new SmsCode();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.uid = uid;
        c.sentAt = now();
        c.expires = now() + conf("codeSeconds");
        smsCodes.put(digits(phone), c);
        System.out.println("[backend] SMS to " + phone + ": your sign-in code is " + c.code);
        return null;
    }

    /** The user id when the code is right; otherwise null (and the attempt is counted). */
    private String useCode(String phone, String code) {
        SmsCode c = smsCodes.get(digits(phone));
        if (c == null || c.expires < now() || c.attempts >= conf("codeAttempts")) return null;
        if (!c.code.equals(code)) { c.attempts++; return null; }
        smsCodes.remove(digits(phone));
        return c.uid;
    }

    private Resp passwordlessStart(Req r) {
        String[] c = client(r);
        Resp bad = checkClient(c);
        if (bad != null) return bad;
        String phone = r.param("phone_number");
        Resp err = sendCode(phone);
        if (err != null) return err;
        JsonObject o = new JsonObject();
        o.addProperty("UserId", userByPhone(phone));
        o.addProperty("PhoneNumber", phone);
        o.addProperty("PhoneNumberVerified", true);
        o.addProperty("ResendInterval", conf("resendInterval"));
        return Resp.json(200, o);
    }

    private Resp passwordlessLogin(Req r) {
        String[] c = client(r);
        Resp bad = checkClient(c);
        if (bad != null) return bad;
        String uid = useCode(r.param("phone_number"), r.param("verification_code"));
        if (uid == null) return Resp.oauthError(400, "invalid_grant", "Wrong phone number or verification code.");
        return Resp.json(200, tokens(r, newSession(uid), c[0], scopeOr(r.param("scope")), null));
    }

    private String newSession(String uid) { String sid = UUID.randomUUID().toString(); sessions.put(sid, uid); return sid; }

    private static String scopeOr(String s) { return s == null || s.isEmpty() ? "openid profile customer_info offline_access" : s; }

    // ---- authorize (code flow, with a plain sign-in page) ----

    /** The register page: an unknown phone number becomes a new user of the household, who then signs in with the code sent to it. */
    private Resp signup(Req r) {
        String phone = r.param("phone_number");
        JsonArray users = store.household.getAsJsonArray("users");
        if (r.param("send") != null && !digits(phone).isEmpty() && userByPhone(phone) == null) {
            JsonObject u = new JsonObject();
            u.addProperty("uid", "user" + (users.size() + 1));
            u.addProperty("phone", digits(phone));
            u.addProperty("name", r.param("name") == null || r.param("name").isEmpty() ? "Cliente " + digits(phone) : r.param("name"));
            u.addProperty("email", r.param("email"));
            users.add(u);
        }
        return authorize(r, "signup");
    }

    private Resp authorize(Req r, String action) {
        String[] c = {r.param("client_id"), null};
        if (checkClient(c) != null || r.param("redirect_uri") == null) return Resp.text(400, "text/html; charset=utf-8", "<p>Unknown client or missing redirect_uri.</p>");
        String phone = r.param("phone_number") != null ? r.param("phone_number") : r.param("login_hint");
        String note = "";
        if (r.param("send") != null && phone != null) {
            Resp err = sendCode(phone);
            note = err == null ? "Code sent (see the server log)." : "Could not send a code: " + Store.str(err.text == null ? null : JsonParser.parseString(err.text), "error_description");
        } else if (r.param("verification_code") != null) {
            String uid = useCode(phone, r.param("verification_code"));
            if (uid != null) {
                AuthCode a = new AuthCode();
                a.client = c[0]; a.redirect = r.param("redirect_uri"); a.nonce = r.param("nonce"); a.uid = uid;
                a.challenge = r.param("code_challenge"); a.method = r.param("code_challenge_method"); a.scope = scopeOr(r.param("scope"));
                a.expires = now() + conf("codeSeconds");
                String code = token();
                authCodes.put(code, a);
                String sep = a.redirect.contains("?") ? "&" : "?";
                return Resp.redirect(a.redirect + sep + "code=" + enc(code) + (r.param("state") != null ? "&state=" + enc(r.param("state")) : ""));
            }
            note = "Wrong or expired code.";
        }
        StringBuilder hidden = new StringBuilder();
        for (String k : new String[] {"client_id", "redirect_uri", "response_type", "state", "nonce", "scope", "code_challenge", "code_challenge_method"}) {
            if (r.param(k) != null) hidden.append("<input type=hidden name=").append(k).append(" value=\"").append(html(r.param(k))).append("\">");
        }
        if (action.equals("signup")) hidden.append("<input type=hidden name=request value=\"").append(html(String.valueOf(r.param("request")))).append("\">")
                .append("<p>Name <input name=name> E-mail <input name=email></p>");
        String page = "<!doctype html><html><body><h3>" + (action.equals("signup") ? "Register" : "Sign in") + " (stand-in)</h3><p>" + html(note) + "</p><form method=get action=" + action + ">" + hidden
                + "<p>Phone <input name=phone_number value=\"" + html(phone == null ? "" : phone) + "\"> <button name=send value=1>Send code</button></p>"
                + "<p>Code <input name=verification_code> <button>Sign in</button></p></form></body></html>";
        return Resp.text(200, "text/html; charset=utf-8", page);
    }

    private static String html(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
    private static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }
    private String token() { byte[] b = new byte[24]; random.nextBytes(b); return B64.encodeToString(b); }

    // ---- token endpoint ----

    private Resp token(Req r) {
        String[] c = client(r);
        Resp bad = checkClient(c);
        if (bad != null) return bad;
        String grant = r.param("grant_type");
        if ("authorization_code".equals(grant)) {
            AuthCode a = authCodes.remove(String.valueOf(r.param("code")));
            if (a == null || a.expires < now() || !a.client.equals(c[0]) || !a.redirect.equals(r.param("redirect_uri")))
                return Resp.oauthError(400, "invalid_grant", "Invalid authorization code.");
            if (a.challenge != null && !a.challenge.equals(pkce(r.param("code_verifier"), a.method)))
                return Resp.oauthError(400, "invalid_grant", "PKCE verification failed.");
            return Resp.json(200, tokens(r, newSession(a.uid), c[0], a.scope, a.nonce));
        }
        if ("refresh_token".equals(grant)) {
            Refresh f = refreshTokens.get(String.valueOf(r.param("refresh_token")));
            if (f == null || f.expires < now() || !sessions.containsKey(f.sid) || !f.client.equals(c[0]))
                return Resp.oauthError(400, "invalid_grant", "Invalid refresh token.");
            return Resp.json(200, tokens(r, f.sid, c[0], f.scope, null));
        }
        if (r.param("phone_number") != null && (r.param("verification_code") != null || r.param("otp") != null)) {
            String code = r.param("verification_code") != null ? r.param("verification_code") : r.param("otp");
            String uid = useCode(r.param("phone_number"), code);
            if (uid == null) return Resp.oauthError(400, "invalid_grant", "Wrong phone number or verification code.");
            return Resp.json(200, tokens(r, newSession(uid), c[0], scopeOr(r.param("scope")), null));
        }
        if (grant != null && r.param("assertion") == null && r.param("code") == null) {
            // Mobile-network sign-in: the operator's network names the subscriber of the connection. The system property
            // backend.mobileNetwork gives that number for this run (unset: the device is not on the mobile network).
            String uid = userByPhone(System.getProperty("backend.mobileNetwork"));
            if (uid == null) return Resp.oauthError(400, "invalid_grant", "The request did not come from the mobile network.");
            return Resp.json(200, tokens(r, newSession(uid), c[0], scopeOr(r.param("scope")), null));
        }
        if (grant != null && r.param("assertion") != null) {
            // The app's AuthZ step: its sign-in id token is exchanged for API tokens.
            JsonObject idt = verify(r.param("assertion"), false);
            if (idt == null || !sessions.containsKey(Store.str(idt, "sid"))) return Resp.oauthError(400, "invalid_grant", "Invalid assertion.");
            return Resp.json(200, tokens(r, Store.str(idt, "sid"), c[0], scopeOr(r.param("scope")), null));
        }
        return Resp.oauthError(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
    }

    private static String pkce(String verifier, String method) {
        if (verifier == null) return null;
        if (!"S256".equals(method)) return verifier;
        try {
            return B64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Issues access, id and refresh tokens for a session and client. */
    private JsonObject tokens(Req r, String sid, String clientId, String scope, String nonce) {
        String uid = sessions.get(sid);
        JsonObject user = store.user(uid);
        long iat = now(), exp = iat + conf("accessTokenSeconds");
        // AppAuth checks that the id token's issuer is an https URL; the issuer is only a name here,
        // nothing connects to it.
        String iss = r.base.replaceFirst("^http:", "https:") + "oauth2";
        JsonObject at = new JsonObject();
        at.addProperty("iss", iss); at.addProperty("sub", uid); at.addProperty("aud", clientId); at.addProperty("client_id", clientId);
        at.addProperty("scope", scope); at.addProperty("sid", sid); at.addProperty("jti", UUID.randomUUID().toString());
        at.addProperty("iat", iat); at.addProperty("exp", exp); at.addProperty("token_use", "access");
        JsonObject id = new JsonObject();
        id.addProperty("iss", iss); id.addProperty("sub", uid);
        JsonArray aud = new JsonArray();
        aud.add(clientId);
        store.authConfig.getAsJsonArray("clients").forEach(e -> { if (!Store.str(e, "id").equals(clientId)) aud.add(Store.str(e, "id")); });
        id.add("aud", aud); id.addProperty("azp", clientId);
        id.addProperty("iat", iat); id.addProperty("exp", exp); id.addProperty("auth_time", iat); id.addProperty("sid", sid);
        if (nonce != null) id.addProperty("nonce", nonce);
        id.addProperty("user_id", uid);
        id.addProperty("name", Store.str(user, "name"));
        id.addProperty("preferred_username", Store.str(user, "name"));
        id.addProperty("username", Store.str(user, "phone"));
        id.addProperty("phone_number", Store.str(user, "phone"));
        id.addProperty("email", Store.str(user, "email"));
        id.addProperty("picture", r.base + "img/user/" + uid + ".png");
        id.addProperty("user_ca", Store.str(store.household, "customerAccount"));
        id.addProperty("user_sa", Store.str(store.household, "serviceAccount"));
        id.addProperty("auth_client_ip", r.remoteIp);
        id.addProperty("gateway_mac", "");
        String refresh = token();
        Refresh f = new Refresh();
        f.sid = sid; f.client = clientId; f.scope = scope; f.expires = iat + conf("refreshTokenSeconds");
        refreshTokens.put(refresh, f);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", sign(at));
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", conf("accessTokenSeconds"));
        o.addProperty("id_token", sign(id));
        o.addProperty("refresh_token", refresh);
        o.addProperty("scope", scope);
        return o;
    }

    // ---- JWT ----

    String sign(JsonObject claims) {
        String head = B64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = B64.encodeToString(Store.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + B64.encodeToString(hmac(head + "." + body));
    }

    private byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The claims of a token this server signed, or null; expiry is checked unless ignoreExpiry. */
    private JsonObject verify(String jwt, boolean ignoreExpiry) {
        if (jwt == null) return null;
        String[] parts = jwt.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(B64.encodeToString(hmac(parts[0] + "." + parts[1])).getBytes(StandardCharsets.US_ASCII),
                parts[2].getBytes(StandardCharsets.US_ASCII))) return null;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return ignoreExpiry || claims.get("exp").getAsLong() > now() ? claims : null;
    }

    private static String bearer(Req r) {
        String h = r.header("Authorization");
        if (h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) && h.length() > 7) return h.substring(7).trim();
        String q = r.query.get("access_token");
        return q == null || q.isEmpty() ? null : q;
    }

    /** The claims of the request's valid access token, or null. */
    JsonObject access(Req r) {
        JsonObject c = verify(bearer(r), false);
        if (c == null || !"access".equals(Store.str(c, "token_use")) || revoked.contains(Store.str(c, "jti")) || !sessions.containsKey(Store.str(c, "sid"))) return null;
        return c;
    }

    /** The 401 the gateway gives for a missing, wrong, expired or revoked access token. */
    Resp denied(Req r) {
        JsonObject c = verify(bearer(r), true);
        if (c != null && c.get("exp").getAsLong() <= now()) return Resp.fault(401, "Access Token expired", "keymanagement.service.access_token_expired");
        return Resp.fault(401, "Invalid access token", "keymanagement.service.invalid_access_token");
    }

    // ---- userinfo, revoke, logout ----

    private Resp userinfo(Req r) {
        JsonObject c = access(r);
        if (c == null) return Resp.oauthError(401, "invalid_access_token", "Invalid or expired access token.");
        JsonObject user = store.user(Store.str(c, "sub"));
        JsonObject o = new JsonObject();
        o.addProperty("sub", Store.str(c, "sub"));
        o.addProperty("uid", Store.str(c, "sub"));
        o.addProperty("username", Store.str(user, "phone"));
        o.addProperty("user_display_name", Store.str(user, "name"));
        o.addProperty("name", Store.str(user, "name"));
        o.addProperty("phone_number", Store.str(user, "phone"));
        o.addProperty("email", Store.str(user, "email"));
        o.addProperty("user_ca", Store.str(store.household, "customerAccount"));
        o.addProperty("user_sa", Store.str(store.household, "serviceAccount"));
        o.addProperty("user_picture_url", r.base + "img/user/" + Store.str(c, "sub") + ".png");
        o.addProperty("user_profile_id", store.profileOf(r));
        o.addProperty("client_ip", r.remoteIp);
        return Resp.json(200, o);
    }

    private Resp revoke(Req r) {
        Resp bad = checkClient(client(r));
        if (bad != null) return bad;
        String t = r.param("token");
        if (t != null) {
            JsonObject c = verify(t, true);
            if (c != null && c.has("jti")) revoked.add(Store.str(c, "jti"));
            refreshTokens.remove(t);
        }
        return Resp.json(200, new JsonObject());
    }

    /** Ends the whole sign-in session named by the id token hint, then goes back to the app. */
    private Resp logout(Req r) {
        JsonObject c = verify(r.param("id_token_hint"), true);
        if (c != null) {
            String sid = Store.str(c, "sid");
            sessions.remove(sid);
            refreshTokens.values().removeIf(f -> f.sid.equals(sid));
        }
        String back = r.param("post_logout_redirect_uri");
        if (back == null) return Resp.text(200, "text/html; charset=utf-8", "<p>Signed out.</p>");
        return Resp.redirect(back + (r.param("state") != null ? (back.contains("?") ? "&" : "?") + "state=" + enc(r.param("state")) : ""));
    }
}
