/*
 * Shows a welfare screen with two tabs, each backed by a page of a WelfarePageAdapter inside a
 * ViewPager, plus a scrolling line of made-up winner announcements. initView builds the tabs and
 * click listeners, initDataObserver routes every LotteryData the view model emits into showData,
 * and loadData builds the announcement text before asking the view model for data. showData splits
 * the lottery items into the two pages and pushes the announcement HTML into a TextView. onResume
 * repeats the load when the current day string differs from the one recorded at the last resume,
 * and onDestroy cancels the adapter and drops it, so later showData calls skip the adapter.
 */
package com.jallenia.weather.ui.earn.activity;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jallenia.base.data.bean.LotteryData;
import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityWelfareCenterBinding;
import com.jallenia.weather.ui.earn.adapter.WelfarePageAdapter;
import com.jallenia.weather.ui.earn.viewmodel.WelfareViewModel;
import com.jallenia.weather.util.PhoneUtil;
import com.jallenia.weather.util.TimeUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Random;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WelfareActivity extends AdBaseActivity<WelfareViewModel, ActivityWelfareCenterBinding> {

    /**
     * Set to null in onDestroy, which is why every later use checks it for null first.
     */
    private WelfarePageAdapter viewPagerAdapter = new WelfarePageAdapter();

    /**
     * One tab is made per entry, in this order, and tab i is paired with ViewPager page i.
     */
    private String[] tabDes = {"抽奖进行中", "近期结果"};

    /**
     * HTML built by initLuckPeopleData and read by showData; it stays empty until loadData or
     * onResume fills it.
     */
    private String luckPeople = "";

    // Builds one winner announcement as HTML; the prize depends on a random draw.
    private final String getLuckPeople() {
        // nextInt(8) yields 0 to 7, so the odd values 1, 3, 5 and 7 pick the phone prize and the
        // even ones pick the phone credit, each half the time; for example 3 gives the first
        // message and 4 the second.
        int nextInt = new Random().nextInt(8);
        return ArraysKt.contains(new Integer[]{1, 3, 5, 7}, Integer.valueOf(nextInt)) ? "恭喜用户" + PhoneUtil.INSTANCE.getTel() + "获得<font color='#FFEA14'>华为P40</font>一台" : "恭喜" + PhoneUtil.INSTANCE.getTel() + "获得<font color='#FFEA14'>100元</font>话费";
    }

    private final void initListener() {
        getMDataBinding().tvTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WelfareActivity.onTopRightClick(view);
            }
        });
        getMDataBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WelfareActivity.onBackClick(WelfareActivity.this, view);
            }
        });
    }

    /**
     * Takes no action, so tapping the top-right view does nothing.
     */
    private static final void onTopRightClick(View it) {
    }

    private static final void onBackClick(WelfareActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    /**
     * Joins 21 announcements from getLuckPeople with a run of 12 non-breaking spaces between each
     * pair, so there are 20 separators and none after the last one; a fresh draw is made for each
     * entry, so every rebuild changes the text.
     */
    private final void initLuckPeopleData() {
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        do {
            i++;
            stringBuffer.append(getLuckPeople());
            if (i != 21) {
                stringBuffer.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
            }
        } while (i < 21);
        String stringBuffer2 = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer2, "toString(...)");
        this.luckPeople = stringBuffer2;
    }

    private final void initTabs() {
        int length = this.tabDes.length;
        for (int i = 0; i < length; i++) {
            TabLayout.Tab newTab = getMDataBinding().tab.newTab();
            Intrinsics.checkNotNullExpressionValue(newTab, "newTab(...)");
            // Inflated with no parent, so the layout params are set explicitly on the next line to
            // fill the tab.
            View inflate = LayoutInflater.from(this).inflate(R.layout.tab_welfare, (ViewGroup) null);
            inflate.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            newTab.setCustomView(inflate);
            TextView des = (TextView) inflate.findViewById(R.id.tv_des);
            des.setText(this.tabDes[i]);
            boolean selected = false;
            // Only the first tab's label starts in the selected state, matching the pager's
            // initial page 0.
            if (i == 0) {
                selected = true;
            }
            des.setSelected(selected);
            getMDataBinding().tab.addTab(newTab);
        }
        // The adapter is attached before the listeners, so a page change can be mirrored to the
        // tab row from the start.
        getMDataBinding().viewpager.setAdapter(this.viewPagerAdapter);
        getMDataBinding().viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in step with swipes; getTabAt gives null for a position with
                // no tab, and that case is skipped.
                TabLayout.Tab tabAt = WelfareActivity.this.getMDataBinding().tab.getTabAt(position);
                if (tabAt != null) {
                    tabAt.select();
                }
                new TabLayout.TabLayoutOnPageChangeListener(WelfareActivity.this.getMDataBinding().tab);
            }
        });
        getMDataBinding().tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }

            // Clears the selected state on both the custom view and its label so the old tab's
            // look resets.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.setSelected(false);
                }
                View customView2 = tab.getCustomView();
                TextView textView = customView2 != null ? (TextView) customView2.findViewById(R.id.tv_des) : null;
                if (textView != null) {
                    textView.setSelected(false);
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView;
                Intrinsics.checkNotNullParameter(tab, "tab");
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null) {
                    textView = (TextView) customView.findViewById(R.id.tv_des);
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setSelected(true);
                }
                View customView2 = tab.getCustomView();
                if (customView2 != null) {
                    customView2.setSelected(true);
                }
                // Selecting a tab moves the pager, and the pager's onPageSelected selects the tab
                // again; selecting a tab that is already selected goes to onTabReselected, which
                // does nothing.
                WelfareActivity.this.getMDataBinding().viewpager.setCurrentItem(position);
            }
        });
    }

    /**
     * Tags each item by state (ongoing 1, not started 0, ended 2), then builds page 0 from the
     * ongoing items followed by the not-started ones, and page 1 from the ended items alone.
     */
    private final void showData(LotteryData lotteryData) {
        ArrayList<ArrayList<LotteryData.LotteryItem>> list = new ArrayList<>();
        ArrayList<LotteryData.LotteryItem> mutableList = new ArrayList<>();
        for (LotteryData.LotteryItem lotteryItem : lotteryData.getOngoingLotteryVoList()) {
            lotteryItem.setType(1);
        }
        for (LotteryData.LotteryItem lotteryItem2 : lotteryData.getNotStartLotteryVoList()) {
            lotteryItem2.setType(0);
        }
        for (LotteryData.LotteryItem lotteryItem3 : lotteryData.getEndLotteryVoList()) {
            lotteryItem3.setType(2);
        }
        mutableList.addAll(lotteryData.getOngoingLotteryVoList());
        mutableList.addAll(lotteryData.getNotStartLotteryVoList());
        list.add(mutableList);
        list.add(lotteryData.getEndLotteryVoList());
        WelfarePageAdapter welfarePageAdapter = this.viewPagerAdapter;
        if (welfarePageAdapter != null) {
            welfarePageAdapter.setList(list);
        }
        WelfarePageAdapter welfarePageAdapter2 = this.viewPagerAdapter;
        if (welfarePageAdapter2 != null) {
            welfarePageAdapter2.notifyDataSetChanged();
        }
        // Renders the announcement HTML, so the font color tags from getLuckPeople show as colored
        // text.
        getMDataBinding().tvNameList.setText(Html.fromHtml(this.luckPeople));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welfare_center;
    }

    @Override
    protected void initDataObserver() {
        // Forwards each emitted LotteryData to showData.
        final class ShowDataFunction extends Lambda implements Function1 {
            ShowDataFunction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((LotteryData) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LotteryData data) {
                WelfareActivity activity = WelfareActivity.this;
                // Throws if the LiveData emits null, so showData always receives a value.
                Intrinsics.checkNotNull(data);
                activity.showData(data);
            }
        }
        // Observed with this activity as lifecycle owner, so updates only arrive while the
        // activity is active.
        getMViewModel().getWelfareData().observe(this, new FunctionObserver(new ShowDataFunction()));
    }

    @Override
    protected void initView() {
        initTabs();
        initListener();
    }

    @Override
    protected void loadData() {
        // Builds the announcement text before the request, so it is ready when showData runs.
        initLuckPeopleData();
        getMViewModel().getWelfareData_2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WelfarePageAdapter welfarePageAdapter = this.viewPagerAdapter;
        if (welfarePageAdapter != null) {
            welfarePageAdapter.cancel();
        }
        this.viewPagerAdapter = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when the recorded day differs from today; the day is recorded again
        // afterwards, so further resumes on the same day skip the reload.
        if (!Intrinsics.areEqual(getLastResumeDate(), TimeUtil.INSTANCE.getCurrDayString())) {
            initLuckPeopleData();
            getMViewModel().getWelfareData_2();
        }
        setLastResumeDate(TimeUtil.INSTANCE.getCurrDayString());
    }
}
