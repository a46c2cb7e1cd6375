package com.jallenia.weather.config;

import com.jallenia.base.data.model.Sign;
import com.jallenia.base.util.Utils;
import com.jallenia.weather.ui.calendar.db.database.SignDataBase;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Singleton facade over the fortune-stick database; the query hands its continuation straight to
 * the DAO and returns whatever that call returns.
 */
public final class SignHelper {

    public static final SignHelper INSTANCE = new SignHelper();

    private SignHelper() {
    }

    public final Object queryDateById(int id, Continuation<? super List<Sign>> continuation) {
        return SignDataBase.Companion.getInstance(Utils.Companion.getApp()).signDao().querySignById(id, continuation);
    }
}
