/*
 * Wraps one lunar-library Lunar value, built from a Date's local year, month, day, hour, minute
 * and second, and exposes its calendar, almanac and per-hour readings as strings and lists. Each
 * public getter forwards to one library call on that value, and many getters share a call. The
 * wrapped value is final, so plusDays returns a new instance instead of moving this one. The
 * Gregorian side is handed out as a ZhouRiDetailDate over the library's Solar for the same moment.
 */
package unnamed;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One day (at one moment) of the Chinese lunar calendar, read through cn.6tail's lunar library.
 * The screens call the same datum under several names (getLunarMonth(), lunarMonth(),
 * monthText() ...), so each group of names below answers with one library value.
 * Month and day are the Chinese names ("正", "初五"); the week is the Chinese weekday ("一" .. "日").
 */
public class LunarDay {
    /**
     * Set once in the constructor; every getter reads it, so all readings of one instance describe
     * the same moment.
     */
    private final Lunar lunar;

    /** The lunar day of the date's wall-clock time in the device's time zone. */
    public LunarDay(Date date) {
        // Conversion goes through local(), so the same Date can give different lunar days in
        // different device time zones.
        this(local(date));
    }

    private LunarDay(Lunar lunar) {
        this.lunar = lunar;
    }

    private static Lunar local(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH is 0-based, hence the + 1 for the library's 1-12. The hour, minute and
        // second are passed too, because the getters on lunar.getTime() answer for the two-hour
        // period this time falls in; for example, 14:30 lies in the 13:00-14:59 period.
        return Solar.fromYmdHms(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)).getLunar();
    }

    public static LunarDay fromDate(Date date) {
        return new LunarDay(date);
    }

    /** The day {@code days} calendar days later (earlier when negative), same time of day. */
    public LunarDay plusDays(int days) {
        // The day arithmetic is left to the library, so month lengths and leap months are handled
        // there; plusDays(-1) on the first day of a lunar month lands on the last day of the month
        // before.
        return new LunarDay(lunar.next(days));
    }

    public LunarDay addDays(int days) {
        return plusDays(days);
    }

    /**
     * A new wrapper is made on each call, over the Solar the library derives from this lunar day.
     */
    public ZhouRiDetailDate getSolar() {
        return new ZhouRiDetailDate(lunar.getSolar());
    }

    public ZhouRiDetailDate solarDate() {
        return getSolar();
    }

    /**
     * This is the lunar year number, which differs from the Gregorian year for dates between 1
     * January and the lunar new year: a mid-January date still counts in the previous lunar year.
     */
    public int getYear() {
        return lunar.getYear();
    }

    // ---- month and day names
    public String getMonth() {
        return lunar.getMonthInChinese();
    }

    /**
     * This method and the four after it return the same library value as getMonth(); changing one
     * does not change the others.
     */
    public String getMonthInChinese() {
        return lunar.getMonthInChinese();
    }

    public String getLunarMonth() {
        return lunar.getMonthInChinese();
    }

    public String lunarMonth() {
        return lunar.getMonthInChinese();
    }

    public String getLunarMonthName() {
        return lunar.getMonthInChinese();
    }

    public String monthText() {
        return lunar.getMonthInChinese();
    }

    public String getDay() {
        return lunar.getDayInChinese();
    }

    public String getDayInChinese() {
        return lunar.getDayInChinese();
    }

    public String getLunarDay() {
        return lunar.getDayInChinese();
    }

    public String lunarDayName() {
        return lunar.getDayInChinese();
    }

    public String getLunarDayName() {
        return lunar.getDayInChinese();
    }

    public String dayText() {
        return lunar.getDayInChinese();
    }

    // ---- gan zhi
    public String getGanzhi() {
        return lunar.getYearInGanZhi();
    }

    public String getGanzhiYear() {
        return lunar.getYearInGanZhi();
    }

    public String ganzhiYear() {
        return lunar.getYearInGanZhi();
    }

    public String ganzhiMonth() {
        return lunar.getMonthInGanZhi();
    }

    /**
     * Returns the month's stem-branch text, the same value as ganzhiMonth(), not a number.
     */
    public String getLunarMonthNumber() {
        return lunar.getMonthInGanZhi();
    }

    public String ganzhiDay() {
        return lunar.getDayInGanZhi();
    }

    /**
     * Returns the day's stem-branch text, the same value as ganzhiDay().
     */
    public String getLunarDayNumber() {
        return lunar.getDayInGanZhi();
    }

    public String getYearGan() {
        return lunar.getYearGan();
    }

    public String getYearZhi() {
        return lunar.getYearZhi();
    }

    public String getMonthGan() {
        return lunar.getMonthGan();
    }

    public String getMonthZhi() {
        return lunar.getMonthZhi();
    }

    public String getDayGan() {
        return lunar.getDayGan();
    }

    public String getDayZhi() {
        return lunar.getDayZhi();
    }

    /** Heavenly stem of the two-hour period; shown before its branch ("甲" + "子" + "时"). */
    public String getTimeGanzhi() {
        return lunar.getTimeGan();
    }

    /** "吉" or "凶" for the two-hour period. */
    public String getTimeLuck() {
        return lunar.getTimeTianShenLuck();
    }

    /** The animal the two-hour period clashes with ("冲马"). */
    public String getChongZodiac() {
        // The getters from here through getYangGuiDirection read lunar.getTime(), so they depend
        // on the hour given to the constructor, unlike the day-level getters further down.
        return lunar.getTime().getChongShengXiao();
    }

    /** Stem and branch of the clash of the two-hour period ("庚" + "午"). */
    public String getShaGan() {
        return lunar.getTime().getChongGan();
    }

    public String getShaZhi() {
        return lunar.getTime().getChong();
    }

    /** The evil's direction of the two-hour period ("南"). */
    public String getShenDirection() {
        return lunar.getTime().getSha();
    }

    /** Gods' directions of the two-hour period. */
    public String getCaiShenDirection() {
        return lunar.getTime().getPositionCaiDesc();
    }

    public String getXiShenDirection() {
        return lunar.getTime().getPositionXiDesc();
    }

    public String getFuShenDirection() {
        return lunar.getTime().getPositionFuDesc();
    }

    public String getYangGuiDirection() {
        return lunar.getTime().getPositionYangGuiDesc();
    }

    // ---- zodiac and week
    public String getShengxiao() {
        return lunar.getShengxiao();
    }

    public String getYearShengXiao() {
        return lunar.getYearShengXiao();
    }

    public String getZodiac() {
        return lunar.getYearShengXiao();
    }

    public String zodiac() {
        return lunar.getYearShengXiao();
    }

    public String getWeekInChinese() {
        return lunar.getWeekInChinese();
    }

    public String getWeekName() {
        return lunar.getWeekInChinese();
    }

    public String weekName() {
        return lunar.getWeekInChinese();
    }

    public List<String> getFestivals() {
        // These are festivals of the lunar calendar; the Gregorian ones come from
        // getSolar().getFestivals().
        return lunar.getFestivals();
    }

    // ---- should / avoid
    public List<String> getDayYi() {
        // The list is passed on exactly as the library returns it, with no copy made by this
        // class; the same holds for every list getter below.
        return lunar.getDayYi();
    }

    public List<String> getYi() {
        return lunar.getDayYi();
    }

    public List<String> getYiList() {
        return lunar.getDayYi();
    }

    public List<String> shouldList() {
        return lunar.getDayYi();
    }

    public List<String> getDayJi() {
        return lunar.getDayJi();
    }

    public List<String> getJi() {
        return lunar.getDayJi();
    }

    public List<String> getJiList() {
        return lunar.getDayJi();
    }

    public List<String> avoidList() {
        return lunar.getDayJi();
    }

    // ---- gods' directions
    public String getDayPositionCaiDesc() {
        return lunar.getDayPositionCaiDesc();
    }

    /**
     * getCaiShen() and wealthGod() give the same day-level direction as getDayPositionCaiDesc();
     * the hour-level one comes from getCaiShenDirection().
     */
    public String getCaiShen() {
        return lunar.getDayPositionCaiDesc();
    }

    public String wealthGod() {
        return lunar.getDayPositionCaiDesc();
    }

    public String getDayPositionXiDesc() {
        return lunar.getDayPositionXiDesc();
    }

    public String getXiShen() {
        return lunar.getDayPositionXiDesc();
    }

    public String happyGod() {
        return lunar.getDayPositionXiDesc();
    }

    public String getDayPositionFuDesc() {
        return lunar.getDayPositionFuDesc();
    }

    public String getFuShen() {
        return lunar.getDayPositionFuDesc();
    }

    public String mascot() {
        return lunar.getDayPositionFuDesc();
    }

    public String getDayPositionYangGuiDesc() {
        return lunar.getDayPositionYangGuiDesc();
    }

    public String getYangGui() {
        return lunar.getDayPositionYangGuiDesc();
    }

    public String yangGui() {
        return lunar.getDayPositionYangGuiDesc();
    }

    public String getDayPositionYinGuiDesc() {
        return lunar.getDayPositionYinGuiDesc();
    }

    /** Foetus god's place of the day. */
    public String getTaiShen() {
        return lunar.getDayPositionTai();
    }

    public String fetalGod() {
        return lunar.getDayPositionTai();
    }

    // ---- five elements, clash, evil
    public String getWuXing() {
        // Returns the day's na yin from the library; fiveElements() returns the same value.
        return lunar.getDayNaYin();
    }

    public String fiveElements() {
        return lunar.getDayNaYin();
    }

    /** The zodiac animal the day clashes with ("冲马"). */
    public String getChong() {
        return lunar.getDayChongShengXiao();
    }

    public String chong() {
        return lunar.getDayChongShengXiao();
    }

    /**
     * Returns the clash animal, like getChong(), not a branch.
     */
    public String getChongZhi() {
        return lunar.getDayChongShengXiao();
    }

    /** The day's own animal ("鼠日冲马"). */
    public String getChongDayGan() {
        // Returns the day's own zodiac animal, not a stem; together with getChong() it forms
        // phrases like the one above.
        return lunar.getDayShengXiao();
    }

    public String getSha() {
        return lunar.getDaySha();
    }

    public String sha() {
        return lunar.getDaySha();
    }

    /**
     * Returns the day's evil direction, the same as getSha().
     */
    public String getShaDirection() {
        return lunar.getDaySha();
    }

    /** God on duty of the day (青龙, 明堂 ...). */
    public String getYiShenValue() {
        // This text is the same for valueGod() and getZhiShen(); the two-hour period's luck comes
        // separately from getTimeLuck().
        return lunar.getDayTianShen();
    }

    public String valueGod() {
        return lunar.getDayTianShen();
    }

    public String getZhiShen() {
        return lunar.getDayTianShen();
    }

    // ---- lunar mansion
    public String getXiu() {
        return lunar.getXiu();
    }

    public String xiu() {
        return lunar.getXiu();
    }

    public String getXiuName() {
        return lunar.getXiu();
    }

    public String getStarsSuffix() {
        return lunar.getXiuLuck();
    }

    public String xiuLuck() {
        return lunar.getXiuLuck();
    }

    public String getXiuElement() {
        return lunar.getZheng();
    }

    public String getXiuAnimal() {
        return lunar.getAnimal();
    }

    // ---- Peng Zu's taboos
    public String getPengZuGan() {
        return lunar.getPengZuGan();
    }

    /**
     * Returns the same text as getPengZuGan(); getPengZuB() likewise matches getPengZuZhi().
     */
    public String getPengZuA() {
        return lunar.getPengZuGan();
    }

    public String pengZuBaiJi1() {
        return lunar.getPengZuGan();
    }

    public String getPengZuZhi() {
        return lunar.getPengZuZhi();
    }

    public String getPengZuB() {
        return lunar.getPengZuZhi();
    }

    public String pengZuBaiJi2() {
        return lunar.getPengZuZhi();
    }

    // ---- lucky gods and evil spirits
    public List<String> getDayJiShen() {
        return lunar.getDayJiShen();
    }

    public List<String> getLuckyList() {
        return lunar.getDayJiShen();
    }

    public List<String> luckyGodList() {
        return lunar.getDayJiShen();
    }

    public List<String> getDayXiongSha() {
        return lunar.getDayXiongSha();
    }

    public List<String> getFierceList() {
        return lunar.getDayXiongSha();
    }

    public List<String> fierceGodList() {
        return lunar.getDayXiongSha();
    }

    // ---- twelve day officers (建, 除, 满 ...)
    public String getZhiXing() {
        // Returns the day's officer in the twelve-officer cycle; getJianChu() and buildTwelveGod()
        // return the same text.
        return lunar.getZhiXing();
    }

    public String getJianChu() {
        return lunar.getZhiXing();
    }

    public String buildTwelveGod() {
        return lunar.getZhiXing();
    }

    @Override
    public String toString() {
        // Delegates to the library's own string form of the lunar date, not to any of the getters
        // above.
        return lunar.toString();
    }
}
