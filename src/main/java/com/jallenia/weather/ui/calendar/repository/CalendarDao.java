/*
 * Forwards calendar queries to shared helpers. The sign lookup by id goes to SignHelper as a
 * coroutine call, while the three lunar-date lookups go synchronously to DateHelper and return
 * their lists directly.
 */
package com.jallenia.weather.ui.calendar.repository;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.data.model.LunarDate;
import com.jallenia.base.data.model.Sign;
import com.jallenia.weather.config.DateHelper;
import com.jallenia.weather.config.SignHelper;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDao extends BaseDao {

    public final Object querySignById(int i, Continuation<? super List<Sign>> continuation) {
        return SignHelper.INSTANCE.queryDateById(i, continuation);
    }

    /**
     * Year, month and day must all be non-null, or checkNotNullParameter throws before DateHelper
     * is reached.
     */
    public final List<LunarDate> queryDateByDay(String year, String month, String day) {
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(day, "day");
        return DateHelper.INSTANCE
                .queryDateByDay(year, month, day);
    }

    public final List<LunarDate> queryDateById(int id) {
        return DateHelper.INSTANCE.queryDateById(id);
    }

    /**
     * Both id and size pass through unchanged; DateHelper decides how many rows after id are
     * returned.
     */
    public final List<LunarDate> queryDateByIdNextArea(int id, int size) {
        return DateHelper.INSTANCE.queryDateByIdNextArea(id, size);
    }
}
