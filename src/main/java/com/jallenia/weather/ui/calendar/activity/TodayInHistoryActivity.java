/*
 * Shows historical entries for one month and day, and lets the user step a day back or forward,
 * jump to today, or pick a date on a wheel picker. Each date change goes through mSelectCalendar:
 * it is shifted or set, and its month and day are written into tvCurrent. The today button is
 * hidden only when year, month and day match mTodayCalendar, and the view model is asked for that
 * month and day. Results come back through the LiveData observed in initDataObserver, which
 * refills the adapter.
 */
package com.jallenia.weather.ui.calendar.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenia.base.base.BaseActivity;
import com.jallenia.base.data.bean.TodayInHistoryBean;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityTodayInHistoryBinding;
import com.jallenia.weather.ui.calendar.adapter.TodayInHistoryAdapter;
import com.jallenia.weather.ui.calendar.viewmodel.CalendarViewModel;
import com.jallenia.weather.util.TimeUtil;
import com.jallenia.weather.util.UMengEventUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TodayInHistoryActivity extends BaseActivity<CalendarViewModel, ActivityTodayInHistoryBinding> {

   /**
    * Late-initialized: initView assigns it, and getMPicker throws if it is read before that.
    */
   public TimePickerView mPicker;
   public TodayInHistoryAdapter mTodayInHistoryAdapter;
   
   /**
    * Starts at the current moment, time of day included, and is the date every navigation method
    * moves. Its year is tracked for the today check, but only month and day are sent to the view
    * model.
    */
   private Calendar mSelectCalendar = Calendar.getInstance();
   /**
    * Captured when the activity is created. No method here moves it, so the today check keeps
    * comparing against that day even if the screen stays open past midnight.
    */
   private Calendar mTodayCalendar = Calendar.getInstance();
   /**
    * Written only by initVar, and only when the incoming date differs from today; otherwise both
    * fields keep their defaults and loadData takes the today path.
    */
   private int firstLoadDiffDay;
   private boolean firstLoadIsToday = true;

   public final int getFirstLoadDiffDay() {
      return firstLoadDiffDay;
   }

   public final boolean getFirstLoadIsToday() {
      return firstLoadIsToday;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_today_in_history;
   }

   /**
    * Throws the Kotlin uninitialized-property exception when called before initView; the return
    * null after it is never reached.
    */
   public final TimePickerView getMPicker() {
      TimePickerView picker = this.mPicker;
      if (picker != null) {
         return picker;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mPicker");
         return null;
      }
   }

   
   public final Calendar getMSelectCalendar() {
      return this.mSelectCalendar;
   }

   
   public final Calendar getMTodayCalendar() {
      return this.mTodayCalendar;
   }

   public final TodayInHistoryAdapter getMTodayInHistoryAdapter() {
      TodayInHistoryAdapter adapter = this.mTodayInHistoryAdapter;
      if (adapter != null) {
         return adapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mTodayInHistoryAdapter");
         return null;
      }
   }

   @Override
   protected void initDataObserver() {
      // Each list this LiveData emits replaces the adapter's contents; the view model fills it
      // when todayInHistory is called.
      LiveData historyData = this.getMViewModel().getMTodayInHistoryData();

      // Fills the list with the loaded entries and scrolls back to the top
      final class HistoryListObserver extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            this.invoke((List)value);
            return Unit.INSTANCE;
         }

         public final void invoke(List<TodayInHistoryBean> list) {
            TodayInHistoryActivity.this.getMTodayInHistoryAdapter().setList(list);
            // A new list belongs to a new date, so the view jumps back to the first entry instead
            // of keeping the old scroll offset.
            TodayInHistoryActivity.this.getMDataBinding().rvHistory.scrollToPosition(0);
         }

         HistoryListObserver() {
            super(1);
         }
      }

      HistoryListObserver observer = new HistoryListObserver();
      // The wrapper lets a Kotlin function serve as an Observer, and passing this activity ties
      // delivery to its lifecycle.
      historyData.observe(this, new FunctionObserver(observer));
   }

   @Override
   protected void initVar() {
      String currDayString = TimeUtil.INSTANCE.getCurrDayString();
      // Today's date string is parsed back with the day-only pattern, which gives the start of
      // today in seconds, free of the current time of day.
      long todaySeconds = com.jallenia.base.util.TimeUtil.INSTANCE.string2Millis(currDayString, "yyyy-MM-dd") / 1000L;
      // Without this extra, currDayString stays as today and the offset computed below is zero.
      String selectDate = this.getIntent().getStringExtra("calendarSelectDate");
      if (selectDate != null) {
         currDayString = selectDate;
      }

      Intrinsics.checkNotNull(currDayString);
      // Offset in whole days between the requested date and today. For a date three days after
      // today the difference is 259200 seconds, and 259200 / 86400 = 3; earlier dates give
      // negative values. The extra has to use the same yyyy-MM-dd pattern.
      int diffDay = (int)((com.jallenia.base.util.TimeUtil.INSTANCE.string2Millis(currDayString, "yyyy-MM-dd") / 1000L - todaySeconds) / 86400L);
      // A zero offset leaves firstLoadIsToday true, so loadData starts on today.
      if (diffDay != 0) {
         this.firstLoadIsToday = false;
         this.firstLoadDiffDay = diffDay;
      }

   }

   @Override
   @SuppressLint({"SetTextI18n"})
   protected void initView() {
      UMengEventUtil eventUtil = UMengEventUtil.INSTANCE;
      TodayInHistoryActivity activity = this;
      eventUtil.addEvent("today_history_activity");
      this.getMDataBinding().rvHistory.setLayoutManager(new LinearLayoutManager(this));
      // The adapter has to exist before the observer calls getMTodayInHistoryAdapter, which throws
      // while the field is unset.
      this.setMTodayInHistoryAdapter(new TodayInHistoryAdapter(R.layout.history_item, null));
      this.getMDataBinding().rvHistory.setAdapter(this.getMTodayInHistoryAdapter());
      TimePickerView picker = new TimePickerBuilder(this, (Date date, View view) -> {
            // The picked date is copied into mSelectCalendar, so later back and forward steps
            // start from it. Calendar fields 2, 5 and 1 are MONTH (zero-based, hence +1),
            // DAY_OF_MONTH and YEAR.
            activity.mSelectCalendar.setTime(date);
            int month = activity.getMSelectCalendar().get(2) + 1;
            int day = activity.getMSelectCalendar().get(5);
            int year = activity.getMSelectCalendar().get(1);
            int todayMonth = activity.getMTodayCalendar().get(2) + 1;
            int todayDay = activity.getMTodayCalendar().get(5);
            int todayYear = activity.getMTodayCalendar().get(1);
            // The year is compared as well, so the same month and day in another year still shows
            // the today button.
            if (month == todayMonth && day == todayDay && year == todayYear) {
               activity.getMDataBinding().ivToday.setVisibility(View.INVISIBLE);
            } else {
               activity.getMDataBinding().ivToday.setVisibility(View.VISIBLE);
            }

            activity.getMDataBinding().tvCurrent.setText(month + "\u6708" + day + "\u65e5");
            activity.getMViewModel().todayInHistory(String.valueOf(activity.getMSelectCalendar().get(2) + 1), String.valueOf(activity.getMSelectCalendar().get(5)));
      }).setType(new boolean[]{false, true, true, false, false, false}).setSubmitColor(Color.parseColor("#333333")).setCancelColor(Color.parseColor("#999999")).setContentTextSize(22).setTextColorCenter(Color.parseColor("#CF3D41")).setTextColorOut(Color.parseColor("#999999")).setDate(this.mSelectCalendar).addOnCancelClickListener(view -> {
            activity.getMDataBinding().rvHistory.scrollToPosition(0);
      }).build();
      Intrinsics.checkNotNullExpressionValue(picker, "build(...)");
      this.setMPicker(picker);
      // Initial label from today; loadData sets it again for whichever date it loads.
      String todayMonth = String.valueOf(this.mTodayCalendar.get(2) + 1);
      String todayDay = String.valueOf(this.mTodayCalendar.get(5));
      this.getMDataBinding().tvCurrent.setText(todayMonth + "\u6708" + todayDay + "\u65e5");
      this.getMDataBinding().tvCurrent.setOnClickListener(view -> {
            activity.getMPicker().show();
      });
      this.getMDataBinding().tvBefore.setOnClickListener(view -> {
            activity.setBeforeMonthDate();
      });
      this.getMDataBinding().tvAfter.setOnClickListener(view -> {
            activity.setAfterMonthDate();
      });
      this.getMDataBinding().ivToday.setOnClickListener(view -> {
            activity.setCurrentMonthDate();
      });
      this.getMDataBinding().ivBack.setOnClickListener(view -> {
            activity.finish();
      });
   }

   @Override
   protected void loadData() {
      // loadData needs initVar's fields already set, and on the offset path it also needs mPicker
      // from initView.
      if (this.firstLoadIsToday) {
         this.setCurrentMonthDate();
      } else {
         this.setMonthDateByDiffDay(this.firstLoadDiffDay);
      }

   }

   @SuppressLint({"SetTextI18n"})
   public final void setAfterMonthDate() {
      // Adding to DAY_OF_MONTH rolls over months and years, so stepping forward from the last day
      // of a month lands on day 1 of the next month.
      this.mSelectCalendar.add(5, 1);
      int month = this.mSelectCalendar.get(2) + 1;
      int day = this.mSelectCalendar.get(5);
      int year = this.mSelectCalendar.get(1);
      int todayMonth = this.mTodayCalendar.get(2) + 1;
      int todayDay = this.mTodayCalendar.get(5);
      int todayYear = this.mTodayCalendar.get(1);
      if (month == todayMonth && day == todayDay && year == todayYear) {
         this.getMDataBinding().ivToday.setVisibility(View.INVISIBLE);
      } else {
         this.getMDataBinding().ivToday.setVisibility(View.VISIBLE);
      }

      this.getMDataBinding().tvCurrent.setText(month + "\u6708" + day + "\u65e5");
      // Only month and day are requested, so the result does not depend on the selected year.
      this.getMViewModel().todayInHistory(String.valueOf(month), String.valueOf(day));
   }

   @SuppressLint({"SetTextI18n"})
   public final void setBeforeMonthDate() {
      // Stepping back from day 1 goes to the last day of the previous month, crossing into the
      // previous year from the first month.
      this.mSelectCalendar.add(5, -1);
      int month = this.mSelectCalendar.get(2) + 1;
      int day = this.mSelectCalendar.get(5);
      int year = this.mSelectCalendar.get(1);
      int todayMonth = this.mTodayCalendar.get(2) + 1;
      int todayDay = this.mTodayCalendar.get(5);
      int todayYear = this.mTodayCalendar.get(1);
      if (month == todayMonth && day == todayDay && year == todayYear) {
         this.getMDataBinding().ivToday.setVisibility(View.INVISIBLE);
      } else {
         this.getMDataBinding().ivToday.setVisibility(View.VISIBLE);
      }

      this.getMDataBinding().tvCurrent.setText(month + "\u6708" + day + "\u65e5");
      this.getMViewModel().todayInHistory(String.valueOf(month), String.valueOf(day));
   }

   @SuppressLint({"SetTextI18n"})
   public final void setCurrentMonthDate() {
      int month = this.mTodayCalendar.get(2) + 1;
      int day = this.mTodayCalendar.get(5);
      // Copies today's instant instead of sharing the object, so later add calls move
      // mSelectCalendar without touching mTodayCalendar.
      this.mSelectCalendar.setTime(this.mTodayCalendar.getTime());
      this.getMDataBinding().tvCurrent.setText(month + "\u6708" + day + "\u65e5");
      // The date was just set to today, so the button is hidden without running the comparison.
      this.getMDataBinding().ivToday.setVisibility(View.INVISIBLE);
      this.getMViewModel().todayInHistory(String.valueOf(month), String.valueOf(day));
   }

   public final void setFirstLoadDiffDay(int firstLoadDiffDay) {
      this.firstLoadDiffDay = firstLoadDiffDay;
   }

   public final void setFirstLoadIsToday(boolean firstLoadIsToday) {
      this.firstLoadIsToday = firstLoadIsToday;
   }

   public final void setMPicker(TimePickerView mPicker) {
      Intrinsics.checkNotNullParameter(mPicker, "<set-?>");
      this.mPicker = mPicker;
   }

   public final void setMSelectCalendar(Calendar mSelectCalendar) {
      Intrinsics.checkNotNullParameter(mSelectCalendar, "<set-?>");
      this.mSelectCalendar = mSelectCalendar;
   }

   public final void setMTodayCalendar(Calendar mTodayCalendar) {
      Intrinsics.checkNotNullParameter(mTodayCalendar, "<set-?>");
      this.mTodayCalendar = mTodayCalendar;
   }

   public final void setMTodayInHistoryAdapter(TodayInHistoryAdapter mTodayInHistoryAdapter) {
      Intrinsics.checkNotNullParameter(mTodayInHistoryAdapter, "<set-?>");
      this.mTodayInHistoryAdapter = mTodayInHistoryAdapter;
   }

   @SuppressLint({"SetTextI18n"})
   public final void setMonthDateByDiffDay(int diffDay) {
      // The offset is added to mSelectCalendar as it currently stands. It lands on the intended
      // date only while that field still holds today; for example, an offset of -2 moves it two
      // days back.
      this.mSelectCalendar.add(5, diffDay);
      int month = this.mSelectCalendar.get(2) + 1;
      int day = this.mSelectCalendar.get(5);
      int year = this.mSelectCalendar.get(1);
      int todayMonth = this.mTodayCalendar.get(2) + 1;
      int todayDay = this.mTodayCalendar.get(5);
      int todayYear = this.mTodayCalendar.get(1);
      if (month == todayMonth && day == todayDay && year == todayYear) {
         this.getMDataBinding().ivToday.setVisibility(View.INVISIBLE);
      } else {
         this.getMDataBinding().ivToday.setVisibility(View.VISIBLE);
      }

      this.getMDataBinding().tvCurrent.setText(month + "\u6708" + day + "\u65e5");
      this.getMViewModel().todayInHistory(String.valueOf(month), String.valueOf(day));
      // Hands the shifted date to the picker so it opens on the loaded date rather than on today.
      this.getMPicker().setDate(this.mSelectCalendar);
   }
}
