/*
 * Shows a compass screen whose dial turns with the device heading, with five small markers around
 * the dial at the directions that the selected LunarDay gives for five gods. A Compass built in
 * onCreate, and started and stopped with the lifecycle, reports azimuths that are posted to the UI
 * thread. rotateCompass animates the dial, then calcIconPosition groups the markers by direction
 * and calcItemPosition places each one on the dial's rim. The LunarDay comes from the view model,
 * loaded by the "id" extra, with today's date used while none is loaded. Tapping a god button, or
 * a new LunarDay arriving, highlights one god and shows its direction and description.
 */
package com.jallenia.weather.ui.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityCompassBinding;
import com.jallenia.weather.ui.calendar.viewmodel.CompassViewModel;
import com.jallenia.weather.ui.share.ShareActivity;
import com.jallenia.weather.util.ScreenCaptureUtil;
import com.jallenia.weather.util.TimeUtil;
import com.jallenia.weather.view.Compass;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.LunarDay;

public final class NewCompassActivity extends AdBaseActivity<CompassViewModel, ActivityCompassBinding> {
    /**
     * Created in onCreate; onStart, onResume, onPause and onStop all dereference it, so it must
     * exist before the first of those runs.
     */
    private Compass compass;
    private final String TAG = "CompassActivity";
    /**
     * Last azimuth shown, starting at 0. rotateCompass reads it as the start angle of the next
     * dial animation before overwriting it.
     */
    private float currentAzimuth;

