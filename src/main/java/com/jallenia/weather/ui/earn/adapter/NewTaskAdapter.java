/*
 * Binds newbie-task rows, each with an icon, a fixed title and description per type, reward text
 * and an action button. Row visibility is decided twice. The type switch hides unknown types, then
 * the isComplete switch hides -1 and shows 0 and 1, so the later switch wins. Taps on the button
 * go to the listener set through setListener.
 */
package com.jallenia.weather.ui.earn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.config.PointInfoHelper;
import com.jallenia.base.data.bean.TaskCenterData;
import com.jallenia.weather.R;
import com.jallenia.weather.util.PointUtils;

import java.util.List;

public final class NewTaskAdapter extends BaseQuickAdapter<TaskCenterData.NewbieTask, BaseViewHolder> {
    private OnNewTaskButtonClickListener listener;
    /**
     * The same list given to the base class, used only to find an item's index when choosing its
     * icon.
     */
    private List<TaskCenterData.NewbieTask> listData;

    public interface OnNewTaskButtonClickListener {
        void onClick(TaskCenterData.NewbieTask newbieTask);
    }

    public NewTaskAdapter(int i, List<TaskCenterData.NewbieTask> listData) {
        super(i, listData);
        this.listData = listData;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    protected void convert(BaseViewHolder holder, final TaskCenterData.NewbieTask item) {
        List<TaskCenterData.NewbieTask> data = this.listData;
        // indexOf compares with equals, so the first item, and any item equal to it, gets icon_1;
        // all others get icon_2.
        if (data != null && data.indexOf(item) == 0) {
            ((ImageView) holder.getView(R.id.iv_task_icon)).setImageResource(R.drawable.icon_1);
        } else {
            ((ImageView) holder.getView(R.id.iv_task_icon)).setImageResource(R.drawable.icon_2);
        }
        // Reward text is "+" followed by what PointUtils.filterPoint returns for the current point
        // info and this task's point.
        holder.setText(R.id.tv_task_gold_num, "+" + PointUtils.filterPoint(PointInfoHelper.INSTANCE.getPointInfo().getPoint(), 0, item.getPoint()));
        switch (item.getType()) {
            case 1:
                holder.setText(R.id.tv_task_title, "绑定手机号").setText(R.id.tv_task_des, "安全保障，赚得更安心");
                break;
            case 2:
                holder.setText(R.id.tv_task_title, "绑定微信号").setText(R.id.tv_task_des, "绑定微信，福利领不停");
                break;
            default:
                // An unknown type is hidden here, but an isComplete of 0 or 1 below makes the row
                // visible again, without a title.
                holder.itemView.setVisibility(View.GONE);
                break;
        }
        // 0 shows a red bind button and 1 a yellow claim button. Any other value leaves visibility
        // and the button as set earlier.
        switch (item.isComplete()) {
            case -1:
                holder.itemView.setVisibility(View.GONE);
                break;
            case 0:
                holder.itemView.setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_task_button)).setBackgroundResource(R.drawable.bg_task_center_button_red);
                ((TextView) holder.getView(R.id.tv_task_button)).setText("去绑定");
                break;
            case 1:
                holder.itemView.setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_task_button)).setBackgroundResource(R.drawable.bg_task_center_button_yellow);
                ((TextView) holder.getView(R.id.tv_task_button)).setText("去领取");
                break;
        }
        ((TextView) holder.getView(R.id.tv_task_button)).setOnClickListener(view -> {
            // Read at tap time; with no listener the tap is ignored.
            OnNewTaskButtonClickListener onNewTaskButtonClickListener = listener;
            if (onNewTaskButtonClickListener != null) {
                onNewTaskButtonClickListener.onClick(item);
            }
        });
    }

    public final void setListener(OnNewTaskButtonClickListener listener) {
        this.listener = listener;
    }
}
