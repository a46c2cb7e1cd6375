package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see BackendServer): reads the data folder and computes the
 * weather answers of the app's ApiService from it, in the JSON shapes of the app's beans.
 *
 * One city = one file {@code <areaId>.json} (areaId as in the app's city database) with "name",
 * "now" (the current observation), "hourly" (hours from now on), "daily" (days from today on, up
 * to 40), optional "alerts" and "lifeIndex" (keyed by index type). {@code holidays.json} holds the
 * holidays. A city without a file has no weather: every weather request for it fails.
 */
final class WeatherData {

    /** Sky codes in the app's numbering (WeatherStatusUtil): index + 1 is the number. */
    private static final String[] SKYCONS = {"CLEAR_DAY", "CLEAR_NIGHT", "PARTLY_CLOUDY_DAY",
            "PARTLY_CLOUDY_NIGHT", "CLOUDY", "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "LIGHT_RAIN",
            "MODERATE_RAIN", "HEAVY_RAIN", "STORM_RAIN", "FOG", "LIGHT_SNOW", "MODERATE_SNOW",
            "HEAVY_SNOW", "STORM_SNOW", "DUST", "WIND", "SAND"};
    private static final String[] SKYCON_NAMES = {"晴", "晴", "多云", "多云", "阴", "轻度雾霾", "中度雾霾",
            "重度雾霾", "小雨", "中雨", "大雨", "暴雨", "雾", "小雪", "中雪", "大雪", "暴雪", "浮尘", "大风", "沙尘"};
    private static final String[] AQI_NAMES = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};

    private final File dir;

    WeatherData(File dir) {
        this.dir = dir;
    }

    File dir() {
        return dir;
    }

    /** The city's data, or null when the folder has none for it. */
    JsonObject city(String areaId) {
        if (areaId == null || !areaId.trim().matches("\\d+")) return null;
        return read(areaId.trim() + ".json");
    }

    JsonObject read(String name) {
        if (dir == null) return null;
        File f = new File(dir, name);
        if (!f.isFile()) return null;
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("bad data file " + f + ": " + e.getMessage(), e);
        }
    }

    // ---- helpers ----

    static int skyconNum(String code) {
        for (int i = 0; i < SKYCONS.length; i++) if (SKYCONS[i].equals(code)) return i + 1;
        return 9999;
    }

    static String skyconName(String code) {
        int n = skyconNum(code);
        return n <= SKYCON_NAMES.length ? SKYCON_NAMES[n - 1] : "未知天气";
    }

    static boolean isRain(String code) {
        return code != null && (code.endsWith("_RAIN") || code.endsWith("_SNOW"));
    }

    /** China AQI level 1 (优) .. 6 (严重污染). */
    static int aqiEnum(int aqi) {
        if (aqi <= 50) return 1;
        if (aqi <= 100) return 2;
        if (aqi <= 150) return 3;
        if (aqi <= 200) return 4;
        if (aqi <= 300) return 5;
        return 6;
    }

    /** The app's wind direction number: 1 north, 3 north-east ... 15 north-west (16 points). */
    static int windDescNum(double degrees) {
        return (int) Math.round(((degrees % 360) + 360) % 360 / 22.5) % 16 + 1;
    }

    /** Beaufort level of a wind speed in km/h. */
    static int windLevel(double kmh) {
        double[] limits = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};
        for (int i = 0; i < limits.length; i++) if (kmh < limits[i]) return i;
        return 12;
    }

    private static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : (int) Math.round(e.getAsDouble());
    }

    private static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = o.has(k) ? o.getAsJsonArray(k) : new JsonArray();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject day(JsonObject city, int index) {
        List<JsonObject> days = list(city, "daily");
        return index >= 0 && index < days.size() ? days.get(index) : null;
    }

    // ---- answers ----

    /** WeatherHomeBean: realtimeData, dailyList (15 days from yesterday on), hourlyList (24 hours). */
    Map<String, Object> home(JsonObject city) {
        JsonObject now = city.getAsJsonObject("now");
        Map<String, Object> rt = new LinkedHashMap<>();
        List<JsonObject> alerts = list(city, "alerts");
        rt.put("alertShortTitle", alerts.isEmpty() ? "" : s(alerts.get(0), "title"));
        rt.put("aqi", i(now, "aqi"));
        rt.put("aqiEnum", aqiEnum(i(now, "aqi")));
        rt.put("humidity", i(now, "humidity") + "%");
        List<Map<String, Object>> life = new ArrayList<>();
        if (city.has("lifeIndex")) {
            for (Map.Entry<String, JsonElement> e : city.getAsJsonObject("lifeIndex").entrySet()) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("brief", s(e.getValue().getAsJsonObject(), "brief"));
                item.put("umengKey", e.getKey());
                item.put("isWebPage", false);
                item.put("webUrl", "");
                life.add(item);
            }
        }
        rt.put("lifeIndexList", life);
        rt.put("skycon", s(now, "skycon"));
        rt.put("skyconDescription", rainDescription(city));
        rt.put("temperature", String.valueOf(i(now, "temperature")));
        rt.put("windDirection", String.valueOf(windDescNum(d(now, "windDirection"))));
        rt.put("windSpeed", windLevel(d(now, "windSpeed")));
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("realtimeData", rt);
        List<Map<String, Object>> daily = new ArrayList<>();
        // the app reads this list with index 0 as yesterday and index 1 as today
        List<JsonObject> days = list(city, "daily");
        if (city.has("yesterday")) days.add(0, city.getAsJsonObject("yesterday"));
        for (int k = 0; k < Math.min(15, days.size()); k++) {
            JsonObject dd = days.get(k);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("a", i(dd, "aqi"));
            m.put("b", aqiEnum(i(dd, "aqi")));
            m.put("c", skyconNum(s(dd, "skyconDay")));
            m.put("d", skyconNum(s(dd, "skyconNight")));
            m.put("e", i(dd, "max"));
            m.put("f", i(dd, "min"));
            m.put("g", windLevel(d(dd, "windMax")));
            m.put("h", windLevel(d(dd, "windMin")));
            m.put("i", windDescNum(d(dd, "windDirection")));
            m.put("n", i(dd, "humidity") + "%");
            daily.add(m);
        }
        home.put("dailyList", daily);
        List<Map<String, Object>> hourly = new ArrayList<>();
        List<JsonObject> hours = list(city, "hourly");
        for (int k = 0; k < Math.min(24, hours.size()); k++) {
            JsonObject h = hours.get(k);
            Map<String, Object> m = new LinkedHashMap<>();
            String time = s(h, "time");
            m.put("a", time.length() >= 5 ? time.substring(time.length() - 5) : time);
            m.put("b", String.valueOf(i(h, "temperature")));
            m.put("c", s(h, "skycon"));
            hourly.add(m);
        }
        home.put("hourlyList", hourly);
        return home;
    }

    /** WeatherCurrentDetailBean: the current observation. */
    Map<String, Object> current(JsonObject city) {
        JsonObject now = city.getAsJsonObject("now");
        int aqi = i(now, "aqi");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("apparenTemp", String.valueOf(i(now, "apparentTemperature")));
        m.put("aqi", String.valueOf(aqi));
        m.put("aqiEnum", aqiEnum(aqi));
        for (String k : new String[]{"co", "no2", "o3", "pm10", "pm25", "so2"}) {
            m.put(k, now.has(k) ? now.get(k).getAsString() : "");
        }
        m.put("humidity", i(now, "humidity") + "%");
        m.put("updateTime", s(city, "issued"));
        m.put("pressure", String.valueOf(i(now, "pressure")));
        m.put("temp", String.valueOf(i(now, "temperature")));
        m.put("ultraviolet", s(now, "ultraviolet"));
        m.put("visibility", s(now, "visibility"));
        m.put("aqiSuggestDesc", "空气质量" + AQI_NAMES[aqiEnum(aqi) - 1]);
        m.put("skycon", skyconNum(s(now, "skycon")));
        m.put("windDirection", windDescNum(d(now, "windDirection")));
        m.put("windSpeed", windLevel(d(now, "windSpeed")));
        return m;
    }

    /** ListenerWeatherBean: now, today's range and the sun. */
    Map<String, Object> hear(JsonObject city) {
        JsonObject now = city.getAsJsonObject("now");
        JsonObject today = day(city, 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("apparenTemp", String.valueOf(i(now, "apparentTemperature")));
        Map<String, Object> astro = new LinkedHashMap<>();
        astro.put("sunrise", today == null ? "" : s(today, "sunrise"));
        astro.put("sunset", today == null ? "" : s(today, "sunset"));
        m.put("astroVo", astro);
        m.put("e", today == null ? 0 : i(today, "max"));
        m.put("f", today == null ? 0 : i(today, "min"));
        m.put("humidity", i(now, "humidity") + "%");
        m.put("temp", String.valueOf(i(now, "temperature")));
        m.put("windDirection", windDescNum(d(now, "windDirection")));
        m.put("windSpeed", windLevel(d(now, "windSpeed")) + "级");
        return m;
    }

    /** WeatherWarningBean. */
    Map<String, Object> warnings(JsonObject city) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonObject a : list(city, "alerts")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", s(a, "code"));
            m.put("description", s(a, "description"));
            m.put("prevention", s(a, "prevention"));
            l.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", l);
        return m;
    }

    /** WeatherDailyBeanV2.ItemWeatherDailyBeanV2 of day index (0 = today); null when out of range. */
    Map<String, Object> dailyDetail(JsonObject city, int index) {
        JsonObject dd = day(city, index);
        if (dd == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        int aqi = i(dd, "aqi");
        m.put("a", String.valueOf(aqi));
        m.put("b", aqiEnum(aqi));
        m.put("c", skyconNum(s(dd, "skyconDay")));
        m.put("d", skyconNum(s(dd, "skyconNight")));
        m.put("e", String.valueOf(i(dd, "max")));
        m.put("f", String.valueOf(i(dd, "min")));
        m.put("g", windLevel(d(dd, "windMax")));
        m.put("h", windLevel(d(dd, "windMin")));
        m.put("i", windDescNum(d(dd, "windDirection")));
        m.put("j", s(dd, "sunrise"));
        m.put("k", s(dd, "sunset"));
        m.put("l", s(dd, "ultraviolet"));
        m.put("m", s(dd, "visibility"));
        m.put("n", i(dd, "humidity") + "%");
        m.put("o", s(dd, "pressure"));
        List<Map<String, Object>> future = new ArrayList<>();
        String date = s(dd, "date");
        for (JsonObject h : list(city, "hourly")) {
            if (!s(h, "time").startsWith(date)) continue;
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("a", aqiEnum(i(h, "aqi")));
            f.put("b", windDescNum(d(h, "windDirection")));
            f.put("c", skyconNum(s(h, "skycon")));
            f.put("d", windLevel(d(h, "windSpeed")));
            f.put("e", String.valueOf(i(h, "temperature")));
            future.add(f);
        }
        m.put("p", future);
        m.put("q", new ArrayList<>());
        return m;
    }

    /** FortyWeatherBean: a = day sky, b = night sky, c = high, d = low, per day. */
    Map<String, Object> forty(JsonObject city) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonObject dd : list(city, "daily")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", s(dd, "date"));
            m.put("a", skyconNum(s(dd, "skyconDay")));
            m.put("b", skyconNum(s(dd, "skyconNight")));
            m.put("c", i(dd, "max"));
            m.put("d", i(dd, "min"));
            l.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", l);
        return m;
    }

    /** FortyDayTrendBean: counted over the days given (up to 40). */
    Map<String, Object> fortyTrend(JsonObject city) {
        List<JsonObject> days = list(city, "daily");
        int up = 0, drop = 0, rain = 0;
        double sum = 0;
        for (int k = 0; k < days.size(); k++) {
            JsonObject dd = days.get(k);
            if (isRain(s(dd, "skyconDay")) || isRain(s(dd, "skyconNight"))) rain++;
            if (k > 0) {
                int diff = i(dd, "max") - i(days.get(k - 1), "max");
                if (diff > 0) up++;
                if (diff < 0) drop++;
            }
            sum += (i(dd, "max") + i(dd, "min")) / 2.0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dropTempDay", drop);
        m.put("upTempDay", up);
        m.put("rainDay", rain);
        m.put("avgTemp", days.isEmpty() ? "" : String.valueOf(Math.round(sum / days.size())));
        return m;
    }

    /** AirQualityHourBean: the hours' AQI. */
    Map<String, Object> airHours(JsonObject city) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (JsonObject h : list(city, "hourly")) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("aqi", i(h, "aqi"));
            m.put("aqiEnum", aqiEnum(i(h, "aqi")));
            m.put("datetime", s(h, "time"));
            m.put("skycon", s(h, "skycon"));
            m.put("temperature", String.valueOf(i(h, "temperature")));
            l.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", l);
        return m;
    }

    /** LifeIndexDetailBean of one index type; null when the city has no such index. */
    Map<String, Object> lifeIndex(JsonObject city, String type) {
        if (!city.has("lifeIndex") || type == null || !city.getAsJsonObject("lifeIndex").has(type)) return null;
        JsonObject li = city.getAsJsonObject("lifeIndex").getAsJsonObject(type);
        JsonObject now = city.getAsJsonObject("now");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("brief", s(li, "brief"));
        m.put("cityName", s(city, "name"));
        m.put("detail", s(li, "detail"));
        m.put("title", s(li, "title"));
        m.put("tips", s(li, "tips"));
        List<Map<String, Object>> items = new ArrayList<>();
        if (li.has("items")) {
            for (Map.Entry<String, JsonElement> e : li.getAsJsonObject("items").entrySet()) {
                Map<String, Object> it = new LinkedHashMap<>();
                it.put("key", e.getKey());
                it.put("value", e.getValue().getAsString());
                items.add(it);
            }
        }
        m.put("indexList", items);
        JsonObject yesterday = city.getAsJsonObject("yesterday");
        m.put("showYtWeather", yesterday == null ? 0 : 1);
        m.put("tSkycon", s(now, "skycon"));
        m.put("tSkyconDesc", skyconName(s(now, "skycon")));
        JsonObject today = day(city, 0);
        m.put("tTemp", today == null ? "" : i(today, "min") + "~" + i(today, "max") + "°");
        m.put("ySkycon", yesterday == null ? "" : s(yesterday, "skyconDay"));
        m.put("ySkyconDesc", yesterday == null ? "" : skyconName(s(yesterday, "skyconDay")));
        m.put("yTemp", yesterday == null ? "" : i(yesterday, "min") + "~" + i(yesterday, "max") + "°");
        return m;
    }

    /** SunnyBean of today. */
    Map<String, Object> sun(JsonObject city) {
        JsonObject today = day(city, 0);
        if (today == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sunrise", s(today, "sunrise"));
        m.put("sunset", s(today, "sunset"));
        return m;
    }

    /** WeatherShortBean of today: sky number and range. */
    Map<String, Object> todayShort(JsonObject city) {
        JsonObject today = day(city, 0);
        if (today == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("skycon", skyconNum(s(city.getAsJsonObject("now"), "skycon")));
        m.put("maxTemp", String.valueOf(i(today, "max")));
        m.put("minTemp", String.valueOf(i(today, "min")));
        return m;
    }

    /**
     * MinuteRainBean: the next 120 minutes, interpolated between the hourly precipitation values
     * (mm/h) of the next three hours.
     */
    Map<String, Object> minuteRain(JsonObject city) {
        List<JsonObject> hours = list(city, "hourly");
        List<Double> p = new ArrayList<>();
        double[] h = new double[3];
        for (int k = 0; k < 3; k++) h[k] = k < hours.size() ? d(hours.get(k), "precipitation") : 0;
        int firstRain = -1;
        for (int minute = 0; minute < 120; minute++) {
            int k = minute / 60;
            double v = h[k] + (h[k + 1] - h[k]) * (minute % 60) / 60.0;
            v = Math.round(v * 100) / 100.0;
            p.add(v);
            if (v > 0 && firstRain < 0) firstRain = minute;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("description", rainText(firstRain, p));
        m.put("precipitation2h", p);
        return m;
    }

    private String rainDescription(JsonObject city) {
        Map<String, Object> rain = minuteRain(city);
        return (String) rain.get("description");
    }

    private static String rainText(int firstRain, List<Double> p) {
        if (firstRain < 0) return "未来两小时不会下雨";
        if (firstRain == 0) {
            for (int k = 0; k < p.size(); k++) if (p.get(k) <= 0) return "雨将在" + k + "分钟后停止";
            return "未来两小时雨一直下";
        }
        return firstRain + "分钟后开始下雨";
    }

    /** WeatherAreaBean of one city (city comparison). */
    Map<String, Object> area(JsonObject city) {
        JsonObject now = city.getAsJsonObject("now");
        JsonObject today = day(city, 0);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address", s(city, "name"));
        m.put("airQualityDesc", AQI_NAMES[aqiEnum(i(now, "aqi")) - 1]);
        m.put("curTemperature", String.valueOf(i(now, "temperature")));
        m.put("humidity", i(now, "humidity") + "%");
        m.put("maxTemperature", today == null ? "" : String.valueOf(i(today, "max")));
        m.put("minTemperature", today == null ? "" : String.valueOf(i(today, "min")));
        m.put("skyCon", s(now, "skycon"));
        m.put("ultraviolet", s(now, "ultraviolet"));
        return m;
    }

    /** HolidayData list of a month, from holidays.json; null when the folder has no holidays. */
    List<Map<String, Object>> holidays(int year, int month) {
        JsonObject all = read("holidays.json");
        if (all == null) return null;
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject hd : list(all, "holidays")) {
            List<Map<String, Object>> days = new ArrayList<>();
            boolean inMonth = false;
            for (JsonObject dd : list(hd, "days")) {
                String date = s(dd, "date");
                String[] ymd = date.split("-");
                if (Integer.parseInt(ymd[0]) == year && Integer.parseInt(ymd[1]) == month) inMonth = true;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("date", Integer.parseInt(ymd[0]) + "-" + Integer.parseInt(ymd[1]) + "-" + Integer.parseInt(ymd[2]));
                item.put("status", i(dd, "status"));
                days.add(item);
            }
            if (!inMonth) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            String[] f = s(hd, "festival").split("-");
            m.put("festival", Integer.parseInt(f[0]) + "-" + Integer.parseInt(f[1]) + "-" + Integer.parseInt(f[2]));
            m.put("name", s(hd, "name"));
            m.put("list", days);
            out.add(m);
        }
        return out;
    }
}
