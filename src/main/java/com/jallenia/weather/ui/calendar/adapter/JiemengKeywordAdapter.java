/*
 * Lists dream keywords with the item_jiemeng_keyword layout and reports a tapped JiemengKeyword to
 * one optional listener. convert sets the keyword text and puts the click handler on that text
 * view.
 */
package com.jallenia.weather.ui.calendar.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.weather.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JiemengKeywordAdapter extends BaseQuickAdapter<JiemengKeyword, BaseViewHolder> {
    /**
     * Looked up at tap time, so a listener set later still gets taps; while null, taps do nothing.
     */
    private OnJiemengKeywordClickListener listener;

    public interface OnJiemengKeywordClickListener {
        void onClick(JiemengKeyword jiemengKeyword);
    }

    /**
     * super receives the list before the null check runs.
     */
    public JiemengKeywordAdapter(List<JiemengKeyword> list) {
        super(R.layout.item_jiemeng_keyword, list);
        Intrinsics.checkNotNullParameter(list, "listData");
    }

    public final void setListener(OnJiemengKeywordClickListener onJiemengKeywordClickListener) {
        Intrinsics.checkNotNullParameter(onJiemengKeywordClickListener, "listener");
        this.listener = onJiemengKeywordClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JiemengKeyword jiemengKeyword) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(jiemengKeyword, "item");
        baseViewHolder.setText(R.id.tv_keyword, jiemengKeyword.getKeyword());
        // Each bind installs a handler capturing this item, overwriting the handler left by the
        // row's previous item.
        View view = baseViewHolder.getView(R.id.tv_keyword);
        ((TextView) view).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                JiemengKeywordAdapter.OnJiemengKeywordClickListener onJiemengKeywordClickListener = JiemengKeywordAdapter.this.listener;
                if (onJiemengKeywordClickListener != null) {
                    onJiemengKeywordClickListener.onClick(jiemengKeyword);
                }
            }
        });
    }
}
