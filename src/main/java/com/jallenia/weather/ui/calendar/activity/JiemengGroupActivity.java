/*
 * Shows one dream-interpretation group as a 3-column grid of classes and a 2-column grid of
 * keywords. initVar reads the group id and name from the launching Intent; initView and loadData
 * then use those fields, so initVar has to run before them. loadData asks the view model for the
 * group's classes, and initDataObserver rebuilds each grid's adapter whenever its LiveData emits.
 * Tapping a class stores the selected index in the view model and asks it to update the class
 * list. Tapping a keyword logs an analytics event and opens JiemengDetailActivity.
 */
package com.jallenia.weather.ui.calendar.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jallenia.base.data.model.JiemengClass;
import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityJiemengGroupBinding;
import com.jallenia.weather.ui.calendar.adapter.JiemengClassAdapter;
import com.jallenia.weather.ui.calendar.adapter.JiemengGroupKeywordAdapter;
import com.jallenia.weather.ui.calendar.viewmodel.JiemengGroupViewModel;
import com.jallenia.weather.util.MobclickAgentUtil;

import kotlin.jvm.internal.Intrinsics;

public final class JiemengGroupActivity extends AdBaseActivity<JiemengGroupViewModel,ActivityJiemengGroupBinding> {

    private int jiemengGroupId;
    private String jiemengGroupName;

    /**
     * The name starts as "" so that initView always has a non-null title, even without an Intent.
     */
    public JiemengGroupActivity() {
        jiemengGroupName = "";
    }

    private final void initListener() {
        getMDataBinding().tvBack.setOnClickListener(view -> finish());


        getMDataBinding().llSearch.setOnClickListener(view -> startActivity(new Intent(JiemengGroupActivity.this, JiemengSearchActivity.class)));


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiemeng_group;
    }

    @Override
    protected void initDataObserver() {
        // Every emission creates a new adapter and layout manager rather than updating the
        // existing ones, so the grid is rebuilt from the emitted list each time.
        getMViewModel().getMJiemengClassList().observe(this, it -> {
            Intrinsics.checkNotNull(it);
            JiemengClassAdapter jiemengClassAdapter = new JiemengClassAdapter(it);
            jiemengClassAdapter.setListener(new JiemengClassAdapter.OnClickListener() {
                @Override
                public void onClick(JiemengClass item, int position) {
                    Intrinsics.checkNotNullParameter(item,"item");
                    // The tapped position is written to the view model first, then
                    // updateJiemengClassList is called with that index already set.
                    getMViewModel().setMJiemengClassSelectIndex(position);
                    getMViewModel().updateJiemengClassList();
                }
            });
            getMDataBinding().rvJiemengClass.setLayoutManager(new GridLayoutManager(JiemengGroupActivity.this, 3));
            getMDataBinding().rvJiemengClass.setAdapter(jiemengClassAdapter);
        });

        getMViewModel().getMJiemengKeywordList().observe(this, it -> {
            Intrinsics.checkNotNull(it);
            JiemengGroupKeywordAdapter jiemengGroupKeywordAdapter = new JiemengGroupKeywordAdapter(it);
            jiemengGroupKeywordAdapter.setListener(new JiemengGroupKeywordAdapter.OnJiemengKeywordClickListener() {
                @Override
                public void onClick(JiemengKeyword item) {
                    Intrinsics.checkNotNullParameter(item,"item");
                       // The event is logged before the detail screen is started, so each keyword
                       // tap is counted once.
                       MobclickAgentUtil.INSTANCE.onEvent("calendar_olive_dream");
                    Intent intent = new Intent(JiemengGroupActivity.this, JiemengDetailActivity.class);
                    // The detail screen receives only the keyword id, under the key "jiemengId".
                    intent.putExtra("jiemengId", item.getId());
                    startActivity(intent);
                }
            });
            getMDataBinding().rvJiemengKeyword.setLayoutManager(new GridLayoutManager(JiemengGroupActivity.this, 2));
            getMDataBinding().rvJiemengKeyword.setAdapter(jiemengGroupKeywordAdapter);
        });
    }

    @Override
    protected void initVar() {
        if (getIntent() != null) {
            // A missing extra yields group id 0, which loadData then passes to the view model
            // unchanged.
            jiemengGroupId = getIntent().getIntExtra("jiemengGroupId", 0);
            String stringExtra = getIntent().getStringExtra("jiemengGroupName");
            // A missing or null name extra becomes "", so the title is blank rather than null.
            if (stringExtra == null) {
                stringExtra = "";
            } else {
                Intrinsics.checkNotNull(stringExtra);
            }
            jiemengGroupName = stringExtra;
        }
    }

    @Override
    protected void initView() {
        getMDataBinding().clClassTitle.tvTitle.setText(jiemengGroupName);
        initListener();
    }

    @Override
    protected void loadData() {
        // The id read in initVar selects which group's classes the view model loads; the results
        // come back through the observers set up in initDataObserver.
        getMViewModel().jiemengClassGetListByGroupId(jiemengGroupId);
    }
}
