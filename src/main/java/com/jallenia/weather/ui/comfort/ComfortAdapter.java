/*
 * Binds each ComfortEntity in a list to one item_comfort row, showing its icon resource, content
 * text and description text.
 */
package com.jallenia.weather.ui.comfort;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.weather.R;
import com.jallenia.weather.entity.ComfortEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ComfortAdapter extends BaseQuickAdapter<ComfortEntity, BaseViewHolder> {
    public ComfortAdapter() {
        super(R.layout.item_comfort, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ComfortEntity item) {
        // Both arguments are checked first, so a null holder or item fails here with the parameter
        // named, not later inside setText.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setImageResource(R.id.iv_icon, item.getIcon());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_desc, item.getDesc());
    }
}
