/*
 * Computes two counts from the current time-of-day value and day of month, scaled up by 2% per
 * day, for a given upload timestamp. Both methods run the same formula and differ only in the
 * final factor, 0.67 for enrolment and 0.83 for lottery.
 */
package com.jallenia.weather.util;

public final class LottUtil {

    private LottUtil(){}

    public static final LottUtil INSTANCE = new LottUtil();

    /**
     * 获取报名数
     * @param posId 类型，为1时按0.4计算，否则按0.5计算
     * @param uploadTime 时间戳
     */
    public static final int getEnrollNum(final int posId, long uploadTime) {
        int currentMill = TimeUtil.INSTANCE.getCurrentMill();
        int currentDay = TimeUtil.INSTANCE.getCurrentDay();
        String time = TimeUtil.INSTANCE.timeToStringDate(uploadTime);
        if(!com.jallenia.base.util.TimeUtil.INSTANCE.isToday(time + " 00:00:00")) { //不是今天的数据，按整天计算
            // Characters 8–9 of the date string are read as the day of month, which assumes a
            // yyyy-MM-dd layout; a shorter string throws.
            String day = time.substring(8,10);
            currentDay = Integer.parseInt(day);
            // A past upload counts as a whole day, so the time value is replaced by 86400.
            currentMill = 86400;
        }
        int num;
        // Example: a value of 30000 on day 10 gives (3000 + 5000 × 0.2) × 1.02^10 ≈ 4875.
        if(currentMill <= 25000) {
             num = (int)(currentMill * 0.1 * Math.pow(1.02,currentDay));
        }else{ //超过25000的部分按0.2计算
            num = (int)(((currentMill * 0.1) + ((currentMill - 25000) * 0.2)) * Math.pow(1.02,currentDay));
        }
        // Continuing the example, posId 1 gives 4875 × 0.67 × 0.4 = 1306.5, which truncates to
        // 1306.
        if(posId == 1){
            return (int)(num * 0.67 * 0.4);
        }else{
            return (int)(num * 0.67 * 0.5);
        }
    }

    /**
     * 获取抽奖数
     * @param posId 类型，为1时按0.4计算，否则按0.5计算
     * @param uploadTime 时间戳
     */
    public static final int getLottNum(final int posId, long uploadTime) {
        // Same steps as getEnrollNum; only the 0.83 factor differs.
        int currentMill = TimeUtil.INSTANCE.getCurrentMill();
        int currentDay = TimeUtil.INSTANCE.getCurrentDay();
        String time = TimeUtil.INSTANCE.timeToStringDate(uploadTime);
        if(!com.jallenia.base.util.TimeUtil.INSTANCE.isToday(time + " 00:00:00")) { //不是今天的数据，按整天计算
            String day = time.substring(8,10);
            currentDay = Integer.parseInt(day);
            currentMill = 86400;
        }
        int num = 0;
        if(currentMill <= 25000) {
            num = (int)(currentMill * 0.1 * Math.pow(1.02,currentDay));
        }else{ //超过25000的部分按0.2计算
            num = (int)(((currentMill * 0.1) + ((currentMill - 25000) * 0.2)) * Math.pow(1.02,currentDay));
        }
        if(posId == 1){
            return (int)(num * 0.83 * 0.4);
        }else{
            return (int)(num * 0.83 * 0.5);
        }
    }
}