    /**
     * Reads the selected LunarDay on every call, so markers follow a newly loaded day at the next
     * sensor update. The five mini views and the five direction strings are built in the same
     * order (Cai, Xi, Fu, YangGui, YinGui), and that index pairing is what ties each marker to its
     * god.
     */
    private final void calcIconPosition(float currentAzimuth) {
        LunarDay lunarDay = (LunarDay) getMViewModel().getMSelectLunar().getValue();
        if (lunarDay == null) {
            // Falls back to today's date when the view model has no selection yet, such as before
            // getLunarById returns or when no id was passed.
            lunarDay = new LunarDay(new Date());
        }

        List<View> dayViewList = new ArrayList<>();
        Map<String, List<View>> directionMap = new LinkedHashMap<>();
        TextView tvCaiMini = getMDataBinding().tvCaiMini;
        dayViewList.add(tvCaiMini);
        TextView tvXiMini = getMDataBinding().tvXiMini;
        dayViewList.add(tvXiMini);
        TextView tvFuMini = getMDataBinding().tvFuMini;
        dayViewList.add(tvFuMini);
        TextView tvYangMini = getMDataBinding().tvYangMini;
        dayViewList.add(tvYangMini);
        TextView tvYinMini = getMDataBinding().tvYinMini;
        dayViewList.add(tvYinMini);

        List<String> dayPositions = new ArrayList<>();
        String dayPositionCaiDesc = lunarDay.getDayPositionCaiDesc();
        dayPositions.add(dayPositionCaiDesc);
        String dayPositionXiDesc = lunarDay.getDayPositionXiDesc();
        dayPositions.add(dayPositionXiDesc);
        String dayPositionFuDesc = lunarDay.getDayPositionFuDesc();
        dayPositions.add(dayPositionFuDesc);
        String dayPositionYangGuiDesc = lunarDay.getDayPositionYangGuiDesc();
        dayPositions.add(dayPositionYangGuiDesc);
        String dayPositionYinGuiDesc = lunarDay.getDayPositionYinGuiDesc();
        dayPositions.add(dayPositionYinGuiDesc);
        // group the mini icons by the direction they point to
        int i = 0;
        // LinkedHashMap keeps directions in first-seen order, and each list keeps the fixed god
        // order. For example, if Cai and Fu both report the same direction, that key maps to
        // [tvCaiMini, tvFuMini], and Cai gets the exact angle while Fu is offset.
        for (Object obj : dayPositions) {
            int index2 = i + 1;
            String direction = (String) obj;
            List<View> viewList = directionMap.get(direction);
            if (viewList == null) {
                viewList = new ArrayList<>();
            }
            viewList.add(dayViewList.get(i));
            directionMap.put(direction, viewList);
            i = index2;
        }
        // Each direction group is laid out on its own; markers in different groups never offset
        // each other.
        Iterator<Map.Entry<String, List<View>>> it2 = directionMap.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry<String, List<View>> next = it2.next();
            String string = (String) next.getKey();
            List<View> iterator = (List) next.getValue();
            float f = -currentAzimuth;
            calcItemPosition(-f, string, iterator);
        }
    }

    /**
     * Places each view on a circle whose radius is half the dial image's width, centred on the
     * view's layout position, by setting its translation. Before layout the width is 0, so every
     * marker stays at its untranslated position.
     */
    private final void calcItemPosition(float currentAzimuth, String direction, List<View> viewList) {
        int r = getMDataBinding().ivCompass.getWidth() / 2;
        // Base angle in degrees, measured from the bottom of the dial, where sin gives x and cos
        // gives y.
        int oldDirection = getOldDirectionByType(direction);
        int index = 0;
        for (Object obj : viewList) {
            int index2 = index + 1;
            View view = (View) obj;
            // icons sharing a direction are spread 8 degrees apart, alternating sides
            double radians = (oldDirection + currentAzimuth
                    + (index > 0 ? (index - 1) / 2 + 1 : 0) * 8 * Math.pow(-1.0d, index)) / 180 * 3.141592653589793d;
            // With screen y growing downward, angle 0 puts a marker below the centre and 90 puts
            // it to the right. Adding the azimuth therefore turns markers the same way the dial
            // turns under its negative rotation.
            double x = Math.sin(radians) * r;
            double y = Math.cos(radians) * r;
            // Truncated to whole pixels before being stored as floats.
            float translationX = (int) x;
            float translationY = (int) y;

            if (view.getTranslationX() - translationX >= 0 || view.getTranslationX() - translationX <= 0) {
                if (view.getTranslationY() - translationY >= 0 || view.getTranslationY() - translationY <= 0) {
                    view.setTranslationX(translationX);
                    view.setTranslationY(translationY);
                }
            }
            index = index2;
        }
    }

    /**
     * Only wires the listener; readings begin when onStart or onResume calls start.
     */
    private final void setupCompass() {
        this.compass = new Compass(this);
        Compass.CompassListener cl = getCompassListener();
        Compass compass2 = this.compass;
        compass2.setListener(cl);
    }

    private final Compass.CompassListener getCompassListener() {
        NewCompassActivity activity = this;
        // Each reading is posted to the UI thread, so view changes and writes to currentAzimuth
        // happen on the main thread whatever thread delivers the callback.
        return azimuth -> activity.runOnUiThread(() -> activity.rotateCompass(azimuth));
    }

    /**
     * The switch on hashCode followed by equals matches the exact direction string. Results: 正南 0,
     * 东南 45, 正东 90, 东北 135, 正北 180, 西南 -45, 正西 -90, 西北 -135. Any other string, including one that
     * shares a hash code, gets 180, the same as 正北.
     */
    private final int getOldDirectionByType(String type) {
        switch (type.hashCode()) {
            case 641147:
                if (!type.equals("东北")) {
                    return 180;
                }
                return 135;
            case 641211:
                if (!type.equals("东南")) {
                    return 180;
                }
                return 45;
            case 872217:
                if (!type.equals("正东")) {
                    return 180;
                }
                return 90;
            case 873492:
                if (!type.equals("正北")) {
                    return 180;
                }
                return 180;
            case 873556:
                if (!type.equals("正南")) {
                    return 180;
                }
                return 0;
            case 887420:
                if (!type.equals("正西")) {
                    return 180;
                }
                return -90;
            case 1112440:
                if (!type.equals("西北")) {
                    return 180;
                }
                return -135;
            case 1112504:
                if (!type.equals("西南")) {
                    return 180;
                }
                return -45;
            default:
                return 180;
        }
    }

    private final void rotateCompass(float newAzimuth) {
        // Pivot type 1 with 0.5, 0.5 rotates about the view's own centre. Angles are negated so
        // the dial turns against the heading. Reading currentAzimuth here, before it is updated on
        // the next line, makes each animation start from the previous heading.
        RotateAnimation ra = new RotateAnimation(-this.currentAzimuth, -newAzimuth, 1, 0.5f, 1, 0.5f);
        this.currentAzimuth = newAzimuth;
        ra.setDuration(500L);
        ra.setRepeatCount(0);
        // Keeps the dial at its end angle after the 500 ms animation. Without this it would snap
        // back to unrotated.
        ra.setFillAfter(true);
        getMDataBinding().ivCompass.startAnimation(ra);
        // Markers jump straight to the new heading while the dial is still animating toward it.
        calcIconPosition(newAzimuth);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compass;
    }

    @Override
    protected void initView() {
        initData();
        initListener();
    }

    /**
     * Bundle.getInt returns 0 when the key is absent, so a present bundle without "id" still
     * requests id 0. Only a missing bundle skips the request.
     */
    public final void initData() {
        Bundle extras = getIntent().getExtras();
        Integer valueOf = extras != null ? Integer.valueOf(extras.getInt("id")) : null;
        if (valueOf != null) {
            getMViewModel().getLunarById(valueOf.intValue());
        }
    }

    @Override
    protected void initDataObserver() {
        // Every new LunarDay resets the highlighted god to index 0 and refreshes the bottom text.
        // Marker positions update on the next compass reading, not here.
        getMViewModel().getMSelectLunar().observe(this, lunarDay -> {
            this.initBottomGod(0);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the compass exists before the lifecycle reaches onStart.
        setupCompass();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Compass compass2 = this.compass;
        // onPause and onStop both stop the compass, just as onStart and onResume both start it.
        compass2.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Compass compass2 = this.compass;
        compass2.start();
        // Records the current day string each time the screen comes back to the foreground.
        setLastResumeDate(TimeUtil.INSTANCE.getCurrDayString());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Compass compass2 = this.compass;
        compass2.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Compass compass2 = this.compass;
        compass2.stop();
    }

    private final void initListener() {
        NewCompassActivity activity = this;
        getMDataBinding().ivBack.setOnClickListener(view -> {
            activity.finish();
        });
        getMDataBinding().ivShare.setOnClickListener(view -> {
            // The capture runs before ShareActivity is launched, so it records this screen rather
            // than the next one.
            ScreenCaptureUtil.INSTANCE.screenCapture(activity);
            activity.startActivity(new Intent(activity, ShareActivity.class));
        });
        // Button indexes 0 to 4 match the order used in calcIconPosition and the cases of
        // initBottomGod.
        getMDataBinding().tvCai.setOnClickListener(view -> {
            activity.initBottomGod(0);
        });
        getMDataBinding().tvXi.setOnClickListener(view -> {
            activity.initBottomGod(1);
        });
        getMDataBinding().tvFu.setOnClickListener(view -> {
            activity.initBottomGod(2);
        });
        getMDataBinding().tvYang.setOnClickListener(view -> {
            activity.initBottomGod(3);
        });
        getMDataBinding().tvYin.setOnClickListener(view -> {
            activity.initBottomGod(4);
        });
    }

    /**
     * Highlights exactly one god by giving both its large button and its mini marker the selected
     * background and white text, and resets the other four to the plain background and cA56B22
     * text. It then shows that god's direction from the LunarDay with a fixed description. Like
     * calcIconPosition, it falls back to today's LunarDay when none is selected.
     */
    private final void initBottomGod(int position) {
        LunarDay value = (LunarDay) getMViewModel().getMSelectLunar().getValue();
        if (value == null) {
            value = new LunarDay(new Date());
        }
        switch (position) {
            case 0:
                getMDataBinding().tvCai.setBackgroundResource(R.drawable.icon_compass_god_select);
                getMDataBinding().tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god_select);
                getMDataBinding().tvCai.setTextColor(getResources().getColor(R.color.color_white));
                getMDataBinding().tvCaiMini.setTextColor(getResources().getColor(R.color.color_white));
                getMDataBinding().tvXi.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvXiMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvXi.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvXiMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvFu.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvFuMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvFu.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvFuMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYang.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYangMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYang.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYangMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYin.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYinMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYin.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYinMini.setTextColor(getResources().getColor(R.color.cA56B22));
                // The label and direction come from the same getter that positions tvCaiMini, so
                // the text matches the marker.
                getMDataBinding().tvPosition.setText("财神方位：" + value.getDayPositionCaiDesc());
                getMDataBinding().tvDesc.setText("财神主管财源的神，打牌、游戏增强财运");
                return;
            case 1:
                getMDataBinding().tvCai.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvCai.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvCaiMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvXi.setBackgroundResource(R.drawable.icon_compass_god_select);
                getMDataBinding().tvXiMini.setBackgroundResource(R.drawable.icon_compass_god_select);
                getMDataBinding().tvXi.setTextColor(getResources().getColor(R.color.color_white));
                getMDataBinding().tvXiMini.setTextColor(getResources().getColor(R.color.color_white));
                getMDataBinding().tvFu.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvFuMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvFu.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvFuMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYang.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYangMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYang.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYangMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYin.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYinMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYin.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYinMini.setTextColor(getResources().getColor(R.color.cA56B22));
                // Uses getDayPositionXiDesc, which also positions tvXiMini.
                getMDataBinding().tvPosition.setText("喜神方位：" + value.getDayPositionXiDesc());
                getMDataBinding().tvDesc.setText("喜神趋吉避凶，追求喜乐，恋爱结婚必看");
                return;
            case 2:
                getMDataBinding().tvCai.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvCai.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvCaiMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvXi.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvXiMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvXi.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvXiMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvFu.setBackgroundResource(R.drawable.icon_compass_god_select);
                getMDataBinding().tvFuMini.setBackgroundResource(R.drawable.icon_compass_god_select);
                getMDataBinding().tvFu.setTextColor(getResources().getColor(R.color.color_white));
                getMDataBinding().tvFuMini.setTextColor(getResources().getColor(R.color.color_white));
                getMDataBinding().tvYang.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYangMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYang.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYangMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYin.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYinMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYin.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYinMini.setTextColor(getResources().getColor(R.color.cA56B22));
                // Uses getDayPositionFuDesc, which also positions tvFuMini.
                getMDataBinding().tvPosition.setText("福神方位：" + value.getDayPositionFuDesc());
                getMDataBinding().tvDesc.setText("福神能让幸福降临，福运绵长，吉星高照");
                return;
            case 3:
                getMDataBinding().tvCai.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvCai.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvCaiMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvXi.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvXiMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvXi.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvXiMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvFu.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvFuMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvFu.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvFuMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYang.setBackgroundResource(R.drawable.icon_compass_god_select);
                getMDataBinding().tvYangMini.setBackgroundResource(R.drawable.icon_compass_god_select);
                getMDataBinding().tvYang.setTextColor(getResources().getColor(R.color.color_white));
                getMDataBinding().tvYangMini.setTextColor(getResources().getColor(R.color.color_white));
                getMDataBinding().tvYin.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYinMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYin.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYinMini.setTextColor(getResources().getColor(R.color.cA56B22));
                // Uses getDayPositionYangGuiDesc, which also positions tvYangMini.
                getMDataBinding().tvPosition.setText("阳贵神方位：" + value.getDayPositionYangGuiDesc());
                getMDataBinding().tvDesc.setText("阳贵在白天，在此方位容易求得贵人相助");
                return;
            case 4:
                getMDataBinding().tvCai.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvCaiMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvCai.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvCaiMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvXi.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvXiMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvXi.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvXiMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvFu.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvFuMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvFu.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvFuMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYang.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYangMini.setBackgroundResource(R.drawable.icon_compass_god);
                getMDataBinding().tvYang.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYangMini.setTextColor(getResources().getColor(R.color.cA56B22));
                getMDataBinding().tvYin.setBackgroundResource(R.drawable.icon_compass_god_select);
                getMDataBinding().tvYinMini.setBackgroundResource(R.drawable.icon_compass_god_select);
                getMDataBinding().tvYin.setTextColor(getResources().getColor(R.color.color_white));
                getMDataBinding().tvYinMini.setTextColor(getResources().getColor(R.color.color_white));
                // Uses getDayPositionYinGuiDesc, which also positions tvYinMini.
                getMDataBinding().tvPosition.setText("阴贵神方位：" + value.getDayPositionYinGuiDesc());
                getMDataBinding().tvDesc.setText("阴贵在晚上，在此方位容易求得贵人相助");
                return;
            default:
                // Any other position leaves every view and text as it was.
                return;
        }
    }
}
