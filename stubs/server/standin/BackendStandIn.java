/*
 * Stand-in for the app's backend: the video-course API server that the Retrofit interfaces in
 * com.belroren.repository.apis call, which cannot be had here. It serves every endpoint those
 * interfaces declare on 127.0.0.1, from the catalogue in stubs/server/catalogue.json and from the
 * state it keeps in memory (API keys, accounts, tokens, favourites, follows, comments, purchases,
 * orders, feedback, avatars). It also serves the videos' bytes (media/<id>.mp4, with ranges),
 * uploaded avatars and the banners' web pages. Errors answer {"code": n} with ErrorCode's codes.
 * The outside services are reduced to two hooks: text messages it would send by SMS are printed and
 * kept in outbox(), and a payment gateway's notice that an order was paid comes in through markPaid().
 */
package standin;

import static java.net.HttpURLConnection.HTTP_BAD_REQUEST;
import static java.net.HttpURLConnection.HTTP_FORBIDDEN;
import static java.net.HttpURLConnection.HTTP_INTERNAL_ERROR;
import static java.net.HttpURLConnection.HTTP_NOT_FOUND;
import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_PARTIAL;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.Catalogue.Course;
import standin.Catalogue.Teacher;
import standin.Catalogue.Video;

/**
 * Answers each request in one of two ways. Paths under media, avatars, web and images are answered
 * directly; every other request becomes a Req, dispatched by "METHOD path" in api while holding
 * the server object's lock, which outbox, setTokenLifetimeMillis and markPaid also take. Apart
 * from api/current, which issues a key and secret, api requires a known X-Auth-Key. An expired
 * X-Auth-Token fails, while an absent or unknown one leaves the caller anonymous until need
 * demands a user. A thrown Fail becomes its status with {"code": n}, and any other
 * RuntimeException becomes a 500 with code 0. Purchases and VIP are granted by order/finish once
 * markPaid has named the order.
 */
public final class BackendStandIn {
    private static final String CATALOGUE = "stubs/server/catalogue.json";
    private static final int PER_PAGE = 20;   // HttpConfig.NUM_PER_PAGE
    private static final int HOME_ITEMS = 6;  // guess-like videos, hot courses, hot teachers
    private static final long DAY = 24L * 3600 * 1000;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static final Pattern MEDIA = Pattern.compile("(\\d+)\\.mp4");
    private static final Map<String, String> PROVIDERS = new HashMap<>();

    static {
        PROVIDERS.put("weibo", "微博");
        PROVIDERS.put("weixin", "微信");
        PROVIDERS.put("tencent", "QQ");
    }

    /** The codes of the app's ErrorCode that this server answers, under the same names. */
    private interface Code {
        int Unknown = 0;
        int ApiTokenValidationFailed = 2;
        int InvalidSignature = 3;
        int InvalidToken = 102;
        int InvalidApiKey = 103;
        int InvalidEntities = 104;
        int InvalidPhone = 105;
        int NameFormatError = 106;
        int InvalidPassword = 107;
        int InvalidCommentId = 110;
        int invalidVideoId = 111;
        int InvalidTeacherId = 112;
        int InvalidCourseId = 113;
        int PhoneFormatError = 117;
        int DuplicatePhone = 121;
        int AlreadyBinded = 141;
        int AlreadyStored = 144;
        int AlreadyUnstored = 145;
        int AlreadyBuy = 147;
        int HaveNotBoughtVideo = 150;
        int VipAuthorizeFailed = 152;
        int MismatchUserAndComment = 163;
        int ThirdpartyAuthorizedFailed = 201;
        int UnknownThirdParty = 203;
    }

