// Replacement for yqritc RecyclerView-FlexibleDivider (com.yqritc.recyclerviewflexibledivider, not
// served by any registry here), written from its callers: a divider of a given color and size between
// the items of a RecyclerView (none after the last item). Real API names.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;

    protected final Paint paint = new Paint();
    protected final int size;

    protected FlexibleDividerItemDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
    }

    /** Whether a divider follows the child at [position] of [count] items. */
    protected boolean hasDivider(int position, int count) {
        return position != RecyclerView.NO_POSITION && position < count - 1;
    }

    /** The divider's bounds next to [child]. */
    protected abstract Rect getDividerBound(View child);

    protected abstract void setItemOffsets(Rect outRect);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, state.getItemCount())) {
            setItemOffsets(outRect);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child), state.getItemCount())) {
                c.drawRect(getDividerBound(child), paint);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context context;
        /**
         * Without color() the divider is this fixed grey; the real library falls back to the
         * theme's android:listDivider drawable.
         */
        private int color = 0xFFEEEEEE;
        private int size = DEFAULT_SIZE;

        public Builder(Context context) {
            this.context = context;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(context.getColor(colorId));
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T sizeResId(int sizeId) {
            return size(context.getResources().getDimensionPixelSize(sizeId));
        }
    }
}
