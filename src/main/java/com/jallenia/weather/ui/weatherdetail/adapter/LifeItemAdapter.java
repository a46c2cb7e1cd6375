/*
 * Binds each index item's key and value into whatever cell layout the caller passes in. Because
 * the layout is not fixed here, either text view may be absent from it.
 */
package com.jallenia.weather.ui.weatherdetail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.LifeIndexDetailBean;
import com.jallenia.weather.R;

import java.util.List;

/**
 * The life-index detail grid: each cell shows an index name (tv_title) and its rating (tv_des).
 */
public final class LifeItemAdapter extends BaseQuickAdapter<LifeIndexDetailBean.IndexListItem, BaseViewHolder> {

    public LifeItemAdapter(int layoutResId, List<LifeIndexDetailBean.IndexListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LifeIndexDetailBean.IndexListItem item) {
        // getViewOrNull lets a layout without tv_title or tv_des bind without failing; the absent
        // view is simply skipped.
        TextView title = holder.getViewOrNull(R.id.tv_title);
        if (title != null) {
            title.setText(item.getKey());
        }
        TextView des = holder.getViewOrNull(R.id.tv_des);
        if (des != null) {
            des.setText(item.getValue());
        }
    }
}
