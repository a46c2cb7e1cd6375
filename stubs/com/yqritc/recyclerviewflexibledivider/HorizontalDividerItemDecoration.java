// Replacement for yqritc RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration (not served by
// any registry here): a divider below each item of a vertical list. Real API names.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class HorizontalDividerItemDecoration extends FlexibleDividerItemDecoration {
    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect getDividerBound(View child) {
        int top = child.getBottom() + (int) child.getTranslationY();
        return new Rect(child.getLeft(), top, child.getRight(), top + size);
    }

    @Override
    protected void setItemOffsets(Rect outRect) {
        outRect.set(0, 0, 0, size);
    }

    public static class Builder extends FlexibleDividerItemDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
