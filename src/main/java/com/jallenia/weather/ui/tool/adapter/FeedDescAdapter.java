/*
 * Shows items in an android.widget.BaseAdapter, one text row per item, and reports taps on a row's
 * text to an optional listener along with that row's position. Data arrives through
 * clearAndAddAll, onlyAddAll or a non-empty setList, and each ends with notifyDataSetChanged so
 * the rows are rebuilt.
 */
package com.jallenia.weather.ui.tool.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallenia.weather.R;

import java.util.ArrayList;
import java.util.List;

public class FeedDescAdapter<T> extends BaseAdapter {
    public interface OnItemConfirmClickListener {
        void setOnClickItemConfirm(int position);
    }

    private final Context mContext;
    private List<T> mDataList;
    private OnItemConfirmClickListener onItemConfirmClickListener;

    public FeedDescAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }


    /**
     * Empties the current list in place, then appends through onlyAddAll, so the view is notified
     * only once.
     */
    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getmDataList() {
        return mDataList;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused; with a null parent,
        // the root's layout_ parameters from the XML are not applied.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_question_desc, null);
        // The row text is the item's toString(), so T decides what is displayed.
        String itemText = mDataList.get(position).toString();
        TextView textView = convertView.findViewById(R.id.tv_value);
        textView.setText(itemText);
        convertView.findViewById(R.id.tv_value).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemConfirmClickListener != null) {
                    onItemConfirmClickListener.setOnClickItemConfirm(position);
                }
            }
        });
        return convertView;
    }

    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void setList(List<T> data) {
        // An empty list is ignored and the old data stays. A non-empty one replaces mDataList by
        // reference, so later onlyAddAll or clearAndAddAll calls modify the caller's list.
        if(!data.isEmpty()){
            this.mDataList = data;
            notifyDataSetChanged();
        }

    }
    public void setOnItemConfirmClickListener(FeedDescAdapter.OnItemConfirmClickListener onItemConfirmClickListener) {
        this.onItemConfirmClickListener = onItemConfirmClickListener;
    }


}
