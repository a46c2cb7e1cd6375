/*
 * Gives one shared entry point for reading Jiemeng groups, classes and keywords from
 * JiemengDataBase. The database handle and its three DAOs are each created lazily on first use,
 * and every DAO is taken from the same lazily built database. Each public method forwards its
 * arguments and Continuation straight to one DAO call. Under the Kotlin suspend convention, each
 * returns either the result or a suspension marker.
 */
package com.jallenia.weather.ui.calendar.db.helper;

import com.jallenia.base.data.model.JiemengClass;
import com.jallenia.base.data.model.JiemengGroup;
import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.weather.ui.calendar.db.dao.JiemengClassDao;
import com.jallenia.weather.ui.calendar.db.dao.JiemengGroupDao;
import com.jallenia.weather.ui.calendar.db.dao.JiemengKeywordDao;
import com.jallenia.weather.ui.city.dao.JiemengDataBase;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class JiemengHelper {

    /**
     * Only instance, since the constructor is private; the lazy DAO initializers reach the
     * database through it.
     */
    public static final JiemengHelper INSTANCE = new JiemengHelper();


    private JiemengHelper() {
    }

    /**
     * Kotlin's default lazy is synchronized, so the database is fetched once even if several
     * threads ask at the same time; the DAO lazies below all depend on it.
     */
    private static final Lazy jiemengDataBase$delegate = LazyKt.lazy(() -> JiemengDataBase.Companion.getInstance());

    private static final Lazy jiemengGroupDao$delegate = LazyKt.lazy(() -> JiemengHelper.INSTANCE.getJiemengDataBase().jiemengGroupDao());

    private static final Lazy jiemengClassDao$delegate = LazyKt.lazy(() -> JiemengHelper.INSTANCE.getJiemengDataBase().jiemengClassDao());

    private static final Lazy jiemengKeywordDao$delegate = LazyKt.lazy(() -> JiemengHelper.INSTANCE
            .getJiemengDataBase().jiemengKeywordDao());

    final JiemengDataBase getJiemengDataBase() {
        return (JiemengDataBase) jiemengDataBase$delegate.getValue();
    }

    private final JiemengKeywordDao getJiemengKeywordDao() {
        return (JiemengKeywordDao) jiemengKeywordDao$delegate.getValue();
    }

    private final JiemengClassDao getJiemengClassDao() {
        return (JiemengClassDao) jiemengClassDao$delegate.getValue();
    }

    private final JiemengGroupDao getJiemengGroupDao() {
        return (JiemengGroupDao) jiemengGroupDao$delegate.getValue();
    }

    public final Object findGroupById(int id, Continuation<? super JiemengGroup> continuation) {
        return getJiemengGroupDao().findById(id, continuation);
    }

    public final Object findKeywordById(int id, Continuation<? super JiemengKeyword> continuation) {
        return getJiemengKeywordDao().findById(id, continuation);
    }

    public final Object jiemengClassGetListByGroupId(int groupId, Continuation<? super List<JiemengClass>> continuation) {
        return getJiemengClassDao().getListByGroupId(groupId, continuation);
    }

    public final Object jiemengGroupGetAll(Continuation<? super List<JiemengGroup>> continuation) {
        return getJiemengGroupDao().getAll(continuation);
    }

    /**
     * This single-argument overload filters by class id only; the two-argument overload further
     * down also takes a group id.
     */
    public final Object jiemengKeywordGetListByClassId(int classId, Continuation<? super List<JiemengKeyword>> continuation) {
        return JiemengHelper.INSTANCE.getJiemengKeywordDao().getListByClassId(classId, continuation);
    }

    /**
     * Group id comes first here, while the two-int class-id overload below takes class id first,
     * so argument order must match the DAO method each one calls.
     */
    public final Object jiemengKeywordGetListByGroupId(int groupId, int classId, Continuation<? super List<JiemengKeyword>> continuation) {
        return getJiemengKeywordDao().getListByGroupId(groupId, classId, continuation);
    }

    /**
     * A null num selects the DAO overload without the int argument; otherwise the unboxed value is
     * passed, so null and zero run different queries.
     */
    public final Object jiemengKeywordGetListByKeyword(String str, Integer num, Continuation<? super List<JiemengKeyword>> continuation) {
        return num != null ? getJiemengKeywordDao().getListByKeyword(str, num.intValue(), continuation) : getJiemengKeywordDao().getListByKeyword(str, continuation);
    }

    public final Object jiemengKeywordGetListByClassId(int classId, int groupId, Continuation<? super List<JiemengKeyword>> continuation) {
        return getJiemengKeywordDao().getListByClassId(classId, groupId, continuation);
    }


}