    /** An error answer: the HTTP status and the body {"code": code}. */
    private static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code) {
            super(null, null, false, false);
            this.status = status;
            this.code = code;
        }
    }

    private static final class User {
        long id;
        String phone;
        String password; // MD5 of the password
        String nickname;
        String city;
        String avatarUrl = "";
        String introduction = "";
        int gender;
        boolean vip;
        final List<Integer> hobbies = new ArrayList<>();
        // ids in the order they were added
        final Set<Long> stores = new LinkedHashSet<>();
        final Set<Long> follows = new LinkedHashSet<>();
        final Set<Long> bought = new LinkedHashSet<>();
        final Map<String, ThirdParty> thirdparties = new LinkedHashMap<>(); // by provider
    }

    private static final class ThirdParty {
        String provider;
        String uid;
        String name;
        String token;

        String key() {
            return provider + ":" + uid;
        }
    }

    private static final class Token {
        String value;
        long expir;
        User user;
    }

    private static final class Comment {
        long id;
        long videoId;
        User user;
        String content;
        long added;
    }

    private static final class Order {
        String outTradeNo;
        User user;
        Video video; // null for a VIP order
        String subject;
        String body;
        long fen;
    }

    private final Catalogue cat;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final String payKey = hex(16); // signs the payment answers

    private final Map<String, String> apiKeys = new HashMap<>();       // key -> secret
    private final Map<String, Token> tokens = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> phones = new HashMap<>();
    private final Map<String, User> identities = new HashMap<>();      // "provider:uid" -> user
    private final Map<String, String> checkCodes = new HashMap<>();    // phone -> code
    private final List<String> outbox = new ArrayList<>();
    private final Map<Long, Comment> comments = new LinkedHashMap<>(); // in id order
    private final Map<String, Order> orders = new HashMap<>();
    private final Set<String> paidOrders = new HashSet<>();
    private final List<String[]> feedback = new ArrayList<>();         // user id, content, contact
    private final Map<String, byte[]> avatars = new HashMap<>();       // path -> bytes
    private long tokenLifetime = 7 * DAY;
    private long nextUserId = 1;
    private long nextCommentId = 1;
    private long nextOrder = 1;
    private long nextAvatar = 1;

    private BackendStandIn(Catalogue cat, int port) throws IOException {
        this.cat = cat;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1 at the port (0: a free one), with the catalogue loaded. */
    public static BackendStandIn start(int port) {
        try {
            return new BackendStandIn(Catalogue.load(Paths.get(CATALOGUE)), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The text messages sent so far, each as "<phone>: <text>". */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The lifetime of the tokens issued from now on. */
    public synchronized void setTokenLifetimeMillis(long millis) {
        tokenLifetime = millis;
    }

    /** The payment gateway's notice that an order was paid; order/finish then completes it. */
    public synchronized void markPaid(String outTradeNo) {
        paidOrders.add(outTradeNo);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            int status = HTTP_OK;
            Object answer;
            try {
                String path = ex.getRequestURI().getPath().substring(1);
                // Media, uploaded avatars and web pages need no API key.
                if (path.startsWith("media/")) {
                    serveMedia(ex, path.substring("media/".length()));
                    return;
                } else if (path.startsWith("avatars/")) {
                    byte[] image;
                    synchronized (this) {
                        image = avatars.get(path);
                    }
                    send(ex, image == null ? HTTP_NOT_FOUND : HTTP_OK, "image/jpeg", image == null ? new byte[0] : image);
                    return;
                } else if (path.startsWith("web/")) {
                    String[] page = cat.pages.get(path.substring("web/".length()));
                    send(ex, page == null ? HTTP_NOT_FOUND : HTTP_OK, "text/html; charset=utf-8", page == null ? new byte[0]
                            : ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0]
                            + "</title></head><body><h1>" + page[0] + "</h1><p>" + page[1] + "</p></body></html>")
                            .getBytes(StandardCharsets.UTF_8));
                    return;
                } else if (path.startsWith("images/")) { // catalogue pictures: there are none
                    send(ex, HTTP_NOT_FOUND, null, new byte[0]);
                    return;
                }
                Req r = new Req(ex);
                synchronized (this) {
                    answer = api(r, ex.getRequestMethod() + " " + path);
                }
            } catch (Fail f) {
                status = f.status;
                answer = error(f.code);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = HTTP_INTERNAL_ERROR;
                answer = error(Code.Unknown);
            }
            send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static JsonObject error(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
        }
    }

    /** A request's query, body and headers. */
    private static final class Req {
        final HttpExchange ex;
        final byte[] body;
        final Map<String, String> query;
        private Map<String, String> form;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            body = readAll(ex.getRequestBody());
            query = urlDecoded(ex.getRequestURI().getRawQuery());
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String query(String name) {
            return query.get(name);
        }

        long queryLong(String name) {
            return number(query.get(name));
        }

        int page() {
            return (int) queryLong("page");
        }

        String form(String name) {
            if (form == null) form = urlDecoded(new String(body, StandardCharsets.UTF_8));
            return form.get(name);
        }

        long formLong(String name) {
            return number(form(name));
        }

        JsonObject json() {
            try {
                return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(HTTP_BAD_REQUEST, Code.Unknown);
            }
        }

        private static long number(String text) {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                throw new Fail(HTTP_BAD_REQUEST, Code.Unknown);
            }
        }

        private static Map<String, String> urlDecoded(String text) {
            Map<String, String> map = new HashMap<>();
            if (text == null || text.isEmpty()) return map;
            try {
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    map.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            } catch (IOException | IllegalArgumentException e) {
                throw new Fail(HTTP_BAD_REQUEST, Code.Unknown);
            }
            return map;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    // ---- endpoints ----

    private Object api(Req r, String route) {
        if (route.equals("POST api/current")) {
            JsonObject key = new JsonObject();
            key.addProperty("key", hex(8));
            key.addProperty("secret", hex(16));
            apiKeys.put(key.get("key").getAsString(), key.get("secret").getAsString());
            return key;
        }
        String secret = apiKeys.get(r.header("X-Auth-Key"));
        if (secret == null) throw new Fail(HTTP_UNAUTHORIZED, Code.InvalidApiKey);
        // The header's token is not read here: it is the expired one being swapped.
        if (route.equals("POST account/exchange_token")) {
            Token old = tokens.remove(r.form("token"));
            if (old == null) throw new Fail(HTTP_UNAUTHORIZED, Code.InvalidToken);
            return token(issueToken(old.user));
        }
        Token token = tokens.get(r.header("X-Auth-Token")); // null when absent or unknown
        if (token != null && System.currentTimeMillis() >= token.expir) {
            throw new Fail(HTTP_UNAUTHORIZED, Code.ApiTokenValidationFailed);
        }
        User u = token == null ? null : token.user; // fills the per-user flags of public answers

        switch (route) {
            // accounts
            case "POST sms/register": {
                String phone = checkPhoneFormat(r.form("phone"));
                String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                checkCodes.put(phone, code);
                String text = phone + ": 【Belroren】您的验证码是 " + code + "，用于注册或绑定手机号。";
                outbox.add(text);
                System.out.println("[backend stand-in] SMS to " + text);
                return new JsonObject();
            }
            case "POST account/register": {
                JsonObject b = r.json();
                checkSignature(b, secret, "phone", "pwd", "city", "nickname", "check");
                String phone = checkNewPhone(text(b, "phone"));
                String pwd = checkPassword(text(b, "pwd"));
                if (!text(b, "nickname").matches("[A-Za-z][A-Za-z0-9_]{1,14}")) {
                    throw new Fail(HTTP_BAD_REQUEST, Code.NameFormatError);
                }
                useCheckCode(phone, text(b, "check"));
                User nu = newUser(text(b, "nickname"));
                nu.city = text(b, "city");
                setPhone(nu, phone, pwd);
                return account(nu, issueToken(nu));
            }
            case "POST account/login": {
                JsonObject b = r.json();
                checkSignature(b, secret, "phone", "pwd");
                User found = phones.get(text(b, "phone"));
                if (found == null) throw new Fail(HTTP_BAD_REQUEST, Code.InvalidPhone);
                if (!md5(text(b, "pwd")).equals(found.password)) throw new Fail(HTTP_BAD_REQUEST, Code.InvalidPassword);
                return account(found, issueToken(found));
            }
            case "POST account/bind": {
                User me = need(token);
                JsonObject b = r.json();
                checkSignature(b, secret, "phone", "pwd", "check");
                if (me.phone != null) throw new Fail(HTTP_BAD_REQUEST, Code.AlreadyBinded);
                String phone = checkNewPhone(text(b, "phone"));
                String pwd = checkPassword(text(b, "pwd"));
                useCheckCode(phone, text(b, "check"));
                setPhone(me, phone, pwd);
                return account(me, token);
            }
            case "POST account/thirdparty/verify": {
                ThirdParty id = thirdParty(r.json(), secret);
                User owner = identities.get(id.key());
                JsonObject a = owner == null ? new JsonObject() : account(owner, issueToken(owner));
                a.addProperty("firstlogin", owner == null);
                return a;
            }
            case "POST account/thirdparty/register": {
                ThirdParty id = thirdParty(r.json(), secret);
                if (identities.containsKey(id.key())) throw new Fail(HTTP_BAD_REQUEST, Code.AlreadyBinded);
                User nu = newUser(id.name);
                bind(nu, id);
                return account(nu, issueToken(nu));
            }
            case "POST account/thirdparty/bind": {
                User me = need(token);
                bind(me, thirdParty(r.json(), secret));
                return account(me, token);
            }

            // the user
            case "GET me":
                return user(need(token));
            case "POST me/update": {
                User me = need(token);
                JsonObject b = r.json();
                if (!text(b, "nickname").isEmpty()) me.nickname = text(b, "nickname");
                if (b.has("introduction")) me.introduction = text(b, "introduction");
                if (b.has("gender")) me.gender = b.get("gender").getAsInt();
                if (b.has("hobbies") && b.get("hobbies").isJsonArray()) {
                    me.hobbies.clear();
                    for (JsonElement h : b.getAsJsonArray("hobbies")) {
                        if (cat.hobbies.containsKey(h.getAsInt())) me.hobbies.add(h.getAsInt());
                    }
                }
                return new JsonObject();
            }
            case "POST image/avatar": { // the body is the image itself
                User me = need(token);
                if (r.body.length == 0) throw new Fail(HTTP_BAD_REQUEST, Code.Unknown);
                String path = "avatars/" + me.id + "-" + nextAvatar++ + ".jpg";
                avatars.put(path, r.body);
                me.avatarUrl = baseUrl() + path;
                JsonObject image = new JsonObject();
                image.addProperty("url", me.avatarUrl);
                return image;
            }
            case "GET user/hobbies":
                return gson.toJsonTree(cat.hobbies.values());
            case "GET user/courses": { // the courses of the user's bought videos, newest purchase first
                Set<Course> mine = new LinkedHashSet<>();
                for (long id : newestFirst(need(token).bought)) mine.add(cat.videos.get(id).course);
                return array(page(new ArrayList<>(mine), r.page()), c -> course(c, u));
            }
            case "GET vip/price": {
                JsonObject price = new JsonObject();
                price.addProperty("price", cat.vipPrice);
                price.addProperty("discount", cat.vipDiscount);
                return price;
            }

            // home and categories
            case "GET home": {
                JsonObject home = new JsonObject();
                JsonArray banners = new JsonArray();
                for (int i = 0; i < cat.banners.size(); i++) {
                    Catalogue.Banner b = cat.banners.get(i);
                    JsonObject o = new JsonObject();
                    o.addProperty("type", b.type);
                    o.addProperty("text", b.type == 4 ? baseUrl() + "web/" + b.text : b.text);
                    o.addProperty("preview_url", baseUrl() + "images/banner/" + (i + 1) + ".jpg");
                    banners.add(o);
                }
                home.add("banners", banners);
                // The home screen's category row opens the teacher lists.
                home.add("classifications", categories(cat.teacherClasses, "teacher"));
                home.add("videos", array(guessLike(u), v -> video(v, u)));
                home.add("courses", array(hotCourses(), c -> course(c, u)));
                home.add("teachers", array(hotTeachers(), t -> teacher(t, u)));
                return home;
            }
            case "GET teacher/class":
                return categories(cat.teacherClasses, "teacher");
            case "GET course/class":
                return categories(cat.courseClasses, "course");
            case "GET class/teachers": {
                long id = r.queryLong("id");
                List<Teacher> list = new ArrayList<>();
                for (Teacher t : cat.teachers.values()) if (t.categoryId == id) list.add(t);
                return array(page(list, r.page()), t -> teacher(t, u));
            }
            case "GET class/courses": {
                long id = r.queryLong("id");
                List<Course> list = new ArrayList<>();
                for (Course c : cat.courses.values()) if (c.categoryId == id) list.add(c);
                return array(page(list, r.page()), c -> course(c, u));
            }

            // courses
            case "GET course":
                return course(findCourse(r.queryLong("id")), u);
            case "GET course/videos":
                return array(findCourse(r.queryLong("id")).videos, v -> video(v, u));
            case "GET course/search":
                return array(page(search(cat.courses.values(), c -> c.name, r.query("key")), r.page()), c -> course(c, u));
            case "GET course/hot":
                return array(hotCourses(), c -> course(c, u));

            // teachers
            case "GET teacher":
                return teacher(findTeacher(r.queryLong("id")), u);
            case "GET teacher/video/new": {
                Teacher t = findTeacher(r.queryLong("id"));
                List<Video> list = new ArrayList<>();
                for (Video v : newestVideos()) if (v.course.teacher == t) list.add(v);
                return array(page(list, r.page()), v -> video(v, u));
            }
            case "GET teacher/courses": {
                Teacher t = findTeacher(r.queryLong("id"));
                List<Course> list = new ArrayList<>();
                for (Course c : cat.courses.values()) if (c.teacher == t) list.add(c);
                return array(page(list, r.page()), c -> course(c, u));
            }
            case "GET teacher/books": {
                Teacher t = findTeacher(r.queryLong("id"));
                List<Catalogue.Book> list = new ArrayList<>();
                for (Catalogue.Book b : cat.books) if (b.teacher == t) list.add(b);
                return array(page(list, r.page()), this::book);
            }
            case "GET teacher/search":
                return array(page(search(cat.teachers.values(), t -> t.realname, r.query("key")), r.page()), t -> teacher(t, u));
            case "GET teacher/hot":
                return array(hotTeachers(), t -> teacher(t, u));
            case "GET teacher/follows": {
                List<Teacher> list = new ArrayList<>();
                for (long id : newestFirst(need(token).follows)) list.add(cat.teachers.get(id));
                return array(page(list, r.page()), t -> teacher(t, u));
            }
            case "POST teacher/follow":
                need(token).follows.add(findTeacher(r.formLong("teacher_id")).id);
                return new JsonObject();
            case "POST teacher/unfollow":
                need(token).follows.remove(findTeacher(r.formLong("teacher_id")).id);
                return new JsonObject();

            // videos
            case "GET video":
                return video(findVideo(r.queryLong("id")), u);
            case "GET video/url": {
                Video v = findVideo(r.queryLong("id"));
                if (!playable(v, u)) throw new Fail(HTTP_FORBIDDEN, Code.HaveNotBoughtVideo);
                JsonObject url = new JsonObject();
                url.addProperty("url", mediaUrl(v));
                return url;
            }
            case "GET video/related": { // current: a page counter (RelatedVideoPresenter)
                Video v = findVideo(r.queryLong("id"));
                List<Video> list = new ArrayList<>();
                for (Video o : cat.videos.values()) if (o != v && o.course == v.course) list.add(o);
                for (Video o : cat.videos.values()) {
                    if (o.course != v.course && o.course.teacher == v.course.teacher) list.add(o);
                }
                return array(page(list, (int) r.queryLong("current")), o -> video(o, u));
            }
            case "GET video/guesslike":
                return array(guessLike(u), v -> video(v, u));
            case "GET video/comments": { // oldest first; current: the last comment id seen, 0 at first (CommentPresenter)
                long videoId = findVideo(r.queryLong("id")).id;
                long current = r.queryLong("current");
                List<Comment> list = new ArrayList<>();
                for (Comment c : comments.values()) {
                    if (c.videoId == videoId && c.id > current && list.size() < PER_PAGE) list.add(c);
                }
                return array(list, BackendStandIn::comment);
            }
            case "GET video/search":
                return array(page(search(cat.videos.values(), v -> v.name, r.query("key")), r.page()), v -> video(v, u));
            case "GET video/stores": {
                List<Video> list = new ArrayList<>();
                for (long id : newestFirst(need(token).stores)) list.add(cat.videos.get(id));
                return array(page(list, r.page()), v -> video(v, u));
            }
            case "POST video/store":
                if (!need(token).stores.add(findVideo(r.formLong("video_id")).id)) {
                    throw new Fail(HTTP_BAD_REQUEST, Code.AlreadyStored);
                }
                return new JsonObject();
            case "POST video/unstore":
                if (!need(token).stores.remove(findVideo(r.formLong("video_id")).id)) {
                    throw new Fail(HTTP_BAD_REQUEST, Code.AlreadyUnstored);
                }
                return new JsonObject();
            case "POST video/comment/add": {
                User me = need(token);
                Comment c = new Comment();
                c.videoId = findVideo(r.formLong("video_id")).id;
                long reply = r.form("reply_comment_id") == null ? 0 : r.formLong("reply_comment_id");
                if (reply != 0 && !comments.containsKey(reply)) throw new Fail(HTTP_NOT_FOUND, Code.InvalidCommentId);
                c.id = nextCommentId++;
                c.user = me;
                c.content = r.form("content") == null ? "" : r.form("content");
                c.added = System.currentTimeMillis();
                comments.put(c.id, c);
                return new JsonObject();
            }
            case "POST video/comment/remove": {
                User me = need(token);
                Comment c = comments.get(r.formLong("comment_id"));
                if (c == null) throw new Fail(HTTP_NOT_FOUND, Code.InvalidCommentId);
                if (c.user != me) throw new Fail(HTTP_FORBIDDEN, Code.MismatchUserAndComment);
                comments.remove(c.id);
                return new JsonObject();
            }

            // search
            case "GET search": {
                String key = r.query("key");
                int page = r.page();
                JsonObject result = new JsonObject();
                result.add("videos", array(page(search(cat.videos.values(), v -> v.name, key), page), v -> video(v, u)));
                result.add("courses", array(page(search(cat.courses.values(), c -> c.name, key), page), c -> course(c, u)));
                result.add("teachers", array(page(search(cat.teachers.values(), t -> t.realname, key), page), t -> teacher(t, u)));
                return result;
            }
            case "GET search/hot":
                return gson.toJsonTree(cat.hotWords);

            // messages and settings
            case "GET message/vip": { // current: a page counter
                if (!need(token).vip) throw new Fail(HTTP_FORBIDDEN, Code.VipAuthorizeFailed);
                return array(page(cat.teacherMessages, (int) r.queryLong("current")), m -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", m.id);
                    o.add("teacher", teacher(m.teacher, u));
                    o.addProperty("message_count", m.count);
                    return o;
                });
            }
            case "GET message/vip/dialog": { // the lines with one teacher of message/vip
                User me = need(token);
                if (!me.vip) throw new Fail(HTTP_FORBIDDEN, Code.VipAuthorizeFailed);
                long teacherId = r.queryLong("teacher_id");
                for (Catalogue.TeacherMessage m : cat.teacherMessages) {
                    if (m.teacher.id != teacherId) continue;
                    return array(m.lines, l -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("type", l.type);
                        o.addProperty("content", l.content);
                        o.add("user", l.type == 0 ? userLite(me) : teacherLite(m.teacher));
                        o.addProperty("added_date", l.sent);
                        return o;
                    });
                }
                throw new Fail(HTTP_NOT_FOUND, Code.InvalidTeacherId);
            }
            case "GET system/message": {
                List<Catalogue.SystemMessage> list = new ArrayList<>(cat.systemMessages);
                list.sort(Comparator.comparingLong((Catalogue.SystemMessage m) -> m.added).reversed());
                return array(list, m -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", m.id);
                    o.addProperty("content", m.content);
                    o.addProperty("added_date", m.added);
                    return o;
                });
            }
            case "POST feedback":
                feedback.add(new String[]{u == null ? "" : String.valueOf(u.id), r.form("content"), r.form("contact")});
                return new JsonObject();

            // orders
            case "POST order/alipay/prepare": {
                Order o = newOrder(need(token), r);
                JsonObject a = new JsonObject();
                a.addProperty("out_trade_no", o.outTradeNo);
                a.addProperty("subject", o.subject);
                a.addProperty("body", o.body);
                a.addProperty("total_fee", String.format(Locale.ROOT, "%d.%02d", o.fen / 100, o.fen % 100));
                // The gateway's notice to this address is markPaid() here.
                a.addProperty("notify_url", baseUrl() + "order/alipay/notify");
                return a;
            }
            case "POST order/alipay/sign": {
                need(token);
                String data = r.form("data");
                if (data == null) throw new Fail(HTTP_BAD_REQUEST, Code.Unknown);
                JsonObject sign = new JsonObject();
                sign.addProperty("sign", hmac(data));
                return sign;
            }
            case "POST order/wxpay/prepare": {
                Order o = newOrder(need(token), r);
                Map<String, String> p = new TreeMap<>();
                p.put("appid", "wx-standin");
                p.put("partnerid", "1000000001");
                p.put("prepayid", o.outTradeNo);
                p.put("noncestr", hex(16));
                p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                p.put("package", "Sign=WXPay");
                StringBuilder signed = new StringBuilder();
                JsonObject info = new JsonObject();
                for (Map.Entry<String, String> e : p.entrySet()) {
                    signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
                    info.addProperty(e.getKey(), e.getValue());
                }
                info.addProperty("sign", md5(signed + "key=" + payKey).toUpperCase(Locale.ROOT));
                return info;
            }
            case "POST order/finish": {
                User me = need(token);
                Order o = orders.get(r.form("out_trade_no"));
                if (o == null || o.user != me) throw new Fail(HTTP_NOT_FOUND, Code.InvalidEntities);
                if (!paidOrders.contains(o.outTradeNo)) {
                    throw new Fail(HTTP_BAD_REQUEST, o.video != null ? Code.HaveNotBoughtVideo : Code.VipAuthorizeFailed);
                }
                if (o.video != null) me.bought.add(o.video.id);
                else me.vip = true;
                return new JsonObject();
            }
            default:
                throw new Fail(HTTP_NOT_FOUND, Code.Unknown);
        }
    }

    // ---- accounts ----

    private static User need(Token token) {
        if (token == null) throw new Fail(HTTP_UNAUTHORIZED, Code.InvalidToken);
        return token.user;
    }

    private Token issueToken(User user) {
        Token t = new Token();
        t.value = hex(16);
        t.expir = System.currentTimeMillis() + tokenLifetime;
        t.user = user;
        tokens.put(t.value, t);
        return t;
    }

    private User newUser(String nickname) {
        User nu = new User();
        nu.id = nextUserId++;
        nu.nickname = nickname;
        users.put(nu.id, nu);
        return nu;
    }

    private void setPhone(User user, String phone, String pwd) {
        user.phone = phone;
        user.password = md5(pwd);
        phones.put(phone, user);
    }

    /** Checks sig as AccountApi.signature makes it: sorted "k=v" (absent or null: ""), the secret, MD5. */
    private static void checkSignature(JsonObject body, String secret, String... fields) {
        String[] keys = fields.clone();
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) sb.append(k).append('=').append(text(body, k));
        if (!md5(sb + secret).equals(text(body, "sig"))) throw new Fail(HTTP_BAD_REQUEST, Code.InvalidSignature);
    }

    private static String checkPhoneFormat(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) throw new Fail(HTTP_BAD_REQUEST, Code.PhoneFormatError);
        return phone;
    }

    private String checkNewPhone(String phone) {
        checkPhoneFormat(phone);
        if (phones.containsKey(phone)) throw new Fail(HTTP_BAD_REQUEST, Code.DuplicatePhone);
        return phone;
    }

    private static String checkPassword(String pwd) {
        if (pwd.length() <= 8) throw new Fail(HTTP_BAD_REQUEST, Code.InvalidPassword);
        return pwd;
    }

    /** ErrorCode has no code for a wrong check code: it answers Unknown (0). */
    private void useCheckCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(checkCodes.get(phone))) throw new Fail(HTTP_BAD_REQUEST, Code.Unknown);
        checkCodes.remove(phone);
    }

    /** The identity a signed third-party body names; the provider's own check of its token is taken as passed. */
    private static ThirdParty thirdParty(JsonObject body, String secret) {
        checkSignature(body, secret, "provider", "uid", "access_token", "refresh_token");
        ThirdParty id = new ThirdParty();
        id.provider = text(body, "provider");
        id.uid = text(body, "uid");
        id.token = text(body, "access_token");
        if (!PROVIDERS.containsKey(id.provider)) throw new Fail(HTTP_BAD_REQUEST, Code.UnknownThirdParty);
        if (id.uid.isEmpty() || id.token.isEmpty()) throw new Fail(HTTP_BAD_REQUEST, Code.ThirdpartyAuthorizedFailed);
        id.name = PROVIDERS.get(id.provider) + "用户" + id.uid.substring(Math.max(0, id.uid.length() - 4));
        return id;
    }

    private void bind(User user, ThirdParty id) {
        if (identities.containsKey(id.key()) || user.thirdparties.containsKey(id.provider)) {
            throw new Fail(HTTP_BAD_REQUEST, Code.AlreadyBinded);
        }
        identities.put(id.key(), user);
        user.thirdparties.put(id.provider, id);
    }

    // ---- orders ----

    private Order newOrder(User me, Req r) {
        Order o = new Order();
        o.user = me;
        if ("video".equals(r.form("type"))) {
            o.video = findVideo(r.formLong("video_id"));
            if (playable(o.video, me)) throw new Fail(HTTP_BAD_REQUEST, Code.AlreadyBuy);
            o.fen = Math.round(o.video.price);
            o.subject = o.video.name;
            o.body = description(o.video);
        } else if ("vip".equals(r.form("type"))) {
            if (me.vip) throw new Fail(HTTP_BAD_REQUEST, Code.AlreadyBuy);
            o.fen = Math.round(cat.vipPrice * cat.vipDiscount); // yuan * percent = fen
            o.subject = "VIP 会员";
            o.body = "VIP 会员：观看全部付费视频";
        } else {
            throw new Fail(HTTP_BAD_REQUEST, Code.Unknown);
        }
        o.outTradeNo = String.format(Locale.ROOT, "BR%08d", nextOrder++);
        orders.put(o.outTradeNo, o);
        return o;
    }

    private String hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(payKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- catalogue look-ups and lists ----

    private Video findVideo(long id) {
        Video v = cat.videos.get(id);
        if (v == null) throw new Fail(HTTP_NOT_FOUND, Code.invalidVideoId);
        return v;
    }

    private Course findCourse(long id) {
        Course c = cat.courses.get(id);
        if (c == null) throw new Fail(HTTP_NOT_FOUND, Code.InvalidCourseId);
        return c;
    }

    private Teacher findTeacher(long id) {
        Teacher t = cat.teachers.get(id);
        if (t == null) throw new Fail(HTTP_NOT_FOUND, Code.InvalidTeacherId);
        return t;
    }

    private static boolean playable(Video v, User u) {
        return v.free() || (u != null && (u.vip || u.bought.contains(v.id)));
    }

    private String mediaUrl(Video v) {
        return baseUrl() + "media/" + v.id + ".mp4";
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = page * PER_PAGE;
        if (page < 0 || from >= all.size()) return Collections.emptyList();
        return all.subList(from, Math.min(all.size(), from + PER_PAGE));
    }

    /** The items whose name holds the key, ignoring case; none for an empty key. */
    private static <T> List<T> search(Collection<T> items, Function<T, String> name, String key) {
        List<T> found = new ArrayList<>();
        if (key == null || key.trim().isEmpty()) return found;
        String k = key.trim().toLowerCase(Locale.ROOT);
        for (T item : items) if (name.apply(item).toLowerCase(Locale.ROOT).contains(k)) found.add(item);
        return found;
    }

    private static List<Long> newestFirst(Set<Long> ids) {
        List<Long> list = new ArrayList<>(ids);
        Collections.reverse(list);
        return list;
    }

    private List<Video> newestVideos() {
        List<Video> list = new ArrayList<>(cat.videos.values());
        list.sort(Comparator.comparingLong((Video v) -> v.added).reversed());
        return list;
    }

    private static long updateDate(Course c) {
        long latest = 0;
        for (Video v : c.videos) latest = Math.max(latest, v.added);
        return latest;
    }

    /** The newest video of each course, those of followed teachers first, leaving out stored and bought ones. */
    private List<Video> guessLike(User u) {
        List<Video> picks = new ArrayList<>();
        Set<Course> seen = new HashSet<>();
        for (int pass = 0; pass < 2; pass++) {
            for (Video v : newestVideos()) {
                boolean followed = u != null && u.follows.contains(v.course.teacher.id);
                if ((pass == 0) != followed || seen.contains(v.course)) continue;
                if (u != null && (u.stores.contains(v.id) || u.bought.contains(v.id))) continue;
                seen.add(v.course);
                picks.add(v);
                if (picks.size() == HOME_ITEMS) return picks;
            }
        }
        return picks;
    }

    /** The courses whose videos are most stored and bought, then the latest updated. */
    private List<Course> hotCourses() {
        Map<Course, Integer> score = new HashMap<>();
        for (User user : users.values()) {
            for (long id : user.stores) score.merge(cat.videos.get(id).course, 1, Integer::sum);
            for (long id : user.bought) score.merge(cat.videos.get(id).course, 1, Integer::sum);
        }
        List<Course> list = new ArrayList<>(cat.courses.values());
        list.sort(Comparator.comparingInt((Course c) -> score.getOrDefault(c, 0)).reversed()
                .thenComparing(Comparator.comparingLong(BackendStandIn::updateDate).reversed()));
        return list.subList(0, Math.min(HOME_ITEMS, list.size()));
    }

    /** The teachers with the most followers, then by id. */
    private List<Teacher> hotTeachers() {
        Map<Long, Integer> followers = new HashMap<>();
        for (User user : users.values()) for (long id : user.follows) followers.merge(id, 1, Integer::sum);
        List<Teacher> list = new ArrayList<>(cat.teachers.values());
        list.sort(Comparator.comparingInt((Teacher t) -> followers.getOrDefault(t.id, 0)).reversed()
                .thenComparingLong(t -> t.id));
        return list.subList(0, Math.min(HOME_ITEMS, list.size()));
    }

    // ---- JSON shapes ----

    private static <T> JsonArray array(List<T> items, Function<T, JsonElement> json) {
        JsonArray a = new JsonArray();
        for (T item : items) a.add(json.apply(item));
        return a;
    }

    private static JsonObject token(Token t) {
        JsonObject o = new JsonObject();
        o.addProperty("token", t.value);
        o.addProperty("expir", t.expir);
        return o;
    }

    private static JsonObject userLite(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar_url", u.avatarUrl);
        return o;
    }

    private String teacherAvatar(Teacher t) {
        return baseUrl() + "images/teacher/" + t.id + ".jpg";
    }

    /** A teacher as the sender of a dialog line (UserLite's shape). */
    private JsonObject teacherLite(Teacher t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("nickname", t.realname);
        o.addProperty("avatar_url", teacherAvatar(t));
        return o;
    }

    private static JsonObject account(User u, Token t) {
        JsonObject o = new JsonObject();
        o.add("token", token(t));
        o.add("user", userLite(u));
        if (u.phone != null) o.addProperty("phone", u.phone);
        JsonArray parties = new JsonArray();
        for (ThirdParty p : u.thirdparties.values()) {
            JsonObject j = new JsonObject();
            j.addProperty("provider", p.provider);
            j.addProperty("uid", p.uid);
            j.addProperty("name", p.name);
            j.addProperty("token", p.token);
            parties.add(j);
        }
        o.add("thirdparties", parties);
        return o;
    }

    private JsonObject user(User u) {
        JsonObject o = userLite(u);
        if (u.phone != null) o.addProperty("phone", u.phone);
        o.addProperty("gender", u.gender);
        o.addProperty("introduction", u.introduction);
        o.addProperty("vip", u.vip);
        JsonArray hobbies = new JsonArray();
        for (int id : u.hobbies) hobbies.add(gson.toJsonTree(cat.hobbies.get(id)));
        o.add("hobbies", hobbies);
        return o;
    }

    private JsonArray categories(List<Catalogue.Category> list, String kind) {
        return array(list, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", k.id);
            o.addProperty("name", k.name);
            o.addProperty("preview_url", baseUrl() + "images/" + kind + "-class/" + k.id + ".png");
            o.addProperty("scale", k.scale);
            return o;
        });
    }

    private JsonObject teacher(Teacher t, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("realname", t.realname);
        o.addProperty("avatar_url", teacherAvatar(t));
        o.addProperty("introduction", t.introduction);
        o.addProperty("follow", u != null && u.follows.contains(t.id));
        return o;
    }

    private JsonObject course(Course c, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("description", c.description);
        o.addProperty("preview_url", baseUrl() + "images/course/" + c.id + ".jpg");
        o.add("teacher", teacher(c.teacher, u));
        o.addProperty("update_count", c.videos.size());
        o.addProperty("update_date", updateDate(c));
        return o;
    }

    private JsonObject video(Video v, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", v.id);
        o.addProperty("name", v.name);
        o.addProperty("description", description(v));
        o.addProperty("preview_url", baseUrl() + "images/video/" + v.id + ".jpg");
        if (playable(v, u)) o.addProperty("url", mediaUrl(v));
        o.addProperty("price", v.price);
        o.addProperty("free", v.free());
        o.addProperty("buy", playable(v, u) && !v.free()); // a VIP has every video as bought
        o.addProperty("store", u != null && u.stores.contains(v.id));
        o.add("course", course(v.course, u));
        return o;
    }

    private static String description(Video v) {
        return "《" + v.course.name + "》第 " + (v.course.videos.indexOf(v) + 1) + " 课。" + v.course.description;
    }

    private JsonObject book(Catalogue.Book b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("name", b.name);
        o.addProperty("author", b.author);
        o.addProperty("publisher", b.publisher);
        o.addProperty("preview_url", baseUrl() + "images/book/" + b.id + ".jpg");
        return o;
    }

    private static JsonObject comment(Comment c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("content", c.content);
        o.add("user", userLite(c.user));
        o.addProperty("added_date", c.added);
        return o;
    }

    // ---- media ----

    /** Serves a video's bytes, whole or the range asked for (a resumed download). */
    private void serveMedia(HttpExchange ex, String file) throws IOException {
        Matcher m = MEDIA.matcher(file);
        if (!m.matches()) throw new Fail(HTTP_NOT_FOUND, Code.invalidVideoId);
        byte[] bytes = mediaBytes(findVideo(Long.parseLong(m.group(1))).id);
        long from = 0;
        long to = bytes.length - 1;
        int status = HTTP_OK;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher rm = range == null ? null : RANGE.matcher(range.trim());
        if (rm != null && rm.matches()) {
            from = Long.parseLong(rm.group(1));
            if (!rm.group(2).isEmpty()) to = Math.min(to, Long.parseLong(rm.group(2)));
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                send(ex, 416, null, new byte[0]);
                return;
            }
            status = HTTP_PARTIAL;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(ex, status, "video/mp4", Arrays.copyOfRange(bytes, (int) from, (int) to + 1));
    }

    /** 40 to 64 KB of bytes, the same for a video each time. */
    private static byte[] mediaBytes(long videoId) {
        byte[] bytes = new byte[40 * 1024 + (int) (videoId * 7919 % (24 * 1024))];
        new Random(videoId).nextBytes(bytes);
        return bytes;
    }

    // ---- small helpers ----

    /** A body field as text: "" when absent or null. */
    private static String text(JsonObject body, String field) {
        JsonElement e = body.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, b));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
