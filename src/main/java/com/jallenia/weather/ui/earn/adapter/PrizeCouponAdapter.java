/*
 * Shows a list of coupon strings, writing each string into the tv_coupon TextView of the item
 * layout whose resource id is passed to the constructor.
 */
package com.jallenia.weather.ui.earn.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.weather.R;

import java.util.List;

public final class PrizeCouponAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PrizeCouponAdapter(int i, List<String> list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_coupon, item);
    }
}
