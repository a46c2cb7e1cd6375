/*
 * Binds one Date per row of the almanac list. Each row derives a LunarDay from the date and fills
 * fixed text views with its values. Label-plus-value lines are built as styled text through
 * SpanUtils, with colors chosen by the isWhhmcWeather and isHnsszyWeather flags. The yi and ji
 * lists are converted entry by entry with CommonUtil.getNewLuck and joined with spaces. Each row
 * also drives a nested RecyclerView through an OldAlmanacHourLuckAdapter, which gets the strings
 * from CommonUtil.getHourLuck and flags the entry for the current hour when the row's date is
 * today.
 */
package com.jallenia.weather.ui.calendar.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.OldAlmanacHourLuckEntity;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.extension.Extension_DimensionsKt;
import com.jallenia.weather.util.CommonUtil;
import com.didichuxing.doraemonkit.util.SpanUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.LunarDay;

/**
 * 老黄历
 */
public final class OldAlmanacAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {

    public OldAlmanacAdapter() {
        super(R.layout.item_old_almanac);
    }

    @Override
    protected void convert(BaseViewHolder holder, Date item) {
        // LunarDay supplies the almanac fields below, while the Calendar is needed separately to
        // read the Gregorian year.
        LunarDay lunarDay = LunarDay.fromDate(item);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(item);
        // The Gregorian year plus 2697 is passed through convert2cn and wrapped in the label text;
        // for example, 2024 becomes 4721 before conversion.
        holder.<TextView>getView(R.id.tv_huang_di_year).setText("黄帝纪元" + CommonUtil.INSTANCE.convert2cn(calendar.get(Calendar.YEAR) + 2697) + "年");
        TextView tvWuXing = holder.getView(R.id.tv_wu_xing);
        // The bold label takes one color chosen by isWhhmcWeather and is followed by a 10dp space.
        // The value's color is checked against isWhhmcWeather first, then isHnsszyWeather, else a
        // default. The 值神 line repeats this pattern.
        tvWuXing.setText(new SpanUtils().append("五行").setBold().setForegroundColor(BusinessExtensionKt.isWhhmcWeather() ? Color.parseColor("#E10000") : Color.parseColor("#D43D3C")).appendSpace(Extension_DimensionsKt.getDp(10)).append(lunarDay.getWuXing()).setForegroundColor(BusinessExtensionKt.isWhhmcWeather() ? Color.parseColor("#000000") : BusinessExtensionKt.isHnsszyWeather() ? Color.parseColor("#FF452B08") : (Color.parseColor("#333333"))).create());
        TextView tvChongSha = holder.getView(R.id.tv_chong_sha);
        // The middle 日冲 part checks only isHnsszyWeather and ignores isWhhmcWeather, while the
        // trailing 煞 part uses the full three-way choice. The parts are separated by 10dp and 5dp
        // spaces.
        tvChongSha.setText(new SpanUtils().append("冲煞").setBold().setForegroundColor(BusinessExtensionKt.isWhhmcWeather() ? Color.parseColor("#E10000") : Color.parseColor("#D43D3C")).appendSpace(Extension_DimensionsKt.getDp(10)).append(lunarDay.getChongDayGan() + "日冲" + lunarDay.getChongZhi()).setForegroundColor(BusinessExtensionKt.isHnsszyWeather() ? Color.parseColor("#FF452B08") : (Color.parseColor("#333333"))).appendSpace(Extension_DimensionsKt.getDp(5)).append("煞" + lunarDay.getShaDirection()).setForegroundColor(BusinessExtensionKt.isWhhmcWeather() ? Color.parseColor("#000000") : BusinessExtensionKt.isHnsszyWeather() ? Color.parseColor("#FF452B08") : (Color.parseColor("#333333"))).create());
        TextView tvZhiShen = holder.getView(R.id.tv_zhi_shen);
        tvZhiShen.setText(new SpanUtils().append("值神").setBold().setForegroundColor(BusinessExtensionKt.isWhhmcWeather() ? Color.parseColor("#E10000") : Color.parseColor("#D43D3C")).appendSpace(Extension_DimensionsKt.getDp(10)).append(lunarDay.getZhiShen()).setForegroundColor(BusinessExtensionKt.isWhhmcWeather() ? Color.parseColor("#000000") : BusinessExtensionKt.isHnsszyWeather() ? Color.parseColor("#FF452B08") : (Color.parseColor("#333333"))).create());
        TextView tvZhiXing = holder.getView(R.id.tv_zhi_xing);
        tvZhiXing.setText(lunarDay.getZhiXing() + "日");
        TextView tvJiShen = holder.getView(R.id.tv_ji_shen);
        tvJiShen.setText(CommonUtil.INSTANCE.getYiJiShow(lunarDay.getDayJiShen()));
        TextView tvTaiShen = holder.getView(R.id.tv_tai_shen);
        tvTaiShen.setText(lunarDay.getTaiShen());
        TextView tvXiongShen = holder.getView(R.id.tv_xiong_shen);
        tvXiongShen.setText(CommonUtil.INSTANCE.getYiJiShow(lunarDay.getDayXiongSha()));
        TextView tvPengZu = holder.getView(R.id.tv_peng_zu);
        tvPengZu.setText(lunarDay.getPengZuGan() + " " + lunarDay.getPengZuZhi());
        TextView tvXiu = holder.getView(R.id.tv_xiu);
        tvXiu.setText(lunarDay.getXiuName() + lunarDay.getXiuElement() + lunarDay.getXiuAnimal() + "宿星");
        TextView tvYi = holder.getView(R.id.tv_yi);
        List<String> dayYi = lunarDay.getDayYi();
        // 每项转换后以空格拼接
        StringBuilder yiText = new StringBuilder();
        // A separator goes before every entry but the first, so there is no leading or trailing
        // space, and an empty list yields empty text.
        for (int idx = 0; idx < dayYi.size(); idx++) {
            if (idx > 0) {
                yiText.append(" ");
            }
            yiText.append(CommonUtil.INSTANCE.getNewLuck(dayYi.get(idx)));
        }
        tvYi.setText(yiText.toString());
        TextView tvJi = holder.getView(R.id.tv_ji);
        List<String> dayJi = lunarDay.getDayJi();
        StringBuilder jiText = new StringBuilder();
        // Same joining rule as the yi list above.
        for (int idx = 0; idx < dayJi.size(); idx++) {
            if (idx > 0) {
                jiText.append(" ");
            }
            jiText.append(CommonUtil.INSTANCE.getNewLuck(dayJi.get(idx)));
        }
        tvJi.setText(jiText.toString());
        Calendar today = Calendar.getInstance();
        Calendar temp = Calendar.getInstance();
        temp.setTime(item);
        // Same calendar day in the default time zone: era, year and day-of-year must all match,
        // and the time of day is ignored.
        boolean isToday = today.get(Calendar.ERA) == temp.get(Calendar.ERA) && today.get(Calendar.YEAR) == temp.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == temp.get(Calendar.DAY_OF_YEAR);
        // Maps the clock hour to an index in two-hour steps: hour 0 gives 0, hours 1 and 2 give 1,
        // and hour 13 gives 7.
        int currentHour = ((today.get(Calendar.HOUR_OF_DAY) + 1) / 2);
        RecyclerView decorator = holder.<RecyclerView>getView(R.id.rv_hour_luck);
        // Reuses the hour-luck adapter already attached to the nested list, so rebinding a
        // recycled row does not build a new one.
        OldAlmanacHourLuckAdapter decoratorAdapter = (decorator.getAdapter() instanceof OldAlmanacHourLuckAdapter) ? (OldAlmanacHourLuckAdapter) decorator.getAdapter() : null;
        if (decoratorAdapter == null) {
            decoratorAdapter = new OldAlmanacHourLuckAdapter();
        }
        // Attaches the adapter only when the nested list has none yet.
        if (decorator.getAdapter() == null) {
            decorator.setAdapter(decoratorAdapter);
        }
        List<String> hourLuck = CommonUtil.INSTANCE.getHourLuck(item);

        List<OldAlmanacHourLuckEntity> luckEntities = new ArrayList<>();
        for (int idx = 0; idx < hourLuck.size(); idx++) {
            boolean isCurrentHour = false;
            // An entry can be flagged only on today's row, so other dates show no current hour.
            if (isToday && currentHour == idx) {
                isCurrentHour = true;
            }
            luckEntities.add(new OldAlmanacHourLuckEntity(hourLuck.get(idx), isCurrentHour));
        }
        // setList replaces the nested list's whole contents on every bind.
        decoratorAdapter.setList(luckEntities);

    }

}
