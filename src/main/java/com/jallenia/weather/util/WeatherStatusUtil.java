/*
 * Maps weather status keys, numeric weather levels, air-quality codes and four-digit warning codes
 * to display text and drawable resources, and applies weather images and Lottie animations to
 * views. Two static tables drive most lookups: entityList for weather, whose levels run 1 to 20,
 * and airQualityList for air quality, whose codes run 1 to 6. Each lookup scans a whole table and
 * returns a default entity when nothing matches. The view setters first turn a status into its
 * level through getWeatherNumByStatus, then pick a day or night resource by comparing
 * TimeUtil.getDelayHour(0) against 7 and 19. setBgAnimationByStatus ties these together, and it
 * shares the static fields currentSkycon and prevSkycon with setSafeWeatherIcon.
 */
package com.jallenia.weather.util;

import android.animation.AnimatorInflater;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.weather.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.airbnb.lottie.RenderMode;

public final class WeatherStatusUtil {
    /**
     * Every member of the class is static, so this instance holds no state of its own and only
     * gives callers a single object to reference.
     */
    public static final WeatherStatusUtil INSTANCE = new WeatherStatusUtil();

    /**
     * Weather table in a fixed order. Each level from 1 to 20 appears once, so a level lookup
     * matches at most one row. Every row uses the same background drawable. DUST (level 18) and
     * SAND (level 20) share one icon resource but keep separate levels, so the day/night switches
     * below can still tell them apart.
     */
    private static final List<ImageEntity> entityList = CollectionsKt.listOf(new ImageEntity[]{new ImageEntity("CLEAR_DAY", "晴", R.drawable.icon_weather_level1, R.drawable.bg_weather_top_sun, 1), new ImageEntity("CLEAR_NIGHT", "晴", R.drawable.icon_weather_level2, R.drawable.bg_weather_top_sun, 2), new ImageEntity("PARTLY_CLOUDY_DAY", "多云", R.drawable.icon_weather_level3, R.drawable.bg_weather_top_sun, 3), new ImageEntity("PARTLY_CLOUDY_NIGHT", "多云", R.drawable.icon_weather_level4, R.drawable.bg_weather_top_sun, 4), new ImageEntity("CLOUDY", "阴", R.drawable.icon_weather_level5, R.drawable.bg_weather_top_sun, 5), new ImageEntity("LIGHT_HAZE", "轻度雾霾", R.drawable.icon_weather_level6, R.drawable.bg_weather_top_sun, 6), new ImageEntity("MODERATE_HAZE", "中度雾霾", R.drawable.icon_weather_level7, R.drawable.bg_weather_top_sun, 7), new ImageEntity("HEAVY_HAZE", "重度雾霾", R.drawable.icon_weather_level8, R.drawable.bg_weather_top_sun, 8), new ImageEntity("LIGHT_RAIN", "小雨", R.drawable.icon_weather_level9, R.drawable.bg_weather_top_sun, 9), new ImageEntity("MODERATE_RAIN", "中雨", R.drawable.icon_weather_level10, R.drawable.bg_weather_top_sun, 10), new ImageEntity("HEAVY_RAIN", "大雨", R.drawable.icon_weather_level11, R.drawable.bg_weather_top_sun, 11), new ImageEntity("STORM_RAIN", "暴雨", R.drawable.icon_weather_level12, R.drawable.bg_weather_top_sun, 12), new ImageEntity("FOG", "雾", R.drawable.icon_weather_level13, R.drawable.bg_weather_top_sun, 13), new ImageEntity("LIGHT_SNOW", "小雪", R.drawable.icon_weather_level14, R.drawable.bg_weather_top_sun, 14), new ImageEntity("MODERATE_SNOW", "中雪", R.drawable.icon_weather_level15, R.drawable.bg_weather_top_sun, 15), new ImageEntity("HEAVY_SNOW", "大雪", R.drawable.icon_weather_level16, R.drawable.bg_weather_top_sun, 16), new ImageEntity("STORM_SNOW", "暴雪", R.drawable.icon_weather_level17, R.drawable.bg_weather_top_sun, 17), new ImageEntity("DUST", "浮尘", R.drawable.icon_weather_level18, R.drawable.bg_weather_top_sun, 18), new ImageEntity("WIND", "大风", R.drawable.icon_weather_level19, R.drawable.bg_weather_top_sun, 19), new ImageEntity("SAND", "沙尘", R.drawable.icon_weather_level18, R.drawable.bg_weather_top_sun, 20)});

