/*
 * Binds each idiom puzzle cell to a single TextView. A cell with isShowWorld set shows its
 * character, on a selected background when isAnswer is true or a default background otherwise. A
 * hidden cell is cleared to empty text on a plain shape. Every branch sets both text and
 * background, so a reused view keeps nothing from its previous item.
 */
package com.jallenia.weather.ui.earn.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.IdiomItemBean;
import com.jallenia.weather.R;

import java.util.List;

public final class IdiomItemAdapter extends BaseQuickAdapter<IdiomItemBean, BaseViewHolder> {
    public IdiomItemAdapter(int i, List<IdiomItemBean> list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder holder, IdiomItemBean item) {
        TextView textView = (TextView) holder.getView(R.id.tv_world);
        if (item.isShowWorld) {
            if (item.isAnswer) {
                textView.setBackgroundResource(R.drawable.bg_idiom_word_select);
            } else {
                textView.setBackgroundResource(R.drawable.bg_idiom_word_default);
            }

            textView.setText(item.world);
        } else {
            textView.setText("");
            textView.setBackgroundResource(R.drawable.shape_idiom_word_normal);
        }
    }
}
