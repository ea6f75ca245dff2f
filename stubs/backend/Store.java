// Stand-in for the app's backend data (catalogue, channels, schedule, household, profiles): not the
// real service. Loads the small data set from /backend/data/*.json and keeps what the app changes
// (profiles, favourites, bookmarks, lists, purchases, devices, rooms) in memory for the run.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("yyyyMMddHHmm").withZone(ZoneOffset.UTC);
    static final int SCHEDULE_DAYS = 7;

    final JsonObject bootstrap = load("bootstrap"), authConfig = load("auth"), household = load("household"),
            catalog = load("catalog"), dictionary = load("appDictionary"), releaseNotes = load("releaseNotes"), ftuDefaults = load("ftu");
    final Map<String, JsonObject> channels = new LinkedHashMap<>();
    final JsonArray categories;
    final Map<String, JsonObject> contents = new LinkedHashMap<>();
    final Map<String, JsonObject> persons = new LinkedHashMap<>();

    // State kept for the run.
    boolean purchasesAllowed;
    final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    int profileSeq;
    final Map<String, String> activeProfile = new HashMap<>();              // device id -> profile id
    final Map<String, LinkedHashMap<String, Long>> bookmarks = new HashMap<>(); // profile id -> content id -> seconds
    final Map<String, Set<String>> watchList = new HashMap<>();              // profile id -> content ids
    final List<JsonObject> devices = new ArrayList<>();
    final Map<String, String> pins = new HashMap<>();
    final Set<String> packages = new HashSet<>();
    final Map<String, Instant> purchases = new HashMap<>();                  // content id -> end of rights
    final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    final Map<String, JsonObject> ftu = new HashMap<>();                     // device id -> FTU settings
    final Set<String> notesRead = new HashSet<>();                           // user ids
    final Map<String, String> videoSessions = new HashMap<>();               // session id -> asset id
    final Map<String, String> sentToTv = new HashMap<>();                    // box device id -> content id sent to it
    final Set<String> recordings = new HashSet<>();                          // programme ids recorded
    boolean streamsInUse;                                                    // the household's other devices use all its video sessions

    Store() {
        JsonObject ch = load("channels");
        for (JsonElement e : ch.getAsJsonArray("channels")) channels.put(str(e, "ServiceId"), e.getAsJsonObject());
        categories = ch.getAsJsonArray("categories");
        JsonObject c = load("contents");
        for (JsonElement e : c.getAsJsonArray("contents")) contents.put(str(e, "ContentId"), e.getAsJsonObject());
        for (JsonElement e : c.getAsJsonArray("persons")) persons.put(str(e, "TopicId"), e.getAsJsonObject());
        for (JsonElement e : household.getAsJsonArray("profiles")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            profiles.put(str(p, "ProfileId"), p);
            String digits = str(p, "ProfileId").replaceAll("\\D", "");
            profileSeq = Math.max(profileSeq, digits.isEmpty() ? 0 : Integer.parseInt(digits));
        }
        for (JsonElement e : household.getAsJsonArray("devices")) devices.add(e.getAsJsonObject().deepCopy());
        household.getAsJsonObject("pins").entrySet().forEach(en -> pins.put(en.getKey(), en.getValue().getAsString()));
        household.getAsJsonArray("packages").forEach(e -> packages.add(e.getAsString()));
    }

    static JsonObject load(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/data/" + name + ".json")) {
            if (in == null) throw new IllegalStateException("missing /backend/data/" + name + ".json on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deep copy without the data set's own keys (those starting with "_"). */
    static JsonElement publicView(JsonElement e) {
        if (e == null) return com.google.gson.JsonNull.INSTANCE;
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(publicView(x))); return a; }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(en -> { if (!en.getKey().startsWith("_")) o.add(en.getKey(), publicView(en.getValue())); });
        return o;
    }

    static String str(JsonElement o, String key) {
        JsonElement v = o == null || !o.isJsonObject() ? null : o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static int num(JsonObject o, String key, int dflt) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? dflt : v.getAsInt();
    }

    static String iso(Instant t) { return ISO.format(t); }

    static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    static JsonArray strings(Iterable<String> xs) { JsonArray a = new JsonArray(); xs.forEach(a::add); return a; }

    static List<String> list(JsonObject o, String key) {
        List<String> l = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) o.getAsJsonArray(key).forEach(e -> l.add(e.getAsString()));
        return l;
    }

    String phoneNumbers() {
        List<String> l = new ArrayList<>();
        household.getAsJsonArray("users").forEach(u -> l.add(str(u, "phone")));
        return String.join(", ", l);
    }

    JsonObject user(String uid) {
        for (JsonElement u : household.getAsJsonArray("users")) if (uid != null && uid.equals(str(u, "uid"))) return u.getAsJsonObject();
        return null;
    }

    // ---- profiles ----

    JsonObject avatar(String id) {
        for (JsonElement a : household.getAsJsonArray("avatars")) if (str(a, "AvatarId").equals(id)) return a.getAsJsonObject();
        return null;
    }

    JsonObject profileDto(JsonObject p, String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("ProfileId", str(p, "ProfileId"));
        JsonObject av = avatar(str(p, "AvatarId"));
        if (av != null) o.add("Avatar", av.deepCopy());
        o.addProperty("Type", num(p, "Type", 0));
        o.addProperty("Nickname", str(p, "Nickname"));
        o.addProperty("Pin", str(p, "Pin"));
        o.add("FavouriteChannels", strings(list(p, "FavouriteChannels")));
        o.add("LockedChannels", strings(list(p, "LockedChannels")));
        o.addProperty("IsMigrated", true);
        o.addProperty("UserId", uid);
        o.addProperty("ContentRatingLimit", num(p, "ContentRatingLimit", 18));
        o.addProperty("Ftu", p.has("Ftu") && p.get("Ftu").getAsBoolean());
        return o;
    }

    /** X-Core-ProfileId when it names a profile, else the device's active profile, else the first. */
    String profileOf(BackendServer.Req r) {
        String id = r.header("X-Core-ProfileId");
        if (id != null && profiles.containsKey(id)) return id;
        String active = activeProfile.get(String.valueOf(r.header("X-Core-DeviceId")));
        return active != null && profiles.containsKey(active) ? active : profiles.keySet().iterator().next();
    }

    int ratingLimit(BackendServer.Req r) {
        try { return Integer.parseInt(r.header("X-Core-ContentRatingLimit")); } catch (Exception e) { return num(profiles.get(profileOf(r)), "ContentRatingLimit", 18); }
    }

    // ---- channels and schedule ----

    boolean channelEntitled(JsonObject ch) { return packages.contains(str(ch, "_package")); }

    JsonObject channelDto(JsonObject ch, String profileId) {
        JsonObject o = ch.deepCopy();
        JsonObject p = profiles.get(profileId);
        String sid = str(ch, "ServiceId");
        JsonObject ps = new JsonObject();
        ps.addProperty("IsLocked", list(p, "LockedChannels").contains(sid));
        ps.addProperty("IsSubscribed", channelEntitled(ch));
        ps.addProperty("IsFavourite", list(p, "FavouriteChannels").contains(sid));
        ps.addProperty("IsTimewarpEnabled", true);
        ps.addProperty("IsLiveStartOverEnabled", true);
        ps.addProperty("IsNpvrEnabled", false);
        ps.addProperty("IsPlaybackEnabled", channelEntitled(ch));
        if (!channelEntitled(ch)) ps.addProperty("PlaybackDisclaimer", "Canal não incluído no seu tarifário.");
        o.add("PersonalSettings", ps);
        o.addProperty("StreamingActionsLink", "v2/channels/" + sid + "/actions");
        return o;
    }

    /** The generated programmes of one channel that overlap [from, to) (or start inside it when !overlap). */
    List<JsonObject> schedule(JsonObject ch, Instant from, Instant to, boolean overlap, String profileId) {
        List<JsonObject> out = new ArrayList<>();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate first = max(today.minusDays(SCHEDULE_DAYS), from.atZone(ZoneOffset.UTC).toLocalDate().minusDays(1));
        LocalDate last = min(today.plusDays(SCHEDULE_DAYS), to.atZone(ZoneOffset.UTC).toLocalDate());
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            for (Slot s : day(ch, d)) {
                boolean in = overlap ? !s.start.isAfter(to) && s.end.isAfter(from) && (s.start.isBefore(to) || from.equals(to))
                                     : !s.start.isBefore(from) && s.start.isBefore(to);
                if (in) out.add(programmeDto(ch, s, profileId));
            }
        }
        return out;
    }

    private static LocalDate max(LocalDate a, LocalDate b) { return a.isAfter(b) ? a : b; }
    private static LocalDate min(LocalDate a, LocalDate b) { return a.isBefore(b) ? a : b; }

    static final class Slot { Instant start, end; JsonObject prog; }

    /** One UTC day of a channel: its programme list repeated from midnight, offset by day and channel. */
    List<Slot> day(JsonObject ch, LocalDate d) {
        JsonArray progs = ch.getAsJsonArray("_programmes");
        int k = Math.floorMod(d.toEpochDay() + num(ch, "Position", 0), progs.size());
        Instant t = d.atStartOfDay(ZoneOffset.UTC).toInstant(), end = t.plus(1, ChronoUnit.DAYS);
        List<Slot> out = new ArrayList<>();
        while (t.isBefore(end)) {
            Slot s = new Slot();
            s.prog = progs.get(k++ % progs.size()).getAsJsonObject();
            s.start = t;
            s.end = t.plus(num(s.prog, "minutes", 60), ChronoUnit.MINUTES);
            if (s.end.isAfter(end)) s.end = end;
            out.add(s);
            t = s.end;
        }
        return out;
    }

    /** A programme by its id "<serviceId>_<yyyyMMddHHmm>", or null. */
    JsonObject programme(String id, String profileId) {
        int i = id.lastIndexOf('_');
        JsonObject ch = i < 0 ? null : channels.get(id.substring(0, i));
        if (ch == null) return null;
        try {
            Instant start = java.time.LocalDateTime.parse(id.substring(i + 1), DateTimeFormatter.ofPattern("yyyyMMddHHmm")).toInstant(ZoneOffset.UTC);
            for (Slot s : day(ch, start.atZone(ZoneOffset.UTC).toLocalDate())) if (s.start.equals(start)) return programmeDto(ch, s, profileId);
        } catch (Exception e) { /* not a programme id */ }
        return null;
    }

    JsonObject nowOn(JsonObject ch, String profileId) {
        Instant now = Instant.now();
        List<JsonObject> l = schedule(ch, now, now, true, profileId);
        return l.isEmpty() ? null : l.get(0);
    }

    private JsonObject programmeDto(JsonObject ch, Slot s, String profileId) {
        String sid = str(ch, "ServiceId"), id = sid + "_" + SLOT.format(s.start);
        JsonObject c = new JsonObject();
        c.addProperty("ContentId", id);
        c.addProperty("Type", 4);
        c.addProperty("AssetId", "catchup_" + id);
        JsonObject m = new JsonObject();
        m.addProperty("Title", str(s.prog, "title"));
        m.addProperty("SubTitle", str(s.prog, "genre"));
        m.addProperty("Duration", (int) ChronoUnit.MINUTES.between(s.start, s.end));
        m.addProperty("Description", str(s.prog, "description"));
        m.addProperty("Rating", 0);
        m.addProperty("RatingDisplay", "T");
        m.addProperty("GenreDisplay", str(s.prog, "genre"));
        m.add("GenreDisplayArray", strings(List.of(str(s.prog, "genre"))));
        c.add("Metadata", m);
        JsonObject img = new JsonObject();
        img.addProperty("ImageId", "epg_" + id);
        img.addProperty("Type", 1);
        img.addProperty("Url", "{base}img/epg/" + sid + "_" + fold(str(s.prog, "title")).replaceAll("[^a-z0-9]+", "-") + ".png");
        JsonArray imgs = new JsonArray(); imgs.add(img);
        c.add("Images", imgs);
        c.addProperty("UtcDateTimeStart", iso(s.start));
        c.addProperty("UtcDateTimeEnd", iso(s.end));
        c.add("AiringChannel", channelDto(ch, profileId));
        c.add("PersonalSettings", personal(id, channelEntitled(ch), profileId, null));
        return c;
    }

    // ---- VOD contents ----

    String packageOf(JsonObject c) {
        String p = str(c, "_package");
        return p == null && str(c, "SeriesId") != null ? str(contents.get(str(c, "SeriesId")), "_package") : p;
    }

    boolean entitled(JsonObject c) {
        if (c == null) return false;
        String id = str(c, "ContentId");
        Instant until = purchases.get(id);
        if (until != null && until.isAfter(Instant.now())) return true;
        String pkg = packageOf(c);
        return pkg != null && packages.contains(pkg);
    }

    long bookmark(String profileId, String contentId) {
        Map<String, Long> m = bookmarks.get(profileId);
        return m == null ? 0 : m.getOrDefault(contentId, 0L);
    }

    boolean seen(JsonObject c, String profileId) {
        int minutes = num(c.getAsJsonObject("Metadata"), "Duration", 0);
        return minutes > 0 && bookmark(profileId, str(c, "ContentId")) >= minutes * 60L * 9 / 10;
    }

    private JsonObject personal(String id, boolean entitled, String profileId, JsonObject c) {
        JsonObject ps = new JsonObject();
        ps.addProperty("IsLocked", false);
        ps.addProperty("IsSubscribed", entitled);
        ps.addProperty("IsWishlisted", watchList.getOrDefault(profileId, Set.of()).contains(id));
        ps.addProperty("IsTimewarpEnabled", true);
        ps.addProperty("IsLiveStartOverEnabled", true);
        ps.addProperty("IsNpvrEnabled", false);
        ps.addProperty("LastBookmark", bookmark(profileId, id));
        ps.addProperty("IsSeen", c != null && seen(c, profileId));
        ps.addProperty("IsPlaybackEnabled", entitled);
        Instant until = purchases.get(id);
        if (until != null) {
            ps.addProperty("ExpirationDate", until.getEpochSecond() > 4_000_000_000L ? null : iso(until));
            ps.addProperty("NeverExpires", until.getEpochSecond() > 4_000_000_000L);
        }
        if (!entitled) ps.addProperty("PlaybackDisclaimer", "Conteúdo não incluído no seu tarifário.");
        return ps;
    }

    /** A VOD content as the app reads it, with this profile's settings (and actions when asked). */
    JsonObject contentDto(JsonObject c, String profileId, boolean withActions) {
        JsonObject o = c.deepCopy();
        String id = str(c, "ContentId");
        boolean ent = entitled(c);
        JsonObject ps = personal(id, ent, profileId, c);
        o.add("PersonalSettings", ps);
        if (o.has("Offerings")) for (JsonElement off : o.getAsJsonArray("Offerings")) {
            JsonObject os = new JsonObject();
            os.addProperty("IsSubscribed", ent);
            os.addProperty("LastBookmark", bookmark(profileId, id));
            os.addProperty("IsPlaybackAllowed", ent);
            if (ps.has("ExpirationDate")) os.add("ExpirationDate", ps.get("ExpirationDate"));
            off.getAsJsonObject().add("PersonalOfferingSettings", os);
        }
        if (c.has("_sale") || packageOf(c) != null && !"basic".equals(packageOf(c))) {
            JsonObject pm = new JsonObject();
            pm.addProperty("AvailabilityType", c.has("_sale") ? 2 : 4);
            if (c.has("_price")) pm.addProperty("Price", c.get("_price").getAsFloat());
            pm.addProperty("IsSubscribed", ent);
            pm.addProperty("IsPlayable", ent);
            pm.addProperty("QualityVersion", 2);
            JsonObject prov = new JsonObject();
            prov.addProperty("ProviderId", "store");
            prov.addProperty("Name", "Videoclube");
            prov.add("Metadata", pm);
            JsonArray provs = new JsonArray(); provs.add(prov);
            o.add("Providers", provs);
        }
        if (withActions) o.add("Actions", contentActions(c, profileId));
        return o;
    }

    static JsonObject action(String type, String name, String submitPath, String videoPath, String extraParam) {
        JsonObject a = new JsonObject();
        a.addProperty("Type", type);
        a.addProperty("Action", type);
        a.addProperty("Name", name);
        if (submitPath != null) {
            JsonObject s = new JsonObject();
            s.addProperty("Path", submitPath);
            JsonArray params = new JsonArray();
            if (extraParam != null) {
                JsonObject p = new JsonObject();
                p.addProperty("Name", extraParam);
                p.addProperty("IsProvidedByUser", true);
                params.add(p);
            }
            s.add("Parameters", params);
            a.add("SubmitAction", s);
        }
        if (videoPath != null) {
            JsonObject l = new JsonObject();
            l.addProperty("VideoPathLink", videoPath);
            a.add("Links", l);
            // the asset the link plays, as a property: the player asks for the video path of this asset
            JsonObject asset = new JsonObject();
            asset.addProperty("Name", "AssetId");
            asset.addProperty("Value", videoPath.split("/")[2]);
            JsonArray properties = new JsonArray();
            properties.add(asset);
            a.add("Properties", properties);
        }
        return a;
    }

    /** A main action with its price: the detail shows it as a hero button (read so when the bootstrap turns aggregation off); the checkout's title reads its Price and a rental's RentalWindow (hours) parameters. */
    private static JsonObject priced(JsonObject a, JsonElement price, String window) {
        JsonArray params = a.getAsJsonObject("SubmitAction").getAsJsonArray("Parameters");
        JsonObject p = new JsonObject(); p.addProperty("Name", "Price"); p.addProperty("Value", price.getAsString()); params.add(p);
        if (window != null) { JsonObject w = new JsonObject(); w.addProperty("Name", "RentalWindow"); w.addProperty("Value", window); params.add(w); }
        return primary(a);
    }

    /** The action flagged as the content's main one (PrimaryAction): the detail's hero button, what an episode's play button plays. */
    private static JsonObject primary(JsonObject a) {
        JsonObject main = new JsonObject(); main.addProperty("Name", "PrimaryAction"); main.addProperty("Value", "true");
        if (!a.has("Properties")) a.add("Properties", new JsonArray());
        a.getAsJsonArray("Properties").add(main);
        return a;
    }

    static String videoLink(String assetId) { return "v2/assets/" + assetId + "/video/{format}/path"; }

    JsonArray contentActions(JsonObject c, String profileId) {
        JsonArray a = new JsonArray();
        String id = str(c, "ContentId"), submit = "contents/" + id + "/actions/";
        if (num(c, "Type", 0) == 4) return programmeActions(c);
        if (str(c, "AssetId") != null && entitled(c)) {
            JsonObject w = primary(action(bookmark(profileId, id) > 0 && !seen(c, profileId) ? "resume" : "watch", "Ver", null, videoLink(str(c, "AssetId")), null));
            w.getAsJsonObject("Links").addProperty("BookmarkSubmitLink", "contents/" + id + "/bookmark");
            if (num(c, "Type", 0) == 15) w.getAsJsonObject("Links").addProperty("NbaV2SubmitLink", "contents/" + id + "/nba");
            a.add(w);
        }
        if (str(c, "PreviewAssetId") != null) a.add(action("watch_trailer", "Trailer", null, videoLink(str(c, "PreviewAssetId")), null));
        if (!entitled(c)) {
            if (c.has("_sale")) {
                String window = null;
                for (JsonElement off : c.getAsJsonArray("Offerings")) if (num(off.getAsJsonObject(), "PurchaseType", 0) == 1) window = str(off.getAsJsonObject(), "MaximumViewingLength");
                a.add(priced(action("rent_tvod", "Alugar", submit + "rent_tvod", null, "PurchasePin"), c.get("_price"), window));
                if (c.has("_own")) a.add(priced(action("purchase_tvod", "Comprar", submit + "purchase_tvod", null, "PurchasePin"), c.get("_own"), null));
                a.add(action("redeem_tvod_voucher_rental", "Usar voucher", submit + "redeem_tvod_voucher_rental", null, "Voucher"));
            } else if (packageOf(c) != null) {
                a.add(action("subscribe_svod", "Subscrever", submit + "subscribe_svod", null, "PurchasePin"));
            }
        }
        if (c.has("_ways") && entitled(c)) { JsonObject w = action("ways_to_watch", "Como ver", null, null, null); w.addProperty("SubActionLink", "contents/" + id + "/ways_to_watch"); a.add(w); a.add(waysToWatch(c).get(0)); }
        boolean listed = watchList.getOrDefault(profileId, Set.of()).contains(id);
        a.add(action(listed ? "remove_watch_later" : "watch_later", listed ? "Remover da lista" : "Ver mais tarde", submit + (listed ? "remove_watch_later" : "watch_later"), null, null));
        if (bookmark(profileId, id) > 0) a.add(action("remove_continue_watching", "Remover de continuar a ver", submit + "remove_continue_watching", null, null));
        if (str(c, "AssetId") != null && entitled(c)) {
            // send to TV: the app fills in which of the household's boxes plays it
            JsonObject tv = action("remote_watch", "Ver na TV", submit + "remote_watch", null, "DeviceId");
            JsonObject type = new JsonObject();
            type.addProperty("Name", "DeviceType");
            tv.getAsJsonObject("SubmitAction").getAsJsonArray("Parameters").add(type);
            a.add(tv);
        }
        return a;
    }

    private JsonArray programmeActions(JsonObject p) {
        JsonArray a = new JsonArray();
        JsonObject ch = channels.get(str(p.getAsJsonObject("AiringChannel"), "ServiceId"));
        Instant now = Instant.now(), start = Instant.parse(str(p, "UtcDateTimeStart")), end = Instant.parse(str(p, "UtcDateTimeEnd"));
        if (!channelEntitled(ch)) {
            a.add(action("subscribe_channel", "Subscrever canal", "channels/" + str(ch, "ServiceId") + "/actions/subscribe_channel", null, "PurchasePin"));
        } else if (!now.isBefore(start) && now.isBefore(end)) {
            a.add(action("watch", "Ver em direto", null, videoLink(str(ch, "AssetId")), null));
            a.add(action("startover", "Ver do início", null, videoLink(str(p, "AssetId")), null));
        } else if (end.isBefore(now)) {
            JsonObject w = action("watch", "Ver", null, videoLink(str(p, "AssetId")), null);
            w.getAsJsonObject("Links").addProperty("BookmarkSubmitLink", "contents/" + str(p, "ContentId") + "/bookmark");
            a.add(w);
        } else if (start.isAfter(now)) {
            String id = str(p, "ContentId");
            a.add(recordings.contains(id) ? action("delete_single_recording", "Apagar gravação", "contents/" + id + "/actions/delete_single_recording", null, null)
                : action("record_single", "Gravar", "contents/" + id + "/actions/record_single", null, null));
        }
        return a;
    }

    JsonArray channelActions(JsonObject ch) {
        JsonArray a = new JsonArray();
        String sid = str(ch, "ServiceId");
        if (channelEntitled(ch)) a.add(action("watch", "Ver", null, videoLink(str(ch, "AssetId")), null));
        else { JsonObject buy = action("channel_subscription", "Subscrever", null, null, null); buy.addProperty("SubActionLink", "v2/channels/" + sid + "/products"); a.add(buy); }
        if (channelEntitled(ch) && ch.has("_cameras")) a.add(multicamAction(ch));
        return a;
    }

    // ---- catalogue nodes ----

    static JsonObject image(JsonObject c) {
        JsonArray imgs = c.getAsJsonArray("Images");
        return imgs == null || imgs.size() == 0 ? null : imgs.get(0).getAsJsonObject().deepCopy();
    }

    JsonObject contentNode(JsonObject c, String profileId, int order) {
        JsonObject n = new JsonObject();
        String id = str(c, "ContentId");
        int type = num(c, "Type", 1);
        JsonObject m = c.getAsJsonObject("Metadata");
        n.addProperty("NodeItemId", id);
        n.addProperty("Type", type == 13 ? 17 : type == 14 ? 20 : 1);
        n.addProperty("Title", str(m, "Title"));
        n.addProperty("SubTitle", str(m, "SubTitle"));
        n.add("TileImage", image(c));
        n.addProperty("IsLocked", num(m, "Rating", 0) > num(profiles.get(profileId), "ContentRatingLimit", 18));
        n.addProperty("IsAdult", false);
        n.addProperty("SortOrder", order);
        n.add("Content", contentDto(c, profileId, false));
        n.addProperty("DetailNodeItemNavLink", "nodeItems/" + id + "/detail");
        n.addProperty("ActionsLink", "nodeItems/" + id + "/actions");
        if (type == 13 || type == 14) {
            n.addProperty("SubNodeItemsNavLink", "nodeItems/" + id + "/children");
            n.addProperty("GridItemsLink", "nodeItems/" + id + "/grid/items");
        }
        if (type == 1 || type == 2) n.addProperty("GridItemsLink", "nodeItems/" + id + "/related");
        if (type == 2 || type == 3) n.addProperty("SubNodeItemsNavLink", "nodeItems/" + id + "/children");
        return n;
    }

    JsonObject liveNode(JsonObject ch, String profileId, int order) {
        JsonObject n = new JsonObject();
        String sid = str(ch, "ServiceId");
        JsonObject now = nowOn(ch, profileId);
        n.addProperty("NodeItemId", "live_" + sid);
        n.addProperty("Type", 1);
        n.addProperty("Title", str(ch, "Name"));
        if (now != null) n.addProperty("SubTitle", str(now.getAsJsonObject("Metadata"), "Title"));
        n.add("TileImage", image(ch));
        n.addProperty("IsLocked", false);
        n.addProperty("IsAdult", false);
        n.addProperty("SortOrder", order);
        if (now != null) n.add("Content", now);
        n.addProperty("DetailNodeItemNavLink", "nodeItems/live_" + sid + "/detail");
        n.addProperty("ActionsLink", "nodeItems/live_" + sid + "/actions");
        return n;
    }

    JsonObject personNode(JsonObject p, int order) {
        JsonObject n = new JsonObject();
        String id = str(p, "TopicId");
        n.addProperty("NodeItemId", id);
        n.addProperty("Type", 11);
        n.addProperty("Title", str(p, "Name"));
        JsonObject img = new JsonObject();
        img.addProperty("ImageId", id);
        img.addProperty("Type", 14);
        img.addProperty("Url", str(p, "_image"));
        n.add("TileImage", img);
        n.addProperty("SortOrder", order);
        n.add("Topic", publicView(p));
        n.addProperty("DetailNodeItemNavLink", "nodeItems/" + id + "/detail");
        n.addProperty("SubNodeItemsNavLink", "nodeItems/" + id + "/children");
        return n;
    }

    /** The items of a rail, for this profile and rating limit. */
    List<JsonObject> railItems(JsonObject rail, String profileId, int ratingLimit) {
        List<JsonObject> out = new ArrayList<>();
        String source = str(rail, "_source");
        List<String> ids = new ArrayList<>();
        if ("live".equals(source)) {
            for (JsonObject ch : channels.values()) out.add(liveNode(ch, profileId, out.size()));
            return out;
        } else if ("continue".equals(source)) {
            for (String id : bookmarks.getOrDefault(profileId, new LinkedHashMap<>()).keySet()) ids.add(0, id);
        } else if ("watchlist".equals(source)) {
            ids.addAll(watchList.getOrDefault(profileId, Set.of()));
        } else {
            ids.addAll(list(rail, "_items"));
        }
        for (String id : ids) {
            JsonObject c = contents.get(id);
            if (c == null || num(c.getAsJsonObject("Metadata"), "Rating", 0) > ratingLimit) continue;
            if ("continue".equals(source) && seen(c, profileId)) continue;
            out.add(contentNode(c, profileId, out.size()));
        }
        return out;
    }

    JsonObject railNode(String railId, String profileId, int ratingLimit, int order, boolean allItems) {
        JsonObject rail = catalog.getAsJsonObject("rails").getAsJsonObject(railId);
        JsonObject n = publicView(rail).getAsJsonObject();
        n.addProperty("NodeItemId", railId);
        n.addProperty("SortOrder", order);
        List<JsonObject> items = railItems(rail, profileId, ratingLimit);
        JsonArray sub = new JsonArray();
        for (JsonObject i : items) if (allItems || sub.size() < 10) sub.add(i);
        n.add("SubNodeItems", sub);
        n.addProperty("SubNodeItemsNavLink", "nodeItems/" + railId + "/children");
        n.addProperty("GridItemsLink", "nodeItems/" + railId + "/grid/items");
        n.add("Actions", railActions(railId));
        return n;
    }

    /** A node by id with all its children, or null: rails, "nplay", contents, seasons, live channels, persons. */
    JsonObject node(String id, String profileId, int ratingLimit) {
        // a content's node item goes by "content.<ContentId>" too (the detail by id in aggregation mode, deeplinks)
        if (id.regionMatches(true, 0, "content.", 0, 8)) id = id.substring(8);
        if (catalog.getAsJsonObject("rails").has(id)) return railNode(id, profileId, ratingLimit, 0, true);
        if (catalog.getAsJsonObject("menus").has(id)) {
            JsonObject n = publicView(catalog.getAsJsonObject(id) != null ? catalog.getAsJsonObject(id) : new JsonObject()).getAsJsonObject();
            n.addProperty("NodeItemId", id);
            n.add("SubNodeItems", menu(id, profileId, ratingLimit));
            return n;
        }
        if (id.startsWith("live_") && channels.containsKey(id.substring(5))) return liveNode(channels.get(id.substring(5)), profileId, 0);
        JsonObject p = persons.get(id);
        if (p != null) {
            JsonObject n = personNode(p, 0);
            JsonArray works = new JsonArray();
            for (JsonObject c : contents.values()) if (list(c, "_cast").contains(id)) works.add(contentNode(c, profileId, works.size()));
            n.add("SubNodeItems", works);
            return n;
        }
        JsonObject c = contents.get(id);
        if (c == null) {
            JsonObject prog = programme(id, profileId);
            if (prog == null) return null;
            JsonObject n = liveNode(channels.get(str(prog.getAsJsonObject("AiringChannel"), "ServiceId")), profileId, 0);
            n.addProperty("NodeItemId", id);
            n.addProperty("Title", str(prog.getAsJsonObject("Metadata"), "Title"));
            prog.add("Actions", contentActions(prog, profileId));
            n.add("Content", prog);
            return n;
        }
        JsonObject n = contentNode(c, profileId, 0);
        n.add("Content", contentDto(c, profileId, true));
        n.add("Actions", contentActions(c, profileId));
        JsonArray sub = new JsonArray();
        for (String child : list(c, num(c, "Type", 1) == 13 ? "_seasons" : "_episodes")) sub.add(contentNode(contents.get(child), profileId, sub.size()));
        // to the app a subscription or broadcaster VOD title (2, 3) is a folder of contents (its detail's "Conteúdos", its own rail on a
        // person's page): one with no episodes holds itself
        if (sub.size() == 0 && (num(c, "Type", 1) == 2 || num(c, "Type", 1) == 3)) sub.add(contentNode(c, profileId, 0));
        List<String> cast = list(c, "_cast");
        if (!cast.isEmpty() && num(c, "Type", 1) != 14) {
            JsonObject castRail = new JsonObject();
            castRail.addProperty("NodeItemId", id + "_cast");
            castRail.addProperty("Type", 10);
            castRail.addProperty("RailType", 1);
            castRail.addProperty("Title", "Elenco");
            JsonArray people = new JsonArray();
            for (String pid : cast) if (persons.containsKey(pid)) people.add(personNode(persons.get(pid), people.size()));
            castRail.add("SubNodeItems", people);
            if (sub.size() == 0) sub.add(castRail);
        }
        n.add("SubNodeItems", sub);
        return n;
    }

    /** The rails of a menu; empty personal rails are left out. */
    JsonArray menu(String menuId, String profileId, int ratingLimit) {
        JsonArray out = new JsonArray();
        for (JsonElement r : catalog.getAsJsonObject("menus").getAsJsonArray(menuId)) {
            JsonObject rail = railNode(r.getAsString(), profileId, ratingLimit, out.size(), false);
            if (rail.getAsJsonArray("SubNodeItems").size() > 0) out.add(rail);
        }
        return out;
    }

    // ---- search ----

    /** Nodes whose title (or name) holds the keyword, for one criteria: all, tv, vod or people. */
    List<JsonObject> search(String keyword, String criteria, String profileId, int ratingLimit) {
        String k = fold(keyword).trim();
        List<JsonObject> out = new ArrayList<>();
        if (k.isEmpty()) return out;
        boolean all = criteria == null || criteria.isEmpty() || "all".equals(criteria);
        if (all || "vod".equals(criteria)) {
            for (JsonObject c : contents.values()) {
                int type = num(c, "Type", 1);
                if ((type == 1 || type == 2 || type == 13) && fold(str(c.getAsJsonObject("Metadata"), "Title")).contains(k)
                        && num(c.getAsJsonObject("Metadata"), "Rating", 0) <= ratingLimit) out.add(contentNode(c, profileId, out.size()));
            }
        }
        if (all || "tv".equals(criteria)) {
            Set<String> titles = new HashSet<>();
            Instant now = Instant.now();
            for (JsonObject ch : channels.values()) {
                if (fold(str(ch, "Name")).contains(k)) out.add(liveNode(ch, profileId, out.size()));
                for (JsonObject p : schedule(ch, now, now.plus(1, ChronoUnit.DAYS), true, profileId)) {
                    String t = str(p.getAsJsonObject("Metadata"), "Title");
                    if (fold(t).contains(k) && titles.add(str(ch, "ServiceId") + t)) {
                        JsonObject n = liveNode(ch, profileId, out.size());
                        n.addProperty("NodeItemId", str(p, "ContentId"));
                        n.addProperty("Title", t);
                        n.addProperty("SubTitle", str(ch, "Name"));
                        n.add("Content", p);
                        n.addProperty("DetailNodeItemNavLink", "nodeItems/" + str(p, "ContentId") + "/detail");
                        n.addProperty("ActionsLink", "nodeItems/" + str(p, "ContentId") + "/actions");
                        out.add(n);
                    }
                }
            }
        }
        if (all || "people".equals(criteria)) {
            for (JsonObject p : persons.values()) if (fold(str(p, "Name")).contains(k)) out.add(personNode(p, out.size()));
        }
        return out;
    }

    // ---- multi-camera: a channel with "_cameras" offers watch_multicam (live now) and lists its cameras, each with its own stream ----

    JsonObject multicamAction(JsonObject ch) {
        JsonObject a = action("watch_multicam", "Multicâmara", null, videoLink(str(ch, "AssetId")), null);
        a.getAsJsonObject("Links").addProperty("CamerasLink", "channels/" + str(ch, "ServiceId") + "/cameras");
        JsonObject m = new JsonObject();
        Instant now = Instant.now();
        m.addProperty("StartDate", ISO.format(now.minus(1, ChronoUnit.HOURS)));
        m.addProperty("EndDate", ISO.format(now.plus(3, ChronoUnit.HOURS)));
        a.add("Metadata", m);
        return a;
    }

    JsonObject cameras(JsonObject ch) {
        JsonObject o = new JsonObject();
        String sid = str(ch, "ServiceId");
        o.addProperty("NodeItemId", "cameras_" + sid);
        o.addProperty("Type", 1);
        o.addProperty("Title", str(ch, "Name"));
        JsonArray list = new JsonArray();
        for (JsonElement e : ch.getAsJsonArray("_cameras")) {
            JsonObject c = new JsonObject();
            String asset = str(ch, "AssetId") + "_cam" + list.size();
            c.addProperty("AssetId", asset);
            c.addProperty("IsLiveBroadcast", list.size() == 0);
            c.addProperty("StreamType", "live");
            c.addProperty("Name", e.getAsString());
            c.addProperty("VideoPathUrl", videoLink(asset));
            list.add(c);
        }
        o.add("Cameras", list);
        return o;
    }

    // ---- content detail: related rails, ways to watch ----

    /** A film's related rails (its GridItemsLink): one rail of the other titles that share a cast member (like a person's works, not cut by the rating limit); none when there are none. */
    JsonArray relatedRails(String id, String profileId) {
        JsonArray out = new JsonArray();
        JsonObject c = contents.get(id.regionMatches(true, 0, "content.", 0, 8) ? id.substring(8) : id);
        if (c == null) return out;
        List<String> cast = list(c, "_cast");
        JsonArray sub = new JsonArray();
        for (JsonObject o : contents.values()) {
            if (o == c || str(o, "SeriesId") != null) continue;
            if (list(o, "_cast").stream().anyMatch(cast::contains)) sub.add(contentNode(o, profileId, sub.size()));
        }
        if (sub.size() == 0) return out;
        JsonObject rail = new JsonObject();
        rail.addProperty("NodeItemId", str(c, "ContentId") + "_related");
        rail.addProperty("Type", 5);
        rail.addProperty("RailType", 1);
        rail.addProperty("Title", "Relacionados");
        rail.add("SubNodeItems", sub);
        out.add(rail);
        return out;
    }

    /** The ways to watch a content (its "ways_to_watch" action's SubActionLink): one group whose sub-actions play each version; the content's actions carry the group too (the action drawer's second level). */
    JsonArray waysToWatch(JsonObject c) {
        JsonArray versions = new JsonArray();
        for (String v : list(c, "_ways")) versions.add(action("watch", v, null, videoLink(str(c, "AssetId")), null));
        JsonObject group = action("versions", "Versões", null, null, null);
        group.add("SubActions", versions);
        JsonArray out = new JsonArray();
        out.add(group);
        return out;
    }

    /** The products a channel not subscribed offers (the player's buy button lists them): its subscription with its monthly price, unpaid unless a test allows purchases. */
    JsonArray channelProducts(JsonObject ch) {
        JsonArray a = new JsonArray();
        String sid = str(ch, "ServiceId");
        JsonObject buy = action("subscribe_channel", "Subscrever canal", "channels/" + sid + "/actions/subscribe_channel", null, "PurchasePin");
        buy.addProperty("SubActionLink", "v2/channels/" + sid + "/actions");
        // the offer as the products list reads it: its monthly price and what it brings
        JsonObject sub = household.getAsJsonObject("subscriptions").getAsJsonObject(str(ch, "_package"));
        JsonArray properties = new JsonArray();
        JsonObject price = new JsonObject(); price.addProperty("Name", "Price"); price.add("Value", sub.get("Price")); properties.add(price);
        JsonObject about = new JsonObject(); about.addProperty("Name", "ServiceDescription"); about.add("Value", sub.get("Description")); properties.add(about);
        buy.add("Properties", properties);
        a.add(buy);
        return a;
    }

    /** A rail's "see all" (the catalog's rail header): an expand_catalog action whose link lists all the rail's items (the drill-down page's grid). */
    JsonArray railActions(String railId) {
        JsonObject expand = action("expand_catalog", "Ver tudo", null, null, null);
        JsonObject links = new JsonObject();
        links.addProperty("ExpandCatalogLink", "nodeItems/" + railId + "/children");
        expand.add("Links", links);
        JsonArray a = new JsonArray();
        a.add(expand);
        return a;
    }
}
