/*
 * Supplies a FlowTagLayout with one centred, padded TextView per item, showing String.valueOf of
 * the item. setList copies the items into its own list and notifies the registered observers; for
 * a FlowTagLayout, that rebuilds its views.
 */
package com.jallenia.weather.view.flowtag;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of a {@link FlowTagLayout}: one text view per item, showing the item's text.
 */
public class FlowTagAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> list = new ArrayList<>();

    public FlowTagAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the tags and redraws the layout. */
    public void setList(List<? extends T> data) {
        list.clear();
        // A null list leaves the adapter empty.
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A passed TextView is reused and restyled; any other view is replaced by a new one.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Gives 8 dp of padding at the sides and 4 dp above and below.
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(2 * pad, pad, 2 * pad, pad);
        textView.setGravity(Gravity.CENTER);
        // String.valueOf turns a null item into the text "null".
        textView.setText(String.valueOf(getItem(position)));
        return textView;
    }
}
