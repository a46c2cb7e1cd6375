/*
 * Binds a list of LifeInfoBean items into item_life_type rows for a RecyclerView. Each row's label
 * and icon come from its layout position, not from the item. In the melancholic variant they come
 * from a fixed four-entry table; otherwise they come from Constants' LIFE_NAME and LIFE_ICON
 * arrays. The item supplies only the brief text, and variant flags decide whether that text is
 * shown.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.constants.Constants;
import com.jallenia.base.data.bean.LifeInfoBean;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class LifeStatusAdapter extends BaseQuickAdapter<LifeInfoBean, BaseViewHolder> {
    public LifeStatusAdapter(@NotNull List<LifeInfoBean> listData) {
        super(R.layout.item_life_type, listData);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull LifeInfoBean item) {
        // The position indexes both the name and icon tables, so list order must match table
        // order. For example, row 2 in the melancholic variant shows "感冒" with the cold icon.
        int lifeTypeNum = holder.getLayoutPosition();

        String[] namesArray = BusinessExtensionKt.isMelancholicWeather()
                ? new String[]{"穿衣", "紫外线", "感冒", "洗车"}
                : Constants.INSTANCE.getLIFE_NAME();

        // Rows past the end of the table get no label text set, so a recycled view keeps its old
        // label.
        if (lifeTypeNum < namesArray.length) {
            holder.setText(R.id.tv_life_type, namesArray[lifeTypeNum]);
        }

        holder.setText(R.id.tv_life_fit, item.getBrief());
        // An empty brief is removed from the layout (gone) in the weather or safe variants.
        // Elsewhere it is only made invisible, so it still takes up its space.
        if(TextUtils.isEmpty(item.getBrief())){
            if (BusinessExtensionKt.isWeather() || BusinessExtensionKt.isSafe()) {
                holder.setGone(R.id.tv_life_fit, true);
            }else {
                holder.setVisible(R.id.tv_life_fit, false);
            }
        }else{
            //运势页面生活状态显示只显示图标 不显示文字
            if(BusinessExtensionKt.isLucky()){
                holder.setVisible(R.id.tv_life_fit, false);
            }else {
                holder.setVisible(R.id.tv_life_fit, true);
            }
        }

        ImageView imageView = holder.getView(R.id.iv_life_type);

        Integer[] iconsArray = BusinessExtensionKt.isMelancholicWeather()
                ? new Integer[]{com.jallenia.base.R.drawable.home_ic_life_dress, com.jallenia.base.R.drawable.home_ic_life_rays, com.jallenia.base.R.drawable.home_ic_life_cold, com.jallenia.base.R.drawable.home_ic_life_car}
                : Constants.INSTANCE.getLIFE_ICON();

        // Uses the same bounds guard as the names, because the icon table may be shorter than the
        // list.
        if (lifeTypeNum < iconsArray.length) {
            Glide.with(getContext())
                    .load(iconsArray[lifeTypeNum])
                    .into(imageView);
        }
    }

}
