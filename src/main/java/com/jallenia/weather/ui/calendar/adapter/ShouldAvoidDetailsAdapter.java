/*
 * Fills one detail card per ItemYiJi by copying its fields straight into text views with fixed
 * prefixes and suffixes added. There is no logic beyond string concatenation.
 */
package com.jallenia.weather.ui.calendar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.YiJiDetailBean;
import com.jallenia.weather.R;

import java.util.ArrayList;

/**
 * 宜忌详情数据
 * */

public final class ShouldAvoidDetailsAdapter extends BaseQuickAdapter<YiJiDetailBean.ItemYiJi, BaseViewHolder> {

    public ShouldAvoidDetailsAdapter(int layoutId, ArrayList<YiJiDetailBean.ItemYiJi> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, YiJiDetailBean.ItemYiJi item) {
        holder.setText(R.id.tv_year,item.year);
        // Concatenation writes a null field as the text null rather than throwing.
        holder.setText(R.id.tv_date,item.month+"月"+item.day);
        holder.setText(R.id.tv_week,"周"+item.week);
        holder.setText(R.id.tv_time,item.lunarMonth+item.lunarDay);
        // String.valueOf turns dayStr into text whatever its declared type.
        holder.setText(R.id.tv_right_time,String.valueOf(item.dayStr));
        // Joins the three ganzhi fields with 年, 月 and 日, then the shengxiao in brackets, giving
        // the form A年 B月 C日 [属D].
        holder.setText(R.id.tv_god, item.yearGanzhi+"年 "+item.monthGanzhi+"月 "+item.dayGanzhi+"日"+" [属"+item.shengxiao+"]");
        //值神
        holder.setText(R.id.tv_value_god, "值神："+item.zhishen);
        holder.setText(R.id.tv_twelve_god,"十二神："+item.jcshiershen);
        holder.setText(R.id.tv_starts_god,"星宿："+item.xingsu);
    }

}
