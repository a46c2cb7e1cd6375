/*
 * Gives weather screens one entry point for place and lunar-date lookups by forwarding each call
 * unchanged to the PlaceHelper or DateHelper singleton. The place queries take a Kotlin
 * Continuation and return whatever PlaceHelper returns for it. The date queries run synchronously
 * and return their lists directly.
 */
package com.jallenia.weather.ui.weather;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.base.BaseRepository;
import com.jallenia.base.data.model.LunarDate;
import com.jallenia.base.data.model.Place;
import com.jallenia.weather.config.DateHelper;
import com.jallenia.weather.ui.city.dao.PlaceHelper;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherRepository extends BaseRepository<BaseDao> {

    public final Object queryPlaceById(int id, Continuation<? super List<Place>> continuation){
        return PlaceHelper.INSTANCE.queryPlaceById(id,continuation);
    }


    /**
     * Longitude comes before latitude here, matching the order passed on to queryPlaceByLocation.
     */
    public final Object queryPlaceByPosition(double longitude, double latitude,double range,Continuation<? super List<Place>> continuation){
        return PlaceHelper.INSTANCE.queryPlaceByLocation(longitude, latitude, range,continuation);
    }
    //查询黄历
    public final List<LunarDate> queryDateById(int month){
        return DateHelper.INSTANCE.queryDateById(month);
    }
    //查询黄历
    public final List<LunarDate> queryDateByIdNextArea(int month,int next3Month){
        return DateHelper.INSTANCE.queryDateByIdNextArea(month,next3Month);
    }
    //查询黄历
    public final List<LunarDate> queryDateByDay(String year, String month, String day){
        // A null year, month or day fails at once, before DateHelper is reached.
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(day, "day");
        return DateHelper.INSTANCE.queryDateByDay(year,month,day);
    }


}
