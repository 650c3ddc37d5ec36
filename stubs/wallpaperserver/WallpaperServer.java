// Replacement for the app's own wallpaper server (Content.baseurl, the endpoints of IApiService), which cannot be had: a small loopback HTTP server over the data in wallpapers.tsv beside it.
package wallpaperserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The wallpaper server the app talks to, rebuilt from how the app calls it: it binds 127.0.0.1
 * only and answers under {@value #BASE} in the JSON shape of the app's BaseBean
 * ({@code Code} 1 for success, {@code Message}, {@code Data}, and {@code token}, {@code userid},
 * {@code userName} after a login). Types and wallpapers come from the data file; watch, download
 * and like counts, users, tokens, SMS codes and feedback are kept in memory while it runs. Calls
 * that need a user answer HTTP 401 ({@code Code} 401) when the Authorization token is missing or
 * unknown. A POST that carries a {@code sign} header must be signed as the app's HeaderUtils
 * signs.
 * <p>
 * Start: {@code java stubs/wallpaperserver/WallpaperServer.java [port] [data file]} (port 8765,
 * data stubs/wallpaperserver/wallpapers.tsv); tests use {@link #start(int)} and {@link #stop()}.
 */
public class WallpaperServer {

    public static final String BASE = "/wallpaper/";
    public static final int DEFAULT_PORT = 8765;
    public static final Path DEFAULT_DATA = Paths.get("stubs", "wallpaperserver", "wallpapers.tsv");
    /** The app never receives a signing secret (SPUtil.getSecret stays empty), so it signs with an empty key. */
    static final String SIGN_SECRET = "";
    /** Days of the ranking ranges 0 (today), 1 (week) and 2 (month). */
    private static final int[] RANKING_DAYS = {1, 7, 30};
    private static final long SMS_VALID_MILLIS = 10 * 60 * 1000L;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<Integer, String> types = new LinkedHashMap<>();
    private final Map<Integer, String[]> seconds = new LinkedHashMap<>();
    private final Map<Integer, Wall> walls = new LinkedHashMap<>();
    private final Map<Integer, String[]> apps = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, User> usersByName = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** SMS business token to {code, expiry millis}. */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService executor;

    /** A wallpaper of the data file with the counts it has gathered. */
    static final class Wall {
        int id;
        int typeId;
        List<Integer> secondIds = new ArrayList<>();
        String created;
        int locked;
        int colour;
        String title;
        List<Long> watches = new ArrayList<>();
        List<Long> downloads = new ArrayList<>();
        /** User id to the time of the like, in liking order. */
        Map<Integer, Long> likes = new LinkedHashMap<>();
    }

    static final class User {
        int id;
        String name;
        String password;
    }

    /** An error answer: HTTP status, BaseBean Code and Message. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public WallpaperServer() throws IOException {
        this(DEFAULT_DATA);
    }

    public WallpaperServer(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (line.startsWith("#") || f.length < 2) {
                continue;
            }
            switch (f[0]) {
                case "type":
                    types.put(Integer.parseInt(f[1]), f[2]);
                    break;
                case "second":
                    seconds.put(Integer.parseInt(f[1]), new String[]{f[2], f[3]});
                    break;
                case "wall":
                    Wall w = new Wall();
                    w.id = Integer.parseInt(f[1]);
                    w.typeId = Integer.parseInt(f[2]);
                    for (String s : f[3].split(",")) {
                        w.secondIds.add(Integer.parseInt(s));
                    }
                    w.created = f[4];
                    w.locked = Integer.parseInt(f[5]);
                    w.colour = Integer.parseInt(f[6].substring(1), 16);
                    w.title = f[7];
                    walls.put(w.id, w);
                    break;
                case "app":
                    apps.put(Integer.parseInt(f[1]), Arrays.copyOfRange(f, 2, 6));
                    break;
                default:
                    throw new IOException("Unknown record in " + data + ": " + line);
            }
        }
    }

    /** Listens on 127.0.0.1 at the port (0: any free port, see {@link #port()}). */
    public WallpaperServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "wallpaperserver");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext(BASE, this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app uses, e.g. http://127.0.0.1:8765/wallpaper/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE;
    }

    /** The code "sent by SMS" for a business token from sms/refresh, null when unknown. */
    public synchronized String smsCode(String bizToken) {
        String[] code = smsCodes.get(bizToken);
        return code == null ? null : code[0];
    }

    /** The feedback received so far. */
    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        WallpaperServer server = new WallpaperServer(data).start(port);
        System.out.println("Wallpaper server on " + server.baseUrl() + " (data " + data + ")");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] answer;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring(BASE.length());
            if (method.equals("GET") && path.matches("(image|icon)/\\d+\\.png")) {
                answer = image(path);
                type = "image/png";
            } else {
                Map<String, Object> body = new HashMap<>();
                if (method.equals("POST")) {
                    String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    body = object(text);
                    checkSign(exchange, body);
                }
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                answer = json(route(method + " " + path, path.split("/"), body, auth)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail fail) {
            status = fail.status;
            answer = json(result(fail.code, fail.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            answer = json(result(0, "Bad request: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private synchronized Map<String, Object> route(String call, String[] p, Map<String, Object> body, String auth)
            throws Fail {
        if (call.equals("GET typeHd/getWallType")) {
            return ok(typeTree());
        } else if (call.matches("GET wallHd/getWallPagerHdByType(/-?\\d+){5}")) {
            return ok(page(ofType(number(p[2])), number(p[3]), number(p[4])));
        } else if (call.matches("GET wallHd/getWallPagerHdByType(/-?\\d+){6}")) {
            return ok(page(sorted(ofType(number(p[3])), number(p[2])), number(p[4]), number(p[5])));
        } else if (call.matches("GET wallHd/getWallPagerHdBySecondTypeId(/-?\\d+){6}")) {
            return ok(page(sorted(ofSecondType(number(p[3])), number(p[2])), number(p[4]), number(p[5])));
        } else if (call.equals("POST wallHd/watch")) {
            Wall wall = wall(body.get("detailId"));
            wall.watches.add(System.currentTimeMillis());
            return ok(counts(wall));
        } else if (call.equals("POST wall/downLoad")) {
            Wall wall = wall(body.get("detailId"));
            wall.downloads.add(System.currentTimeMillis());
            return ok(counts(wall));
        } else if (call.equals("POST wallHd/like")) {
            User user = user(auth);
            Wall wall = wall(body.get("detailId"));
            String status = String.valueOf(body.get("status"));
            if (status.equals("1")) {
                wall.likes.putIfAbsent(user.id, System.currentTimeMillis());
            } else if (status.equals("0")) {
                wall.likes.remove(user.id);
            } else {
                throw new Fail(400, 0, "status must be 1 (like) or 0 (unlike)");
            }
            return ok(likeState(wall, user, number(body.getOrDefault("sex", "0")), number(body.getOrDefault("age", "0"))));
        } else if (call.matches("GET wallHd/favorite/-?\\d+")) {
            User user = user(auth);
            return ok(likeState(wall(p[2]), user, 0, 0));
        } else if (call.matches("GET ranking(/-?\\d+){3}")) {
            return ok(page(ranking(number(p[1])), number(p[2]), number(p[3])));
        } else if (call.matches("GET (wallHd|wall)/my_favorite/[^/]+(/-?\\d+){2}")) {
            // The list of the token's user; the user id in the path is not trusted.
            return ok(page(likedBy(user(auth)), number(p[3]), number(p[4])));
        } else if (call.equals("POST feedback")) {
            return ok(saveFeedback(body, tokens.get(auth)));
        } else if (call.equals("GET getNewApplicationList")) {
            return ok(appList());
        } else if (call.equals("GET sms/refresh")) {
            return ok(smsTokens());
        } else if (call.equals("POST sms/verify")) {
            return smsVerify(body);
        } else if (call.equals("POST user/login/one_click")) {
            // No carrier can turn the one-click token into a phone number here, so the token
            // itself stands for the phone.
            return login(userNamed("carrier:" + text(body, "token"), null, null));
        } else if (call.equals("POST user/login")) {
            String name = text(body, "username");
            User user = userNamed("device:" + name, name, text(body, "password"));
            if (!text(body, "password").equals(user.password)) {
                throw new Fail(200, 0, "Wrong password");
            }
            return login(user);
        }
        throw new Fail(404, 404, "No such endpoint: " + call);
    }

    // --- wallpapers ---

    private Map<String, Object> typeTree() throws Fail {
        List<Object> first = new ArrayList<>();
        for (Map.Entry<Integer, String> type : types.entrySet()) {
            first.add(map("typeHdId", type.getKey(), "typeHdNum", type.getKey(), "typeHdName", type.getValue(),
                    "delFlag", 0));
        }
        List<Object> second = new ArrayList<>();
        for (Map.Entry<Integer, String[]> type : seconds.entrySet()) {
            List<Wall> of = ofSecondType(type.getKey());
            second.add(map("wallpaperSecondTypeHdId", type.getKey(), "wallpaperSecondTypeHdNum", type.getKey(),
                    "wallpaperTypeHdNum", Integer.parseInt(type.getValue()[0]),
                    "secondTypeHdName", type.getValue()[1], "type", 2,
                    "imageUrl", of.isEmpty() ? null : imageUrl("image", of.get(0).id)));
        }
        return map("wallPaperTypeHdList", first, "wallPaperSecondTypeHdList", second);
    }

    private List<Wall> ofType(int typeId) throws Fail {
        if (!types.containsKey(typeId)) {
            throw new Fail(200, 0, "No such wallpaper type: " + typeId);
        }
        List<Wall> list = new ArrayList<>();
        for (Wall wall : walls.values()) {
            if (wall.typeId == typeId) {
                list.add(wall);
            }
        }
        return list;
    }

    private List<Wall> ofSecondType(int secondTypeId) throws Fail {
        if (!seconds.containsKey(secondTypeId)) {
            throw new Fail(200, 0, "No such second-level type: " + secondTypeId);
        }
        List<Wall> list = new ArrayList<>();
        for (Wall wall : walls.values()) {
            if (wall.secondIds.contains(secondTypeId)) {
                list.add(wall);
            }
        }
        return list;
    }

    /** Order of a category list: 0 boutique (most liked, then most watched), 1 latest. */
    private List<Wall> sorted(List<Wall> list, int currentIndex) throws Fail {
        if (currentIndex == 0) {
            list.sort(Comparator.comparingInt((Wall w) -> -w.likes.size()).thenComparingInt(w -> -w.watches.size()));
        } else if (currentIndex == 1) {
            list.sort(Comparator.comparing((Wall w) -> w.created).reversed().thenComparingInt(w -> -w.id));
        } else {
            throw new Fail(200, 0, "currentIndex must be 0 (boutique) or 1 (latest)");
        }
        return list;
    }

    /** All wallpapers by their watches, downloads and likes within the range, then by all of them. */
    private List<Wall> ranking(int range) throws Fail {
        if (range < 0 || range >= RANKING_DAYS.length) {
            throw new Fail(200, 0, "rankingRange must be 0 (today), 1 (week) or 2 (month)");
        }
        long since = System.currentTimeMillis() - RANKING_DAYS[range] * 86_400_000L;
        List<Wall> list = new ArrayList<>(walls.values());
        list.sort(Comparator.comparingInt((Wall w) -> -score(w, since)).thenComparingInt(w -> -score(w, 0)));
        return list;
    }

    private static int score(Wall wall, long since) {
        int score = 0;
        for (Collection<Long> times : List.of(wall.watches, wall.downloads, wall.likes.values())) {
            for (long time : times) {
                score += time >= since ? 1 : 0;
            }
        }
        return score;
    }

    /** The user's liked wallpapers, the latest like first. */
    private List<Wall> likedBy(User user) {
        List<Wall> list = new ArrayList<>();
        for (Wall wall : walls.values()) {
            if (wall.likes.containsKey(user.id)) {
                list.add(wall);
            }
        }
        list.sort(Comparator.comparingLong((Wall w) -> -w.likes.get(user.id)));
        return list;
    }

    /** One page of {@code offset} rows with the total, as WallPaperImageData and WallPagerData read it. */
    private Map<String, Object> page(List<Wall> list, int page, int offset) throws Fail {
        if (page < 1 || offset < 1) {
            throw new Fail(200, 0, "page and offset must be at least 1");
        }
        List<Object> rows = new ArrayList<>();
        for (long i = (long) (page - 1) * offset; i < Math.min(list.size(), (long) page * offset); i++) {
            rows.add(row(list.get((int) i)));
        }
        return map("total", list.size(), "code", 1, "msg", "success", "rows", rows);
    }

    /** A wallpaper row under both the HD names (WallPagerHdRowsItemData) and the plain ones (WallPagerRowsItemData). */
    private Map<String, Object> row(Wall wall) {
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (int id : wall.secondIds) {
            ids.append(ids.length() > 0 ? "," : "").append(id);
            names.append(names.length() > 0 ? "," : "").append(seconds.get(id)[1]);
        }
        String url = imageUrl("image", wall.id);
        Map<String, Object> row = map("detailId", wall.id, "url", url, "imageCover", url,
                "typeHdId", wall.typeId, "typeId", wall.typeId,
                "typeHdName", types.get(wall.typeId), "typeName", types.get(wall.typeId),
                "secTypeHdId", ids.toString(), "secTypeId", ids.toString(),
                "secondTypeHdName", names.toString(), "secondTypeName", names.toString());
        row.putAll(counts(wall));
        row.putAll(map("delFlag", 0, "status", 1, "adshowStatus", wall.locked, "remark", wall.title,
                "createTime", wall.created, "updateTime", wall.created));
        return row;
    }

    private Map<String, Object> counts(Wall wall) {
        return map("detailId", wall.id, "watchNum", wall.watches.size(), "downloadNum", wall.downloads.size(),
                "likeNum", wall.likes.size());
    }

    private Map<String, Object> likeState(Wall wall, User user, int sex, int age) {
        return map("status", wall.likes.containsKey(user.id) ? 1 : 0, "detailId", wall.id, "userId", user.id,
                "sex", sex, "age", age, "likeNum", wall.likes.size());
    }

    private Wall wall(Object detailId) throws Fail {
        Wall wall = walls.get(number(detailId));
        if (wall == null) {
            throw new Fail(200, 0, "No such wallpaper: " + detailId);
        }
        return wall;
    }

    private String imageUrl(String kind, int id) {
        return baseUrl() + kind + "/" + id + ".png";
    }

    /** A plain 90x160 PNG in the wallpaper's (or app's) colour. */
    private byte[] image(String path) throws Fail {
        int id = Integer.parseInt(path.substring(path.indexOf('/') + 1, path.indexOf('.')));
        Integer colour;
        synchronized (this) {
            colour = path.startsWith("image") ? (walls.containsKey(id) ? walls.get(id).colour : null)
                    : (apps.containsKey(id) ? Integer.valueOf(apps.get(id)[2].substring(1), 16) : null);
        }
        if (colour == null) {
            throw new Fail(404, 404, "No such image: " + path);
        }
        int width = 90;
        int height = 160;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            pixels.write(0);
            for (int x = 0; x < width; x++) {
                pixels.write(colour >> 16);
                pixels.write(colour >> 8);
                pixels.write(colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) 2).array());
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(compressed)) {
            pixels.writeTo(deflater);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        png.writeBytes(name);
        png.writeBytes(data);
        png.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // --- other screens ---

    private Map<String, Object> saveFeedback(Map<String, Object> body, User user) throws Fail {
        String content = body.get("content") == null ? "" : String.valueOf(body.get("content")).trim();
        if (content.isEmpty()) {
            throw new Fail(200, 0, "Feedback content is required");
        }
        feedback.add(map("id", feedback.size() + 1, "userId", user != null ? String.valueOf(user.id) : body.get("userId"),
                "local", body.get("local"), "content", content, "email", body.get("email"),
                "createTime", LocalDateTime.now().format(TIME)));
        return map("id", feedback.size());
    }

    private Map<String, Object> appList() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, String[]> app : apps.entrySet()) {
            String[] f = app.getValue();
            list.add(map("id", app.getKey(), "appName", f[0], "packageName", f[1],
                    "shareUrl", "https://play.google.com/store/apps/details?id=" + f[1],
                    "imageUrl", imageUrl("icon", app.getKey()), "appDescribe", f[3], "status", 1, "delFlag", 0));
        }
        return map("mList", list, "count", list.size());
    }

    // --- users ---

    /** Fresh SMS tokens; the code that the SMS would carry is kept for the business token (and printed). */
    private Map<String, Object> smsTokens() {
        String bizToken = secret();
        String code = String.format("%06d", random.nextInt(1_000_000));
        long expiry = System.currentTimeMillis() + SMS_VALID_MILLIS;
        smsCodes.put(bizToken, new String[]{code, String.valueOf(expiry)});
        System.out.println("wallpaperserver: SMS code " + code + " for business token " + bizToken);
        return map("code", "OK", "data", map("bizToken", bizToken, "stsAccessKeyId", "STS." + secret().substring(0, 16),
                "stsAccessKeySecret", secret(), "stsToken", secret(), "expireTime", expiry));
    }

    private Map<String, Object> smsVerify(Map<String, Object> body) throws Fail {
        String phone = text(body, "phoneNumber");
        String[] code = smsCodes.get(text(body, "smsToken"));
        if (code == null || Long.parseLong(code[1]) < System.currentTimeMillis()) {
            throw new Fail(200, 0, "The SMS code has expired, send a new one");
        }
        if (!code[0].equals(text(body, "smsCode"))) {
            throw new Fail(200, 0, "Wrong SMS code");
        }
        smsCodes.remove(text(body, "smsToken"));
        return login(userNamed("phone:" + phone, phone, null));
    }

    /**
     * The user signed in under that key (device, phone or carrier token), made on first use with
     * the name (null: "user" and its id) and password.
     */
    private User userNamed(String key, String name, String password) {
        User user = usersByName.get(key);
        if (user == null) {
            user = new User();
            user.id = users.size() + 1;
            user.name = name != null ? name : "user" + user.id;
            user.password = password;
            users.put(user.id, user);
            usersByName.put(key, user);
        }
        return user;
    }

    /** Issues a new token for the user: Code 1 with token, userid and userName. */
    private Map<String, Object> login(User user) {
        String token = secret();
        tokens.put(token, user);
        Map<String, Object> answer = result(1, "success");
        answer.putAll(map("token", token, "userid", String.valueOf(user.id), "userName", user.name));
        return answer;
    }

    private User user(String token) throws Fail {
        User user = token == null ? null : tokens.get(token);
        if (user == null) {
            throw new Fail(401, 401, "Login required");
        }
        return user;
    }

    private void checkSign(HttpExchange exchange, Map<String, Object> body) throws Fail {
        String sign = exchange.getRequestHeaders().getFirst("sign");
        if (sign == null) {
            return;
        }
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, Object> entry : body.entrySet()) {
            if (entry.getValue() instanceof String) {
                sorted.put(entry.getKey(), (String) entry.getValue());
            }
        }
        for (String name : new String[]{"userId", "timestamp", "nonce"}) {
            String value = exchange.getRequestHeaders().getFirst(name);
            sorted.put(name, value == null ? "" : value);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append("key=").append(SIGN_SECRET);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            if (!hex.toString().equals(sign)) {
                throw new Fail(403, 403, "Bad signature");
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String secret() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // --- JSON ---

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = result(1, "success");
        answer.put("Data", data);
        return answer;
    }

    private static Map<String, Object> result(int code, String message) {
        return map("Code", code, "Message", message);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static int number(Object value) throws Fail {
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, 0, "Not a number: " + value);
        }
    }

    private static String text(Map<String, Object> body, String name) throws Fail {
        Object value = body.get(name);
        if (!(value instanceof String) || ((String) value).isEmpty()) {
            throw new Fail(200, 0, name + " is required");
        }
        return (String) value;
    }

    static String json(Object value) {
        StringBuilder out = new StringBuilder();
        write(out, value);
        return out.toString();
    }

    private static void write(StringBuilder out, Object value) {
        if (value instanceof String) {
            out.append('"');
            for (char c : ((String) value).toCharArray()) {
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        } else if (value instanceof Map) {
            out.append('{');
            String comma = "";
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(comma);
                write(out, String.valueOf(entry.getKey()));
                out.append(':');
                write(out, entry.getValue());
                comma = ",";
            }
            out.append('}');
        } else if (value instanceof Collection) {
            out.append('[');
            String comma = "";
            for (Object item : (Collection<?>) value) {
                out.append(comma);
                write(out, item);
                comma = ",";
            }
            out.append(']');
        } else {
            out.append(value);
        }
    }

    /** Parses a JSON object; numbers and true/false keep their text, as the app's signer reads them. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> object(String text) throws Fail {
        if (text.isBlank()) {
            return new HashMap<>();
        }
        int[] at = {0};
        Object value = read(text, at);
        if (!(value instanceof Map) || !text.substring(at[0]).isBlank()) {
            throw new Fail(400, 0, "A JSON object is expected");
        }
        return (Map<String, Object>) value;
    }

    private static Object read(String s, int[] at) throws Fail {
        skip(s, at);
        char c = at[0] < s.length() ? s.charAt(at[0]) : '\0';
        if (c == '{' || c == '[') {
            at[0]++;
            Map<String, Object> map = new LinkedHashMap<>();
            List<Object> list = new ArrayList<>();
            char end = c == '{' ? '}' : ']';
            skip(s, at);
            while (at[0] < s.length() && s.charAt(at[0]) != end) {
                if (c == '{') {
                    Object key = read(s, at);
                    skip(s, at);
                    expect(s, at, ':');
                    map.put(String.valueOf(key), read(s, at));
                } else {
                    list.add(read(s, at));
                }
                skip(s, at);
                if (at[0] < s.length() && s.charAt(at[0]) == ',') {
                    at[0]++;
                }
                skip(s, at);
            }
            expect(s, at, end);
            return c == '{' ? map : list;
        }
        if (c == '"') {
            StringBuilder out = new StringBuilder();
            at[0]++;
            while (at[0] < s.length() && s.charAt(at[0]) != '"') {
                char ch = s.charAt(at[0]++);
                if (ch == '\\' && at[0] < s.length()) {
                    char e = s.charAt(at[0]++);
                    if (e == 'u' && at[0] + 4 <= s.length()) {
                        ch = (char) Integer.parseInt(s.substring(at[0], at[0] + 4), 16);
                        at[0] += 4;
                    } else {
                        ch = e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e;
                    }
                }
                out.append(ch);
            }
            expect(s, at, '"');
            return out.toString();
        }
        int start = at[0];
        while (at[0] < s.length() && "+-.0123456789eEtruefalsn".indexOf(s.charAt(at[0])) >= 0) {
            at[0]++;
        }
        String literal = s.substring(start, at[0]);
        if (literal.isEmpty()) {
            throw new Fail(400, 0, "Bad JSON at " + start);
        }
        return literal.equals("null") ? null : literal;
    }

    private static void skip(String s, int[] at) {
        while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0]))) {
            at[0]++;
        }
    }

    private static void expect(String s, int[] at, char c) throws Fail {
        if (at[0] >= s.length() || s.charAt(at[0]) != c) {
            throw new Fail(400, 0, "Bad JSON: '" + c + "' expected at " + at[0]);
        }
        at[0]++;
    }
}
