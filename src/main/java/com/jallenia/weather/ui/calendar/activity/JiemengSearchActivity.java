/*
 * Searches dream-interpretation keywords as the user types and lists the matches. Each edit to the
 * search box asks JiemengSearchViewModel to look up the current text. The view model's
 * keyword-list LiveData is observed through ObserverFunctionWrapper. Each time it emits,
 * KeywordListObserver builds a fresh adapter for rvSearchList. Tapping a result logs an analytics
 * event and opens JiemengDetailActivity with that item's id.
 */
package com.jallenia.weather.ui.calendar.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenia.base.data.model.JiemengKeyword;
import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityJiemengSearchBinding;
import com.jallenia.weather.ui.calendar.adapter.JiemengSearchKeywordAdapter;
import com.jallenia.weather.ui.calendar.viewmodel.JiemengSearchViewModel;
import com.jallenia.weather.util.MobclickAgentUtil;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/*解梦关键字搜索结果类*/
public final class JiemengSearchActivity extends AdBaseActivity<JiemengSearchViewModel, ActivityJiemengSearchBinding> {
    /**
     * Replaced on every emission of the keyword list, so it always holds the adapter for the
     * latest results.
     */
    private JiemengSearchKeywordAdapter jiemengSearchKeywordAdapter;

    protected int getLayoutId() {
        return R.layout.activity_jiemeng_search;
    }

    protected void initDataObserver() {
        // The Kotlin function object is wrapped so it can be registered as an androidx Observer
        // tied to this activity's lifecycle.
        getMViewModel().getMJiemengKeywordList().observe(this, new ObserverFunctionWrapper(new KeywordListObserver()));
    }

    protected void initView() {
        getMDataBinding().clClassTitle.tvTitle.setText("搜索结果");
        initListener();
    }

    /**
     * Nothing is fetched up front; the list only fills after the first text change triggers a
     * lookup.
     */
    protected void loadData() {
    }

    private final void initListener() {
        getMDataBinding().searchInput.searchInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Every edit sends the whole current text, so clearing the field sends an empty
                // string rather than skipping the lookup.
                String key = String.valueOf(editable);
                getMViewModel().jiemengKeywordGetListByKeyword(key);
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        getMDataBinding().tvBack.setOnClickListener((view) -> {
            finish();
        });
    }

    // Rebuilds the result list each time the keyword list changes
    private final class KeywordListObserver extends Lambda implements Function1 {
        KeywordListObserver() {
            // Arity 1 matches the single list argument that LiveData delivers.
            super(1);
        }

        /**
         * Generic Function1 bridge: casts the emitted value to a List and returns Unit as Kotlin
         * callers expect.
         */
        public Object invoke(Object value) {
            this.invoke((List) value);
            return Unit.INSTANCE;
        }

        public final void invoke(List<JiemengKeyword> list) {
            // A new adapter per emission means old results are dropped entirely instead of merged.
            jiemengSearchKeywordAdapter = new JiemengSearchKeywordAdapter(list);
            jiemengSearchKeywordAdapter.setListener(new JiemengSearchKeywordAdapter.OnJiemengKeywordClickListener() {
                public void onClick(JiemengKeyword item) {
                    MobclickAgentUtil.INSTANCE.onEvent("calendar_olive_dream");
                    Intent intent = new Intent(JiemengSearchActivity.this, JiemengDetailActivity.class);
                    // The detail screen receives the tapped item's id under the extra key
                    // "jiemengId".
                    intent.putExtra("jiemengId", item.getId());
                    JiemengSearchActivity.this.startActivity(intent);
                }
            });
            // The layout manager is set again alongside each new adapter.
            JiemengSearchActivity.this.getMDataBinding().rvSearchList.setLayoutManager(new LinearLayoutManager(JiemengSearchActivity.this));
            JiemengSearchActivity.this.getMDataBinding().rvSearchList.setAdapter(jiemengSearchKeywordAdapter);
        }
    }
}
