/*
 * Screen that hosts a LuckyFragment in its fl_content container and closes when the back icon is
 * tapped. initView attaches that listener and swaps in the fragment. onResume records the current
 * day string through setLastResumeDate each time the screen returns to the front. The activity
 * declares no data observers of its own.
 */
package com.jallenia.weather.ui.earn.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityLuckyBinding;
import com.jallenia.weather.ui.earn.viewmodel.LuckyViewModel;
import com.jallenia.weather.util.TimeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyActivity extends AdBaseActivity<LuckyViewModel, ActivityLuckyBinding> {
    private final void initListener() {
        getMDataBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LuckyActivity.initListener$lambda$0(LuckyActivity.this, view);
            }
        });
    }

    /**
     * The click handler only finishes the activity; the clicked view is not used.
     */
    private static final void initListener$lambda$0(LuckyActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky;
    }

    @Override
    protected void initView() {
        initListener();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        // replace removes any fragment already in fl_content, leaving one LuckyFragment. The
        // transaction is not added to the back stack, so pressing back closes the activity rather
        // than popping the fragment.
        transaction.replace(R.id.fl_content, new LuckyFragment());
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the stored date always follows the
        // latest day the screen was shown.
        setLastResumeDate(TimeUtil.INSTANCE.getCurrDayString());
    }
}
