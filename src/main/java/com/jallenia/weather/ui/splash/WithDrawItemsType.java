package com.jallenia.weather.ui.splash;

import com.jallenia.base.data.bean.WithDrawItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/** Carries the generic list type for Gson. */
public final class WithDrawItemsType extends TypeToken<List<? extends WithDrawItem>> {
   /**
    * A subclass is needed so the generic element type survives erasure and Gson can read it.
    */
   WithDrawItemsType() {
   }
}
