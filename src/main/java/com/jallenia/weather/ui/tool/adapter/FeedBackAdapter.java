/*
 * Binds each SuggestionBean to a rounded question chip in a BaseQuickAdapter list. The item's
 * select flag chooses the chip's look, and the item's type becomes its label.
 */
package com.jallenia.weather.ui.tool.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.SuggestionBean;
import com.jallenia.weather.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedBackAdapter extends BaseQuickAdapter<SuggestionBean, BaseViewHolder> {
    public FeedBackAdapter(int layoutResId, List<SuggestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuggestionBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Both branches set the background and the text color, so a reused holder never keeps the
        // previous row's selected style.
        if (item.isSelect()) {
            holder.setBackgroundResource(R.id.rl_question, R.drawable.bg_blue3_conner17);
            holder.setTextColorRes(R.id.tv_question, R.color.color_white);

        }else{
            holder.setBackgroundResource(R.id.rl_question, R.drawable.bg_gray3_conner17);
            holder.setTextColorRes(R.id.tv_question, R.color.color_text);

        }
          holder.setText(R.id.tv_question, item.getType());
    }
}