    /**
     * Air-quality table keyed by codes 1 to 6. Each row carries a display name, a full-size circle
     * drawable and a mini circle drawable.
     */
    private static final List<AirEntity> airQualityList = CollectionsKt.listOf(new AirEntity[]{new AirEntity(1, "优", R.drawable.bg_quality_level1, R.drawable.bg_mini_quality_level1), new AirEntity(2, "良", R.drawable.bg_quality_level2, R.drawable.bg_mini_quality_level2), new AirEntity(3, "轻度污染", R.drawable.bg_quality_level3, R.drawable.bg_mini_quality_level3), new AirEntity(4, "中度污染", R.drawable.bg_quality_level4, R.drawable.bg_mini_quality_level4), new AirEntity(5, "重度污染", R.drawable.bg_quality_level5, R.drawable.bg_mini_quality_level5), new AirEntity(6, "严重污染", R.drawable.bg_quality_level6, R.drawable.bg_mini_quality_level6)});

    /**
     * Last status passed to setBgAnimationByStatus or setSafeWeatherIcon. It is written on every
     * call to either method, even when nothing on screen changes.
     */
    private static String currentSkycon = "";

    /**
     * Status whose animation was last started. setBgAnimationByStatus compares against it to avoid
     * restarting a Lottie animation that already shows the same weather.
     */
    private static String prevSkycon = "";

    /**
     * Immutable row of the weather table. The level is the numeric key used by the level-based
     * lookups and by the day/night resource switches.
     */
    public static final class ImageEntity {

        private final String status;

        private final String desc;
        private final int iconImageId;
        private final int bgImageId;
        private final int level;

        public ImageEntity(String status, String desc, int iconImageId, int bgImageId, int level) {
            this.status = status;
            this.desc = desc;
            this.iconImageId = iconImageId;
            this.bgImageId = bgImageId;
            this.level = level;
        }

        public final int getBgImageId() {
            return this.bgImageId;
        }

        public final String getDesc() {
            return this.desc;
        }

        public final int getIconImageId() {
            return this.iconImageId;
        }

        public final int getLevel() {
            return this.level;
        }

        public final String getStatus() {
            return this.status;
        }
    }

    /**
     * Immutable row of the air-quality table, linking a numeric code to its name and two circle
     * drawables of different sizes.
     */
    public static final class AirEntity {
        private final int circleId;
        private final int code;
        private final int miniCircleId;

        private final String name;

        public AirEntity(int code, String name, int circleId, int miniCircleId) {
            this.code = code;
            this.name = name;
            this.circleId = circleId;
            this.miniCircleId = miniCircleId;
        }

        public final int getCircleId() {
            return this.circleId;
        }

        public final int getCode() {
            return this.code;
        }

        public final int getMiniCircleId() {
            return this.miniCircleId;
        }

        public final String getName() {
            return this.name;
        }
    }

    private WeatherStatusUtil() {
    }

    /**
     * Scans airQualityList and keeps the last row whose code equals the argument. The default is a
     * fresh entity with the same values as code 1. For example, code 4 returns the fourth row,
     * while code 0 or 7 matches nothing and returns the default, so the caller gets code-1
     * resources.
     */
    public static final AirEntity getAirEntity(int code) {
        AirEntity airEntity = new AirEntity(1, "优", R.drawable.bg_quality_level1, R.drawable.bg_mini_quality_level1);
        // There is no early break, so with duplicate codes the last matching row would win. The
        // current codes are unique, so at most one row matches.
        for (AirEntity candidate : airQualityList) {
            if (code == candidate.getCode()) {
                airEntity = candidate;
            }
        }
        return airEntity;
    }

