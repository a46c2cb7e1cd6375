/*
 * Reports one of two list item types, chosen from a stored position that defaults to 1; the class
 * constants name the two values.
 */
package com.jallenia.base.data.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * type  1 一组布局 2 多组布局
 */
public final class JiemengItemData implements MultiItemEntity {
    public static final int allGroup = 2;

    public static final Companion Companion = new Companion(null);
    public static final int oneGroup = 1;
    private int position = 1;


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public int getItemType() {
        // Returns 2 only when position is 2; any other value, such as 0 or 5, falls back to 1.
        return this.position != 1 && this.position == 2 ? 2 : 1;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }
}
