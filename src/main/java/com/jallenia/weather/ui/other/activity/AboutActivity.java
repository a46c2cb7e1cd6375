/*
 * Shows the about screen. It reads an optional title from the launching intent, sets dark
 * status-bar text, makes the back button close the screen, and places an AboutFragment built from
 * that title in the content container. Each resume records the current day as the last resume
 * date.
 */
package com.jallenia.weather.ui.other.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityAboutBinding;
import com.jallenia.weather.ui.tool.activity.AboutFragment;
import com.jallenia.weather.util.TimeUtil;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends AdBaseActivity<BaseViewModel<?>, ActivityAboutBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected void initView() {
        String stringExtra = getIntent().getStringExtra("titleName");
        // A missing titleName extra becomes an empty string, so the fragment never gets a null
        // title.
        String titleName = stringExtra == null ? "" : stringExtra;
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        final AboutActivity activity = this;
        activity.getMDataBinding().ivBack.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
        });
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
        // replace rather than add, so the content container shows only this fragment.
        beginTransaction.replace(R.id.fl_content, AboutFragment.Companion.newInstance(titleName));
        beginTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLastResumeDate(TimeUtil.INSTANCE.getCurrDayString());
    }
}