    /**
     * Returns the same mini circle drawable as getAirQualityMiniCircleId below, since both read
     * getMiniCircleId from the same lookup.
     */
    public static final int getAirMiniCircleId(int code) {
        return getAirEntity(code).getMiniCircleId();
    }

    /**
     * Returns the full-size circle drawable. Unknown codes get the code-1 drawable through the
     * fallback in getAirEntity.
     */
    public static final int getAirQualityCircleId(int code) {
        return getAirEntity(code).getCircleId();
    }

    public static final String getAirQualityDesc(int code) {
        return getAirEntity(code).getName();
    }

    public static final int getAirQualityMiniCircleId(int code) {
        return getAirEntity(code).getMiniCircleId();
    }

    /**
     * Status 2 through 6 gives the yellow rounded background. Every other value, including 1, 0,
     * negatives and values above 6, gives the green one.
     */
    public static final int getDescBgColorId(int status) {
        return status != 1 ? (status == 2 || status == 3 || status == 4 || status == 5 || status == 6) ? R.drawable.bg_yellow_conner8 : R.drawable.bg_green_conner8 : R.drawable.bg_green_conner8;
    }

    /**
     * Resolves the icon through the level table. A num outside 1 to 20 yields the fallback
     * entity's icon, which is the level-1 icon.
     */
    public static final int getFortyImageByNum(int num) {
        return getImageEntityByNum(num).getIconImageId();
    }

    /**
     * Finds a weather row by exact status key. The comparison treats two nulls as equal, so a null
     * status does not throw; it matches no row and returns the fallback.
     */
    public static final ImageEntity getImageEntity(String status) {
        // Fallback used when nothing matches: empty status, unknown-weather text and level 9999.
        // Level 9999 falls to the default branch of every day/night switch in this class.
        ImageEntity imageEntity = new ImageEntity("", "未知天气", R.drawable.icon_weather_level1, R.drawable.bg_weather_top_sun, 9999);
        for (ImageEntity candidate : entityList) {
            if (Intrinsics.areEqual(status, candidate.getStatus())) {
                imageEntity = candidate;
            }
        }
        return imageEntity;
    }

    /**
     * Same full scan as getImageEntity but keyed by level. For example, num 13 returns the FOG row
     * and num 21 returns the level-9999 fallback.
     */
    public static final ImageEntity getImageEntityByNum(int num) {
        ImageEntity imageEntity = new ImageEntity("", "未知天气", R.drawable.icon_weather_level1, R.drawable.bg_weather_top_sun, 9999);
        for (ImageEntity candidate : entityList) {
            if (num == candidate.getLevel()) {
                imageEntity = candidate;
            }
        }
        return imageEntity;
    }

    /**
     * Returns only the description of the row with the given level. It builds the same fallback as
     * getImageEntityByNum, so num 0 gives the unknown-weather text.
     */
    public static final String getStringEntityByDesc(int num) {
        ImageEntity imageEntity = new ImageEntity("", "未知天气", R.drawable.icon_weather_level1, R.drawable.bg_weather_top_sun, 9999);
        for (ImageEntity candidate : entityList) {
            if (num == candidate.getLevel()) {
                imageEntity = candidate;
            }
        }
        return imageEntity.getDesc();
    }

    /**
     * Despite taking a string, this matches against the status key, not the level. "HEAVY_RAIN"
     * returns that row's description; a numeric string such as "11" matches nothing and returns
     * the fallback text.
     */
    public static final String getStringEntityByDescNew(String num) {
        ImageEntity imageEntity = new ImageEntity("", "未知天气", R.drawable.icon_weather_level1, R.drawable.bg_weather_top_sun, 9999);
        for (ImageEntity candidate : entityList) {
            if (Intrinsics.areEqual(num, candidate.getStatus())) {
                imageEntity = candidate;
            }
        }
        return imageEntity.getDesc();
    }

