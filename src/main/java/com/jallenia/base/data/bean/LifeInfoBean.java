/*
 * Holds a brief text, a web address, a key string and a flag, and can be serialized as a whole.
 * Each string starts empty and its setter rejects null, while isWebPage starts false.
 */
package com.jallenia.base.data.bean;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LifeInfoBean implements Serializable {
    private boolean isWebPage;
    private String webUrl = "";
    private String brief = "";
    private String umengKey = "";


    public final String getBrief() {
        return this.brief;
    }

    public final String getUmengKey() {
        return this.umengKey;
    }

    public final String getWebUrl() {
        return this.webUrl;
    }

    /**
     * Read through isWebPage and written through setWebPage, following the JavaBeans naming for a
     * boolean property.
     */
    public final boolean isWebPage() {
        return this.isWebPage;
    }

    public final void setBrief(String brief) {
        Intrinsics.checkNotNullParameter(brief, "<set-?>");
        this.brief = brief;
    }

    public final void setUmengKey(String umengKey) {
        Intrinsics.checkNotNullParameter(umengKey, "<set-?>");
        this.umengKey = umengKey;
    }

    public final void setWebPage(boolean isWebPage) {
        this.isWebPage = isWebPage;
    }

    public final void setWebUrl(String webUrl) {
        Intrinsics.checkNotNullParameter(webUrl, "<set-?>");
        this.webUrl = webUrl;
    }
}
