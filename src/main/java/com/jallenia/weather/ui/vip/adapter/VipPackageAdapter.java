/*
 * Binds each VIP package to a card. The select flag chooses the card background, and the current
 * price, a struck-through yen-prefixed original price and a notice are filled in. The type code
 * picks the plan label and whether the recommend image shows.
 */
package com.jallenia.weather.ui.vip.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.VipInfoBean;
import com.jallenia.weather.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VipPackageAdapter extends BaseQuickAdapter<VipInfoBean.ItemVipPackage, BaseViewHolder> {
    public VipPackageAdapter(int layoutResId, List<VipInfoBean.ItemVipPackage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipInfoBean.ItemVipPackage item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        if (item.isSelect()) {
            holder.setBackgroundResource(R.id.ll_pack, R.drawable.bg_vip_package_select);
        } else {
            holder.setBackgroundResource(R.id.ll_pack, R.drawable.bg_vip_package_unselect);
        }
        holder.setText(R.id.tv_price, item.getPrice());
        holder.setText(R.id.tv_fake_price, "￥" + item.getFakePrice());
        holder.setText(R.id.tv_notice, item.getNotice());
        TextView tvFakePrice = holder.getView(R.id.tv_fake_price);
        // OR-ing the strike-through flag into the existing paint flags keeps every other flag, and
        // repeating it on each bind changes nothing after the first time.
        tvFakePrice.setPaintFlags(tvFakePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView ivRecommend = holder.getView(R.id.iv_recommend);
        String type = item.getType();
        // Codes "1", "2" and "3" hide the recommend image and set monthly, yearly and lifetime
        // labels; "4" sets the same lifetime label but shows the image. A null type or any other
        // code leaves tv_type and the image as they were.
        if (type != null) {
            switch (type) {
                case "1":
                    ivRecommend.setVisibility(View.GONE);
                    holder.setText(R.id.tv_type, "包月");
                    break;
                case "2":
                    ivRecommend.setVisibility(View.GONE);
                    holder.setText(R.id.tv_type, "包年");
                    break;
                case "3":
                    ivRecommend.setVisibility(View.GONE);
                    holder.setText(R.id.tv_type, "终身");
                    break;
                case "4":
                    ivRecommend.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_type, "终身");
                    break;
            }
        }

    }
}