    // Warning codes have four digits: the first two give the type, the last two the level.
    public static final int getWarningWeatherBackground(String code) {
        // Any length other than exactly 4 skips parsing and returns the blue default. A null code
        // throws on length().
        if (code.length() == 4) {
            // Positions 2 and 3 hold the level. For example, "0203" gives "03" and the orange
            // background.
            String levelCode = code.substring(2, 4);
            if (Intrinsics.areEqual(levelCode, "01")) {
                return R.drawable.bg_blue_conner28;
            }
            if (Intrinsics.areEqual(levelCode, "02")) {
                return R.drawable.bg_yellow_conner28;
            }
            if (Intrinsics.areEqual(levelCode, "03")) {
                return R.drawable.bg_orange_conner28;
            }
            if (Intrinsics.areEqual(levelCode, "04")) {
                return R.drawable.bg_red_conner28;
            }
        }
        // Reached for wrong-length codes and for level digits other than 01 to 04, so both cases
        // share the blue background.
        return R.drawable.bg_blue_conner28;
    }

    /**
     * Chooses the warning-type text from the first two characters. For example, "0503" returns the
     * text for type 05. Type digits without a branch, such as "15" or "99", return the no-warning
     * text.
     */
    public static final String getWarningWeatherDesc(String code) {
        String desc;
        // Same length gate as the background lookup. Any other length returns the no-warning text
        // directly, and a null code throws.
        if (code.length() == 4) {
            String typeCode = code.substring(0, 2);
            if (Intrinsics.areEqual(typeCode, "01")) {
                desc = "台风";
            } else if (Intrinsics.areEqual(typeCode, "02")) {
                desc = "暴雨";
            } else if (Intrinsics.areEqual(typeCode, "03")) {
                desc = "暴雪";
            } else if (Intrinsics.areEqual(typeCode, "04")) {
                desc = "寒潮";
            } else if (Intrinsics.areEqual(typeCode, "05")) {
                desc = "大风";
            } else if (Intrinsics.areEqual(typeCode, "06")) {
                desc = "沙尘暴";
            } else if (Intrinsics.areEqual(typeCode, "07")) {
                desc = "高温";
            } else if (Intrinsics.areEqual(typeCode, "08")) {
                desc = "干旱";
            } else if (Intrinsics.areEqual(typeCode, "09")) {
                desc = "雷电";
            } else if (Intrinsics.areEqual(typeCode, "10")) {
                desc = "冰雹";
            } else if (Intrinsics.areEqual(typeCode, "11")) {
                desc = "霜冻";
            } else if (Intrinsics.areEqual(typeCode, "12")) {
                desc = "大雾";
            } else if (Intrinsics.areEqual(typeCode, "13")) {
                desc = "霾";
            } else if (Intrinsics.areEqual(typeCode, "14")) {
                desc = "道路结冰";
            } else if (Intrinsics.areEqual(typeCode, "16")) {
                desc = "雷雨大风";
            } else {
                desc = "暂无";
            }
            return desc;
        }
        return "暂无";
    }

