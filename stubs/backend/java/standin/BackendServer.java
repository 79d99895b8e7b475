// Stand-in for the app's backend: a test and development stand-in, NOT the real service.
// One plain JDK HttpServer answers every host the app talks to; routes are told apart by path
// prefix (see /work/shared/endpoints.md): /r/ /m/ /internal/ /contacts/ /notify/ /kairos/
// /mailservice-integrations/ /mail/ (the base_url handed out at login), / (feedback),
// /upload/<id> and /download/<id> (file bytes).
// Start (from /work/main): javac -cp <gson-2.8.6.jar> -d /tmp/standin-classes $(find stubs/backend/java -name '*.java')
//   java -cp /tmp/standin-classes:<gson-2.8.6.jar> standin.BackendServer [port=8980] [seed=stubs/backend/accounts.json]
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Collectors;
import standin.State.*;

/**
 * Serves a whole backend from one loopback HttpServer whose single context sends every request
 * through handle. handle parses the query, then, holding the State lock, records the request
 * (upload bodies only as a byte count, header names lowercased), advances the state clock and
 * passes the request to route. route chooses a handler by path prefix, and most handlers look the
 * session token up in State first. A RuntimeException thrown while routing becomes a 400
 * BAD_REQUEST reply rather than a dropped connection. The constructor loads the brand keys; start
 * must run before requests are answered, and stop shuts down the thread pool.
 */
public final class BackendServer {
    static final String DATE = "yyyy-MM-dd'T'HH:mm:ssZ";
    static final Gson G = State.G, KG = new GsonBuilder().serializeNulls().disableHtmlEscaping().setDateFormat(DATE).create();
    private final HttpServer server;
    private final State state = new State();
    private ExecutorService pool;

