package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the app's own backend, the server behind com.jallenia.base.data.net.ApiService
 * (its real host cannot be had). A small HTTP server on loopback: every ApiService method is a
 * POST to the path named after it, with form fields (completeDailyTask: a JSON body), and gets the
 * BaseResponse JSON back ({"code":200,"msg":..,"data":..}, or another code with msg);
 * queryAddressList answers a plain JSON list.
 *
 * Weather answers are computed from the data folder handed to it (see WeatherData): a city with
 * no data file gets code 404, never made-up weather. The folder's config.json, tasks.json,
 * vip.json, withdraw.json and lottery.json give the server's settings and catalogues; what is
 * missing there is missing in the answers.
 *
 * What the app sends is kept (in memory) and read back: users (guest and phone login with any
 * code, WeChat binding; each login issues a token), their cities, push city and chosen city,
 * sign-in, tasks, points, double points, lottery tickets, withdraw requests, feedback (one-click
 * login: the last 11 digits of the access token are the number). Purchases
 * (buyVipAli, purchaseMember) create unpaid orders: only a test's own call of
 * {@link #markPaid(String)} pays one, and membership follows what is held here.
 *
 * Start: {@code BackendServer.start(dataDir, port)} (tests), or from the command line
 * {@code java -cp <classes:deps> backend.BackendServer <dataDir> [port]}. The app is pointed at it
 * with the system property weather.api.url (or env WEATHER_API_URL) = {@link #url()}.
 */
public final class BackendServer {

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int NO_DATA = 404;
    public static final int NOT_OFFERED = 501;

    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private volatile WeatherData data;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final State state = new State();
    private LocalDate today;

    private BackendServer(File dataDir, int port) throws IOException {
        data = new WeatherData(dataDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        routes();
    }

    /** Starts the stand-in on 127.0.0.1 (port 0: any free port) with the given data folder. */
    public static BackendServer start(File dataDir, int port) throws IOException {
        BackendServer s = new BackendServer(dataDir, port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: backend.BackendServer <dataDir> [port]");
            System.exit(2);
        }
        BackendServer s = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("backend stand-in on " + s.url() + " with data " + new File(args[0]).getAbsolutePath());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points this process's app code at the stand-in (the weather.api.url setting). */
    public BackendServer useAsAppBackend() {
        System.setProperty("weather.api.url", url());
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Another data folder from now on (what was sent is kept). */
    public void setDataDir(File dir) {
        data = new WeatherData(dir);
    }

    /** Fixes "today" for sign-in and daily tasks (null: the real date). */
    public synchronized void setToday(LocalDate day) {
        today = day;
    }

    private synchronized LocalDate today() {
        return today != null ? today : LocalDate.now(ZONE);
    }

    // ---------------------------------------------------------------- read back (tests, runs)

    /** The current user (the one the last login made), or null before any login. */
    public synchronized User currentUser() {
        return state.current;
    }

    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(state.feedback);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(state.orders.values());
    }

    /**
     * Pays an order as its payment provider would confirm it. Only tests call this; no HTTP path
     * leads here. The buyer becomes a member for the package's days.
     */
    public synchronized void markPaid(String orderId) {
        Order o = state.orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        o.paid = true;
        User u = o.user;
        u.memberType = o.memberType;
        long from = Math.max(System.currentTimeMillis(), u.memberUntil);
        u.memberUntil = from + o.days * 24L * 3600 * 1000;
        u.paidMember = true;
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: its path, fields and the user it belongs to. */
    static final class Req {
        final String path;
        final Map<String, String> f;
        final String accept;
        User user;

        Req(String path, Map<String, String> f, String accept) {
            this.path = path;
            this.f = f;
            this.accept = accept;
        }

        String get(String k) {
            String v = f.get(k);
            return v == null ? "" : v;
        }
    }

    /** An answer with another code than 200. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer that is not a BaseResponse (queryAddressList, text2audio as text). */
    static final class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> fields = new LinkedHashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) fields.putAll(form(query));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json") && !text.isEmpty()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                        if (en.getValue().isJsonPrimitive()) fields.put(en.getKey(), en.getValue().getAsString());
                    }
                }
            } else if (!text.isEmpty()) {
                fields.putAll(form(text));
            }
            Req req = new Req(path, fields, String.valueOf(ex.getRequestHeaders().getFirst("Accept")));
            Function<Req, Object> route = routes.get(path);
            Object out;
            int status = 200;
            if (route == null) {
                out = response(NO_DATA, "unknown path /" + path, null);
                status = 404;
            } else {
                try {
                    synchronized (this) {
                        req.user = userOf(ex.getRequestHeaders().getFirst("token"));
                        Object data = route.apply(req);
                        out = data instanceof Raw ? ((Raw) data).body : response(OK, "success", data);
                    }
                } catch (Fail f) {
                    out = response(f.code, f.getMessage(), null);
                }
            }
            if (out instanceof Raw) out = ((Raw) out).body;
            byte[] bytes;
            String contentType;
            if (out instanceof String && req.accept.contains("text/plain")) {
                bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
                contentType = "text/plain; charset=utf-8";
            } else {
                bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
                contentType = "application/json; charset=utf-8";
            }
            if (out instanceof Integer) { // a bare HTTP status (no body the app could parse)
                status = (Integer) out;
                bytes = new byte[0];
            }
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (RuntimeException e) {
            byte[] bytes = GSON.toJson(response(500, "stand-in error: " + e, null)).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> response(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---------------------------------------------------------------- state

    /** One account. */
    public static final class User {
        public final String id;
        public String token;
        public String deviceId = "";
        public String realChannel = "";
        public String mobile = "";
        public boolean guest = true;
        public boolean wechat;
        public String nickname = "";
        public int point;
        public int todayPoint;
        public LocalDate todayPointDay;
        public LocalDate lastSign;
        public int continuityDays;
        public boolean doubleSigned;
        public String doubleSignedSecret;
        public final Map<Integer, Integer> tasksDone = new HashMap<>();
        public LocalDate tasksDay;
        public boolean mobilePointTaken;
        public boolean wechatPointTaken;
        public boolean newGiven;
        public int memberType;
        public long memberUntil;
        public boolean paidMember;
        public final List<Map<String, Object>> cities = new ArrayList<>();
        public final Map<String, String> chooseCity = new LinkedHashMap<>();
        public int pushCityId;
        public final Map<String, List<String>> tickets = new LinkedHashMap<>();
        public final List<Withdraw> withdraws = new ArrayList<>();

        User(String id) {
            this.id = id;
        }

        public boolean isMember() {
            return memberUntil > System.currentTimeMillis();
        }
    }

    /** A withdraw request. */
    public static final class Withdraw {
        public long id;
        public String uniqueCode;
        public String money;
        public int point;
        public String mobile = "";
        public String realName = "";
        public String idCardNo = "";
        public int status; // 0 under review
    }

    /** A purchase; unpaid until a test's markPaid. */
    public static final class Order {
        public String id;
        public User user;
        public String channel;
        public int memberType;
        public String price;
        public int days;
        public boolean paid;
    }

    private static final class State {
        final Map<String, User> byToken = new HashMap<>();
        final Map<String, User> byMobile = new HashMap<>();
        final Map<String, User> guestByDevice = new HashMap<>();
        final Map<String, Integer> secrets = new HashMap<>();
        final Map<String, Order> orders = new LinkedHashMap<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();
        User current;
        String lastDevice = "";
        int seq;
    }

    private String next(String prefix) {
        return prefix + (++state.seq);
    }

    private User userOf(String token) {
        if (token != null && state.byToken.containsKey(token)) return state.byToken.get(token);
        return state.current;
    }

    private static User need(Req r) {
        if (r.user == null) throw new Fail(401, "未登录");
        return r.user;
    }

    private User newUser(boolean guest) {
        User u = new User(next("u"));
        u.guest = guest;
        issueToken(u);
        return u;
    }

    private void issueToken(User u) {
        if (u.token != null) state.byToken.remove(u.token);
        u.token = next("token-" + u.id + "-");
        state.byToken.put(u.token, u);
        state.current = u;
    }

    private Map<String, Object> loginInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("token", u.token);
        m.put("refreshToken", u.token);
        m.put("bindMobile", u.mobile.isEmpty() ? 0 : 1);
        m.put("bindWechat", u.wechat ? 1 : 0);
        m.put("mobile", u.mobile);
        m.put("nickname", u.nickname);
        m.put("headimgurl", "");
        m.put("chooseCityId", u.pushCityId);
        m.put("isMember", u.isMember() ? 1 : 0);
        m.put("memberType", u.memberType);
        m.put("expireTime", (double) u.memberUntil);
        m.put("point", u.point);
        m.put("money", u.point / 10000f);
        m.put("todayPoint", String.valueOf(todayPoint(u)));
        m.put("signed", today().equals(u.lastSign) ? 1 : 0);
        m.put("doubleSigned", today().equals(u.lastSign) && u.doubleSigned ? 1 : 0);
        m.put("hasWithdraw", u.withdraws.isEmpty() ? 0 : 1);
        m.put("valid", 1);
        return m;
    }

    private int todayPoint(User u) {
        return today().equals(u.todayPointDay) ? u.todayPoint : 0;
    }

    private static String money(int point) {
        return String.valueOf(Math.round(point / 100.0) / 100.0);
    }

    /** Adds points and gives the ReceiveGoldData answer, with a secret that doubles them once. */
    private Map<String, Object> give(User u, int points, boolean doublable) {
        u.point += points;
        if (!today().equals(u.todayPointDay)) {
            u.todayPointDay = today();
            u.todayPoint = 0;
        }
        u.todayPoint += points;
        Map<String, Object> m = gold(u);
        m.put("receivePoint", points);
        if (doublable) {
            String secret = next("double-");
            state.secrets.put(secret, points);
            m.put("accessDoublePoint", 1);
            m.put("doublePointSecret", secret);
        }
        return m;
    }

    private Map<String, Object> gold(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("point", u.point);
        m.put("money", money(u.point));
        m.put("receivePoint", 0);
        m.put("accessDoublePoint", 0);
        m.put("doublePointSecret", "");
        m.put("accountType", 0);
        m.put("tips", "");
        m.put("ticketCode", "");
        m.put("status", 1);
        return m;
    }

    private Map<String, Object> doubleBy(Req r) {
        User u = need(r);
        String secret = r.get("doublePointSecret");
        Integer points = state.secrets.remove(secret);
        if (points == null) throw new Fail(BAD_REQUEST, "翻倍已领取或无效");
        if (secret.equals(u.doubleSignedSecret)) u.doubleSigned = true;
        return give(u, points, false);
    }

    private JsonObject file(String name) {
        return data.read(name);
    }

    private JsonObject config() {
        JsonObject c = file("config.json");
        return c == null ? new JsonObject() : c;
    }

    private static List<JsonObject> arr(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsJsonObject());
        return out;
    }

    private static int integer(JsonObject o, String k, int dflt) {
        return o != null && o.has(k) ? o.get(k).getAsInt() : dflt;
    }

    // ---------------------------------------------------------------- weather

    private JsonObject city(Req r) {
        String id = r.f.containsKey("cityId") ? r.get("cityId") : r.f.containsKey("areaId") ? r.get("areaId") : r.get("chooseCityId");
        JsonObject c = data.city(id);
        // a district without its own file has its city's weather (110105 -> 110100)
        if (c == null && id != null && id.length() == 6) c = data.city(id.substring(0, 4) + "00");
        if (c == null) throw new Fail(NO_DATA, "没有城市 " + id + " 的天气数据");
        return c;
    }

    private static Object orNoData(Object o) {
        if (o == null) throw new Fail(NO_DATA, "没有该数据");
        return o;
    }

    private Map<String, Object> city(Map<String, Object> entry) {
        Map<String, Object> m = new LinkedHashMap<>(entry);
        JsonObject c = data.city(String.valueOf(entry.get("areaId")));
        if (c != null) {
            Map<String, Object> s = data.todayShort(c);
            if (s != null) {
                m.put("skycon", c.getAsJsonObject("now").get("skycon").getAsString());
                m.put("maxTemp", Integer.parseInt((String) s.get("maxTemp")));
                m.put("minTemp", Integer.parseInt((String) s.get("minTemp")));
            }
        }
        return m;
    }

    private List<Map<String, Object>> cities(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : u.cities) out.add(city(e));
        return out;
    }

    private static List<Map<String, Object>> places(String json) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (json == null || json.isBlank()) return out;
        JsonElement e = JsonParser.parseString(json);
        JsonArray a = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        if (e.isJsonObject()) a.add(e);
        for (JsonElement x : a) {
            JsonObject o = x.getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("areaId", o.has("areaId") ? o.get("areaId").getAsInt() : 0);
            m.put("areaName", o.has("areaName") ? o.get("areaName").getAsString() : "");
            m.put("areaLevel", o.has("areaLevel") ? o.get("areaLevel").getAsInt() : 0);
            m.put("lon", o.has("lon") ? o.get("lon").getAsString() : "");
            m.put("lat", o.has("lat") ? o.get("lat").getAsString() : "");
            m.put("defaultPush", o.has("defaultPush") ? o.get("defaultPush").getAsInt() : 0);
            out.add(m);
        }
        return out;
    }

    /** handleType 1: the list becomes dataList plus handleData; 3: dataList less handleData. */
    private Object saveCities(User u, String dataList, String handleType, String handleData) {
        List<Map<String, Object>> list = places(dataList);
        List<Map<String, Object>> handle = places(handleData);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : list) {
            boolean removed = "3".equals(handleType) && handle.stream().anyMatch(h -> h.get("areaId").equals(p.get("areaId")));
            if (!removed && out.stream().noneMatch(o -> o.get("areaId").equals(p.get("areaId")))) out.add(p);
        }
        if (!"3".equals(handleType)) {
            for (Map<String, Object> p : handle) {
                if (out.stream().noneMatch(o -> o.get("areaId").equals(p.get("areaId")))) out.add(p);
            }
        }
        u.cities.clear();
        u.cities.addAll(out);
        for (Map<String, Object> c : u.cities) if (((Integer) c.get("defaultPush")) == 1) u.pushCityId = (Integer) c.get("areaId");
        return null;
    }

    // ---------------------------------------------------------------- routes

    private void route(Function<Req, Object> f, String... paths) {
        for (String p : paths) routes.put(p, f);
    }

    private void routes() {
        // weather (from the data folder)
        route(r -> data.home(city(r)), "getHomeWeather", "getHomeWeatherInfo", "getFuture15Days");
        route(r -> data.current(city(r)), "getCurrentWeatherDetail", "getRealTimeInfo", "getRealTimeWeather", "getAirQuality");
        route(r -> data.hear(city(r)), "getHearWeather");
        route(r -> data.warnings(city(r)), "getCurrentWeatherWarning");
        route(r -> orNoData(data.dailyDetail(city(r), Integer.parseInt(r.f.getOrDefault("daily", "1")) - 1)), "getDailyDetail");
        route(r -> orNoData(data.dailyDetail(city(r), Integer.parseInt(r.f.getOrDefault("index", "0")))), "getDailyWeatherDetail");
        route(r -> data.fortyTrend(city(r)), "getFortyDayTrend");
        route(r -> data.forty(city(r)), "getFortyWeather");
        route(r -> data.airHours(city(r)), "getAirQualityHour");
        route(r -> orNoData(data.lifeIndex(city(r), r.get("lifeIndexType"))), "getLifeIndexDetail", "lifeIndexDetail", "lifeIndexDetailV2");
        route(r -> orNoData(data.sun(city(r))), "getSunny", "getSunnyInfo", "getTodaySunData");
        route(r -> orNoData(data.todayShort(city(r))), "todaySkycon", "getPlaceWeather", "getWeatherShort");
        route(r -> data.minuteRain(city(r)), "minuteRain");
        route(r -> {
            JsonObject a = data.city(r.get("areaId")), b = data.city(r.get("areaIdTwo"));
            if (a == null || b == null) throw new Fail(NO_DATA, "没有城市的天气数据");
            return List.of(data.area(a), data.area(b));
        }, "getAreaContrast");
        route(r -> orNoData(data.holidays(Integer.parseInt(r.get("year")), Integer.parseInt(r.get("month")))), "getHoliday");
        route(r -> {
            throw new Fail(NOT_OFFERED, "无此数据");
        }, "todayInHistory", "searchYiJi", "jiemengDetail", "getOSSParam");
        route(r -> {
            if (r.accept.contains("text/plain")) return new Raw(501); // no speech service here
            throw new Fail(NOT_OFFERED, "语音服务不可用");
        }, "text2audio");

        // app config, device
        route(r -> {
            JsonObject c = config();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("advertising", integer(c, "advertising", 0));
            m.put("withdrawParams", withdrawTiers());
            m.put("earnCustomerSeconds", integer(c, "earnCustomerSeconds", 0));
            m.put("idiomDailyLimit", 0);
            m.put("nextInsertDelaySeconds", integer(c, "nextInsertDelaySeconds", 0));
            m.put("nextInfoDelaySeconds", integer(c, "nextInfoDelaySeconds", 0));
            m.put("newGiftMoney", c.has("newGiftMoney") ? c.get("newGiftMoney").getAsString() : null);
            return m;
        }, "getAppConfig");
        route(r -> Map.of("businessId", need(r).id), "getReportIp");
        route(r -> {
            User u = need(r);
            u.deviceId = r.get("deviceId");
            u.realChannel = r.get("realChannel");
            return null;
        }, "upgradeDeviceId");
        route(r -> {
            JsonObject c = config();
            if (!c.has("servicePhone")) throw new Fail(NO_DATA, "暂无客服电话");
            return Map.of("info", Map.of("service_number", c.get("servicePhone").getAsString()));
        }, "getPhone");
        route(r -> {
            Map<String, Object> fb = new LinkedHashMap<>(r.f);
            fb.put("user", r.user == null ? "" : r.user.id);
            state.feedback.add(fb);
            return null;
        }, "feedBack");

        // login
        route(r -> {
            String device = r.f.containsKey("deviceId") ? r.get("deviceId") : state.lastDevice;
            state.lastDevice = device;
            User u = state.guestByDevice.get(device);
            if (u == null || !u.guest) { // a guest that became a phone or WeChat account is no longer the device's
                u = newUser(true);
                u.nickname = "游客";
                state.guestByDevice.put(device, u);
            } else {
                issueToken(u);
            }
            u.deviceId = device;
            u.realChannel = r.get("realChannel");
            return loginInfo(u);
        }, "doRegisterTourist");
        route(r -> {
            if (r.get("mobile").isEmpty()) throw new Fail(BAD_REQUEST, "请输入手机号");
            return "";
        }, "sendMobileCode");
        route(r -> {
            String mobile = r.get("mobile");
            if (mobile.isEmpty()) throw new Fail(BAD_REQUEST, "请输入手机号");
            return loginInfo(phoneLogin(r, mobile));
        }, "doMobileLogin");
        route(r -> {
            String token = r.get("accessToken");
            if (token.isEmpty()) throw new Fail(BAD_REQUEST, "一键登录失败");
            String digits = token.replaceAll("\\D", "");
            String mobile = digits.length() >= 11 ? digits.substring(digits.length() - 11) : token;
            return loginInfo(phoneLogin(r, mobile));
        }, "doMobileCodeLogin");
        route(r -> {
            User u = need(r);
            if (r.get("code").isEmpty()) throw new Fail(BAD_REQUEST, "微信授权失败");
            u.wechat = true;
            u.guest = false;
            if (u.nickname.isEmpty() || "游客".equals(u.nickname)) u.nickname = "微信用户";
            issueToken(u);
            return loginInfo(u);
        }, "doBindWechat");
        route(r -> {
            User u = need(r);
            state.byToken.remove(u.token);
            if (!u.mobile.isEmpty()) state.byMobile.remove(u.mobile);
            state.guestByDevice.values().remove(u);
            User guest = newUser(true);
            guest.nickname = "游客";
            guest.deviceId = u.deviceId;
            state.guestByDevice.put(u.deviceId, guest);
            return loginInfo(guest);
        }, "cancelLogin");

        // membership and purchase (orders stay unpaid; see markPaid)
        route(r -> {
            User u = need(r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isMember", u.isMember() ? 1 : 0);
            m.put("memberType", u.isMember() ? u.memberType : 0);
            m.put("memberExceedTime", String.valueOf(u.memberUntil));
            m.put("isNewGive", u.newGiven ? 1 : 0);
            List<Map<String, Object>> prices = new ArrayList<>();
            for (JsonObject p : arr(file("vip.json"), "packages")) {
                Map<String, Object> pm = new LinkedHashMap<>();
                for (String k : new String[]{"price", "fakePrice", "notice", "type", "desc"}) {
                    pm.put(k, p.has(k) ? p.get(k).getAsString() : "");
                }
                prices.add(pm);
            }
            m.put("priceList", prices);
            return m;
        }, "getMemberInfo");
        route(r -> {
            User u = need(r);
            JsonObject vip = file("vip.json");
            int hours = integer(vip, "newGiveHours", 0);
            if (u.newGiven || hours <= 0) throw new Fail(BAD_REQUEST, "已领取或活动未开放");
            u.newGiven = true;
            u.memberUntil = Math.max(u.memberUntil, System.currentTimeMillis()) + hours * 3600L * 1000;
            return null;
        }, "newGiveMember");
        route(r -> Map.of("orderString", order(r, "alipay").id), "buyVipAli");
        route(r -> {
            Order o = order(r, "wechat");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appId", config().has("wechatAppId") ? config().get("wechatAppId").getAsString() : "");
            m.put("nonceStr", o.id);
            m.put("packageValue", "Sign=WXPay");
            m.put("partnerId", "");
            m.put("prepayId", o.id);
            m.put("sign", "");
            m.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            return m;
        }, "purchaseMember");

        // cities
        route(r -> Map.of("list", cities(need(r))), "getMyAddressList");
        route(r -> new Raw(r.user == null ? List.of() : cities(r.user)), "queryAddressList");
        route(r -> saveCities(need(r), r.get("dataList"), r.get("handleType"), r.get("handleData")), "addAddressData");
        route(r -> saveCities(need(r), r.get("dataList"), "1", r.get("handleData")), "addPlace");
        route(r -> {
            User u = need(r);
            u.chooseCity.clear();
            u.chooseCity.putAll(r.f);
            int id = Integer.parseInt(r.get("chooseCityId").isEmpty() ? "0" : r.get("chooseCityId"));
            u.pushCityId = id;
            for (Map<String, Object> c : u.cities) c.put("defaultPush", ((Integer) c.get("areaId")) == id ? 1 : 0);
            return null;
        }, "setChooseCity");

        // sign-in, tasks, points
        route(r -> taskCenter(need(r)), "getTaskCenterData");
        route(r -> {
            User u = need(r);
            LocalDate day = today();
            if (day.equals(u.lastSign)) throw new Fail(BAD_REQUEST, "今日已签到");
            u.continuityDays = day.minusDays(1).equals(u.lastSign) ? u.continuityDays + 1 : 1;
            u.lastSign = day;
            u.doubleSigned = false;
            List<JsonObject> signs = arr(file("tasks.json"), "sign");
            if (signs.isEmpty()) throw new Fail(NOT_OFFERED, "签到未开放");
            int points = signs.get((u.continuityDays - 1) % signs.size()).get("point").getAsInt();
            Map<String, Object> m = give(u, points, true);
            u.doubleSignedSecret = (String) m.get("doublePointSecret");
            return m;
        }, "doSign");
        route(this::doubleBy, "doublePoint", "receiveDoublePoint", "receiveDoubleSignPoint");
        route(r -> {
            User u = need(r);
            String type = r.f.containsKey("dailyType") ? r.get("dailyType") : r.get("type");
            return completeTask(u, type, true);
        }, "receiveDailyTaskPoint", "completeDailyTask");
        route(r -> newbiePoint(need(r), 1), "receiveBindMobilePoint", "receiveMobilePoint");
        route(r -> newbiePoint(need(r), 2), "receiveBindWechatPoint", "receiveWechatPoint");
        route(r -> pointInfo(need(r)), "pointInfo", "getPointInfo");
        route(r -> {
            throw new Fail(NOT_OFFERED, "活动未开放");
        }, "receiveRedPacketPoint", "receiveExtraRewardPoint", "barrier", "barrierProgress", "turntableInfo",
                "turntableDraw", "idiomGuessDetail", "submitAnswer", "idiomExtraRewardStatus", "queryTuiaGameNumber");

        // lottery
        route(r -> {
            User u = need(r);
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"ongoingLotteryVoList", "notStartLotteryVoList", "endLotteryVoList"}) {
                List<Map<String, Object>> l = new ArrayList<>();
                for (JsonObject lot : arr(file("lottery.json"), k)) l.add(lottery(u, lot));
                m.put(k, l);
            }
            return m;
        }, "ongoingLotteryList");
        route(r -> lottery(need(r), findLottery(r.get("lotteryId"))), "lotteryDetail");
        route(r -> {
            User u = need(r);
            JsonObject lot = findLottery(r.get("lotteryId"));
            String code = next("T");
            u.tickets.computeIfAbsent(lot.get("id").getAsString(), k -> new ArrayList<>()).add(code);
            // the day's first join completes the lottery task (type 2)
            boolean open = tasksDone(u).getOrDefault(2, 0) == 0 && task("2") != null;
            Map<String, Object> m = open ? completeTask(u, "2", false) : gold(u);
            m.put("ticketCode", code);
            return m;
        }, "joinLottery");

        // withdraw
        route(r -> {
            User u = need(r);
            List<String> done = new ArrayList<>();
            for (Withdraw w : u.withdraws) done.add(w.uniqueCode);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("uniqueCodeList", done);
            m.put("withdrawList", withdrawTiers());
            return m;
        }, "queryWithDrawItem");
        route(r -> {
            Withdraw w = withdraw(need(r), r);
            Map<String, Object> m = gold(r.user);
            m.put("tips", "提现申请已提交，金额" + w.money + "元");
            return m;
        }, "withDraw", "withdrawSubmit");
        route(r -> {
            User u = need(r);
            for (Withdraw w : u.withdraws) {
                if (String.valueOf(w.id).equals(r.get("withdrawApplyId"))) {
                    w.mobile = r.get("mobile");
                    w.realName = r.get("realName");
                    w.idCardNo = r.get("idCardNo");
                    return null;
                }
            }
            throw new Fail(BAD_REQUEST, "没有该提现申请");
        }, "withdrawEdit");
        route(r -> {
            User u = need(r);
            if (u.withdraws.isEmpty()) return null;
            Withdraw w = u.withdraws.get(u.withdraws.size() - 1);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", w.id);
            m.put("withdrawStatus", w.status);
            m.put("retryStatus", 0);
            m.put("withdrawMoney", w.money);
            m.put("applyFailReason", "");
            m.put("failReason", "");
            m.put("realName", w.realName);
            m.put("mobile", w.mobile);
            m.put("idCardNo", w.idCardNo);
            return m;
        }, "withdrawQueryResult");
        route(r -> {
            JsonObject c = file("withdraw.json");
            if (c == null || !c.has("agreementUrl")) throw new Fail(NO_DATA, "暂无提现协议");
            return Map.of("url", c.get("agreementUrl").getAsString());
        }, "withdrawAgreement");
        route(r -> {
            JsonObject c = file("withdraw.json");
            if (c == null || !c.has("method")) throw new Fail(NO_DATA, "暂无提现方式");
            return Map.of("withdrawMethod", c.get("method").getAsInt());
        }, "getWithdrawMethod");
    }

    private User phoneLogin(Req r, String mobile) {
        User u = state.byMobile.get(mobile);
        if (u == null) {
            // the guest's account becomes the phone account
            u = r.user != null && r.user.mobile.isEmpty() ? r.user : newUser(false);
            u.mobile = mobile;
            u.nickname = mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
            state.byMobile.put(mobile, u);
        }
        u.guest = false;
        if (r.f.containsKey("deviceId")) u.deviceId = r.get("deviceId");
        issueToken(u);
        return u;
    }

    private Order order(Req r, String channel) {
        User u = need(r);
        JsonObject pkg = null;
        for (JsonObject p : arr(file("vip.json"), "packages")) if (p.get("type").getAsString().equals(r.get("memberType"))) pkg = p;
        if (pkg == null) throw new Fail(BAD_REQUEST, "没有该会员套餐");
        Order o = new Order();
        o.id = next("order-");
        o.user = u;
        o.channel = channel;
        o.memberType = pkg.get("type").getAsInt();
        o.price = pkg.get("price").getAsString();
        o.days = integer(pkg, "days", 0);
        state.orders.put(o.id, o);
        return o;
    }

    private JsonObject task(String type) {
        JsonObject task = null;
        for (JsonObject t : arr(file("tasks.json"), "daily")) if (t.get("type").getAsString().equals(type)) task = t;
        return task;
    }

    private Map<String, Object> completeTask(User u, String type, boolean doublable) {
        JsonObject task = task(type);
        if (task == null) throw new Fail(BAD_REQUEST, "没有该任务");
        int done = tasksDone(u).getOrDefault(task.get("type").getAsInt(), 0);
        if (done >= integer(task, "total", 1)) throw new Fail(BAD_REQUEST, "任务已完成");
        tasksDone(u).put(task.get("type").getAsInt(), done + 1);
        return give(u, task.get("point").getAsInt(), doublable);
    }

    private Map<Integer, Integer> tasksDone(User u) {
        if (!today().equals(u.tasksDay)) {
            u.tasksDay = today();
            u.tasksDone.clear();
        }
        return u.tasksDone;
    }

    private Map<String, Object> pointInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("point", u.point);
        m.put("money", money(u.point));
        m.put("todayPoint", todayPoint(u));
        m.put("receivePoint", 0);
        return m;
    }

    private Map<String, Object> newbiePoint(User u, int type) {
        JsonObject task = null;
        for (JsonObject t : arr(file("tasks.json"), "newbie")) if (t.get("type").getAsInt() == type) task = t;
        boolean bound = type == 1 ? !u.mobile.isEmpty() : u.wechat;
        boolean taken = type == 1 ? u.mobilePointTaken : u.wechatPointTaken;
        if (task == null) throw new Fail(NOT_OFFERED, "任务未开放");
        if (!bound) throw new Fail(BAD_REQUEST, type == 1 ? "请先绑定手机号" : "请先绑定微信");
        if (taken) throw new Fail(BAD_REQUEST, "奖励已领取");
        if (type == 1) u.mobilePointTaken = true;
        else u.wechatPointTaken = true;
        return give(u, task.get("point").getAsInt(), false);
    }

    private Map<String, Object> taskCenter(User u) {
        JsonObject tasks = file("tasks.json");
        Map<String, Object> m = new LinkedHashMap<>();
        boolean signedToday = today().equals(u.lastSign);
        boolean chain = signedToday || today().minusDays(1).equals(u.lastSign);
        m.put("point", u.point);
        m.put("money", money(u.point));
        m.put("todayPoint", todayPoint(u));
        m.put("continuityDays", chain ? u.continuityDays : 0);
        m.put("signed", signedToday ? 1 : 0);
        m.put("doubleSigned", signedToday && u.doubleSigned ? 1 : 0);
        m.put("doubleSignedSecret", signedToday && !u.doubleSigned ? u.doubleSignedSecret : null);
        m.put("pointInfo", pointInfo(u));
        List<Map<String, Object>> daily = new ArrayList<>();
        for (JsonObject t : arr(tasks, "daily")) {
            Map<String, Object> d = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : t.entrySet()) d.put(e.getKey(), e.getValue());
            int done = tasksDone(u).getOrDefault(t.get("type").getAsInt(), 0);
            d.put("completeNumber", done);
            d.put("finishNum", done);
            d.put("totalNum", integer(t, "total", 1));
            daily.add(d);
        }
        m.put("pointDailyTaskList", daily);
        List<Map<String, Object>> newbie = new ArrayList<>();
        for (JsonObject t : arr(tasks, "newbie")) {
            int type = t.get("type").getAsInt();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("type", type);
            d.put("point", t.get("point").getAsInt());
            d.put("isComplete", (type == 1 ? u.mobilePointTaken : u.wechatPointTaken) ? 1 : 0);
            newbie.add(d);
        }
        m.put("newbieTaskList", newbie);
        List<Map<String, Object>> sign = new ArrayList<>();
        int k = 1;
        for (JsonObject t : arr(tasks, "sign")) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("day", k++);
            d.put("point", t.get("point").getAsInt());
            sign.add(d);
        }
        m.put("signTaskList", sign);
        return m;
    }

    private List<Map<String, Object>> withdrawTiers() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject t : arr(file("withdraw.json"), "tiers")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("point", t.get("point").getAsInt());
            m.put("access", integer(t, "access", 1));
            m.put("money", t.get("money").getAsString());
            m.put("uniqueCode", t.get("uniqueCode").getAsString());
            out.add(m);
        }
        return out;
    }

    private Withdraw withdraw(User u, Req r) {
        Map<String, Object> tier = null;
        for (Map<String, Object> t : withdrawTiers()) if (t.get("uniqueCode").equals(r.get("uniqueCode"))) tier = t;
        if (tier == null) throw new Fail(BAD_REQUEST, "没有该提现档位");
        if (((Integer) tier.get("access")) != 1) throw new Fail(BAD_REQUEST, "该档位暂不可提现");
        int cost = (Integer) tier.get("point");
        if (u.point < cost) throw new Fail(BAD_REQUEST, "积分不足");
        u.point -= cost;
        Withdraw w = new Withdraw();
        w.id = ++state.seq;
        w.uniqueCode = r.get("uniqueCode");
        w.money = (String) tier.get("money");
        w.point = cost;
        w.mobile = r.get("mobile");
        w.realName = r.get("realName");
        w.idCardNo = r.get("idCardNo");
        u.withdraws.add(w);
        return w;
    }

    private JsonObject findLottery(String id) {
        JsonObject lot = file("lottery.json");
        for (String k : new String[]{"ongoingLotteryVoList", "notStartLotteryVoList", "endLotteryVoList"}) {
            for (JsonObject l : arr(lot, k)) if (l.get("id").getAsString().equals(id)) return l;
        }
        throw new Fail(BAD_REQUEST, "没有该抽奖");
    }

    private Map<String, Object> lottery(User u, JsonObject lot) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : lot.entrySet()) m.put(e.getKey(), e.getValue());
        List<String> mine = u.tickets.getOrDefault(lot.get("id").getAsString(), Collections.emptyList());
        m.put("ticketList", new ArrayList<>(mine));
        boolean notStarted = false;
        for (JsonObject l : arr(file("lottery.json"), "notStartLotteryVoList")) notStarted |= l.get("id").equals(lot.get("id"));
        // the app's states: 0 not started yet, 1 open (join by a video), 2 joined
        m.put("joined", notStarted ? 0 : mine.isEmpty() ? 1 : 2);
        m.put("accessVideoNumber", mine.size());
        return m;
    }
}