    /**
     * Uses the same type digits as getWarningWeatherDesc, so a code's icon and text come from the
     * same two characters. Unmapped types and wrong-length codes both fall back to the type-01
     * icon.
     */
    public static final int getWarningWeatherIcon(String code) {
        if (code.length() == 4) {
            String typeCode = code.substring(0, 2);
            if (Intrinsics.areEqual(typeCode, "01")) {
                return R.drawable.icon_weather_warning_01;
            }
            if (Intrinsics.areEqual(typeCode, "02")) {
                return R.drawable.icon_weather_warning_02;
            }
            if (Intrinsics.areEqual(typeCode, "03")) {
                return R.drawable.icon_weather_warning_03;
            }
            if (Intrinsics.areEqual(typeCode, "04")) {
                return R.drawable.icon_weather_warning_04;
            }
            if (Intrinsics.areEqual(typeCode, "05")) {
                return R.drawable.icon_weather_warning_05;
            }
            if (Intrinsics.areEqual(typeCode, "06")) {
                return R.drawable.icon_weather_warning_06;
            }
            if (Intrinsics.areEqual(typeCode, "07")) {
                return R.drawable.icon_weather_warning_07;
            }
            if (Intrinsics.areEqual(typeCode, "08")) {
                return R.drawable.icon_weather_warning_08;
            }
            if (Intrinsics.areEqual(typeCode, "09")) {
                return R.drawable.icon_weather_warning_09;
            }
            if (Intrinsics.areEqual(typeCode, "10")) {
                return R.drawable.icon_weather_warning_10;
            }
            if (Intrinsics.areEqual(typeCode, "11")) {
                return R.drawable.icon_weather_warning_11;
            }
            if (Intrinsics.areEqual(typeCode, "12")) {
                return R.drawable.icon_weather_warning_12;
            }
            if (Intrinsics.areEqual(typeCode, "13")) {
                return R.drawable.icon_weather_warning_13;
            }
            if (Intrinsics.areEqual(typeCode, "14")) {
                return R.drawable.icon_weather_warning_14;
            }
            if (Intrinsics.areEqual(typeCode, "16")) {
                return R.drawable.icon_weather_warning_16;
            }
        }
        return R.drawable.icon_weather_warning_01;
    }

    /**
     * Level text from characters 2 and 3, using the same mapping as the background. For example,
     * "0104" gives the red text. Unknown level digits and wrong-length codes return the blue text.
     */
    public static final String getWarningWeatherLevel(String code) {
        String level;
        if (code.length() == 4) {
            String levelCode = code.substring(2, 4);
            if (Intrinsics.areEqual(levelCode, "01")) {
                level = "蓝色";
            } else if (Intrinsics.areEqual(levelCode, "02")) {
                level = "黄色";
            } else if (Intrinsics.areEqual(levelCode, "03")) {
                level = "橙色";
            } else if (Intrinsics.areEqual(levelCode, "04")) {
                level = "红色";
            } else {
                level = "蓝色";
            }
            return level;
        }
        return "蓝色";
    }

    /**
     * Status key to description, with the unknown-weather text for any unlisted key.
     */
    public static final String getWeatherByStatus(String status) {
        return getImageEntity(status).getDesc();
    }

    public static final String getWeatherDescByNum(int num) {
        return getImageEntityByNum(num).getDesc();
    }

    /**
     * Status key to level 1 to 20, or 9999 for an unlisted key. Every day/night resource switch in
     * this class depends on this value.
     */
    public static final int getWeatherNumByStatus(String status) {
        return getImageEntity(status).getLevel();
    }

    /**
     * Level to status key. Levels outside 1 to 20 return the fallback's empty status.
     */
    public static final String getWeatherStatusByNum(int num) {
        return getImageEntityByNum(num).getStatus();
    }

    /**
     * Only the odd values 3 through 15 have their own direction text. Every other num, including
     * 1, even numbers and anything above 15, returns the same text as the final fallback.
     */
    public static final String getWindDescByNum(int num) {
        if (num != 3) {
            if (num != 5) {
                if (num != 7) {
                    if (num != 9) {
                        if (num != 11) {
                            if (num != 13) {
                                if (num == 15) {
                                    return "西北风";
                                }
                                return "北风";
                            }
                            return "西风";
                        }
                        return "西南风";
                    }
                    return "南风";
                }
                return "东南风";
            }
            return "东风";
        }
        return "东北风";
    }

