/*
 * Binds daily-task rows, each with an icon, a title, a description, reward text and an action
 * button whose label and background depend on the task type and its progress. convert sets the
 * icon and texts first. It then decides row visibility by type, then styles the button by
 * comparing the completed count with the total. Button taps go to the listener registered through
 * setListener, which is read at tap time.
 */
package com.jallenia.weather.ui.earn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.config.PointInfoHelper;
import com.jallenia.base.data.bean.TaskCenterData;
import com.jallenia.weather.R;
import com.jallenia.weather.util.PointUtils;

import java.util.List;

public final class DayTaskAdapter extends BaseQuickAdapter<TaskCenterData.PointDailyTask, BaseViewHolder> {
    private OnDayTaskButtonClickListener listener;

    public interface OnDayTaskButtonClickListener {
        void onClick(TaskCenterData.PointDailyTask pointDailyTask);
    }

    /**
     * i is the item layout resource id handed to BaseQuickAdapter. The layout must contain
     * iv_task_icon, tv_task_title, tv_task_des, tv_task_gold_num and tv_task_button, since convert
     * looks up each of them.
     */
    public DayTaskAdapter(int i, List<TaskCenterData.PointDailyTask> list) {
        super(i, list);
    }

    public final void setListener(OnDayTaskButtonClickListener listener) {
        this.listener = listener;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder holder, final TaskCenterData.PointDailyTask item) {
        // Starts loading the item's remote icon. For types 1 to 7 the switch below loads a bundled
        // drawable into the same ImageView, and Glide replaces the earlier request for that view,
        // so the remote icon stays only for other types.
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) holder.getView(R.id.iv_task_icon));
        switch (item.getType()) {
            case 1:
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.icon_1)).into((ImageView) holder.getView(R.id.iv_task_icon));
                break;
            case 2:
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.icon_2)).into((ImageView) holder.getView(R.id.iv_task_icon));
                break;
            case 3:
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.icon_3)).into((ImageView) holder.getView(R.id.iv_task_icon));
                break;
            case 4:
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.icon_3)).into((ImageView) holder.getView(R.id.iv_task_icon));
                break;
            case 5:
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.icon_4)).into((ImageView) holder.getView(R.id.iv_task_icon));
                break;
            case 6:
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.icon_5)).into((ImageView) holder.getView(R.id.iv_task_icon));
                break;
            case 7:
                Glide.with(getContext()).load(Integer.valueOf(R.drawable.icon_6)).into((ImageView) holder.getView(R.id.iv_task_icon));
                break;
        }
        // Reward text is "+" followed by whatever PointUtils.filterPoint returns for the current
        // point info and this task's point. The title set here is overwritten below for types 1
        // and 3.
        BaseViewHolder text = holder.setText(R.id.tv_task_title, item.getTitle()).setText(R.id.tv_task_des, item.getDesc()).setText(R.id.tv_task_gold_num, "+" + PointUtils.filterPoint(PointInfoHelper.INSTANCE.getPointInfo().getPoint(), 0, item.getPoint()));
        // Only types 1 to 6 are shown. Type 7 and every other value hide the whole row, even
        // though type 7 got an icon above.
        switch (item.getType()) {
            case 1:
                holder.itemView.setVisibility(View.VISIBLE);
                // Appends progress to the title: with 2 completed out of a total of 5, the title
                // is followed by 2/5.
                text.setText(R.id.tv_task_title, item.getTitle() + item.getCompleteNumber() + "/" + item.getTotal());
                break;
            case 3:
                holder.itemView.setVisibility(View.VISIBLE);
                // The denominator is the literal 3, not getTotal, so 1 completed gives a title
                // ending in 1/3.
                text.setText(R.id.tv_task_title, item.getTitle() + item.getCompleteNumber() + "/3");
                break;
            case 2:
            case 4:
            case 5:
            case 6:
                holder.itemView.setVisibility(View.VISIBLE);
                break;
            default:
                holder.itemView.setVisibility(View.GONE);
                break;

        }
        // A task counts as open while the completed count is below the total. For example, 2 of 3
        // gives the red button with a per-type label, while 3 of 3, or more, gives the gray
        // finished state. Types outside 1 to 6 get only the red background here and no label.
        if (item.getCompleteNumber() < item.getTotal()) {
            switch (item.getType()) {
                case 1:
                    ((TextView) holder.getView(R.id.tv_task_button)).setText("看视频");
                    break;
                case 2:
                    ((TextView) holder.getView(R.id.tv_task_button)).setText("去抽奖");
                    break;
                case 3:
                    ((TextView) holder.getView(R.id.tv_task_button)).setText("去领取");
                    break;
                case 4:
                case 5:
                case 6:
                    ((TextView) holder.getView(R.id.tv_task_button)).setText("去赚钱");
                    break;
            }
            ((TextView) holder.getView(R.id.tv_task_button)).setBackgroundResource(R.drawable.bg_task_center_button_red);
        } else {
            ((TextView) holder.getView(R.id.tv_task_button)).setBackgroundResource(R.drawable.bg_task_center_button_gray);
            ((TextView) holder.getView(R.id.tv_task_button)).setText("已完成");
        }
        ((TextView) holder.getView(R.id.tv_task_button)).setOnClickListener(view -> {
            // The field is read when tapped, so a listener set after binding still applies. With
            // none set, the tap does nothing.
            OnDayTaskButtonClickListener onDayTaskButtonClickListener = listener;
            if (onDayTaskButtonClickListener != null) {
                onDayTaskButtonClickListener.onClick(item);
            }
        });
    }
}
