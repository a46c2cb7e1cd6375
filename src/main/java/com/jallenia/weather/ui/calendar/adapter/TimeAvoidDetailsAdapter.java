/*
 * Binds one TimeAvoidData per row. The header shows the time labels and a lucky or fierce icon.
 * Two text lines join direction and sha fields read from getLunar(). Two nested six-column grids
 * list the yi and ji strings through TimeAvoidShouldAdapter, and their layout managers and
 * adapters are created anew on each bind.
 */
package com.jallenia.weather.ui.calendar.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.TimeAvoidData;
import com.jallenia.weather.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 时冲吉凶详情
 * */

public final class TimeAvoidDetailsAdapter extends BaseQuickAdapter<TimeAvoidData, BaseViewHolder> {

    public TimeAvoidDetailsAdapter(int layoutId, List<TimeAvoidData> data) {
        super(layoutId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TimeAvoidData item) {
        holder.setText(R.id.tv_time_avoid,item.getTianZhi()+item.getTime()+"时");
        holder.setText(R.id.tv_time,String.valueOf(item.getSolarTime()));
        // Putting the constant first keeps the comparison null-safe, so a null or any value other
        // than 吉 shows the fierce icon.
        if ("吉".equals(item.getJiXiong())){
            holder.setBackgroundResource(R.id.img_fierce_lucky,R.drawable.icon_avoid_details_lucky);
        }else{
            holder.setBackgroundResource(R.id.img_fierce_lucky,R.drawable.icon_avoid_details_fierce);
        }
        // Each part checks getLunar() for null on its own. When getLunar() is null, every part is
        // null and concatenation writes the text null in its place.
        holder.setText(R.id.tv_rush,"冲"+(item.getLunar()==null ? null : item.getLunar().getChongZodiac())+"("+(item.getLunar()==null ? null :  item.getLunar().getShaGan())+(item.getLunar()==null ? null :  item.getLunar().getShaZhi()) +")"+"煞"+(item.getLunar()==null ? null :  item.getLunar().getShenDirection()));
        holder.setText(R.id.tv_god,"财神-"+ (item.getLunar()==null ? null :  item.getLunar().getCaiShenDirection())+" 喜神-"+(item.getLunar()==null ? null :  item.getLunar().getXiShenDirection())+" 福神-"+(item.getLunar()==null ? null :  item.getLunar().getFuShenDirection())+" 阳贵-"+(item.getLunar()==null ? null :  item.getLunar().getYangGuiDirection()));
        //详情内容
        RecyclerView recyclerViewShould = holder.getView(R.id.recycle_should);
        // A fresh GridLayoutManager and adapter replace whatever the recycled row held, so no grid
        // state carries over between items.
        recyclerViewShould.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // Created with null data and filled right after through setList.
        TimeAvoidShouldAdapter mShouldAdapter = new TimeAvoidShouldAdapter(R.layout.item_time_avoid_should_avoid, null);
        recyclerViewShould.setAdapter(mShouldAdapter);
        List<String> yiList = item.getLunar()==null ? null : item.getLunar().getYiList();
        // A null yi list is swapped for an empty one, so setList always receives a list and the
        // grid shows nothing.
        mShouldAdapter.setList(yiList == null ? new ArrayList<String>() : yiList);
        RecyclerView recyclerViewAvoid = holder.getView(R.id.recycle_avoid);
        recyclerViewAvoid.setLayoutManager(new GridLayoutManager(getContext(), 6));
        TimeAvoidShouldAdapter mAvoidAdapter = new TimeAvoidShouldAdapter(R.layout.item_time_avoid_should_avoid, null);
        recyclerViewAvoid.setAdapter(mAvoidAdapter);
        List<String> jiList = item.getLunar()==null ? null : item.getLunar().getJiList();
        // Same null handling as the yi grid.
        mAvoidAdapter.setList(jiList == null ? new ArrayList<String>() : jiList);
    }

}