    /**
     * The view must already be attached to a context, because the body reads view.getContext()
     * when it redraws.
     */
    public static final void setBgAnimationByStatus(LottieAnimationView view, ImageView bgView, String status) {
        // Recorded before the check, so currentSkycon reflects the latest request even when the
        // redraw is skipped.
        currentSkycon = status;
        // Skip when the same weather is already playing.
        if (!Intrinsics.areEqual(prevSkycon, status) || !view.isAnimating()) {
            // prevSkycon only advances when a redraw happens. A repeated status with a
            // still-running animation leaves it as is.
            prevSkycon = currentSkycon;
            view.clearAnimation();
            // setupLottieAnimation sets the animation source and loop settings and returns the
            // same view. That is why playAnimation is chained afterwards: playback starts only
            // once a source is set.
            setupLottieAnimation(view, status).playAnimation();
            // The static background is chosen with the same day/night and level rules as the
            // animation, so the two stay consistent for one status.
            setupBgImg(bgView, status);
            AnimatorInflater.loadAnimator(view.getContext(), R.animator.anim_alpha_fade_in);
            AnimatorInflater.loadAnimator(view.getContext(), R.animator.anim_alpha_fade_out);
        }
    }

    /**
     * Only changes the view in the night window. During the day the view keeps whatever it already
     * shows.
     */
    public static final void setBgDefault(LottieAnimationView view) {
        TimeUtil timeUtil = TimeUtil.INSTANCE;
        if (timeUtil.getDelayHour(0) >= 19 || timeUtil.getDelayHour(0) < 7) {
            view.setImageResource(R.drawable.bg_weather_top_neight);
        }
    }

    /**
     * Sets the drawable level rather than a resource. For num 1 to 20 the level equals num; any
     * other num sets level 9999.
     */
    public static final void setIconImageByNum(ImageView view, int num) {
        view.setImageLevel(getImageEntityByNum(num).getLevel());
    }

    /**
     * Looks up the status twice. Only the level from the second lookup reaches the view, through
     * setImageLevel.
     */
    public static final void setIconImageByStatus(ImageView view, String status) {
        getImageEntity(status).getIconImageId();
        view.setImageLevel(getImageEntity(status).getLevel());
    }

    public static final void setSafeWeatherIcon(ImageView view, String status) {
        TimeUtil timeUtil = TimeUtil.INSTANCE;
        // Night runs from 19:00 to 07:00.
        boolean isNight = true;
        if (timeUtil.getDelayHour(0) < 19 && timeUtil.getDelayHour(0) >= 7) {
            isNight = false;
        }
        currentSkycon = status;
        // Unknown statuses give 9999 here, which falls to the default branch and shows the sun
        // icon by day or the night sun icon by night.
        int weatherNumByStatus = getWeatherNumByStatus(status);
        // The day branch returns from inside each case, so the night switch below runs only when
        // isNight is true.
        if (!isNight) {
            switch (weatherNumByStatus) {
                case 1:
                case 2:
                case 19:
                    view.setImageResource(R.drawable.weather_sun_icon);
                    return;
                case 3:
                case 4:
                    view.setImageResource(R.drawable.weather_cloud_icon);
                    return;
                case 5:
                    view.setImageResource(R.drawable.weather_overcast_icon);
                    return;
                case 6:
                case 7:
                case 8:
                case 13:
                case 18:
                case 20:
                    view.setImageResource(R.drawable.weather_fog_icon);
                    return;
                case 9:
                case 10:
                    view.setImageResource(R.drawable.weather_rain_light_icon);
                    return;
                case 11:
                case 12:
                    view.setImageResource(R.drawable.weather_rain_heavy_icon);
                    return;
                case 14:
                case 15:
                    view.setImageResource(R.drawable.weather_snow_light_icon);
                    return;
                case 16:
                case 17:
                    view.setImageResource(R.drawable.weather_snow_heavy_icon);
                    return;
                default:
                    view.setImageResource(R.drawable.weather_sun_icon);
                    return;
            }
        }
        // Night variants follow the same level groups as the day switch. The fog group is the
        // exception: it uses the fog drawable instead of a night icon.
        switch (weatherNumByStatus) {
            case 1:
            case 2:
            case 19:
                view.setImageResource(R.drawable.weather_sun_night_icon);
                break;
            case 3:
            case 4:
                view.setImageResource(R.drawable.weather_cloud_night_icon);
                break;
            case 5:
                view.setImageResource(R.drawable.weather_overcast_night_icon);
                break;
            case 6:
            case 7:
            case 8:
            case 13:
            case 18:
            case 20:
                view.setImageResource(R.drawable.fog);
                break;
            case 9:
            case 10:
                view.setImageResource(R.drawable.weather_rain_light_night_icon);
                break;
            case 11:
            case 12:
                view.setImageResource(R.drawable.weather_rain_heavy_night_icon);
                break;
            case 14:
            case 15:
                view.setImageResource(R.drawable.weather_snow_light_night_icon);
                break;
            case 16:
            case 17:
                view.setImageResource(R.drawable.weather_snow_heavy_night_icon);
                break;
            default:
                view.setImageResource(R.drawable.weather_sun_night_icon);
                break;
        }
    }