    public BackendServer(int port) {
        try { server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0); }
        catch (IOException e) { throw new UncheckedIOException(e); }
        server.createContext("/", this::handle);
        for (String p : new String[]{"stubs/backend/brand-keys.properties", "brand-keys.properties"}) {
            if (Files.isRegularFile(Paths.get(p))) {
                try (Reader r = Files.newBufferedReader(Paths.get(p))) { state.brand.load(r); } catch (IOException e) { throw new UncheckedIOException(e); }
                break;
            }
        }
    }
    public void start() { pool = Executors.newCachedThreadPool(); server.setExecutor(pool); server.start(); }
    public void stop() { server.stop(0); if (pool != null) pool.shutdownNow(); }
    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port(); }
    public State state() { return state; }

    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8980);
        for (String p : args.length > 1 ? new String[]{args[1]} : new String[]{"stubs/backend/accounts.json", "accounts.json"})
            if (Files.isRegularFile(Paths.get(p))) { s.state.load(Paths.get(p)); System.out.println("loaded " + p); break; }
        s.start();
        System.out.println(s.baseUrl());
    }

    // ---- plumbing ----
    static final class Req {
        String method, path, query; byte[] raw; Headers h; Map<String, List<String>> q = new HashMap<>(); JsonObject json;
        String q(String k) { List<String> l = q.get(k); return l == null || l.isEmpty() ? null : l.get(0); }
        String h(String k) { return h.getFirst(k); }
        JsonObject json() {
            if (json == null) { JsonElement e = JsonParser.parseString(raw.length == 0 ? "{}" : new String(raw, StandardCharsets.UTF_8)); json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
            return json;
        }
    }
    static final class Resp {
        final int status; final byte[] body; final String type;
        Resp(int status, byte[] body, String type) { this.status = status; this.body = body; this.type = type; }
    }
    static Resp json(int status, Object o) { return new Resp(status, G.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8"); }
    static Resp ok(Object o) { return json(200, o); }
    static Resp ok() { return new Resp(200, new byte[0], null); }
    static Resp err(Req r, int status, String error, String desc) {
        JsonObject o = new JsonObject(); String id = r.h("X-Client-Req-ID");
        o.addProperty("reqId", id != null ? id : "s_" + UUID.randomUUID().toString().substring(0, 10));
        o.addProperty("error", error); o.addProperty("desc", desc); return json(status, o);
    }
    static Resp notFound(Req r) { return err(r, 404, "NotFound", "no such call: " + r.method + " " + r.path); }
    static Resp invalidToken(Req r) { return err(r, 401, "InvalidToken", "session token missing, unknown or expired"); }
    static JsonObject obj(Object... kv) { JsonObject o = new JsonObject(); for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1])); return o; }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(); r.method = ex.getRequestMethod(); r.path = ex.getRequestURI().getPath(); r.query = ex.getRequestURI().getRawQuery();
            r.h = ex.getRequestHeaders(); r.raw = ex.getRequestBody().readAllBytes();
            if (r.query != null) for (String kv : r.query.split("&")) {
                int i = kv.indexOf('='); String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                r.q.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            Resp resp;
            synchronized (state) {
                Map<String, String> hs = new TreeMap<>();
                r.h.forEach((k, v) -> hs.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
                String body = r.path.startsWith("/upload/") ? "[" + r.raw.length + " bytes]" : new String(r.raw, StandardCharsets.UTF_8);
                state.requests.add(new Recorded(r.method, r.path, r.query, body, hs));
                try { state.tick(); resp = route(r); }
                catch (RuntimeException e) { e.printStackTrace(); resp = err(r, 400, "BAD_REQUEST", e.toString()); }
            }
            if (resp.type != null) ex.getResponseHeaders().set("Content-Type", resp.type);
            ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
            if (resp.body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(resp.body); }
        } finally { ex.close(); }
    }
    private static String trim(String s) { while (s.endsWith("/")) s = s.substring(0, s.length() - 1); return s; }
    private Account session(String token) { return token == null ? null : state.account(state.sessions.get(token)); }
    private String brand(String k) { return state.brand.getProperty(k, "").trim(); }

    private Resp route(Req r) {
        String p = r.path, s;
        if (p.startsWith("/mail/")) { Account a = session(r.h("x-session-token")); return a == null ? invalidToken(r) : mail(r, a, trim(p.substring(6))); }
        if (p.startsWith("/r/")) {
            s = trim(p.substring(3));
            if (s.equals("mailSessionInfo") || s.equals("retrieveMailSessionInfo")) return login(r, s);
            Account a = session(r.h("x-session-token")); return a == null ? invalidToken(r) : reg(r, a, s);
        }
        if (p.startsWith("/m/")) {
            s = trim(p.substring(3));
            if (s.equals("addPreAuthEvent") && r.method.equals("POST")) return ok();
            if (session(r.h("x-session-token")) == null) return invalidToken(r);
            return (s.equals("addEvent") || s.equals("addEvents")) && r.method.equals("POST") ? ok() : notFound(r);
        }
        if (p.startsWith("/internal/")) {
            s = trim(p.substring(10));
            if (s.equals("email/forgot-password")) return forgotPassword(r);
            Account a = session(r.h("x-session-token")); return a == null ? invalidToken(r) : bll(r, a, s);
        }
        if (p.startsWith("/contacts/")) { Account a = session(r.h("x-session-token")); return a == null ? invalidToken(r) : contacts(r, a, trim(p.substring(10))); }
        if (p.startsWith("/notify/")) {
            if (session(r.h("auth_token")) == null) return invalidToken(r);
            s = trim(p.substring(8)); return (s.equals("registerAccount") || s.equals("clearNotifications")) && r.method.equals("POST") ? ok() : notFound(r);
        }
        if (p.startsWith("/kairos/")) { Account a = session(r.q("token")); return a == null ? invalidToken(r) : kairos(r, a, trim(p.substring(8))); }
        if (p.startsWith("/mailservice-integrations/")) {
            if (session(r.h("x-session-token")) == null) return invalidToken(r);
            return trim(p.substring(26)).equals("cannyToken") && r.method.equals("POST") ? ok(obj("ssoToken", "sso-" + UUID.randomUUID())) : notFound(r);
        }
        if (p.startsWith("/upload/") && r.method.equals("PUT")) {
            Upload u = state.uploads.computeIfAbsent(p.substring(8), Upload::new);
            u.bytes = r.raw; u.size = r.raw.length;
            if (r.h("Content-Type") != null) u.contentType = r.h("Content-Type");
            if (u.filename == null && r.h("Content-Disposition") != null) u.filename = URLDecoder.decode(r.h("Content-Disposition"), StandardCharsets.UTF_8);
            return ok();
        }
        if (p.startsWith("/download/") && r.method.equals("GET")) {
            Upload u = state.uploads.get(p.substring(10)); return u == null ? notFound(r) : new Resp(200, u.bytes, u.contentType);
        }
        if (p.equals("/") && r.method.equals("POST")) return feedback(r);
        return notFound(r);
    }

    // ---- app: login ----
    private Resp login(Req r, String s) {
        if (!r.method.equals("POST")) return notFound(r);
        JsonObject b = r.json(); Account a;
        if (s.equals("mailSessionInfo")) {
            a = state.account(State.str(b, "email"));
            if (a == null) return err(r, 404, "AccountNotFound", "no account for this email");
            if (!a.password.equals(State.str(b, "password"))) return err(r, 401, "AuthenticationError", "wrong email or password");
        } else {
            String t = r.h("X-Session-Token"); a = t == null ? null : state.account(state.referrerTokens.get(t));
            if (a == null || (b.has("mail_Id") && !b.get("mail_Id").isJsonNull() && b.get("mail_Id").getAsLong() != a.id)) return invalidToken(r);
        }
        JsonObject o = obj("mail_id", a.id, "session", state.newSession(a.email), "base_url", baseUrl() + "/mail/", "latest_txn_id", state.cursor());
        if (!brand("firstLoginKey").isEmpty()) o.addProperty(brand("firstLoginKey"), a.createdOn);
        o.add("mail_properties", obj("max_file_size_bytes", 25L << 20, "provider", "standin", "namespace", "", "separator", "/"));
        o.addProperty("account_id", a.id);
        return ok(o);
    }

    // ---- mail ----
    private Resp mail(Req r, Account a, String s) {
        String m = r.method; JsonObject b;
        switch (m + " " + s) {
            case "GET folders": {
                JsonArray fs = new JsonArray(); for (Folder f : a.folders.values()) fs.add(state.folderJson(a, f));
                return ok(obj("folders", fs));
            }
            case "GET threads": return threads(r, a);
            case "GET delta": {
                long c = Long.parseLong(r.q("cursor"));
                return ok(obj("deltas", a.deltas.stream().filter(d -> d.id > c).limit(200).collect(Collectors.toList())));
            }
            case "GET v2/messages/threads": {
                JsonArray ms = new JsonArray(); for (Msg x : a.thread(Long.parseLong(r.q("thread_id")))) ms.add(state.msgJson(x));
                return ok(obj("messages", ms));
            }
            case "GET v2/messages/body": {
                Msg x = a.messages.get(r.q("mid")); return x == null ? err(r, 404, "MessageNotFound", "no such message") : ok(obj("body", x.body));
            }
            case "GET v2/messages/receipt": return ok(obj("r", state.receipts.getOrDefault(r.q("mhid"), new JsonArray())));
            case "POST drafts/upsert": {
                b = r.json(); Msg x = state.compose(a, b, "mid"); state.flush(a, State.str(b, "flowId")); return ok(state.draftResponse(x));
            }
            case "POST v2/send": case "POST messages/schedule/send": {
                b = r.json(); Msg x = state.compose(a, b, "draftMid");
                if (b.has("rt") && b.get("rt").isJsonObject()) { a.reminders.put(x.mid, State.parseLocalTime(b.getAsJsonObject("rt")) / 1000); x.state |= State.REMINDER_MSG; }
                if (s.equals("v2/send")) state.finishSend(a, x);
                else {
                    x.scheduledAt = State.parseLocalTime(b.getAsJsonObject("st")); x.folderId = a.fid("scheduled"); x.d = false; x.state |= State.SCHEDULED_MSG;
                }
                state.flush(a, State.str(b, "flowId")); state.flushAll(); return ok(state.draftResponse(x));
            }
            case "POST messages/schedule/cancel": {
                b = r.json(); String mhid = State.str(b, "mhid");
                Msg x = a.messages.values().stream().filter(y -> mhid != null && mhid.equals(y.mhid) && (y.state & State.SCHEDULED_MSG) != 0).findFirst().orElse(null);
                if (x == null) return err(r, 404, "MessageNotFound", "no scheduled message with this mhid");
                x.folderId = a.fid("drafts"); x.d = true; x.state &= ~State.SCHEDULED_MSG; x.scheduledAt = 0; state.updated(a, x); state.flush(a, State.str(b, "flowId"));
                return ok(obj("mhid", mhid, "flowId", State.str(b, "flowId"), "mid", x.mid, "thread_id", x.threadId));
            }
            case "POST files": {
                b = r.json(); Upload u = new Upload("file-" + state.nextId()); state.uploads.put(u.id, u);
                u.filename = State.str(b, "filename");
                if (State.str(b, "disposition") != null) u.disposition = State.str(b, "disposition");
                if (State.str(b, "content_type") != null) u.contentType = State.str(b, "content_type");
                if (State.str(b, "encoding") != null) u.encoding = State.str(b, "encoding");
                u.size = b.has("size") ? b.get("size").getAsLong() : 0;
                return ok(obj("id", u.id, "url", baseUrl() + "/upload/" + u.id, "filename", u.filename, "expires_at", System.currentTimeMillis() + 3_600_000L,
                        "disposition", u.disposition, "content_type", u.contentType, "size", u.size, "encoding", u.encoding));
            }
            case "POST v2/files/download": {
                b = r.json(); Msg x = a.messages.get(State.str(b, "mid")); JsonArray links = new JsonArray(); int i = 0;
                for (String id : State.strs(b, "fileIds")) {
                    if (!state.uploads.containsKey(id)) return err(r, 404, "FileNotFound", "no such file " + id);
                    JsonObject f = state.fileJson(id, x != null && x.files.contains(id) ? x.files.indexOf(id) : i++);
                    f.remove("id"); f.addProperty("url", baseUrl() + "/download/" + id); links.add(f);
                }
                return ok(obj("filesLink", links));
            }
            case "POST v2/threads/search": return search(r, a);
            case "PUT trash/empty": { int[] ids = state.emptyTrash(a); state.flush(a, null); return ok(obj("newTrashId", ids[1], "oldTrashId", ids[0])); }
            case "POST logout": state.sessions.remove(r.h("x-session-token")); return ok();
            case "POST session/reset": case "GET queue/status": return ok();
            case "POST queue": {
                b = r.json();
                for (JsonElement e : b.getAsJsonArray("reqs")) {
                    JsonObject q = e.getAsJsonObject(); JsonElement p = q.get("p");
                    state.applyQueue(a, State.str(q, "pt"), p.isJsonPrimitive() ? JsonParser.parseString(p.getAsString()).getAsJsonObject() : p.getAsJsonObject());
                }
                state.flush(a, null); return ok();
            }
            case "GET v2/reminder": return ok(obj("reminderTime", a.reminders.getOrDefault(r.q("mid"), 0L)));
            case "POST v2/upsert/reminder": {
                b = r.json(); Msg x = a.messages.get(State.str(b, "mid"));
                if (x == null) return err(r, 404, "MessageNotFound", "no such message");
                if (b.has("set") && b.get("set").getAsBoolean()) { a.reminders.put(x.mid, State.parseLocalTime(b.getAsJsonObject("time")) / 1000); x.state |= State.REMINDER_MSG; }
                else { a.reminders.remove(x.mid); x.state &= ~State.REMINDER_MSG; }
                state.updated(a, x); state.flush(a, null); return ok();
            }
            default:
        }
        if (m.equals("GET") && s.startsWith("threads/")) {
            JsonObject t = state.threadJson(a, Long.parseLong(s.substring(8)));
            return t == null ? err(r, 404, "ThreadNotFound", "no such thread") : ok(t);
        }
        if (m.equals("DELETE") && s.startsWith("drafts/")) {
            Msg x = a.messages.get(s.substring(7)); if (x != null && x.d) { state.removed(a, x); state.flush(a, null); }
            return ok();
        }
        return notFound(r);
    }

    private Resp threads(Req r, Account a) {
        Folder f = a.folders.get(Integer.parseInt(r.q("folder_id")));
        if (f == null) return ok(obj("threads", new JsonArray()));
        String ft = r.q("fetch_type"); Long cursor = r.q("cursor") == null ? null : Long.parseLong(r.q("cursor"));
        int limit = r.q("limit") == null ? 25 : Integer.parseInt(r.q("limit"));
        boolean previous = "previous".equals(ft), asc = f.type.equals("scheduled") && !previous;
        List<JsonObject> ts = new ArrayList<>();
        for (Map.Entry<Long, List<Msg>> e : a.byThread().entrySet())
            if (e.getValue().stream().anyMatch(x -> x.folderId == f.id)) ts.add(state.threadJson(a, e.getKey(), e.getValue()));
        Comparator<JsonObject> byKey = Comparator.comparingLong(t -> state.sortKey(a, f, t));
        ts.sort(asc ? byKey : byKey.reversed());
        JsonArray out = new JsonArray();
        for (JsonObject t : ts) {
            long k = state.sortKey(a, f, t);
            if (cursor != null && (previous ? k >= cursor : k <= cursor)) continue;
            if (out.size() < limit) out.add(t);
        }
        return ok(obj("threads", out));
    }

    private Resp search(Req r, Account a) {
        String words = State.str(r.json(), "words"); String[] ws = words == null ? new String[0] : words.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> hits = new ArrayList<>();
        for (Map.Entry<Long, List<Msg>> e : a.byThread().entrySet()) {
            String text = e.getValue().stream().map(x -> x.subject + " " + x.snippet() + " " + x.body + " " + x.from.stream().map(y -> y.email).collect(Collectors.joining(" ")))
                    .collect(Collectors.joining(" ")).toLowerCase(Locale.ROOT);
            if (ws.length > 0 && !ws[0].isEmpty() && Arrays.stream(ws).allMatch(text::contains)) hits.add(state.threadJson(a, e.getKey(), e.getValue()));
        }
        hits.sort(Comparator.comparingLong((JsonObject t) -> t.get("last_message_received_timestamp").getAsLong()).reversed());
        return ok(obj("t", hits.size() > 50 ? hits.subList(0, 50) : hits));
    }

    // ---- reg: preferences, templates ----
    private Resp reg(Req r, Account a, String s) {
        if (!r.method.equals("GET")) return notFound(r);
        if (s.equals("preferences")) return ok(obj("name", a.name, "signatures", a.signaturesJson()));
        if (s.equals("templates")) return ok(obj("templates", a.templates, "v", a.templatesVersion));
        return notFound(r);
    }

    // ---- bll ----
    private Resp forgotPassword(Req r) {
        if (!r.method.equals("POST")) return notFound(r);
        String email = State.str(r.json(), "emailAddress");
        if (email == null || !email.contains("@")) return err(r, 400, "BAD_REQUEST", "emailAddress missing");
        Account a = state.account(email);
        if (a == null) return err(r, 404, "AccountNotFound", "no account for this email");
        if (a.alternateEmail == null) return err(r, 404, "ALTERNATE_EMAIL_NOT_FOUND", "no alternate email set");
        return ok(obj("alternateEmail", a.alternateEmail));
    }
    private String mailService() { return brand("cloudMailService").isEmpty() ? "standin_mail" : brand("cloudMailService"); }

    private Resp bll(Req r, Account a, String s) {
        JsonObject b;
        switch (r.method + " " + s) {
            case "GET getPartnerInfo": {
                JsonObject flags = obj("enableDNSVerification", true);
                if (!brand("partnerMailFlagKey").isEmpty()) flags.addProperty(brand("partnerMailFlagKey"), true);
                if (!brand("partnerRebrandFlagKey").isEmpty()) flags.addProperty(brand("partnerRebrandFlagKey"), state.rebranded.contains(a.email.toLowerCase(Locale.ROOT)));
                return ok(obj("partnerId", 1, "companyName", "Example Inc", "isPaid", state.paid, "flags", flags, "mailService", mailService()));
            }
            case "GET domain/dns-banner-config": {
                String dom = r.q("domainName") == null ? "" : r.q("domainName").toLowerCase(Locale.ROOT);
                boolean[] c = state.dns.getOrDefault(dom, new boolean[]{true, false}); boolean v = c[0];
                return ok(obj("mxRecords", List.of("mx1." + dom), "mxVerified", v, "spfRecords", List.of("v=spf1 include:" + dom + " ~all"), "spfVerified", v,
                        "nsRecords", List.of("ns1." + dom), "nsOfPartner", false, "domainExists", true, "blockMailSend", c[1],
                        "bannerCode", v ? "all_good" : "bad_mx_user_ns",
                        "bannerUrls", obj("mobileDoc", "https://help.mailapp.example/dns", "controlPanel", "https://help.mailapp.example/control-panel")));
            }
            case "POST email/change-password":
                b = r.json();
                if (!a.password.equals(State.str(b, "oldPassword"))) return err(r, 400, "PASSWORD_MISMATCH", "current password is wrong");
                if (State.str(b, "newPassword") == null || State.str(b, "newPassword").isEmpty()) return err(r, 400, "BAD_REQUEST", "newPassword missing");
                a.password = State.str(b, "newPassword"); return ok();
            case "GET email/get": {
                Account x = r.q("email") == null ? a : state.account(r.q("email"));
                if (x == null) return err(r, 404, "AccountNotFound", "no account for this email");
                return ok(obj("email", x.email, "accountId", x.id, "domainId", 1, "domainCreatedOn", x.createdOn, "accountCreatedOn", x.createdOn,
                        "mailService", mailService(), "alternateEmail", x.alternateEmail, "alternateEmailSetByUser", x.alternateEmailSetByUser, "isAdmin", x.isAdmin));
            }
            case "POST email/set-alternate-email":
                b = r.json(); String alt = State.str(b, "alternateEmail");
                if (alt == null || !alt.contains("@")) return err(r, 400, "BAD_REQUEST", "alternateEmail invalid");
                a.alternateEmail = alt; a.alternateEmailSetByUser = true; return ok();
            case "GET account/get-feature-settings": {
                JsonObject fi = obj("subscribed", state.paid, "trialAvailable", false), fs = new JsonObject();
                for (String f : new String[]{"read_receipts", "email_templates", "schedule_send", "email_reminders"}) fs.add(f, fi.deepCopy());
                JsonObject pd = new JsonObject();
                if (!brand("maxProductKey").isEmpty())
                    pd.add(brand("maxProductKey"), obj("id", brand("maxProductKey"), "name", "Premium", "subscribed", state.paid,
                            "subscriptionConfig", state.paid ? obj("type", "paid", "expiresInDays", 365, "expiryEpoch", System.currentTimeMillis() + 365 * 86_400_000L, "enablePaywall", false) : null,
                            "trialConfig", obj("trialAvailable", !state.paid, "previousTrials", new JsonArray(), "trialOfDays", 15),
                            "pricing", obj("currency", "USD", "billingCyclePriceMap", obj("monthly", 1.0f, "yearly", 10.0f))));
                return ok(obj("featureSettings", fs, "productDetails", pd));
            }
            case "POST account/request-product": return ok();
            case "POST account/start-feature-trial":
                if (!state.paid) return err(r, 400, "TrialNotAvailable", "no trial is available for this account");
                return ok(obj("trialEndEpoch", System.currentTimeMillis() + 15 * 86_400_000L));
            default: return notFound(r);
        }
    }

    // ---- contacts ----
    private Resp contacts(Req r, Account a, String s) {
        if (!r.method.equals("POST")) return notFound(r);
        JsonObject b = r.json();
        if (s.equals("sync")) {
            long cv; try { cv = Long.parseLong(State.str(b, "cv")); } catch (RuntimeException e) { cv = 0; }
            final long from = cv; int limit = b.has("limit") ? b.get("limit").getAsInt() : 50;
            long ev = a.contacts.stream().mapToLong(c -> c.version).max().orElse(0);
            List<Contact> page = a.contacts.stream().filter(c -> c.version > from).sorted(Comparator.comparingLong(c -> c.version)).limit(limit).collect(Collectors.toList());
            JsonArray out = new JsonArray();
            for (Contact c : page) out.add(obj("cid", c.cid, "properties", obj("name", c.name, "e", c.email, "fn", c.fn, "ln", c.ln), "d", c.deleted));
            return ok(obj("contacts", out, "ev", Long.toString(ev), "cv", Long.toString(page.isEmpty() ? ev : page.get(page.size() - 1).version)));
        }
        if (s.equals("lookup/v2")) {
            List<Long> ids = a.contacts.stream().filter(c -> !c.deleted).sorted(Comparator.comparingInt(c -> c.rank)).map(c -> c.cid).collect(Collectors.toList());
            return ok(obj("cids", obj("mailCompose", ids, "calendarInvite", ids)));
        }
        return notFound(r);
    }

    // ---- kairos: calendar and ics ----
    private JsonObject calendarJson(Account a) {
        return obj("calendarId", a.calendarId(), "name", a.email, "timeZone", "UTC", "bgColor", "#3F51B5", "primary", true, "hidden", false, "role", "owner",
                "selected", true, "creator", a.email, "description", null, "isCreatorPrimary", true, "isShared", false);
    }
    private static JsonArray normAttendees(JsonElement in, Account a) {
        JsonArray out = new JsonArray(); boolean self = false;
        if (in != null && in.isJsonArray()) for (JsonElement e : in.getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject(); String em = State.str(x, "email"); boolean me = a.email.equalsIgnoreCase(em); self |= me;
            JsonObject o = State.attendee(em, State.str(x, "name"), x.has("organizer") ? x.get("organizer").getAsBoolean() : me, me, State.str(x, "rsvp") != null ? State.str(x, "rsvp") : me ? "confirmed" : "pending");
            if (State.str(x, "optional") != null) o.addProperty("optional", State.str(x, "optional"));
            out.add(o);
        }
        if (!self) out.add(State.attendee(a.email, a.name, true, true, "confirmed"));
        return out;
    }
    private static boolean hasGuest(JsonElement guests, String email) {
        if (guests != null && guests.isJsonArray()) for (JsonElement g : guests.getAsJsonArray()) if (String.valueOf(email).equalsIgnoreCase(State.str(g.getAsJsonObject(), "email"))) return true;
        return false;
    }
    private static void applyEvent(Event e, JsonObject b, Account a) {
        if (b.has("startTime") && !b.get("startTime").isJsonNull()) e.startTime = KG.fromJson(b.get("startTime"), Date.class);
        if (b.has("endTime") && !b.get("endTime").isJsonNull()) e.endTime = KG.fromJson(b.get("endTime"), Date.class);
        if (e.startTime == null) e.startTime = new Date();
        if (e.endTime == null) e.endTime = new Date(e.startTime.getTime() + 3_600_000L);
        e.duration = e.endTime.getTime() - e.startTime.getTime();
        if (State.str(b, "timeZone") != null) e.timeZone = State.str(b, "timeZone");
        if (b.has("eventInfo") && !b.get("eventInfo").isJsonNull()) e.eventInfo = b.get("eventInfo");
        if (b.has("attendees") && !b.get("attendees").isJsonNull() || e.attendees.size() == 0) e.attendees = normAttendees(b.get("attendees"), a);
        if (b.has("allDay") && !b.get("allDay").isJsonNull()) e.allDay = b.get("allDay").getAsBoolean();
        if (b.has("guestInvite") && !b.get("guestInvite").isJsonNull()) e.guestInvite = b.get("guestInvite").getAsBoolean();
        if (b.has("guestModify") && !b.get("guestModify").isJsonNull()) e.guestModify = b.get("guestModify").getAsBoolean();
        if (b.has("guestList") && !b.get("guestList").isJsonNull()) e.guestList = b.get("guestList").getAsBoolean();
    }
    private Resp kairos(Req r, Account a, String s) {
        String[] seg = s.split("/"); String m = r.method; JsonObject b;
        if (m.equals("GET") && s.equals("user/calendarList")) { JsonArray l = new JsonArray(); l.add(calendarJson(a)); return ok(l); }
        if (m.equals("POST") && s.equals("ics/v2")) {
            Invite inv = state.invites.get(State.str(r.json(), "uid"));
            if (inv == null) return err(r, 404, "EventNotFound", "no invite with this uid");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"); f.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonArray ps = new JsonArray(); for (String p : inv.participants) ps.add(obj("email", p, "response", inv.responses.getOrDefault(p.toLowerCase(Locale.ROOT), "pending")));
            return ok(obj("title", inv.title, "description", inv.description, "startTime", f.format(new Date(inv.start)), "endTime", f.format(new Date(inv.end)),
                    "location", inv.location, "organizer", inv.organizer, "participants", ps, "status", "CONFIRMED", "recurString", null,
                    "outDated", inv.end < System.currentTimeMillis(), "isAllDay", false, "rsvpStatus", inv.responses.getOrDefault(a.email.toLowerCase(Locale.ROOT), "pending"),
                    "eventUrl", baseUrl() + "/kairos/ics/" + inv.uid));
        }
        if (m.equals("POST") && s.equals("ics/rsvp")) {
            b = r.json(); Invite inv = state.invites.get(State.str(b, "uid"));
            if (inv == null) return err(r, 404, "EventNotFound", "no invite with this uid");
            String st = State.str(b, "status");
            inv.responses.put(a.email.toLowerCase(Locale.ROOT), "yes".equals(st) ? "confirmed" : "no".equals(st) ? "not_going" : "maybe".equals(st) ? "maybe" : "pending");
            return ok();
        }
        if (seg.length < 2 || !seg[0].equals("calendars")) return notFound(r);
        if (!seg[1].equals(a.calendarId())) return err(r, 404, "CalendarNotFound", "no such calendar");
        if (seg.length == 2 && m.equals("GET")) return ok(obj("summary", a.email, "description", "", "location", "", "timezone", "UTC"));
        if (seg.length < 4 || !seg[2].equals("events")) return notFound(r);
        if (seg.length == 4 && m.equals("POST") && seg[3].equals("fetch")) {
            b = r.json(); Date st = KG.fromJson(b.get("startTime"), Date.class), en = KG.fromJson(b.get("endTime"), Date.class);
            boolean withDeleted = State.str(b, "syncToken") != null; long since = withDeleted ? Long.parseLong(State.str(b, "syncToken").substring(5)) : -1;
            int off = State.str(b, "pageToken") == null ? 0 : Integer.parseInt(State.str(b, "pageToken"));
            int n = b.has("numRecords") ? b.get("numRecords").getAsInt() : 200;
            List<Event> l = a.events.stream().filter(e -> (withDeleted ? e.v > since : !e.isDeleted) && e.startTime.before(en) && e.endTime.after(st))
                    .sorted(Comparator.comparing(e -> e.startTime)).collect(Collectors.toList());
            List<Event> page = l.subList(Math.min(off, l.size()), Math.min(off + n, l.size()));
            JsonObject o = new JsonObject(); o.addProperty("pageToken", off + n < l.size() ? Integer.toString(off + n) : null);
            o.addProperty("syncToken", "sync-" + state.nextId()); o.add("events", KG.toJsonTree(page));
            return new Resp(200, KG.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
        if (seg.length == 4 && m.equals("POST") && seg[3].equals("add")) {
            Event e = new Event(); e.id = "evt-" + state.nextId(); e.calendarId = a.calendarId(); applyEvent(e, r.json(), a); e.v = state.nextId(); a.events.add(e);
            return ok(e.id);
        }
        Event e = a.events.stream().filter(x -> x.id.equals(seg[3])).findFirst().orElse(null);
        if (e == null) return err(r, 404, "EventNotFound", "no such event");
        if (seg.length == 4 && m.equals("GET")) return new Resp(200, KG.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        if (seg.length == 4 && m.equals("PUT")) {
            // An edit sends its guests as changes: "add" joins the event, "delete" leaves it, the rest stay.
            b = r.json(); JsonElement changes = b.remove("attendees"); JsonArray guests = new JsonArray();
            for (JsonElement g : e.attendees) if (!hasGuest(changes, State.str(g.getAsJsonObject(), "email"))) guests.add(g);
            if (changes != null && changes.isJsonArray()) for (JsonElement c : changes.getAsJsonArray()) if ("add".equals(State.str(c.getAsJsonObject(), "type"))) guests.add(c);
            applyEvent(e, b, a); e.attendees = normAttendees(guests, a); e.v = state.nextId(); return ok(e.id);
        }
        if (seg.length == 5 && m.equals("POST") && seg[4].equals("delete")) { e.isDeleted = true; e.v = state.nextId(); return ok(); }
        if (seg.length == 5 && m.equals("POST") && seg[4].equals("rsvp")) {
            String st = State.str(r.json(), "status"); boolean found = false;
            for (JsonElement x : e.attendees) if (a.email.equalsIgnoreCase(State.str(x.getAsJsonObject(), "email"))) { x.getAsJsonObject().addProperty("rsvp", st); found = true; }
            if (!found) e.attendees.add(State.attendee(a.email, a.name, false, true, st));
            e.v = state.nextId(); return ok();
        }
        return notFound(r);
    }

    // ---- fb: feedback tickets and log-file upload meta ----
    private Resp feedback(Req r) {
        JsonObject b = r.json(); String type = State.str(b, "requestType");
        if (State.str(b, "session") == null && State.str(b, "signature") == null) return err(r, 400, "BAD_REQUEST", "session or signature required");
        if ("FILEUPLOAD".equals(type)) {
            Upload u = new Upload("log-" + state.nextId()); u.filename = u.id + ".zip"; u.contentType = "application/zip"; state.uploads.put(u.id, u);
            return ok(obj("body", obj("fileId", u.id, "url", baseUrl() + "/upload/" + u.id)));
        }
        if ("TICKET".equals(type)) return ok();
        return err(r, 400, "BAD_REQUEST", "unknown requestType");
    }
}
