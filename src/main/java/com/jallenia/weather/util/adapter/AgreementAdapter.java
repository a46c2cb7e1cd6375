/*
 * Binds AgreementModel items to the item_agreement layout through data binding, showing each
 * item's icon and content text as a list row.
 */
package com.jallenia.weather.util.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ItemAgreementBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementAdapter extends BaseQuickAdapter<AgreementModel, BaseDataBindingHolder<ItemAgreementBinding>> {

    public AgreementAdapter() {
        // Sets the item layout and starts with no data list.
        super(R.layout.item_agreement, null);
    }

    /**
     * If the holder has no data binding, the row is left unchanged. Otherwise Glide loads the icon
     * into ivIcon, with the request tied to that view, and the content text is set.
     */
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseDataBindingHolder<ItemAgreementBinding> holder, AgreementModel agreementModel) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(agreementModel, "item");
        ItemAgreementBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            Glide.with(dataBinding.ivIcon).load(agreementModel.getIcon()).into(dataBinding.ivIcon);
            dataBinding.tvContent.setText(agreementModel.getContent());
        }
    }
}