    /**
     * Like setBgDefault but sets an image in both branches: the night top background from 19:00
     * until before 07:00, and the day one otherwise.
     */
    public static final void setSafeWeatherTopBg(ImageView view) {
        TimeUtil timeUtil = TimeUtil.INSTANCE;
        if (timeUtil.getDelayHour(0) >= 19 || timeUtil.getDelayHour(0) < 7) {
            view.setImageResource(R.drawable.weather_top_bg_night_icon);
        } else {
            view.setImageResource(R.drawable.weather_top_bg_icon);
        }
    }

    /**
     * Levels 1 to 4 and 9 to 12 get the sun temperature background. Every other level, including
     * 9999 for unknown statuses, gets the cloud one. For example, "FOG" (level 13) gives the cloud
     * background.
     */
    public static final void setTempBgByStatus(View view, String status) {
        int i;
        int weatherNumByStatus = getWeatherNumByStatus(status);
        if (weatherNumByStatus != 1 && weatherNumByStatus != 2 && weatherNumByStatus != 3 && weatherNumByStatus != 4) {
            switch (weatherNumByStatus) {
                case 9:
                case 10:
                case 11:
                case 12:
                    i = R.drawable.bg_temperature_sun;
                    break;
                default:
                    i = R.drawable.bg_temperature_cloud;
                    break;
            }
        } else {
            i = R.drawable.bg_temperature_sun;
        }
        view.setBackgroundResource(i);
    }

    /**
     * Static counterpart of setupLottieAnimation, computing night the same way.
     * setBgAnimationByStatus calls both for one status.
     */
    public static final void setupBgImg(ImageView view, String status) {
        TimeUtil timeUtil = TimeUtil.INSTANCE;
        boolean isNight = true;
        if (timeUtil.getDelayHour(0) < 19 && timeUtil.getDelayHour(0) >= 7) {
            isNight = false;
        }
        // Same level groups as the animation switches, so for a given level and time of day the
        // image and animation describe the same weather group.
        int weatherNumByStatus = getWeatherNumByStatus(status);
        if (!isNight) {
            switch (weatherNumByStatus) {
                case 1:
                case 2:
                case 19:
                    view.setImageResource(R.drawable.sun);
                    return;
                case 3:
                case 4:
                    view.setImageResource(R.drawable.cloud);
                    return;
                case 5:
                    view.setImageResource(R.drawable.overcast);
                    return;
                case 6:
                case 7:
                case 8:
                case 13:
                case 18:
                case 20:
                    view.setImageResource(R.drawable.fog);
                    return;
                case 9:
                case 10:
                    view.setImageResource(R.drawable.rain_light);
                    return;
                case 11:
                case 12:
                    view.setImageResource(R.drawable.rain_heavy);
                    return;
                case 14:
                case 15:
                    view.setImageResource(R.drawable.snow_light);
                    return;
                case 16:
                case 17:
                    view.setImageResource(R.drawable.snow_heavy);
                    return;
                default:
                    view.setImageResource(R.drawable.sun);
                    return;
            }
        }
        // Night images for levels 3 and 4 reuse the night sun image. Snow levels reuse the day
        // snow images, and fog shares one image for day and night.
        switch (weatherNumByStatus) {
            case 1:
            case 2:
            case 19:
                view.setImageResource(R.drawable.sun_night);
                break;
            case 3:
            case 4:
                view.setImageResource(R.drawable.sun_night);
                break;
            case 5:
                view.setImageResource(R.drawable.overcast_night);
                break;
            case 6:
            case 7:
            case 8:
            case 13:
            case 18:
            case 20:
                view.setImageResource(R.drawable.fog);
                break;
            case 9:
            case 10:
                view.setImageResource(R.drawable.rain_light_night);
                break;
            case 11:
            case 12:
                view.setImageResource(R.drawable.rain_heavy_night);
                break;
            case 14:
            case 15:
                view.setImageResource(R.drawable.snow_light);
                break;
            case 16:
            case 17:
                view.setImageResource(R.drawable.snow_heavy);
                break;
            default:
                view.setImageResource(R.drawable.sun_night);
                break;
        }
    }

