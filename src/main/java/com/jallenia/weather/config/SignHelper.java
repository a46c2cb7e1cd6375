package com.jallenia.weather.config;

import com.jallenia.base.data.model.Sign;
import com.jallenia.base.util.Utils;
import com.jallenia.weather.ui.calendar.db.database.SignDataBase;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Facade over the fortune-stick database (asset database/huangdaxian.db); the query hands its
 * continuation to the DAO and returns what that call returns.
 */
public final class SignHelper {
    public static final SignHelper INSTANCE = new SignHelper();

    private SignHelper() {
    }

    /**
     * Called from Java with an explicit continuation, so the result is either the list of signs or
     * the coroutine suspension marker.
     */
    public final Object queryDateById(int id, Continuation<? super List<Sign>> continuation) {
        return SignDataBase.Companion.getInstance(Utils.Companion.getApp()).signDao().querySignById(id, continuation);
    }
}
