/*
 * Shows dream-interpretation categories as a list of name-plus-icon rows and reports a tapped
 * row's JiemengGroup to one optional listener. convert sets the name text, picks the icon by
 * matching the exact name against a fixed set of category strings, and attaches a click handler to
 * the row container. The listener field is read at click time, so a listener set after rows are
 * bound still receives clicks.
 */
package com.jallenia.weather.ui.calendar.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.model.JiemengGroup;
import com.jallenia.weather.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JiemengGroup2Adapter extends BaseQuickAdapter<JiemengGroup, BaseViewHolder> {
    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(JiemengGroup jiemengGroup);
    }

    /**
     * The list is passed to the superclass before the null check runs, so a null list reaches the
     * superclass first and then the check throws.
     */
    public JiemengGroup2Adapter(List<JiemengGroup> list) {
        super(R.layout.item_jiemeng_all_group_item, list);
        Intrinsics.checkNotNullParameter(list, "listData");
    }

    public final void setListener(OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "listener");
        this.listener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JiemengGroup jiemengGroup) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(jiemengGroup, "item");
        baseViewHolder.setText(R.id.tv_text, jiemengGroup.getName());
        String name = jiemengGroup.getName();
        // The null check is needed because a switch on a null String throws NullPointerException;
        // null and any unmatched name both get the renwu icon.
        if (name != null) {
            // Matching is exact and case-sensitive, so a name with extra spaces or different
            // wording falls through to the default icon.
            switch (name) {
                case "其他":
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_qita);
                    break;
                case "动物":
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_dongwu);
                    break;
                case "建筑":
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_jianzhu);
                    break;
                case "植物":
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_zhiwu);
                    break;
                case "活动":
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_huodong);
                    break;
                case "物品":
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_wupin);
                    break;
                case "生活":
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_shenghuo);
                    break;
                case "自然":
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_ziran);
                    break;
                case "鬼神":
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_guishen);
                    break;
                case "孕妇解梦":
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_yunfu);
                    break;
                case "梦的百科":
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_baike);
                    break;
                default:
                    baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_renwu);
                    break;
            }
        } else {
            baseViewHolder.setImageResource(R.id.iv_image, R.drawable.icon_jiemeng_class_renwu);
        }
        // ll_item must be a LinearLayout in item_jiemeng_all_group_item; each bind installs a new
        // handler that captures this row's item, replacing the one left on a recycled view.
        View view = baseViewHolder.getView(R.id.ll_item);
        ((LinearLayout) view).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                JiemengGroup2Adapter.OnItemClickListener onItemClickListener = JiemengGroup2Adapter.this.listener;
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(jiemengGroup);
                }
            }
        });
    }
}