    /**
     * Only configures the view and returns it, leaving it to the caller to start playback.
     * setBgAnimationByStatus chains playAnimation on the result. Assets are loaded by path
     * relative to the asset folder.
     */
    public static final LottieAnimationView setupLottieAnimation(LottieAnimationView view, String status) {
        TimeUtil timeUtil = TimeUtil.INSTANCE;
        boolean isNight = true;
        if (timeUtil.getDelayHour(0) < 19 && timeUtil.getDelayHour(0) >= 7) {
            isNight = false;
        }
        // Day and night switches share the same level grouping. Each assigns exactly one asset
        // path, and unknown levels such as 9999 fall to the sun asset for the current time.
        int weatherNumByStatus = getWeatherNumByStatus(status);
        if (!isNight) {
            switch (weatherNumByStatus) {
                case 1:
                case 2:
                case 19:
                    view.setAnimation("json/sun.json");
                    break;
                case 3:
                case 4:
                    view.setAnimation("json/cloud.json");
                    break;
                case 5:
                    view.setAnimation("json/overcast.json");
                    break;
                case 6:
                case 7:
                case 8:
                case 13:
                case 18:
                case 20:
                    view.setAnimation("json/fog.json");
                    break;
                case 9:
                case 10:
                    view.setAnimation("json/rain_light.json");
                    break;
                case 11:
                case 12:
                    view.setAnimation("json/rain_heavy.json");
                    break;
                case 14:
                case 15:
                    view.setAnimation("json/snow_light.json");
                    break;
                case 16:
                case 17:
                    view.setAnimation("json/snow_heavy.json");
                    break;
                default:
                    view.setAnimation("json/sun.json");
                    break;
            }
        } else {
            switch (weatherNumByStatus) {
                case 1:
                case 2:
                case 19:
                    view.setAnimation("json/sun_night.json");
                    break;
                case 3:
                case 4:
                    view.setAnimation("json/sun_night.json");
                    break;
                case 5:
                    view.setAnimation("json/overcast_night.json");
                    break;
                case 6:
                case 7:
                case 8:
                case 13:
                case 18:
                case 20:
                    view.setAnimation("json/fog.json");
                    break;
                case 9:
                case 10:
                    view.setAnimation("json/rain_light_night.json");
                    break;
                case 11:
                case 12:
                    view.setAnimation("json/rain_heavy_night.json");
                    break;
                case 14:
                case 15:
                    view.setAnimation("json/snow_light.json");
                    break;
                case 16:
                case 17:
                    view.setAnimation("json/snow_heavy.json");
                    break;
                default:
                    view.setAnimation("json/sun_night.json");
                    break;
            }
        }
        // A repeat count of -1 makes Lottie loop indefinitely, so view.isAnimating() stays true
        // until the view is stopped. setBgAnimationByStatus relies on that when deciding whether
        // to restart.
        view.setRepeatCount(-1);
        // AUTOMATIC lets Lottie itself choose between hardware and software rendering for the
        // device.
        view.setRenderMode(RenderMode.AUTOMATIC);
        return view;
    }
}
