/*
 * Renders the row of daily sign-in cells on the earn screen from a TaskCenterData snapshot.
 * renderSignItems stores the snapshot's sign task list in the static signDataList and then calls
 * renderSignItem once per view, passing the view's index. Each cell is placed in one of three
 * states by comparing its index with the zero-based current day: earlier days show as signed, the
 * current day shows either signed or a cash-claim prompt, and later days show their day number.
 * The last cell of the task list gets a wallet icon. signDataList is shared static state and is
 * overwritten on every render.
 */
package com.jallenia.weather.module.earn.view.render;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallenia.base.data.bean.TaskCenterData;
import com.jallenia.weather.R;
import com.jallenia.weather.util.MyAnimationUtils;
import com.jallenia.weather.util.PointUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 签到渲染器
 */
public final class SignLayoutRenderer {

    private static ArrayList<TaskCenterData.SignTask> signDataList;

    public static final SignLayoutRenderer INSTANCE = new SignLayoutRenderer();

    private SignLayoutRenderer() {
    }

    /**
     * Each view index is also used to index signDataList, so the task list is expected to have at
     * least as many entries as there are views.
     */
    public static final void renderSignItems(List<? extends View> signItemVies, TaskCenterData earnGold) {
        Intrinsics.checkNotNullParameter(signItemVies,"signItemVies");
        Intrinsics.checkNotNullParameter(earnGold,"earnGold");
        signDataList = earnGold.getSignTaskList();
        int size = signItemVies.size();
        for (int i = 0; i < size; i++) {
            renderSignItem(signItemVies.get(i), i, earnGold, earnGold.getPoint());
        }
    }

    /**
     * doubleSigned starts true and stays true only when getDoubleSigned() returns exactly 1; any
     * other value counts as not yet claimed today.
     */
    private static final void renderSignItem(View itemView, int position, TaskCenterData taskCenterData, int point) {
        boolean doubleSigned = true;
        ArrayList<TaskCenterData.SignTask> arrayList = signDataList;
        // When the snapshot has no task list, the cell is left untouched.
        if (arrayList != null) {
            int size = arrayList.size();
            // Converts the consecutive-day count to a zero-based index for today. For example,
            // continuityDays 3 gives 2, so positions 0 and 1 are signed, position 2 is today, and
            // positions 3 and up are future days.
            int continuityDays = taskCenterData.getContinuityDays() - 1;
            if (taskCenterData.getDoubleSigned() != 1) {
                doubleSigned = false;
            }

            ImageView icon = (ImageView) itemView.findViewById(R.id.iv_seize_gold_icon);
            TextView numView = (TextView) itemView.findViewById(R.id.tv_seize_gold_num);
            TextView desView = (TextView) itemView.findViewById(R.id.tv_seize_gold_des);
            TextView suspensionView = (TextView) itemView.findViewById(R.id.tv_suspension);

            // The float animation and the "最高8元" label are applied to every cell; the branches
            // below then decide whether the label is visible.
            MyAnimationUtils.INSTANCE.translationYsuspension(suspensionView);
            suspensionView.setText("最高8元");
            ArrayList<TaskCenterData.SignTask> arrayList2 = signDataList;
            TaskCenterData.SignTask task;
            long taskPoint;
            // A null list or null task entry falls back to 0 points for this cell.
            if (arrayList2 != null && (task = arrayList2.get(position)) != null) {
                taskPoint = task.getPoint();
            } else {
                taskPoint = 0L;
            }
            numView.setText(String.valueOf(PointUtils.filterPoint(point,0,taskPoint)));

            if (position < continuityDays) {
                Intrinsics.checkNotNull(numView);
                numView.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(suspensionView);
                suspensionView.setVisibility(View.INVISIBLE);
                icon.setImageResource(R.drawable.icon_sign_gold_gray);
                desView.setText("已签到");
                desView.setTextColor(Color.parseColor("#333333"));
            } else if (position == continuityDays) {
                // If today's reward is already claimed, the current cell looks the same as a past
                // day, and the method returns early.
                if (doubleSigned) {
                    Intrinsics.checkNotNull(numView);
                    numView.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(suspensionView);
                    suspensionView.setVisibility(View.INVISIBLE);
                    icon.setImageResource(R.drawable.icon_sign_gold_gray);
                    desView.setText("已签到");
                    desView.setTextColor(Color.parseColor("#333333"));
                    return;
                }
                Intrinsics.checkNotNull(numView);
                numView.setVisibility(View.GONE);
                Intrinsics.checkNotNull(suspensionView);
                suspensionView.setVisibility(View.VISIBLE);
                // size comes from the task list, not the view list, so the wallet icon goes on the
                // task list's last index.
                if (position == size - 1) {
                    icon.setImageResource(R.drawable.icon_sign_gold_wallet);
                } else {
                    icon.setImageResource(R.drawable.icon_sign_gold_double_video);
                }
                desView.setText("领现金");
                desView.setTextColor(Color.parseColor("#BF2525"));
            } else {
                // For a future cell, the last one hides its number and shows the wallet; the
                // others keep the number and use the lit gold icon.
                if (position == size - 1) {
                    Intrinsics.checkNotNull(numView);
                    numView.setVisibility(View.GONE);
                    icon.setImageResource(R.drawable.icon_sign_gold_wallet);
                } else {
                    Intrinsics.checkNotNull(numView);
                    numView.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.drawable.icon_sign_gold_light);
                }
                Intrinsics.checkNotNull(suspensionView);
                suspensionView.setVisibility(View.INVISIBLE);
                // The label is the 1-based day, so position 4 shows "5天".
                desView.setText((position + 1) + "天");
                desView.setTextColor(Color.parseColor("#BF2525"));
            }
        }
    }
}
