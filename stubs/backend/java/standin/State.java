// Stand-in for the app's backend: a test and development stand-in, NOT the real service.
// In-memory state of the stand-in backend: accounts, sessions, mail, deltas, contacts, calendar.
package standin;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

public final class State {
    public static final int SCHEDULED_THREAD = 32, SCHEDULED_MSG = 1 << 5, REMINDER_MSG = 1 << 6;
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    // ---- data classes ----
    public static final class Addr {
        public String email, name;
        public Addr(String email, String name) { this.email = email; this.name = name; }
    }
    public static final class Folder {
        public final int id; public final String name, type;
        Folder(int id, String name, String type) { this.id = id; this.name = name; this.type = type; }
    }
    public static final class Upload {
        public final String id; public String filename, disposition = "ATTACHMENT", contentType = "application/octet-stream", encoding = "UTF-8";
        public byte[] bytes = new byte[0]; public long size;
        Upload(String id) { this.id = id; }
    }
    public static final class Msg {
        public final String mid; public final long threadId;
        public int folderId, state; public String subject = "", body = "", mhid, rmhi;
        public List<Addr> to = new ArrayList<>(), from = new ArrayList<>(), cc = new ArrayList<>(), bcc = new ArrayList<>(), replyTo = new ArrayList<>();
        public List<String> files = new ArrayList<>(), refs = new ArrayList<>();
        public boolean u, s, d, t; public long date, scheduledAt;
        Msg(String mid, long threadId) { this.mid = mid; this.threadId = threadId; }
        public String snippet() {
            String txt = body == null ? "" : body.replaceAll("(?s)<[^>]*>", " ").replaceAll("&nbsp;", " ").replaceAll("\\s+", " ").trim();
            return txt.length() > 120 ? txt.substring(0, 120) : txt;
        }
    }
    public static final class Contact {
        public final long cid; public String name, email, fn, ln; public boolean deleted; public long version; public int rank;
        Contact(long cid) { this.cid = cid; }
    }
    public static final class Event {
        String id, calendarId, timeZone = "UTC"; Date startTime, endTime; long duration;
        JsonElement eventInfo; JsonArray attendees = new JsonArray(); boolean isDeleted, allDay;
        JsonElement recurrence; boolean guestInvite = true, guestModify, guestList = true; JsonElement reminders;
        transient long v; // change stamp: a fetch with a sync token returns only the events changed since it
        public String id() { return id; }
        public boolean deleted() { return isDeleted; }
        public Date start() { return startTime; }
        public List<String> guests() { List<String> r = new ArrayList<>(); for (JsonElement g : attendees) r.add(str(g.getAsJsonObject(), "email")); return r; }
        public String title() { return eventInfo != null && eventInfo.isJsonObject() && eventInfo.getAsJsonObject().has("title") ? eventInfo.getAsJsonObject().get("title").getAsString() : null; }
    }
    public static final class Invite {
        public String uid, title, description, location, organizer; public long start, end;
        public List<String> participants = new ArrayList<>();
        /** participant email -> "pending" | "confirmed" | "maybe" | "not_going" */
        public final Map<String, String> responses = new LinkedHashMap<>();
    }
    public static final class Delta {
        public final long id; public final String tt, ot; public final long oid; public final String details;
        Delta(long id, String tt, String ot, long oid, String details) { this.id = id; this.tt = tt; this.ot = ot; this.oid = oid; this.details = details; }
    }
    public static final class Recorded {
        public final String method, path, query, body; public final Map<String, String> headers;
        Recorded(String method, String path, String query, String body, Map<String, String> headers) {
            this.method = method; this.path = path; this.query = query; this.body = body; this.headers = headers;
        }
        public String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }
        @Override public String toString() { return method + " " + path + (query == null ? "" : "?" + query) + " " + body; }
    }
    static final class TChange { boolean created; final Set<String> add = new LinkedHashSet<>(), upd = new LinkedHashSet<>(), del = new LinkedHashSet<>(); }

    public static final class Account {
        public final long id; public final String email; public String password, name, alternateEmail;
        public boolean alternateEmailSetByUser, isAdmin = true; public final long createdOn = System.currentTimeMillis();
        public final Map<Integer, Folder> folders = new LinkedHashMap<>();
        public final Map<String, Msg> messages = new LinkedHashMap<>();
        public final Map<Long, Long> threadUtxn = new HashMap<>();
        public final List<Delta> deltas = new ArrayList<>();
        public final List<Contact> contacts = new ArrayList<>();
        public final Map<String, Long> reminders = new HashMap<>();
        public final List<Event> events = new ArrayList<>();
        public final JsonArray templates = new JsonArray(); public long templatesVersion = 1;
        /** Signatures by id; while empty, preferences answer a default one built from the name. */
        public final JsonObject signatures = new JsonObject();
        public String signaturesJson() {
            if (signatures.size() > 0) return signatures.toString();
            JsonObject sig = new JsonObject(), all = new JsonObject(); sig.addProperty("id", "sig-1"); sig.addProperty("title", "Default");
            sig.addProperty("body", "<p>-- <br>" + name + "</p>"); sig.addProperty("email", email); sig.addProperty("isDefault", true);
            all.add("sig-1", sig); return all.toString();
        }
        final Map<Long, TChange> pend = new LinkedHashMap<>();
        final Map<Integer, Integer> lastUnread = new HashMap<>();
        Account(long id, String email, String password) { this.id = id; this.email = email; this.password = password; }
        public String calendarId() { return "cal-" + id; }
        public Folder folder(String type) { for (Folder f : folders.values()) if (f.type.equals(type)) return f; return null; }
        public int fid(String type) { return folder(type).id; }
        public List<Msg> thread(long tid) {
            return messages.values().stream().filter(m -> m.threadId == tid).sorted(Comparator.comparingLong(m -> m.date)).collect(Collectors.toList());
        }
        public Map<Long, List<Msg>> byThread() {
            Map<Long, List<Msg>> r = new LinkedHashMap<>();
            for (Msg m : messages.values()) r.computeIfAbsent(m.threadId, k -> new ArrayList<>()).add(m);
            r.values().forEach(l -> l.sort(Comparator.comparingLong(m -> m.date)));
            return r;
        }
        public int unread(int fid) { int n = 0; for (Msg m : messages.values()) if (m.folderId == fid && m.u) n++; return n; }
        public Addr addr() { return new Addr(email, name); }
    }

    // ---- global state ----
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>(), referrerTokens = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, JsonArray> receipts = new HashMap<>();
    final Set<String> trackedMhids = new HashSet<>();
    final Map<String, Invite> invites = new LinkedHashMap<>();
    final Map<String, boolean[]> dns = new HashMap<>();
    final Set<String> rebranded = new HashSet<>();
    final List<Recorded> requests = new ArrayList<>();
    final Properties brand = new Properties();
    private long seq = 1000, txn = 1, lastTime;
    boolean paid;

    long nextId() { return ++seq; }
    synchronized long now() { long t = System.currentTimeMillis(); lastTime = Math.max(t, lastTime + 1); return lastTime; }

    // ---- public API for tests ----
    public synchronized Account addAccount(String email, String password) {
        String key = email.toLowerCase(Locale.ROOT);
        if (accounts.containsKey(key)) { accounts.get(key).password = password; return accounts.get(key); }
        Account a = new Account(nextId(), email, password);
        a.name = Character.toUpperCase(email.charAt(0)) + email.substring(1, email.indexOf('@'));
        String[][] fs = {{"Inbox", "inbox"}, {"Drafts", "drafts"}, {"Sent", "sent"}, {"Trash", "trash"}, {"Spam", "spam"}, {"Archive", "archive"}, {"Scheduled", "scheduled"}};
        for (String[] f : fs) { Folder fo = new Folder((int) nextId(), f[0], f[1]); a.folders.put(fo.id, fo); a.lastUnread.put(fo.id, 0); }
        JsonObject tpl = new JsonObject(); tpl.addProperty("type", "U"); tpl.addProperty("id", nextId()); tpl.addProperty("name", "Thanks");
        tpl.add("miscInfo", null); tpl.addProperty("subject", "Thank you"); tpl.addProperty("body", "<p>Thank you for your message.</p>");
        a.templates.add(tpl);
        accounts.put(key, a);
        return a;
    }
    public synchronized Account account(String email) { return email == null ? null : accounts.get(email.toLowerCase(Locale.ROOT)); }
    public synchronized Collection<Account> accounts() { return new ArrayList<>(accounts.values()); }
    public synchronized List<Msg> messages(String email, String folderType) {
        Account a = account(email); int fid = a.fid(folderType);
        return a.messages.values().stream().filter(m -> m.folderId == fid).sorted(Comparator.comparingLong(m -> m.date)).collect(Collectors.toList());
    }
    /** Delivers a new message from {@code from} (any address) to every addressed account held here. */
    public synchronized List<Msg> deliver(String from, List<String> to, String subject, String body) {
        return deliver(from, to, subject, body, Collections.emptyList());
    }
    public synchronized List<Msg> deliver(String from, List<String> to, String subject, String body, List<String> fileIds) {
        Account s = account(from); Msg m = s == null ? new Msg("x", 0) : new Msg(newMid(), newThread(s));
        m.from.add(new Addr(from, s == null ? null : s.name));
        for (String t : to) m.to.add(new Addr(t, account(t) == null ? null : account(t).name));
        m.subject = subject; m.body = body; m.files.addAll(fileIds); m.mhid = newMhid(from); m.date = now();
        if (s != null) { m.folderId = s.fid("sent"); added(s, m); } // a sender held here keeps a copy in Sent
        List<Msg> out = deliverCopies(m); flushAll(); return out;
    }
    public synchronized Upload addUpload(String filename, String contentType, byte[] bytes) {
        Upload u = new Upload("file-" + nextId()); u.filename = filename; u.contentType = contentType; u.bytes = bytes; u.size = bytes.length;
        uploads.put(u.id, u); return u;
    }
    public synchronized List<Recorded> requests() { return new ArrayList<>(requests); }
    public synchronized List<Recorded> requests(String pathPart) { return requests.stream().filter(r -> r.path.contains(pathPart)).collect(Collectors.toList()); }
    public synchronized void clearRequests() { requests.clear(); }
    public synchronized void setPaid(boolean p) { paid = p; for (Account a : accounts.values()) emitAccountUpdate(a.email, "feature-settings"); }
    public synchronized boolean isPaid() { return paid; }
    public synchronized void expireSession(String email) { sessions.values().removeIf(e -> e.equalsIgnoreCase(email)); }
    public synchronized String mintReferrerToken(String email) { String t = "ref-" + UUID.randomUUID(); referrerTokens.put(t, account(email).email); return t; }
    public synchronized String newSession(String email) { String t = "sess-" + UUID.randomUUID(); sessions.put(t, account(email).email); return t; }
    public synchronized void setDns(String domain, boolean verified, boolean blockMailSend) { dns.put(domain.toLowerCase(Locale.ROOT), new boolean[]{verified, blockMailSend}); }
    /** The partner info's rebrand flag for {@code email}'s account: false unless set. */
    public synchronized void setRebranded(String email, boolean on) { if (on) rebranded.add(email.toLowerCase(Locale.ROOT)); else rebranded.remove(email.toLowerCase(Locale.ROOT)); }
    public synchronized void setBrandKey(String name, String value) { brand.setProperty(name, value); }
    public synchronized long cursor() { return txn; }
    public synchronized void emitAccountUpdate(String email, String update) {
        Account a = account(email); JsonObject o = new JsonObject(); o.addProperty("update", update);
        a.deltas.add(new Delta(++txn, "m", "e", a.id, o.toString()));
    }
    public synchronized Contact addContact(String email, String name, String contactEmail) {
        Account a = account(email); Contact c = new Contact(nextId()); c.name = name; c.email = contactEmail;
        if (name != null && name.contains(" ")) { c.fn = name.substring(0, name.indexOf(' ')); c.ln = name.substring(name.indexOf(' ') + 1); } else c.fn = name;
        c.version = nextId(); c.rank = a.contacts.size(); a.contacts.add(c); return c;
    }
    public synchronized Event addEvent(String email, String title, long start, long end, List<String> attendees) {
        Account a = account(email); Event e = new Event(); e.id = "evt-" + nextId(); e.calendarId = a.calendarId();
        e.startTime = new Date(start); e.endTime = new Date(end); e.duration = end - start;
        JsonObject info = new JsonObject(); info.addProperty("title", title); e.eventInfo = info;
        e.attendees.add(attendee(a.email, a.name, true, true, "confirmed"));
        for (String at : attendees) e.attendees.add(attendee(at, null, false, false, "pending"));
        e.v = nextId(); a.events.add(e); return e;
    }
    static JsonObject attendee(String email, String name, boolean organizer, boolean self, String rsvp) {
        JsonObject o = new JsonObject(); o.addProperty("name", name == null ? email : name); o.addProperty("email", email);
        o.addProperty("userId", email); o.addProperty("optional", "false"); o.addProperty("organizer", organizer);
        o.addProperty("self", self); o.addProperty("rsvp", rsvp); o.add("type", null); return o;
    }
    /** Registers a calendar invite (looked up by ics/v2) and delivers it to {@code to} as an .ics attachment. */
    public synchronized Invite addInvite(String from, List<String> to, Invite inv, String body) {
        if (inv.organizer == null) inv.organizer = from;
        if (inv.participants.isEmpty()) inv.participants.addAll(to);
        invites.put(inv.uid, inv);
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'"); f.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder ics = new StringBuilder("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//standin//EN\r\nMETHOD:REQUEST\r\nBEGIN:VEVENT\r\n");
        ics.append("UID:").append(inv.uid).append("\r\nDTSTAMP:").append(f.format(new Date(now()))).append("\r\nDTSTART:").append(f.format(new Date(inv.start)))
           .append("\r\nDTEND:").append(f.format(new Date(inv.end))).append("\r\nSUMMARY:").append(inv.title).append("\r\n");
        if (inv.location != null) ics.append("LOCATION:").append(inv.location).append("\r\n");
        ics.append("ORGANIZER:mailto:").append(inv.organizer).append("\r\n");
        for (String p : inv.participants) ics.append("ATTENDEE;PARTSTAT=NEEDS-ACTION;RSVP=TRUE:mailto:").append(p).append("\r\n");
        ics.append("END:VEVENT\r\nEND:VCALENDAR\r\n");
        Upload u = addUpload("invite.ics", "text/calendar", ics.toString().getBytes(StandardCharsets.UTF_8));
        deliver(from, to, "Invitation: " + inv.title, body == null ? "<p>You are invited to " + inv.title + ".</p>" : body, List.of(u.id));
        return inv;
    }

    // ---- change tracking and deltas ----
    TChange ch(Account a, long tid) { return a.pend.computeIfAbsent(tid, k -> new TChange()); }
    long newThread(Account a) { long tid = nextId(); ch(a, tid).created = true; return tid; }
    void added(Account a, Msg m) { a.messages.put(m.mid, m); ch(a, m.threadId).add.add(m.mid); }
    void updated(Account a, Msg m) { TChange c = ch(a, m.threadId); if (!c.add.contains(m.mid)) c.upd.add(m.mid); }
    void removed(Account a, Msg m) {
        a.messages.remove(m.mid); a.reminders.remove(m.mid); TChange c = ch(a, m.threadId);
        c.upd.remove(m.mid); if (!c.add.remove(m.mid)) c.del.add(m.mid);
    }
    void flushAll() { for (Account a : accounts.values()) flush(a, null); }
    void flush(Account a, String flowId) {
        for (Map.Entry<Long, TChange> en : a.pend.entrySet()) {
            long tid = en.getKey(); TChange c = en.getValue(); List<Msg> ms = a.thread(tid);
            if (ms.isEmpty()) {
                if (!c.created) a.deltas.add(new Delta(++txn, "d", "t", tid, "{}"));
                a.threadUtxn.remove(tid); continue;
            }
            long id = ++txn; a.threadUtxn.put(tid, id);
            JsonObject d = threadJson(a, tid, ms);
            JsonObject ma = new JsonObject(), mu = new JsonObject(), md = new JsonObject();
            for (String mid : c.add) if (a.messages.containsKey(mid)) ma.add(mid, msgJson(a.messages.get(mid)));
            for (String mid : c.upd) if (a.messages.containsKey(mid)) mu.add(mid, msgJson(a.messages.get(mid)));
            for (String mid : c.del) md.add(mid, new JsonObject());
            d.add("ma", ma); d.add("mu", mu); d.add("md", md);
            if (flowId != null) d.addProperty("flowId", flowId);
            a.deltas.add(new Delta(id, c.created ? "c" : "m", "t", tid, d.toString()));
        }
        a.pend.clear();
        for (Folder f : a.folders.values()) {
            int n = a.unread(f.id); Integer old = a.lastUnread.put(f.id, n);
            if (old != null && old != n) a.deltas.add(new Delta(++txn, "m", "f", f.id, folderJson(a, f).toString()));
        }
    }

    // ---- JSON views ----
    JsonObject folderJson(Account a, Folder f) {
        JsonObject o = new JsonObject(); o.addProperty("id", f.id); o.addProperty("name", f.name); o.addProperty("type", f.type);
        o.addProperty("sync_state", "SYNCED"); o.addProperty("unread_count", a.unread(f.id)); o.addProperty("parent_folder_id", 0); return o;
    }
    static JsonArray addrs(List<Addr> l) { JsonArray r = new JsonArray(); for (Addr x : l) { JsonObject o = new JsonObject(); o.addProperty("email", x.email); o.addProperty("name", x.name); r.add(o); } return r; }
    static String hash(String s) { return s == null ? null : String.format("%08x", s.hashCode()); }
    JsonObject fileJson(String id, int idx) {
        Upload u = uploads.get(id); JsonObject o = new JsonObject(); o.addProperty("id", id); o.addProperty("attachment_index", idx);
        o.addProperty("filename", u == null ? id : u.filename); o.addProperty("disposition", u == null ? "ATTACHMENT" : u.disposition);
        o.addProperty("content_type", u == null ? "application/octet-stream" : u.contentType); o.addProperty("size", u == null ? 0 : u.size);
        o.addProperty("encoding", u == null ? "UTF-8" : u.encoding); return o;
    }
    JsonObject msgJson(Msg m) {
        JsonObject o = new JsonObject(); o.addProperty("mid", m.mid); o.addProperty("folder_id", m.folderId); o.addProperty("thread_id", m.threadId);
        o.addProperty("subject", m.subject); o.addProperty("snippet", m.snippet()); o.add("to", addrs(m.to)); o.add("from", addrs(m.from));
        o.add("cc", addrs(m.cc)); o.add("bcc", addrs(m.bcc)); o.add("reply_to", addrs(m.replyTo)); o.addProperty("body", m.body);
        JsonArray fs = new JsonArray(); for (int i = 0; i < m.files.size(); i++) fs.add(fileJson(m.files.get(i), i)); o.add("files", fs);
        o.addProperty("u", m.u); o.addProperty("s", m.s); o.addProperty("d", m.d); o.addProperty("t", m.t);
        JsonObject h = new JsonObject(); h.addProperty("message_id", m.mhid); h.addProperty("rmhi", m.rmhi); h.addProperty("midh", hash(m.mhid)); h.addProperty("date", (m.state & SCHEDULED_MSG) != 0 ? m.scheduledAt : m.date);
        o.add("headers", h); o.addProperty("state", m.state); return o;
    }
    static Long maxDate(List<Msg> ms, java.util.function.Predicate<Msg> p) { Long r = null; for (Msg m : ms) if (p.test(m)) r = r == null ? m.date : Math.max(r, m.date); return r; }
    JsonObject threadJson(Account a, long tid, List<Msg> ms) {
        int sent = a.fid("sent"), sched = a.fid("scheduled");
        JsonObject o = new JsonObject(); o.addProperty("id", tid);
        o.addProperty("unread_count", (int) ms.stream().filter(m -> m.u).count());
        o.addProperty("star_count", (int) ms.stream().filter(m -> m.s).count());
        o.addProperty("umc", ms.size());
        o.addProperty("attachment_count", ms.stream().mapToInt(m -> m.files.size()).sum());
        o.addProperty("draft_count", (int) ms.stream().filter(m -> m.d).count());
        Msg last = ms.get(ms.size() - 1);
        o.addProperty("subject", ms.get(0).subject); o.addProperty("snippet", last.snippet());
        JsonArray fids = new JsonArray(); ms.stream().map(m -> m.folderId).distinct().forEach(fids::add); o.add("folder_ids", fids);
        Long rcv = maxDate(ms, m -> !m.d); o.addProperty("last_message_received_timestamp", rcv != null ? rcv : last.date);
        o.addProperty("last_message_sent_timestamp", maxDate(ms, m -> m.folderId == sent));
        o.addProperty("ldts", maxDate(ms, m -> m.d));
        Long fst = null; for (Msg m : ms) if (m.folderId == sched) fst = fst == null ? m.scheduledAt : Math.min(fst, m.scheduledAt);
        o.addProperty("fst", fst);
        o.addProperty("v", a.threadUtxn.getOrDefault(tid, txn));
        o.addProperty("state", ms.stream().anyMatch(m -> (m.state & SCHEDULED_MSG) != 0) ? SCHEDULED_THREAD : 0);
        JsonObject tp = new JsonObject(); List<Addr> from = new ArrayList<>(), to = new ArrayList<>(); Set<String> seenF = new HashSet<>(), seenT = new HashSet<>();
        for (Msg m : ms) { for (Addr x : m.from) if (seenF.add(x.email)) from.add(x); for (Addr x : m.to) if (seenT.add(x.email)) to.add(x); }
        tp.add("from", addrs(from)); tp.add("to", addrs(to)); tp.add("bcc", new JsonArray()); o.add("tp", tp);
        o.addProperty("utxnid", a.threadUtxn.getOrDefault(tid, txn)); return o;
    }
    JsonObject threadJson(Account a, long tid) { List<Msg> ms = a.thread(tid); return ms.isEmpty() ? null : threadJson(a, tid, ms); }
    long sortKey(Account a, Folder f, JsonObject t) {
        String k = f.type.equals("sent") ? "last_message_sent_timestamp" : f.type.equals("drafts") ? "ldts" : f.type.equals("scheduled") ? "fst" : "last_message_received_timestamp";
        JsonElement e = t.get(k); return e == null || e.isJsonNull() ? t.get("last_message_received_timestamp").getAsLong() : e.getAsLong();
    }

    // ---- mail operations ----
    String newMhid(String email) { return "<" + UUID.randomUUID() + "@" + (email.contains("@") ? email.substring(email.indexOf('@') + 1) : "standin") + ">"; }
    String newMid() { return Long.toString(nextId()); }

    /** Copies a sent message into the Inbox of every addressed account held here. */
    List<Msg> deliverCopies(Msg src) {
        List<Msg> out = new ArrayList<>(); Set<String> seen = new HashSet<>();
        List<Addr> all = new ArrayList<>(src.to); all.addAll(src.cc); all.addAll(src.bcc);
        for (Addr r : all) {
            Account a = account(r.email); if (a == null || !seen.add(a.email)) continue;
            Long tid = null;
            for (Msg m : a.messages.values()) if (m.mhid != null && (m.mhid.equals(src.rmhi) || src.refs.contains(m.mhid))) { tid = m.threadId; break; }
            Msg c = new Msg(newMid(), tid != null ? tid : newThread(a));
            c.folderId = a.fid("inbox"); c.u = true; c.subject = src.subject; c.body = src.body; c.mhid = src.mhid; c.rmhi = src.rmhi;
            c.from = new ArrayList<>(src.from); c.to = new ArrayList<>(src.to); c.cc = new ArrayList<>(src.cc); c.replyTo = new ArrayList<>(src.replyTo);
            c.bcc = src.bcc.stream().filter(b -> b.email.equalsIgnoreCase(a.email)).collect(Collectors.toList());
            c.files = new ArrayList<>(src.files); c.refs = new ArrayList<>(src.refs); c.date = src.date;
            added(a, c); out.add(c);
        }
        return out;
    }
    static List<Addr> parseAddrs(JsonObject o, String k) {
        List<Addr> r = new ArrayList<>(); if (o == null || !o.has(k) || !o.get(k).isJsonArray()) return r;
        for (JsonElement e : o.getAsJsonArray(k)) { JsonObject x = e.getAsJsonObject(); r.add(new Addr(str(x, "email"), str(x, "name"))); }
        return r;
    }
    static String str(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
    static List<String> strs(JsonObject o, String k) {
        List<String> r = new ArrayList<>(); if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) r.add(e.getAsString()); return r;
    }
    /** Finds or creates the draft message addressed by {@code midKey}, fills it from the request. */
    Msg compose(Account a, JsonObject req, String midKey) {
        String mid = str(req, midKey); Msg m = mid == null ? null : a.messages.get(mid);
        if (m == null || !(m.d || (m.state & SCHEDULED_MSG) != 0)) {
            Long tid = req.has("thread_id") && !req.get("thread_id").isJsonNull() ? req.get("thread_id").getAsLong() : null;
            m = new Msg(newMid(), tid != null && !a.thread(tid).isEmpty() ? tid : newThread(a));
            m.mhid = newMhid(a.email); added(a, m);
        } else updated(a, m);
        m.subject = str(req, "subject") == null ? "" : str(req, "subject"); m.body = str(req, "body") == null ? "" : str(req, "body");
        m.to = parseAddrs(req, "to"); m.cc = parseAddrs(req, "cc"); m.bcc = parseAddrs(req, "bcc");
        m.from = new ArrayList<>(List.of(a.addr())); m.files = strs(req, "files"); m.refs = strs(req, "refs");
        m.rmhi = str(req, "rmhid"); m.t = req.has("tracked") && req.get("tracked").getAsBoolean();
        m.folderId = a.fid("drafts"); m.d = true; m.u = false; m.state &= ~SCHEDULED_MSG; m.scheduledAt = 0; m.date = now();
        return m;
    }
    JsonObject draftResponse(Msg m) {
        JsonObject o = new JsonObject(); o.addProperty("thread_id", m.threadId); o.addProperty("mid", m.mid); o.addProperty("folder_id", m.folderId);
        o.addProperty("rmhid", m.rmhi); o.addProperty("rmidh", hash(m.rmhi)); o.addProperty("mhid", m.mhid); o.addProperty("midh", hash(m.mhid)); return o;
    }
    static long parseLocalTime(JsonObject t) {
        try { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(str(t, "localTime")).getTime(); }
        catch (Exception e) { throw new IllegalArgumentException("bad localTime"); }
    }
    void finishSend(Account a, Msg m) {
        m.folderId = a.fid("sent"); m.d = false; m.state &= ~SCHEDULED_MSG; m.scheduledAt = 0; m.date = now(); updated(a, m);
        if (m.t) trackedMhids.add(m.mhid);
        deliverCopies(m);
    }
    /** Sends messages whose scheduled time has come. */
    void tick() {
        long t = System.currentTimeMillis();
        for (Account a : accounts.values()) for (Msg m : new ArrayList<>(a.messages.values()))
            if ((m.state & SCHEDULED_MSG) != 0 && m.scheduledAt <= t) finishSend(a, m);
        flushAll();
    }
    void setUnread(Account a, Msg m, boolean unread) {
        if (m.u == unread) return; m.u = unread; updated(a, m);
        if (!unread && m.mhid != null && trackedMhids.contains(m.mhid) && m.from.stream().noneMatch(f -> f.email.equalsIgnoreCase(a.email))) {
            JsonArray r = receipts.computeIfAbsent(m.mhid, k -> new JsonArray());
            for (JsonElement e : r) if (e.getAsJsonObject().get("re").getAsString().equalsIgnoreCase(a.email)) return;
            JsonObject o = new JsonObject(); o.addProperty("re", a.email); o.addProperty("ra", now()); r.add(o);
        }
    }
    /** Applies one queue request (pt + JSON payload) to the account. */
    void applyQueue(Account a, String pt, JsonObject p) {
        if ("DD".equals(pt)) { Msg m = a.messages.get(str(p, "mid")); if (m != null && m.d) removed(a, m); return; }
        if (!p.has("ttxn")) return;
        for (JsonElement e : p.getAsJsonArray("ttxn")) {
            long tid = e.getAsJsonObject().get("tid").getAsLong();
            for (Msg m : a.thread(tid)) switch (pt) {
                case "MT": {
                    int fid = p.get("fid").getAsInt();
                    if (a.folders.containsKey(fid) && !m.d && (m.state & SCHEDULED_MSG) == 0 && m.folderId != fid) { m.folderId = fid; updated(a, m); }
                    break;
                }
                case "TT":
                    if (m.folderId == a.fid("trash")) removed(a, m); else { m.folderId = a.fid("trash"); m.state &= ~SCHEDULED_MSG; updated(a, m); }
                    break;
                case "UT":
                    if (p.has("u")) setUnread(a, m, p.get("u").getAsBoolean());
                    if (p.has("s") && m.s != p.get("s").getAsBoolean()) { m.s = p.get("s").getAsBoolean(); updated(a, m); }
                    break;
                default:
            }
        }
    }
    /** Empties the trash: the old trash folder is replaced by a new one. Returns {old, new}. */
    int[] emptyTrash(Account a) {
        Folder old = a.folder("trash");
        for (Msg m : new ArrayList<>(a.messages.values())) if (m.folderId == old.id) removed(a, m);
        Folder nf = new Folder((int) nextId(), old.name, "trash");
        Map<Integer, Folder> copy = new LinkedHashMap<>(a.folders); a.folders.clear();
        for (Folder f : copy.values()) a.folders.put(f == old ? nf.id : f.id, f == old ? nf : f);
        a.lastUnread.remove(old.id); a.lastUnread.put(nf.id, 0);
        JsonObject d = new JsonObject(); d.addProperty("flow", "FOLDER_EMPTY"); d.addProperty("action", "start"); d.addProperty("new_folder_id", nf.id);
        a.deltas.add(new Delta(++txn, "d", "f", old.id, d.toString()));
        return new int[]{old.id, nf.id};
    }

    // ---- seed file ----
    /** Loads accounts, contacts, events and messages from a JSON seed (see accounts.json). */
    public synchronized void load(Path file) throws java.io.IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        long day = 86_400_000L, midnight = System.currentTimeMillis() / day * day;
        for (JsonElement e : root.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject(); Account a = addAccount(str(o, "email"), str(o, "password"));
            if (str(o, "name") != null) a.name = str(o, "name");
            a.alternateEmail = str(o, "alternateEmail"); a.alternateEmailSetByUser = a.alternateEmail != null;
            if (o.has("contacts")) for (JsonElement c : o.getAsJsonArray("contacts")) addContact(a.email, str(c.getAsJsonObject(), "name"), str(c.getAsJsonObject(), "email"));
            if (o.has("events")) for (JsonElement ev : o.getAsJsonArray("events")) {
                JsonObject x = ev.getAsJsonObject(); long st = midnight + x.get("startInDays").getAsLong() * day + x.get("hour").getAsLong() * 3_600_000L;
                addEvent(a.email, str(x, "title"), st, st + x.get("minutes").getAsLong() * 60_000L, strs(x, "attendees"));
            }
        }
        if (root.has("messages")) for (JsonElement e : root.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("invite")) {
                JsonObject x = o.getAsJsonObject("invite"); Invite inv = new Invite(); inv.uid = str(x, "uid"); inv.title = str(x, "title");
                inv.description = str(x, "description"); inv.location = str(x, "location"); inv.organizer = str(o, "from");
                inv.start = midnight + x.get("startInDays").getAsLong() * day + x.get("hour").getAsLong() * 3_600_000L;
                inv.end = inv.start + x.get("minutes").getAsLong() * 60_000L;
                addInvite(str(o, "from"), strs(o, "to"), inv, str(o, "body"));
            } else deliver(str(o, "from"), strs(o, "to"), str(o, "subject"), str(o, "body"));
        }
    }
}
