/*
 * Binds each Place in a city list to an item_add_city row, showing its name and marking whether it
 * is selected. The selected look depends on which BusinessExtensionKt check holds. Under the first
 * two checks only the selected state of the row and its label changes. The next two also swap the
 * row background and set a fixed text colour. Any other case swaps the background and toggles
 * selection.
 */
package com.jallenia.weather.ui.city.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.model.Place;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectHotPlaceAdapter extends BaseQuickAdapter<Place, BaseViewHolder> {
    /**
     * The list is handed to the base adapter as its row data. The null check runs only after super
     * has returned, and it throws on a null list.
     */
    public SelectHotPlaceAdapter(List<Place> listData) {
        super(R.layout.item_add_city, listData);
        Intrinsics.checkNotNullParameter(listData, "listData");
    }

    @Override
    protected void convert(BaseViewHolder holder, Place item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_position, item.getName());
        // The checks are tried in order, so if more than one holds, only the first matching branch
        // styles the row.
        if (BusinessExtensionKt.isMelancholicWeather() || BusinessExtensionKt.isTheForecaster()) {
            if (item.isSelect()) {
                holder.itemView.findViewById(R.id.rl_city).setSelected(true);
                holder.itemView.findViewById(R.id.tv_position).setSelected(true);
                // This return skips the reset just below; without it, a selected row would be set
                // straight back to unselected.
                return;
            }
            holder.itemView.findViewById(R.id.rl_city).setSelected(false);
            holder.itemView.findViewById(R.id.tv_position).setSelected(false);
        } else if (BusinessExtensionKt.isCsszdweather()) {
            if (item.isSelect()) {
                // The background, the selected flag and the text colour are each set in both
                // outcomes, so a recycled row never mixes the two looks.
                holder.setBackgroundResource(R.id.rl_city, R.drawable.bg_blue_conner4);
                holder.itemView.findViewById(R.id.tv_position).setSelected(true);
                ((TextView) holder.itemView.findViewById(R.id.tv_position)).setTextColor(Color.parseColor("#FF40B4C3"));
                return;
            }
            holder.setBackgroundResource(R.id.rl_city, R.drawable.bg_gray_conner4);
            holder.itemView.findViewById(R.id.tv_position).setSelected(false);
            ((TextView) holder.itemView.findViewById(R.id.tv_position)).setTextColor(Color.parseColor("#FF58585A"));
        } else if (BusinessExtensionKt.isCsctjyweather()) {
            if (item.isSelect()) {
                holder.setBackgroundResource(R.id.rl_city, R.drawable.bg_blue_conner4);
                holder.itemView.findViewById(R.id.tv_position).setSelected(true);
                ((TextView) holder.itemView.findViewById(R.id.tv_position)).setTextColor(Color.parseColor("#FF4F78F7"));
                return;
            }
            holder.setBackgroundResource(R.id.rl_city, R.drawable.bg_gray_conner4);
            holder.itemView.findViewById(R.id.tv_position).setSelected(false);
            ((TextView) holder.itemView.findViewById(R.id.tv_position)).setTextColor(Color.parseColor("#FF080808"));
        } else if (item.isSelect()) {
            holder.setBackgroundResource(R.id.rl_city, R.drawable.bg_blue_conner4);
            holder.itemView.findViewById(R.id.tv_position).setSelected(true);
        } else {
            holder.setBackgroundResource(R.id.rl_city, R.drawable.bg_gray_conner4);
            holder.itemView.findViewById(R.id.tv_position).setSelected(false);
        }
    }
}
