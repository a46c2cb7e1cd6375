/*
 * Shows six categories of almanac activities in two lists, switched by two tab labels. Parallel
 * label arrays become group entries, each paired with an icon, plus a matching list of child
 * labels per group. Both RecyclerViews get a TabooGroupAdapter built from the same group and child
 * lists. The two adapters differ only in their second constructor argument, 0 or 1. Tapping a tab
 * restyles both labels and shows only that tab's list. Each resume stores the current day string
 * through setLastResumeDate.
 */
package com.jallenia.weather.ui.calendar.activity;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenia.base.data.bean.ExpandGroupData;
import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityTabooBinding;
import com.jallenia.weather.ui.calendar.adapter.TabooGroupAdapter;
import com.jallenia.weather.ui.calendar.viewmodel.SmartLotModel;
import com.jallenia.weather.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public final class TabooActivity extends AdBaseActivity<SmartLotModel, ActivityTabooBinding> {
    /**
     * Index i here pairs with row i of mExpandChildText, and with case i of the icon switch in
     * initData.
     */
    private String[] mExpandGroupText;
    /**
     * One row of child labels per group, six rows in the same order as the group labels.
     */
    private String[][] mExpandChildText;

    public TabooActivity() {
        mExpandGroupText = new String[]{"热门", "婚姻", "生活", "工商", "建筑", "祭祀"};
        mExpandChildText = new String[][]{{"嫁娶", "入宅", "会亲友", "开市", "出行", "订盟", "置产", "盖屋", "祈福"}, {"嫁娶", "纳采", "纳婿", "安床", "问名", "合账"}, {"会亲友", "出行", "扫舍", "入学", "理发", "习艺", "伐木", "栽种", "求医", "探病", "针灸", "移徙"}, {"开市", "开仓", "出货财", "赴任", "订盟", "纳财", "立券", "交易", "置产"}, {"入宅", "盖屋", "开渠", "动土", "作灶", "造仓", "作梁", "上梁", "掘井"}, {"祭祀", "求嗣", "开光", "祈福", "入殓", "安葬", "安香", "修坟", "行丧"}};
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taboo;
    }

    @Override
    protected void initDataObserver() {

    }

    public final void initData() {
        List<ExpandGroupData> groupData = new ArrayList<>();
        List<List<String>> childData = new ArrayList<>();
        for (int i = 0, len = mExpandGroupText.length; i < len; i++) {
            // Picks an icon by position, so a label at index 6 or later matches no case and adds
            // no group, while its child row would still be added below.
            switch (i) {
                case 0:
                    groupData.add(new ExpandGroupData(mExpandGroupText[i], R.drawable.icon_taboo_hot));
                    break;
                case 1:
                    groupData.add(new ExpandGroupData(mExpandGroupText[i], R.drawable.icon_taboo_heart));
                    break;
                case 2:
                    groupData.add(new ExpandGroupData(mExpandGroupText[i], R.drawable.icon_taboo_life));
                    break;
                case 3:
                    groupData.add(new ExpandGroupData(mExpandGroupText[i], R.drawable.icon_taboo_business));
                    break;
                case 4:
                    groupData.add(new ExpandGroupData(mExpandGroupText[i], R.drawable.icon_taboo_architecture));
                    break;
                case 5:
                    groupData.add(new ExpandGroupData(mExpandGroupText[i], R.drawable.icon_taboo_burner));
                    break;
            }
        }
        // Copies each row into its own ArrayList, keeping childData in group order.
        for (String[] childText : mExpandChildText) {
            List<String> childs = new ArrayList<>();
            for (String text : childText) {
                childs.add(text);
            }
            childData.add(childs);
        }

        //第1组数据
        getMDataBinding().ryTabooShouldView.setLayoutManager(new LinearLayoutManager(this));
        // Mode 0 adapter for the first list; groupData and childData are the same list objects
        // passed to the second adapter.
        TabooGroupAdapter adapter = new TabooGroupAdapter(R.layout.item_taboo_group_view, 0, groupData, childData);
        getMDataBinding().ryTabooShouldView.setAdapter(adapter);

        //第2组数据
        getMDataBinding().ryTabooFearView.setLayoutManager(new LinearLayoutManager(this));
        // Same data as the first adapter; only the mode argument 1 differs.
        TabooGroupAdapter adapterFear = new TabooGroupAdapter(R.layout.item_taboo_group_view, 1, groupData, childData);
        getMDataBinding().ryTabooFearView.setAdapter(adapterFear);
    }

    @Override
    protected void initView() {
        // Lists are filled before listeners are attached.
        initData();
        initListener();
    }

    private void initListener() {
        getMDataBinding().ivBack.setOnClickListener(v -> {
            finish();
        });
        getMDataBinding().tvTabooShould.setOnClickListener(v -> {
            // The selected label gets the white title background and red text, while the other
            // turns transparent with white text.
            getMDataBinding().tvTabooShould.setBackgroundResource(R.drawable.icon_taboo_title_white);
            getMDataBinding().tvTabooFear.setBackgroundColor(Color.TRANSPARENT);
            getMDataBinding().tvTabooShould.setTextColor(Color.parseColor("#E04444"));
            getMDataBinding().tvTabooFear.setTextColor(Color.parseColor("#ffffff"));
            // Exactly one of the two lists is visible after a tab tap; the second tab handler
            // mirrors this one.
            getMDataBinding().ryTabooShouldView.setVisibility(View.VISIBLE);
            getMDataBinding().ryTabooFearView.setVisibility(View.GONE);
        });
        getMDataBinding().tvTabooFear.setOnClickListener(v -> {
            getMDataBinding().tvTabooShould.setBackgroundColor(Color.TRANSPARENT);
            getMDataBinding().tvTabooFear.setBackgroundResource(R.drawable.icon_taboo_title_white);
            getMDataBinding().tvTabooShould.setTextColor(Color.parseColor("#ffffff"));
            getMDataBinding().tvTabooFear.setTextColor(Color.parseColor("#E04444"));
            getMDataBinding().ryTabooShouldView.setVisibility(View.GONE);
            getMDataBinding().ryTabooFearView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records today's date string on every resume, not only on first creation.
        setLastResumeDate(TimeUtil.INSTANCE.getCurrDayString());
    }
}
