/*
 * Shows each taboo string in a text view whose background drawable is picked once per adapter by
 * the temp value.
 */
package com.jallenia.weather.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.weather.R;

import java.util.List;

/**
 * 禁忌子项数据
 * */

public final class TabooChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * A value of 0 selects icon_taboo_title_pink and any other value selects
     * icon_taboo_title_grey, for every item.
     */
    private int temp;

    public TabooChildAdapter(int layoutId,int temp, List<String> data) {
        super(layoutId,data);
        this.temp = temp;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        if (temp==0){
            holder.setBackgroundResource(R.id.tv_taboo_child_value,R.drawable.icon_taboo_title_pink);
        }else{
            holder.setBackgroundResource(R.id.tv_taboo_child_value,R.drawable.icon_taboo_title_grey);
        }
        holder.setText(R.id.tv_taboo_child_value,item);
    }

}
