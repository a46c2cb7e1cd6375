/*
 * Lists lottery rounds with image, title, price, prize count, draw time and phase, and shows a
 * state for each item type. Type 0 runs a live countdown to the draw, 1 marks the round drawn, and
 * 2 shows a not-won or not-joined image. Each countdown is a CountDownTimer kept both on its view
 * holder and in countDownCounters, so cancelAllTimers can stop them all. When a countdown ends, it
 * switches its item to type 1 and asks the adapter to rebind that row.
 */
package com.jallenia.weather.ui.earn.adapter;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.LotteryData;
import com.jallenia.weather.R;

import java.util.List;

public final class LotteryAdapter extends BaseQuickAdapter<LotteryData.LotteryItem, LotteryAdapter.ViewHolder> {

    /**
     * Timers are keyed by view holder hashCode. A rebind of the same holder replaces its entry,
     * and entries are only cancelled, never removed.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    public static final class ViewHolder extends BaseViewHolder {

        /**
         * The timer currently driving this holder's countdown text, kept so a rebind can cancel it
         * before starting another.
         */
        private CountDownTimer countDownTimer;

        public ViewHolder(View view) {
            super(view);
        }

        public final CountDownTimer getCountDownTimer() {
            return this.countDownTimer;
        }

        public final void setCountDownTimer(CountDownTimer countDownTimer) {
            this.countDownTimer = countDownTimer;
        }
    }

    public LotteryAdapter(int i, List<LotteryData.LotteryItem> list) {
        super(i, list);
        this.countDownCounters = new SparseArray<>();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns the position as the view type, so each position has its own type and
        // RecyclerView reuses a holder only for the same position.
        return i;
    }

    @Override
    protected void convert(final ViewHolder holder, final LotteryData.LotteryItem item) {
        // Stamps the item with elapsedRealtime on its first bind only; later binds leave the
        // stored value alone.
        if (item.getEalTime() == 0L) {
            item.setEalTime(SystemClock.elapsedRealtime());
        }
        Glide.with(getContext()).load(item.getLotteryImage()).into((ImageView) holder.getView(R.id.iv_icon));
        BaseViewHolder viewHolder = holder.setText(R.id.tv_title, item.getLotteryTitle())
                .setText(R.id.tv_cost, item.getLotteryPrice())
                .setText(R.id.tv_num, "奖品数量：" + item.getWinnerNumber())
                .setText(R.id.tv_time, item.getLotteryTimeDesc())
                .setText(R.id.tv_stage, "第" + item.getPhaseNumber() + "期");
        switch (item.getType()) {
            case 0:
                viewHolder.setVisible(R.id.rl_countdown, true);
                viewHolder.setVisible(R.id.iv_lottery_draw, false);
                viewHolder.setVisible(R.id.iv_not_lottery_draw, false);
                // Milliseconds until the draw by wall clock. A draw 90000 ms ahead starts a 90 s
                // countdown, while zero or a negative value falls through to the drawn state
                // below.
                long lotteryTime = item.getLotteryTime() - System.currentTimeMillis();
                if (lotteryTime > 0) {
                    // Cancels the holder's previous timer so that two timers never write to the
                    // same tv_count_down.
                    if (holder.getCountDownTimer() != null) {
                        holder.getCountDownTimer().cancel();
                    }
                    CountDownTimer start = new CountDownTimer(lotteryTime, 1000L) {
                        @Override // android.os.CountDownTimer
                        public void onFinish() {
                            // Marks the item drawn and rebinds it. The new type 1 makes convert
                            // show the drawn image without starting a timer.
                            item.setJoined(1);
                            item.setType(1);
                            notifyItemChanged(getItemPosition(item));
                        }

                        @Override // android.os.CountDownTimer
                        public void onTick(long j) {
                            // Whole seconds left: 3725400 ms becomes 3725 s and shows 01:02:05.
                            holder.setText(R.id.tv_count_down, LotteryAdapter.this.getCountDownTime(j / 1000));
                        }
                    }.start();
                    holder.setCountDownTimer(start);
                    this.countDownCounters.put(holder.hashCode(), start);
                    // Returns so the drawn-state visibility below is not applied while the
                    // countdown runs.
                    return;
                }
                viewHolder.setVisible(R.id.rl_countdown, false);
                viewHolder.setVisible(R.id.iv_lottery_draw, true);
                viewHolder.setVisible(R.id.iv_not_lottery_draw, false);
                return;
            case 1:
                viewHolder.setVisible(R.id.rl_countdown, false);
                viewHolder.setVisible(R.id.iv_lottery_draw, true);
                viewHolder.setVisible(R.id.iv_not_lottery_draw, false);
                return;
            case 2:
                viewHolder.setVisible(R.id.rl_countdown, false);
                viewHolder.setVisible(R.id.iv_lottery_draw, false);
                viewHolder.setVisible(R.id.iv_not_lottery_draw, true);
                // Joined value 2 selects the not-won image; any other value selects the not-joined
                // image.
                if (item.getJoined() == 2) {
                    viewHolder.setImageResource(R.id.iv_not_lottery_draw, R.drawable.icon_not_win);
                    return;
                } else {
                    viewHolder.setImageResource(R.id.iv_not_lottery_draw, R.drawable.icon_not_join);
                    return;
                }
            // Other types leave the visibility of the three state views unchanged.
            default:
                return;
        }
    }

    /**
     * Cancels every timer recorded in countDownCounters, including ones already finished or
     * replaced. The map itself is kept.
     */
    public final void cancelAllTimers() {
        SparseArray<CountDownTimer> sparseArray = this.countDownCounters;
        if (sparseArray == null) {
            return;
        }
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = sparseArray.get(sparseArray.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * For example, seconds = 3661 formats as "01:01:01". Hours are not
     * wrapped at 24.
     */
    final String getCountDownTime(long seconds) {
        // remaining seconds, shown as HH:mm:ss
        String str = String.format("%02d", seconds / 3600);
        // Minutes part: for 3725 s, 3725 / 60 = 62, and 62 % 60 = 2.
        String str2 = String.format("%02d", (seconds / 60) % 60);
        String str3 = String.format("%02d", seconds % 60);
        return str + ':' + str2 + ':' + str3;
    }
}
