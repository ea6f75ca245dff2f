// Stand-in for the app's REST API (bootstrap service "ottnextgen"): not the real service. Paths
// and JSON names follow the app's own Retrofit services and DTOs; state lives in Store.
package backend;

import backend.BackendServer.Req;
import backend.BackendServer.Resp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Api {
    private final Store s;
    private final Auth auth;
    private final SecureRandom random = new SecureRandom();
    /** This server's own key: it wraps each device's sign key (EncryptedSignKey), which only the server can unwrap. */
    private final SecretKeySpec wrapKey = new SecretKeySpec(bytes(16), "AES");

    Api(Store store, Auth auth) { this.s = store; this.auth = auth; }

    /** The wildcard parts of path when method and pattern ("profiles/*") match, else null. */
    private static String[] m(Req r, String method, String pattern, String path) {
        if (!r.method.equals(method)) return null;
        String[] p = pattern.split("/"), a = path.split("/");
        if (p.length != a.length) return null;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("*")) out.add(java.net.URLDecoder.decode(a[i], java.nio.charset.StandardCharsets.UTF_8));
            else if (!p[i].equals(a[i])) return null;
        }
        return out.toArray(new String[0]);
    }

    private static Resp notFound(String what) { return Resp.error(404, "NOT-FOUND", "Não encontrado", what + " não existe."); }
    private static Resp invalid(String msg) { return Resp.error(400, "INVALID", "Dados inválidos", msg); }
    private static Resp wrongPin() { return Resp.error(403, "PIN-WRONG", "PIN incorreto", "O PIN indicado não está correto."); }

    Resp handle(Req r, String path) {
        String[] g;
        if (m(r, "GET", "appDictionary", path) != null) return Resp.json(200, s.dictionary);
        JsonObject token = auth.access(r);
        if (token == null) return auth.denied(r);
        String uid = Store.str(token, "sub"), pid = s.profileOf(r), device = String.valueOf(r.header("X-Core-DeviceId"));
        int limit = s.ratingLimit(r);

        // profiles and avatars
        if (m(r, "GET", "users/me/profile/info", path) != null) {
            JsonObject o = new JsonObject();
            o.addProperty("ServiceAccount", Store.str(s.household, "serviceAccount"));
            o.add("ProfileList", profileList(uid));
            o.addProperty("ActiveProfileId", s.activeProfile.getOrDefault(device, s.profiles.keySet().iterator().next()));
            return Resp.json(200, o);
        }
        if (m(r, "GET", "profiles", path) != null) return Resp.json(200, profileList(uid));
        if (m(r, "GET", "avatars", path) != null) return Resp.json(200, s.household.getAsJsonArray("avatars"));
        if (m(r, "POST", "v2/profiles", path) != null || m(r, "POST", "profiles", path) != null) return createProfile(r.jsonObject(), uid);
        if ((g = m(r, "GET", "profiles/*", path)) != null) return s.profiles.containsKey(g[0]) ? Resp.json(200, s.profileDto(s.profiles.get(g[0]), uid)) : notFound("Perfil");
        if ((g = m(r, "PUT", "profiles/*", path)) != null) return updateProfile(g[0], r.jsonObject(), uid);
        if ((g = m(r, "DELETE", "profiles/*", path)) != null) return deleteProfile(g[0]);
        if ((g = m(r, "POST", "profiles/*/activate", path)) != null) {
            JsonObject p = s.profiles.get(g[0]);
            if (p == null) return notFound("Perfil");
            String pin = Store.str(p, "Pin");
            if (pin != null && !pin.isEmpty() && !pin.equals(Store.str(r.jsonObject(), "Code"))) return wrongPin();
            s.activeProfile.put(device, g[0]);
            return Resp.noContent();
        }
        if ((g = m(r, "PUT", "profiles/*/changePin", path)) != null) return changeProfilePin(g[0], r.jsonObject());
        if ((g = m(r, "GET", "profiles/*/favouriteChannels", path)) != null) {
            JsonObject p = s.profiles.get(g[0]);
            return p == null ? notFound("Perfil") : Resp.json(200, Store.strings(Store.list(p, "FavouriteChannels")));
        }
        if ((g = m(r, "PUT", "profiles/*/favouriteChannels/set", path)) != null) return setFavourites(g[0], r.json());

        // channels and schedule
        if (m(r, "GET", "channels", path) != null) {
            JsonArray a = new JsonArray();
            s.channels.values().forEach(ch -> a.add(s.channelDto(ch, pid)));
            return Resp.json(200, a);
        }
        boolean v2 = m(r, "GET", "v2/channels/categories", path) != null;
        if (v2 || m(r, "GET", "channels/categories", path) != null) {
            JsonArray a = new JsonArray();
            for (JsonElement e : s.categories) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                // the plain list holds the genre categories alone (its readers add their own "all" and favourites rows);
                // the v2 list, by context, also the all (2) and favourites (3) ones
                if (!v2 && c.get("Type").getAsInt() != 1) continue;
                if (c.get("Type").getAsInt() == 3) c.add("Channels", Store.strings(Store.list(s.profiles.get(pid), "FavouriteChannels")));
                a.add(c);
            }
            return Resp.json(200, a);
        }
        if ((g = m(r, "GET", "v2/channels/*/actions", path)) != null) {
            JsonObject ch = s.channels.get(g[0]);
            return ch == null ? notFound("Canal") : Resp.json(200, s.channelActions(ch));
        }
        if ((g = m(r, "POST", "channels/*/actions/*", path)) != null) {
            JsonObject ch = s.channels.get(g[0]);
            return ch == null ? notFound("Canal") : purchase(r, g[1], () -> s.packages.add(Store.str(ch, "_package")));
        }
        if (m(r, "GET", "schedule/range/contents", path) != null) return schedule(r, pid);
        if ((g = m(r, "GET", "channels/*/cameras", path)) != null) {
            JsonObject ch = s.channels.get(g[0]);
            return ch == null || !ch.has("_cameras") ? notFound("Canal") : Resp.json(200, s.cameras(ch));
        }

        // catalogue
        if ((g = m(r, "GET", "catalog/*", path)) != null) {
            return s.catalog.getAsJsonObject("menus").has(g[0]) ? Resp.json(200, s.menu(g[0], pid, limit)) : notFound("Menu");
        }
        if ((g = m(r, "GET", "nodeItems/*/children", path)) != null || (g = m(r, "GET", "nodeItems/*/detail", path)) != null) {
            JsonObject n = s.node(g[0], pid, limit);
            return n == null ? notFound("Item") : Resp.json(200, n);
        }
        if ((g = m(r, "GET", "nodeItems/*/grid/items", path)) != null) {
            JsonObject n = s.node(g[0], pid, limit);
            return n == null ? notFound("Item") : Resp.json(200, n.has("SubNodeItems") ? n.get("SubNodeItems") : new JsonArray());
        }
        if ((g = m(r, "GET", "nodeItems/*/actions", path)) != null) {
            if (g[0].startsWith("live_") && s.channels.containsKey(g[0].substring(5))) return Resp.json(200, s.channelActions(s.channels.get(g[0].substring(5))));
            JsonObject c = content(g[0], pid);
            return c == null ? notFound("Item") : Resp.json(200, s.contentActions(c, pid));
        }
        if ((g = m(r, "GET", "contents/*/detail", path)) != null) {
            JsonObject c = content(g[0], pid);
            if (c == null) return notFound("Conteúdo");
            if (Store.num(c, "Type", 0) == 4) { c.add("Actions", s.contentActions(c, pid)); return Resp.json(200, c); }
            return Resp.json(200, s.contentDto(c, pid, true));
        }
        if ((g = m(r, "GET", "contents/*/grid/items", path)) != null) {
            JsonObject n = s.node(g[0], pid, limit);
            return n == null ? notFound("Conteúdo") : Resp.json(200, n.has("SubNodeItems") ? n.get("SubNodeItems") : new JsonArray());
        }
        if ((g = m(r, "GET", "contents/*/actions", path)) != null) {
            JsonObject c = content(g[0], pid);
            return c == null ? notFound("Conteúdo") : Resp.json(200, s.contentActions(c, pid));
        }
        if ((g = m(r, "POST", "contents/*/bookmark", path)) != null) return bookmark(g[0], pid, r.jsonObject());
        if ((g = m(r, "POST", "contents/*/actions/*", path)) != null) return contentAction(r, g[0], g[1], pid);
        if ((g = m(r, "GET", "contents/*/nba", path)) != null) return nba(g[0], pid);

        // search
        if (m(r, "GET", "search/catalog/items", path) != null) {
            String criteria = r.query.getOrDefault("criteria", "all");
            List<JsonObject> found = s.search(r.query.get("keyword"), criteria, pid, limit);
            JsonObject o = new JsonObject();
            o.addProperty("TotalResults", found.size());
            JsonArray match = new JsonArray();
            for (String c : new String[] {"tv", "vod", "people"}) if (!s.search(r.query.get("keyword"), c, pid, limit).isEmpty()) match.add(c);
            o.add("CriteriaMatch", match);
            JsonArray res = new JsonArray();
            found.forEach(res::add);
            o.add("Results", res);
            return Resp.json(200, o);
        }
        if (m(r, "GET", "search/aggregated", path) != null) {
            JsonObject o = new JsonObject();
            o.addProperty("NodeItemId", "search");
            o.addProperty("Title", "Pesquisa");
            JsonArray rails = new JsonArray();
            for (String[] c : new String[][] {{"tv", "TV"}, {"vod", "Videoclube"}, {"people", "Pessoas"}}) {
                List<JsonObject> found = s.search(r.query.get("keyword"), c[0], pid, limit);
                if (found.isEmpty()) continue;
                JsonObject rail = new JsonObject();
                rail.addProperty("NodeItemId", "search_" + c[0]);
                rail.addProperty("Title", c[1]);
                rail.addProperty("Type", 5);
                rail.addProperty("RailType", 1);
                rail.addProperty("SortOrder", rails.size());
                JsonArray items = new JsonArray();
                found.forEach(items::add);
                rail.add("SubNodeItems", items);
                rails.add(rail);
            }
            o.add("SubNodeItems", rails);
            // the results page (the catalog's root request) reads the rails as a list
            return Resp.json(200, rails);
        }

        // playback
        if ((g = m(r, "GET", "assets/*/video/*/path", path)) != null) return videoPath(r, g[0], g[1], pid, false);
        if ((g = m(r, "GET", "v2/assets/*/video/*/path", path)) != null) return videoPath(r, g[0], g[1], pid, true);

        // household, devices, subscriptions
        if ((g = m(r, "GET", "subscriptions/*/info", path)) != null) return subscription(g[0]);
        if ((g = m(r, "POST", "subscriptions/*/actions/*", path)) != null) {
            String id = g[0];
            return s.household.getAsJsonObject("subscriptions").has(id) ? purchase(r, g[1], () -> s.packages.add(id)) : notFound("Subscrição");
        }
        if ((g = m(r, "GET", "households/*/devices", path)) != null) return Resp.json(200, devices());
        if ((g = m(r, "PUT", "households/*/devices/*/preferences", path)) != null) {
            JsonObject d = device(g[1]);
            String name = Store.str(r.jsonObject(), "FriendlyName");
            if (d == null) return notFound("Equipamento");
            if (name == null || name.isBlank() || name.length() > 40) return invalid("Nome de equipamento inválido.");
            d.addProperty("FriendlyName", name.trim());
            return Resp.noContent();
        }
        if ((g = m(r, "GET", "households/*/devices/*/sync", path)) != null) {
            if (device(g[1]) == null) return notFound("Equipamento");
            JsonObject o = new JsonObject();
            o.addProperty("IsConnected", false);
            o.add("NodeItems", new JsonArray());
            return Resp.json(200, o);
        }
        if ((g = m(r, "POST", "households/*/devices/*/notifications/push", path)) != null) return device(g[1]) == null ? notFound("Equipamento") : Resp.noContent();
        if ((g = m(r, "POST", "households/me/pins/*/validate", path)) != null) {
            String pin = s.pins.get(g[0]);
            if (pin == null) return notFound("PIN");
            return pin.equals(Store.str(r.jsonObject(), "Code")) ? Resp.noContent() : wrongPin();
        }
        if ((g = m(r, "PUT", "households/me/pins/*/change", path)) != null) {
            String pin = s.pins.get(g[0]), now = Store.str(r.jsonObject(), "NewCode");
            if (pin == null) return notFound("PIN");
            if (!pin.equals(Store.str(r.jsonObject(), "Code"))) return wrongPin();
            if (now == null || !now.matches("\\d{4}")) return invalid("O PIN tem de ter 4 algarismos.");
            s.pins.put(g[0], now);
            return Resp.noContent();
        }
        if (m(r, "POST", "devices/signin", path) != null) return signIn(r);
        if (m(r, "GET", "remote/devices", path) != null) {
            JsonArray a = new JsonArray();
            for (JsonObject d : s.devices) {
                if (!d.has("_remote")) continue;
                JsonObject o = new JsonObject();
                o.add("DeviceId", d.get("DeviceId"));
                o.add("FriendlyName", d.get("FriendlyName"));
                o.addProperty("RemoteEnable", true);
                o.add("ProductType", d.get("ProductType"));
                a.add(o);
            }
            return Resp.json(200, a);
        }

        // watch together
        if (m(r, "POST", "watchtogether/rooms/create", path) != null) return createRoom(r, uid);
        if ((g = m(r, "POST", "watchtogether/rooms/*/join", path)) != null) return joinRoom(r, g[0], uid);
        if ((g = m(r, "GET", "watchtogether/rooms/*/info", path)) != null) {
            JsonObject room = s.rooms.get(g[0]);
            return room == null ? notFound("Sala") : Resp.json(200, roomAnswer(r, room, uid, null));
        }

        // release notes, first-use settings
        if (m(r, "GET", "v2/releaseNotes", path) != null) {
            JsonObject o = s.releaseNotes.deepCopy();
            o.addProperty("ReleaseNotesRead", s.notesRead.contains(uid));
            return Resp.json(200, o);
        }
        if (m(r, "PUT", "v2/releaseNotes", path) != null) {
            JsonObject b = r.jsonObject();
            if (!Store.str(s.releaseNotes, "ReleaseNotesId").equals(Store.str(b, "ReleaseNotesId"))) return notFound("Notas");
            if (b.has("ReleaseNotesRead") && b.get("ReleaseNotesRead").getAsBoolean()) s.notesRead.add(uid); else s.notesRead.remove(uid);
            return Resp.noContent();
        }
        if ((g = m(r, "GET", "v2/devices/*/ftuSettings", path)) != null) return Resp.json(200, s.ftu.computeIfAbsent(g[0], k -> s.ftuDefaults.deepCopy()));
        if ((g = m(r, "PUT", "v2/devices/*/ftuSettings/set", path)) != null) {
            JsonObject f = s.ftu.computeIfAbsent(g[0], k -> s.ftuDefaults.deepCopy());
            JsonObject b = r.jsonObject();
            if (!b.has("TermsAccepted")) return invalid("TermsAccepted em falta.");
            f.add("TermsAccepted", b.get("TermsAccepted"));
            return Resp.noContent();
        }
        if ((g = m(r, "GET", "nodeItems/*/related", path)) != null) return Resp.json(200, s.relatedRails(g[0], pid));
        if ((g = m(r, "GET", "contents/*/ways_to_watch", path)) != null) {
            JsonObject c = s.contents.get(g[0]);
            return c == null || !c.has("_ways") ? notFound("Conteúdo") : Resp.json(200, s.waysToWatch(c));
        }
        if ((g = m(r, "GET", "v2/channels/*/products", path)) != null) {
            JsonObject ch = s.channels.get(g[0]);
            return ch == null ? notFound("Canal") : Resp.json(200, s.channelProducts(ch));
        }
        return notFound("Caminho " + r.method + " " + path);
    }

    // ---- profiles ----

    private JsonArray profileList(String uid) {
        JsonArray a = new JsonArray();
        s.profiles.values().forEach(p -> a.add(s.profileDto(p, uid)));
        return a;
    }

    private Resp checkProfileFields(String profileId, String nickname, String avatarId) {
        if (nickname == null || nickname.isBlank() || nickname.trim().length() > 20) return invalid("O nome tem de ter entre 1 e 20 caracteres.");
        for (JsonObject p : s.profiles.values()) {
            if (!Store.str(p, "ProfileId").equals(profileId) && Store.str(p, "Nickname").equalsIgnoreCase(nickname.trim())) return invalid("Já existe um perfil com esse nome.");
        }
        if (avatarId != null && !avatarId.isEmpty() && s.avatar(avatarId) == null) return invalid("Avatar desconhecido.");
        return null;
    }

    private Resp createProfile(JsonObject b, String uid) {
        if (s.profiles.size() >= s.household.get("maxProfiles").getAsInt()) return Resp.error(403, "PROFILE-LIMIT", "Perfis", "Atingiu o número máximo de perfis.");
        String nick = Store.str(b, "Nickname"), avatar = Store.str(b, "AvatarId"), pin = Store.str(b, "Pin");
        Resp bad = checkProfileFields(null, nick, avatar);
        if (bad != null) return bad;
        if (pin != null && !pin.isEmpty() && !pin.matches("\\d{4}")) return invalid("O PIN tem de ter 4 algarismos.");
        int type = Store.num(b, "Type", 0);
        if (type < 0 || type > 2) return invalid("Tipo de perfil desconhecido.");
        JsonObject p = new JsonObject();
        p.addProperty("ProfileId", "p" + (++s.profileSeq));
        p.addProperty("Nickname", nick.trim());
        p.addProperty("Type", type);
        p.addProperty("AvatarId", avatar != null && !avatar.isEmpty() ? avatar : "av1");
        p.addProperty("Pin", pin == null || pin.isEmpty() ? null : pin);
        p.addProperty("ContentRatingLimit", type == 2 ? 6 : 18);
        p.add("FavouriteChannels", new JsonArray());
        p.addProperty("Ftu", true);
        s.profiles.put(Store.str(p, "ProfileId"), p);
        return Resp.json(201, s.profileDto(p, uid));
    }

    private Resp updateProfile(String id, JsonObject b, String uid) {
        JsonObject p = s.profiles.get(id);
        if (p == null) return notFound("Perfil");
        String nick = b.has("Nickname") && !b.get("Nickname").isJsonNull() ? Store.str(b, "Nickname") : Store.str(p, "Nickname");
        String avatar = b.has("AvatarId") && !b.get("AvatarId").isJsonNull() && !Store.str(b, "AvatarId").isEmpty() ? Store.str(b, "AvatarId") : Store.str(p, "AvatarId");
        Resp bad = checkProfileFields(id, nick, avatar);
        if (bad != null) return bad;
        p.addProperty("Nickname", nick.trim());
        p.addProperty("AvatarId", avatar);
        p.addProperty("Ftu", false);
        return Resp.json(200, s.profileDto(p, uid));
    }

    private Resp deleteProfile(String id) {
        if (!s.profiles.containsKey(id)) return notFound("Perfil");
        if (id.equals(s.profiles.keySet().iterator().next())) return Resp.error(403, "INVALID", "Perfis", "O perfil principal não pode ser apagado.");
        s.profiles.remove(id);
        s.bookmarks.remove(id);
        s.watchList.remove(id);
        s.activeProfile.values().removeIf(id::equals);
        return Resp.noContent();
    }

    private Resp changeProfilePin(String id, JsonObject b) {
        JsonObject p = s.profiles.get(id);
        if (p == null) return notFound("Perfil");
        String pin = Store.str(p, "Pin"), code = Store.str(b, "Code"), now = Store.str(b, "NewCode");
        if (pin != null && !pin.isEmpty() && !pin.equals(code)) return wrongPin();
        if (now != null && !now.isEmpty() && !now.matches("\\d{4}")) return invalid("O PIN tem de ter 4 algarismos.");
        p.addProperty("Pin", now == null || now.isEmpty() ? null : now);
        return Resp.noContent();
    }

    private Resp setFavourites(String id, JsonElement body) {
        JsonObject p = s.profiles.get(id);
        if (p == null) return notFound("Perfil");
        if (!body.isJsonArray()) return invalid("Lista de canais em falta.");
        Set<String> favs = new LinkedHashSet<>(Store.list(p, "FavouriteChannels"));
        for (JsonElement e : body.getAsJsonArray()) {
            String sid = Store.str(e, "ServiceId");
            if (!s.channels.containsKey(sid)) return notFound("Canal " + sid);
            JsonElement f = e.getAsJsonObject().get("IsFavourite");
            if (f != null && f.getAsBoolean()) favs.add(sid); else favs.remove(sid);
        }
        p.add("FavouriteChannels", Store.strings(favs));
        return Resp.noContent();
    }

    // ---- schedule ----

    private static Instant parseTime(String t) {
        if (t == null) return null;
        try { return OffsetDateTime.parse(t).toInstant(); } catch (Exception e) { /* next */ }
        try { return java.time.LocalDateTime.parse(t.replace("Z", "")).toInstant(ZoneOffset.UTC); } catch (Exception e) { /* next */ }
        try { return java.time.LocalDate.parse(t).atStartOfDay(ZoneOffset.UTC).toInstant(); } catch (Exception e) { return null; }
    }

    private Resp schedule(Req r, String pid) {
        Instant from = parseTime(r.query.get("minDate")), to = parseTime(r.query.get("maxDate"));
        if (from == null || to == null || to.isBefore(from)) return Resp.error(400, "SCHEDULE-RANGE", "Guia", "minDate/maxDate inválidos.");
        boolean inclusive = !"false".equalsIgnoreCase(r.query.get("isDateInclusive"));
        String ids = r.query.getOrDefault("channels", "");
        List<String> wanted = ids.isBlank() ? new ArrayList<>(s.channels.keySet()) : Arrays.asList(ids.split(","));
        JsonArray a = new JsonArray();
        for (String sid : wanted) {
            JsonObject ch = s.channels.get(sid.trim());
            if (ch != null) s.schedule(ch, from, to, inclusive, pid).forEach(a::add);
        }
        return Resp.json(200, a);
    }

    // ---- contents, bookmarks, actions, purchases ----

    /** A VOD content (raw, from the data set) or a programme (as the app reads it). */
    private JsonObject content(String id, String pid) {
        JsonObject c = s.contents.get(id);
        return c != null ? c : s.programme(id, pid);
    }

    private Resp bookmark(String id, String pid, JsonObject b) {
        JsonObject c = content(id, pid);
        if (c == null) return notFound("Conteúdo");
        JsonElement v = b.get("Bookmark");
        int max = Store.num(c.getAsJsonObject("Metadata"), "Duration", 0) * 60;
        if (v == null || !v.isJsonPrimitive() || v.getAsLong() < 0 || max > 0 && v.getAsLong() > max) return invalid("Bookmark inválido.");
        LinkedHashMap<String, Long> m = s.bookmarks.computeIfAbsent(pid, k -> new LinkedHashMap<>());
        m.remove(id);
        m.put(id, v.getAsLong());
        return Resp.noContent();
    }

    private static JsonObject info(String code, String title, String message) {
        JsonObject i = new JsonObject();
        i.addProperty("Code", code); i.addProperty("Title", title); i.addProperty("Message", message);
        JsonObject o = new JsonObject(); o.add("Info", i);
        return o;
    }

    /** Rent, buy, subscribe or voucher: PIN checked when sent; unpaid/refused unless a test allowed purchases. A household's
     *  unused voucher code is no payment: it grants the action it is sent with, once. */
    private Resp purchase(Req r, String type, Runnable grant) {
        if (!type.matches("(rent|purchase|subscribe|redeem)_.*|.*_subscription|.*_voucher")) return Resp.error(400, "ACTION", "Ação", "Ação desconhecida: " + type);
        JsonElement body = r.json();
        JsonPrimitive voucher = null;
        if (body.isJsonArray()) {
            for (JsonElement p : body.getAsJsonArray()) {
                String name = String.valueOf(Store.str(p, "Name")).toLowerCase();
                if (name.contains("pin") && !s.pins.get("purchase").equals(Store.str(p, "Value"))) return wrongPin();
                // A voucher code is good once: it must be one of the household's unused codes.
                if (name.contains("voucher") && !s.household.getAsJsonArray("vouchers").contains(voucher = new JsonPrimitive(String.valueOf(Store.str(p, "Value")))))
                    return Resp.error(400, "VOUCHER-INVALID", "Voucher", "O código do voucher não é válido ou já foi usado.");
            }
        }
        if (!s.purchasesAllowed && voucher == null) return Resp.error(403, "PUR-REFUSED", "Compra recusada", "Não foi possível concluir a compra.");
        if (voucher != null) s.household.getAsJsonArray("vouchers").remove(voucher);
        grant.run();
        return Resp.json(200, info("OK", "Compra concluída", "Já pode ver o conteúdo."));
    }

    private Resp contentAction(Req r, String id, String type, String pid) {
        JsonObject c = content(id, pid);
        if (c == null) return notFound("Conteúdo");
        switch (type) {
            case "watch_later": s.watchList.computeIfAbsent(pid, k -> new LinkedHashSet<>()).add(id); return Resp.json(200, info("OK", "Lista", "Adicionado à sua lista."));
            case "remove_watch_later": s.watchList.computeIfAbsent(pid, k -> new LinkedHashSet<>()).remove(id); return Resp.json(200, info("OK", "Lista", "Removido da sua lista."));
            case "remove_continue_watching": s.bookmarks.computeIfAbsent(pid, k -> new LinkedHashMap<>()).remove(id); return Resp.json(200, info("OK", "Continuar a ver", "Removido."));
            case "remote_watch": return sendToTv(r, c);
            case "record_single": s.recordings.add(id); return Resp.json(200, info("OK", "Gravação", "Gravação agendada."));
            case "delete_single_recording": s.recordings.remove(id); return Resp.json(200, info("OK", "Gravação", "Gravação apagada."));
            default:
                if (s.entitled(c)) return Resp.error(409, "ACTION", "Ação", "Já tem acesso a este conteúdo.");
                return purchase(r, type, () -> {
                    if (type.startsWith("subscribe")) s.packages.add(s.packageOf(c));
                    else s.purchases.put(id, type.contains("purchase") ? Instant.ofEpochSecond(253402300799L) : Instant.now().plus(48, ChronoUnit.HOURS));
                });
        }
    }

    /** Send to TV: the content plays on one of the household's boxes (DeviceId); the box is recorded as playing it. */
    private Resp sendToTv(Req r, JsonObject c) {
        String device = null;
        JsonElement body = r.json();
        if (body.isJsonArray()) for (JsonElement p : body.getAsJsonArray()) if ("DeviceId".equals(Store.str(p, "Name"))) device = Store.str(p, "Value");
        JsonObject box = device == null ? null : device(device);
        if (box == null || !box.has("_remote")) return notFound("Box");
        s.sentToTv.put(device, Store.str(c, "ContentId"));
        return Resp.json(200, info("OK", "Ver na TV", "Enviado para a box."));
    }

    private Resp nba(String id, String pid) {
        JsonObject c = s.contents.get(id);
        if (c == null) return notFound("Conteúdo");
        List<String> order = new ArrayList<>();
        if (Store.str(c, "SeriesId") != null) {
            for (String season : Store.list(s.contents.get(Store.str(c, "SeriesId")), "_seasons")) order.addAll(Store.list(s.contents.get(season), "_episodes"));
        }
        int i = order.indexOf(id);
        String next = i >= 0 && i + 1 < order.size() ? order.get(i + 1) : null;
        JsonArray items = new JsonArray();
        if (next != null) items.add(s.contentNode(s.contents.get(next), pid, 0));
        else for (JsonObject o : s.contents.values()) if (Store.num(o, "Type", 0) <= 2 && !o.equals(c) && items.size() < 3) items.add(s.contentNode(o, pid, items.size()));
        JsonObject sec = new JsonObject();
        sec.addProperty("Type", next != null ? 1 : 2);
        sec.addProperty("SectionId", next != null ? "next_episode" : "related");
        sec.addProperty("Title", next != null ? "Próximo episódio" : "Também pode gostar");
        sec.addProperty("ActionName", "Ver");
        sec.addProperty("StreamIfPlayable", next != null);
        sec.addProperty("DismissEnabled", true);
        sec.add("SubNodeItems", items);
        JsonObject o = new JsonObject();
        int secs = Store.num(c.getAsJsonObject("Metadata"), "Duration", 0) * 60;
        o.addProperty("NbaBookmark", Math.max(0, secs - 60));
        o.addProperty("PlayNextTimeout", 10);
        o.addProperty("NbaBookmarkFromEnd", 60);
        o.addProperty("DismissActionName", "Fechar");
        JsonArray secsArr = new JsonArray(); secsArr.add(sec);
        o.add("Sections", secsArr);
        return Resp.json(200, o);
    }

    // ---- playback ----

    private Resp videoPath(Req r, String asset, String format, String pid, boolean v2) {
        String session = r.header("X-Core-VideoSessionId");
        if (session != null && s.streamsInUse) return Resp.error(409, "SESSION-LIMIT", "Sessões em simultâneo", "Atingiu o número máximo de sessões de vídeo em simultâneo.");
        if (session != null) return asset.equals(s.videoSessions.get(session)) ? Resp.noContent() : Resp.error(410, "SESSION", "Sessão", "Sessão de vídeo terminada.");
        Boolean allowed = null;
        String service = null, contentId = null;
        for (JsonObject ch : s.channels.values()) if (asset.equals(Store.str(ch, "AssetId")) || ch.has("_cameras") && asset.startsWith(Store.str(ch, "AssetId") + "_cam")) { allowed = s.channelEntitled(ch); service = Store.str(ch, "ServiceId"); }
        for (JsonObject c : s.contents.values()) {
            if (asset.equals(Store.str(c, "PreviewAssetId"))) { allowed = true; contentId = Store.str(c, "ContentId"); }
            if (asset.equals(Store.str(c, "AssetId"))) { allowed = s.entitled(c); contentId = Store.str(c, "ContentId"); }
        }
        if (allowed == null && asset.startsWith("catchup_")) {
            JsonObject p = s.programme(asset.substring(8), pid);
            if (p != null) {
                service = Store.str(p.getAsJsonObject("AiringChannel"), "ServiceId");
                contentId = Store.str(p, "ContentId");
                allowed = s.channelEntitled(s.channels.get(service)) && Instant.parse(Store.str(p, "UtcDateTimeStart")).isBefore(Instant.now());
            }
        }
        if (allowed == null) return notFound("Vídeo");
        if (v2 && device(String.valueOf(r.header("X-Core-DeviceId"))) == null) return Resp.error(403, "DEV-UNKNOWN", "Equipamento não registado", "Registe este equipamento para ver este conteúdo.");
        if (!allowed) return Resp.error(403, "NOT-ENTITLED", "Conteúdo indisponível", "Este conteúdo não faz parte da sua subscrição.");
        String id = UUID.randomUUID().toString();
        s.videoSessions.put(id, asset);
        JsonObject o = new JsonObject();
        o.addProperty("Path", "{base}stream/" + asset + ("hls".equalsIgnoreCase(format) ? "/index.m3u8" : "/manifest.mpd"));
        o.addProperty("Offset", contentId == null ? 0 : s.bookmark(pid, contentId));
        o.addProperty("SessionId", id);
        o.addProperty("Type", service != null && contentId == null ? 1 : 2);
        JsonObject meta = new JsonObject();
        meta.addProperty("AssetId", asset);
        meta.addProperty("Service", service);
        meta.addProperty("AppReq", r.query.getOrDefault("sessionType", "play"));
        o.add("Metadata", meta);
        o.addProperty("LicenseProvider", 0);
        o.addProperty("SessionControl", false);
        o.addProperty("ThumbnailsUrl", "{base}stream/" + asset + "/webvtt/thumbnails.vtt");
        return Resp.json(200, o);
    }

    /** The film stream whose DASH manifest lists all tracks (the premium film's); the other films' list one video track, as a channel's does. */
    static final String TRACKS_ASSET = "asset_film3";

    /** That manifest's tracks: three video qualities and two audio languages (segments are not served: no decoder here selects them). */
    static final String STREAM_TRACKS = "<AdaptationSet contentType=\"video\" mimeType=\"video/mp4\"><SegmentTemplate timescale=\"1\" duration=\"4\" "
            + "initialization=\"$RepresentationID$/init.mp4\" media=\"$RepresentationID$/$Number$.m4s\"/>"
            + "<Representation id=\"v1080\" codecs=\"avc1.640028\" bandwidth=\"6000000\" width=\"1920\" height=\"1080\" frameRate=\"25\"/>"
            + "<Representation id=\"v720\" codecs=\"avc1.64001f\" bandwidth=\"3000000\" width=\"1280\" height=\"720\" frameRate=\"25\"/>"
            + "<Representation id=\"v480\" codecs=\"avc1.64001e\" bandwidth=\"1200000\" width=\"854\" height=\"480\" frameRate=\"25\"/></AdaptationSet>"
            + "<AdaptationSet contentType=\"audio\" mimeType=\"audio/mp4\" lang=\"pt\"><SegmentTemplate timescale=\"1\" duration=\"4\" "
            + "initialization=\"$RepresentationID$/init.mp4\" media=\"$RepresentationID$/$Number$.m4s\"/>"
            + "<Representation id=\"a_pt\" codecs=\"mp4a.40.2\" bandwidth=\"128000\" audioSamplingRate=\"48000\"/></AdaptationSet>"
            + "<AdaptationSet contentType=\"audio\" mimeType=\"audio/mp4\" lang=\"qaa\"><SegmentTemplate timescale=\"1\" duration=\"4\" "
            + "initialization=\"$RepresentationID$/init.mp4\" media=\"$RepresentationID$/$Number$.m4s\"/>"
            + "<Representation id=\"a_qaa\" codecs=\"mp4a.40.2\" bandwidth=\"128000\" audioSamplingRate=\"48000\"/></AdaptationSet>";

    /** One video track (the first quality), which no decoder here takes, so the player counts the stream buffered and plays it to its end. */
    static final String VIDEO_TRACK = STREAM_TRACKS.substring(0, STREAM_TRACKS.indexOf("<Representation id=\"v720\"")) + "</AdaptationSet>";

    /** A channel's (live_*) DASH stream: live, its hour-long window ending at the server's time (given in UTCTiming) and moving on with it
     *  (no fixed duration; the manifest is read again every 10 s), one video track, which no decoder here takes, so the player counts the
     *  stream as buffered and plays it. */
    static final String LIVE_MPD = "<?xml version=\"1.0\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"dynamic\" availabilityStartTime=\"2020-01-01T00:00:00Z\" minimumUpdatePeriod=\"PT10S\" "
            + "timeShiftBufferDepth=\"PT1H\" minBufferTime=\"PT2S\" profiles=\"urn:mpeg:dash:profile:isoff-live:2011\"><Period id=\"0\" start=\"PT0S\">"
            + STREAM_TRACKS.substring(0, STREAM_TRACKS.indexOf("<Representation id=\"v720\"")) + "</AdaptationSet></Period>"
            + "<UTCTiming schemeIdUri=\"urn:mpeg:dash:utc:direct:2014\" value=\"%s\"/></MPD>\n";

    /** A channel camera's (live_*_cam*) stream: the channel's, with the film's two audio languages, the TV's ("pt") and the camera's own ("qaa"). */
    static final String CAMERA_MPD = LIVE_MPD.replace("</Period>", STREAM_TRACKS.substring(STREAM_TRACKS.indexOf("<AdaptationSet contentType=\"audio\"")) + "</Period>");

    /** The stream files a video path points at: manifests (the DASH one lists tracks; a channel's is live) and a thumbnail track. */
    static Resp stream(String p) {
        String asset = p.contains("/") ? p.substring(0, p.indexOf('/')) : p;
        if (p.endsWith(".mpd") && asset.startsWith("live_")) return Resp.text(200, "application/dash+xml", String.format(asset.contains("_cam") ? CAMERA_MPD : LIVE_MPD, Instant.now().truncatedTo(ChronoUnit.MILLIS)));
        if (p.endsWith(".m3u8")) return Resp.text(200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-ENDLIST\n");
        if (p.endsWith(".mpd")) return Resp.text(200, "application/dash+xml", "<?xml version=\"1.0\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" "
                + "mediaPresentationDuration=\"PT1H\" minBufferTime=\"PT2S\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\"><Period id=\"0\">" + (TRACKS_ASSET.equals(asset) ? STREAM_TRACKS : VIDEO_TRACK) + "</Period></MPD>\n");
        // the player's track: under webvtt/, its sprites named relative to the stream (the player puts the stream's path before them)
        if (p.endsWith("/webvtt/thumbnails.vtt")) return Resp.text(200, "text/vtt", "WEBVTT\n\n00:00:00.000 --> 00:00:10.000\nsprite.png#xywh=0,0,160,90\n\n"
                + "00:00:10.000 --> 00:00:20.000\nsprite.png#xywh=160,0,160,90\n");
        if (p.endsWith("/sprite.png")) return Images.png("img/thumb/" + asset + ".png", null);
        if (p.endsWith(".vtt")) return Resp.text(200, "text/vtt", "WEBVTT\n\n00:00:00.000 --> 00:00:10.000\n{base}img/thumb/" + asset + ".png#xywh=0,0,160,90\n\n"
                + "00:00:10.000 --> 00:00:20.000\n{base}img/thumb/" + asset + ".png#xywh=0,0,160,90\n");
        return notFound("Ficheiro");
    }

    // ---- household and devices ----

    private JsonObject device(String id) {
        for (JsonObject d : s.devices) if (Store.str(d, "DeviceId").equals(id)) return d;
        return null;
    }

    private JsonArray devices() { JsonArray a = new JsonArray(); s.devices.forEach(a::add); return a; }

    /** Device sign-in: a known device signs in again; a new one is added while the household has room. */
    private Resp signIn(Req r) {
        String id = r.header("X-Core-DeviceId");
        if (id == null || id.isBlank()) return invalid("X-Core-DeviceId em falta.");
        JsonObject b = r.jsonObject();
        if (Store.str(b, "DasScheme") == null) return invalid("DasScheme em falta.");
        byte[] challenge = Store.str(b, "Challenge") == null ? null : Base64.getDecoder().decode(Store.str(b, "Challenge"));
        if (challenge != null && challenge.length < 16) return invalid("Challenge inválido.");
        JsonObject d = device(id);
        if (d == null) {
            if (s.devices.size() >= s.household.get("maxDevices").getAsInt()) return Resp.error(403, "DEV-LIMIT", "Limite de equipamentos", "Atingiu o número máximo de equipamentos.");
            d = new JsonObject();
            d.addProperty("DeviceId", id);
            d.addProperty("DeviceFamily", 2);
            d.add("Tags", Store.strings(List.of(String.valueOf(r.header("X-Core-DeviceType")))));
            s.devices.add(d);
        }
        if (r.header("X-Core-DeviceBrandId") != null) d.addProperty("Brand", r.header("X-Core-DeviceBrandId"));
        if (r.header("X-Core-DeviceModelId") != null) d.addProperty("Model", r.header("X-Core-DeviceModelId"));
        if (!d.has("FriendlyName")) d.addProperty("FriendlyName", r.header("X-Core-DeviceName"));
        JsonObject o = new JsonObject();
        o.addProperty("DeviceId", id);
        o.add("Model", d.get("Model"));
        // The DAS licence, for a device that sends its licence request (Challenge): a new sign key, given as the key
        // response the device's DRM imports (the DRM stand-in keeps that response as the key); its id, the key id the
        // request asks for (it ends with the DAS SDK's init data, whose last 16 bytes are that id); and the key wrapped
        // with this server's own key, which the device sends back (X-Core-SignKey) with each video path request it signs.
        if (challenge != null) {
            byte[] key = bytes(32);
            ByteBuffer keyId = ByteBuffer.wrap(challenge, challenge.length - 16, 16);
            o.addProperty("DasEncriptedKey", Base64.getEncoder().encodeToString(key));
            o.addProperty("SignKeyId", new UUID(keyId.getLong(), keyId.getLong()).toString());
            o.addProperty("EncryptedSignKey", wrap(key));
        }
        o.addProperty("SignAlgo", "HmacSHA256");
        return Resp.json(200, o);
    }

    private byte[] bytes(int n) { byte[] b = new byte[n]; random.nextBytes(b); return b; }

    /** A sign key wrapped (AES key wrap) with this server's own key. */
    private String wrap(byte[] key) {
        try {
            Cipher c = Cipher.getInstance("AESWrap");
            c.init(Cipher.WRAP_MODE, wrapKey);
            return Base64.getEncoder().encodeToString(c.wrap(new SecretKeySpec(key, "HmacSHA256")));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Resp subscription(String id) {
        JsonObject sub = s.household.getAsJsonObject("subscriptions").getAsJsonObject(id);
        if (sub == null) return notFound("Subscrição");
        JsonObject o = sub.deepCopy();
        boolean on = s.packages.contains(id);
        JsonObject ps = new JsonObject();
        ps.addProperty("IsSubscribed", on);
        ps.addProperty("AccessAllowed", on);
        o.add("PersonalSettings", ps);
        JsonObject img = new JsonObject();
        img.addProperty("ImageId", "sub_" + id);
        img.addProperty("Type", 15);
        img.addProperty("Url", "{base}img/sub/" + id + ".png");
        o.add("BackgroundImage", img);
        o.add("PromoImage", img);
        JsonArray actions = new JsonArray();
        if (!on) actions.add(Store.action("subscribe_svod", "Subscrever", "subscriptions/" + id + "/actions/subscribe_svod", null, "PurchasePin"));
        o.add("Actions", actions);
        return Resp.json(200, o);
    }

    // ---- watch together ----

    private Resp createRoom(Req r, String uid) {
        JsonObject b = r.jsonObject();
        String asset = Store.str(b, "AssetId");
        String type = null;
        for (JsonObject ch : s.channels.values()) {
            if (Store.str(ch, "AssetId").equals(asset)) {
                if (!ch.get("IsWatchTogetherEnabled").getAsBoolean() || !s.channelEntitled(ch)) return Resp.error(403, "NOT-ENTITLED", "Ver em conjunto", "Este canal não permite ver em conjunto.");
                type = "live";
            }
        }
        for (JsonObject c : s.contents.values()) if (asset != null && asset.equals(Store.str(c, "AssetId"))) type = s.entitled(c) ? "VOD_MOVIE" : "denied";
        if (type == null) return notFound("Vídeo");
        if (type.equals("denied")) return Resp.error(403, "NOT-ENTITLED", "Conteúdo indisponível", "Este conteúdo não faz parte da sua subscrição.");
        JsonObject room = new JsonObject();
        String id = UUID.randomUUID().toString();
        room.addProperty("RoomId", id);
        room.addProperty("AssetId", asset);
        room.addProperty("StreamType", type);
        room.addProperty("MaxParticipants", 5);
        room.addProperty("Owner", uid);
        room.add("Participants", new JsonArray());
        s.rooms.put(id, room);
        return Resp.json(201, roomAnswer(r, room, uid, Store.str(b, "ParticipantName")));
    }

    private Resp joinRoom(Req r, String id, String uid) {
        JsonObject room = s.rooms.get(id);
        if (room == null) return notFound("Sala");
        if (room.getAsJsonArray("Participants").size() >= room.get("MaxParticipants").getAsInt()) return Resp.error(403, "ROOM-FULL", "Ver em conjunto", "A sala está cheia.");
        return Resp.json(200, roomAnswer(r, room, uid, Store.str(r.jsonObject(), "ParticipantName")));
    }

    /** Adds the participant (when named) and answers with a room token for them. */
    private JsonObject roomAnswer(Req r, JsonObject room, String uid, String participant) {
        if (participant != null) {
            JsonObject p = new JsonObject();
            p.addProperty("Name", participant);
            p.addProperty("UserId", uid);
            room.getAsJsonArray("Participants").add(p);
        }
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "watch-together");
        claims.addProperty("sub", participant != null ? participant : uid);
        JsonObject video = new JsonObject();
        video.addProperty("room", Store.str(room, "RoomId"));
        claims.add("video", video);
        claims.addProperty("iat", Instant.now().getEpochSecond());
        claims.addProperty("exp", Instant.now().plus(6, ChronoUnit.HOURS).getEpochSecond());
        JsonObject o = new JsonObject();
        o.addProperty("Token", auth.sign(claims));
        o.addProperty("ShareLink", "nostv://watchtogether/" + Store.str(room, "RoomId"));
        o.add("AssetId", room.get("AssetId"));
        o.add("StreamType", room.get("StreamType"));
        o.add("MaxParticipants", room.get("MaxParticipants"));
        return o;
    }

    // ---- the plain page the device-limit error (app dictionary HelpPageUrl) links to ----

    Resp accountPage(Req r, String page) {
        if (page.equals("devices")) {
            StringBuilder sb = new StringBuilder("<!doctype html><html><body><h3>Equipamentos</h3><ul>");
            for (JsonObject d : s.devices) sb.append("<li>").append(Store.str(d, "FriendlyName")).append(" (").append(Store.str(d, "DeviceId")).append(")</li>");
            return Resp.text(200, "text/html; charset=utf-8", sb.append("</ul></body></html>").toString());
        }
        return notFound("Página");
    }
}
