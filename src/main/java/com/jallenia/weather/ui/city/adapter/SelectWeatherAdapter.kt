/*
 * Binds the city-list rows: each ItemAddressEntity is rendered either as a city weather row or as
 * an ad slot, chosen by its itemType. For city rows, convert first sets visibilities from the
 * isEdit flag and the isHnsszyWeather check, then fills the text, icon and reminder state from the
 * bean, then applies styles for the remaining isXxx checks. Last, it overrides the row when areaId
 * is 0. Callers switch edit mode with changeEditStatus; because rows are recycled, each bind
 * resets the views that earlier binds may have changed.
 */
package com.jallenia.weather.ui.city.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.entity.ItemAddressEntity
import com.jallenia.weather.extension.isCsctjyweather
import com.jallenia.weather.extension.isCsszdweather
import com.jallenia.weather.extension.isHnszmWeather
import com.jallenia.weather.extension.isHnsszyWeather
import com.jallenia.weather.extension.isMelancholicWeather
import com.jallenia.weather.extension.isPrecisionWeather
import com.jallenia.weather.extension.isTheForecaster
import com.jallenia.weather.extension.isWeatherforecastking
import com.jallenia.weather.extension.isWhhmcWeather
import com.jallenia.weather.extension.isWhxmweather
import com.jallenia.weather.util.WeatherStatusUtil
import com.chad.library.adapter.base.module.DraggableModule as SelectableItemAdapter

/**
 * 城市列表适配器
 *
 */
class SelectWeatherAdapter :
    BaseMultiItemQuickAdapter<ItemAddressEntity, BaseViewHolder>(),
    SelectableItemAdapter {

    /**
     * 是否可编辑状态
     */
    private var isEdit: Boolean = false

    /**
     * Type 0 maps to the city row layout and type 1 to the ad layout; convert's when has no other
     * branch, so any other itemType binds nothing.
     */
    init {
        addItemType(0, R.layout.item_edit_weather)
        addItemType(1, R.layout.item_tools_ad)
    }

    /**
     * 编辑状态
     */
    fun changeEditStatus(isEdit: Boolean){
        this.isEdit = isEdit
    }

    override fun convert(holder: BaseViewHolder, entity: ItemAddressEntity) {
        when(entity.itemType){
            0 -> {
                val bean = entity.bean
                // Every visibility here is set explicitly in both modes, so a recycled holder
                // never keeps the state of the row it showed before. In BaseViewHolder,
                // setVisible(false) makes a view INVISIBLE and keeps its space, while
                // setGone(true) removes it from layout.
                if (isEdit) {
                    // 可编辑状态
                    if (isHnsszyWeather()){
                        holder.setVisible(R.id.ll_temperature, true)
                        holder.getView<ImageView>(R.id.iv_status).visibility = View.GONE
                        holder.getView<TextView>(R.id.tv_temperature).visibility = View.GONE
                        holder.setVisible(R.id.iv_del_city, true)
                        holder.setVisible(R.id.tv_notice, true)
                    }else{
                        holder.setVisible(R.id.iv_del_city, true) //默认展示删除按钮。
                        // ll_temperature and iv_status are shown in edit mode only when
                        // isWeatherforecastking() is true; otherwise they are INVISIBLE.
                        holder.setVisible(R.id.ll_temperature, isWeatherforecastking())
                        holder.setVisible(R.id.tv_notice, true)
                        holder.setVisible(R.id.iv_status,isWeatherforecastking())
                        holder.setVisible(R.id.tv_status_des,false)
                        holder.setVisible(R.id.tv_temperature,true)
                    }
                    if(isWhxmweather()){
                        holder.setVisible(R.id.iv_unit, true)
                    }
                } else {
                    // 非可编辑状态
                    if (isHnsszyWeather()){
                        // When isHnsszyWeather() is true, this branch also shows the delete icon
                        // outside edit mode.
                        holder.getView<View>(R.id.ll_temperature).visibility = View.GONE
                        holder.setVisible(R.id.tv_temperature, true)
                        holder.setVisible(R.id.iv_status,true)
                        holder.setVisible(R.id.iv_del_city,true)
                        holder.setVisible(R.id.tv_notice, false)
                    }else{
                        holder.setGone(R.id.iv_del_city, true)
                        holder.setVisible(R.id.ll_temperature, true)
                        holder.setVisible(R.id.tv_notice, false)
                        holder.setVisible(R.id.iv_status,true)
                        holder.setVisible(R.id.tv_status_des,true)
                        holder.setVisible(R.id.tv_temperature,true)
                    }
                    if(isWhxmweather()){
                        holder.setVisible(R.id.iv_unit, true)
                    }
                }
                holder.setText(R.id.tv_city, bean.areaName)
                // Temperatures are joined as a range, e.g. minTemp 12 and maxTemp 20 give
                // "12°~20°".
                holder.setText(R.id.tv_temperature, "${bean.minTemp}°~${bean.maxTemp}°")
                val ivStatus = holder.getView<ImageView>(R.id.iv_status)
                // The same skycon value drives both the icon and the description text.
                WeatherStatusUtil.setIconImageByStatus( ivStatus,bean.skycon)
                holder.setText(R.id.tv_status_des, WeatherStatusUtil.getStringEntityByDescNew(bean.skycon))
                val tvNotice = holder.getView<TextView>(R.id.tv_notice)
                val tvPush = holder.getView<TextView>(R.id.tv_push)
                // Any non-zero defaultPush counts as a special reminder, e.g. 1 selects tv_notice
                // and 0 clears it; the selected state also drives the text below.
                tvNotice.isSelected = bean.defaultPush != 0
                if (tvNotice.isSelected) {
                    tvNotice.text = "已设为特别提醒"
                    // Notice colors are set here only when isHnsszyWeather() is true; the
                    // isHnszmWeather/isWhhmcWeather branch below sets them separately.
                    if (isHnsszyWeather()){
                        tvNotice.setTextColor(Color.parseColor("#FF8B8B8B"))
                    }
                } else {
                    tvNotice.text = "设为特别提醒"
                    if (isHnsszyWeather()){
                        tvNotice.setTextColor(Color.parseColor("#FF1C8DFF"))
                    }
                }

                // tv_push follows the same rule as tv_notice's selection: GONE for 0, VISIBLE for
                // any other value.
                if(bean.defaultPush == 0){
                    tvPush.visibility = View.GONE
                }else{
                    tvPush.visibility = View.VISIBLE
                }

                // This styling runs only when all five checks are false, and the chain below
                // applies just one branch, tested in order: isMelancholicWeather, then
                // isHnszmWeather or isWhhmcWeather, then isPrecisionWeather, then the default.
                if(!isTheForecaster() && !isWhxmweather() && !isCsszdweather() && !isCsctjyweather() && !isHnsszyWeather()){
                    if (isMelancholicWeather()) {
                        holder.setGone(R.id.tv_push, true)
                        holder.setGone(R.id.iv_status, true)
                        // isSelect picks both the row background and the city text color, so both
                        // must change together.
                        if (bean.isSelect) {
                            holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_select)
                            holder.setTextColor(R.id.tv_city, Color.parseColor("#333333"))
                        } else {
                            holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_default)
                            holder.setTextColor(R.id.tv_city, Color.parseColor("#666666"))
                        }
                    } else if (isHnszmWeather() || isWhhmcWeather()) {
                        if (tvNotice.isSelected) {
                            tvNotice.setTextColor(Color.parseColor("#8B8B8B"))
                        }else{
                            tvNotice.setTextColor(context.getColor(R.color.colorPrimary))
                        }
                    } else if(isPrecisionWeather()){
                        // This branch has the same selection colors as the default branch; the
                        // only difference is that it also hides the status description.
                        if(bean.isSelect){
                            holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_select)
                            holder.setTextColor(R.id.tv_city, Color.parseColor("#ffffff"))
                            holder.setTextColor(R.id.tv_push, Color.parseColor("#ffffff"))
                            holder.setTextColor(R.id.tv_temperature, Color.parseColor("#ffffff"))
                        } else {
                            holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_default)
                            holder.setTextColor(R.id.tv_city, Color.parseColor("#303030"))
                            holder.setTextColor(R.id.tv_push, Color.parseColor("#999999"))
                            holder.setTextColor(R.id.tv_temperature, Color.parseColor("#303030"))
                        }
                        holder.setGone(R.id.tv_status_des, true)
                    } else {
                        if(bean.isSelect){
                            holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_select)
                            holder.setTextColor(R.id.tv_city, Color.parseColor("#ffffff"))
                            holder.setTextColor(R.id.tv_push, Color.parseColor("#ffffff"))
                            holder.setTextColor(R.id.tv_temperature, Color.parseColor("#ffffff"))
                        }else{
                            holder.setBackgroundResource(R.id.cl_edit_bg, R.drawable.shape_city_item_default)
                            holder.setTextColor(R.id.tv_city, Color.parseColor("#303030"))
                            holder.setTextColor(R.id.tv_push, Color.parseColor("#999999"))
                            holder.setTextColor(R.id.tv_temperature, Color.parseColor("#303030"))
                        }
                    }
                }

                // An areaId of 0 turns the row into a "locate now" entry. This runs last so that
                // it overrides the city name set earlier and the visibilities set for edit mode;
                // the delete icon stays hidden even while editing.
                if (bean.areaId == 0) {
                    holder.setText(R.id.tv_city, "立即定位")
                    holder.setVisible(R.id.ll_temperature, false)
                    holder.setVisible(R.id.tv_notice, false)
                    holder.setVisible(R.id.iv_current_position, true)
                    holder.setVisible(R.id.iv_del_city, false)
                    if (isWhxmweather()){
                        holder.setVisible(R.id.iv_unit, false)
                    }
                } else {
                    // The location icon must be hidden again for normal rows, because the holder
                    // may have been bound to the areaId 0 row before.
                    holder.setGone(R.id.iv_current_position, true)
                }
            }
            1 -> {
                // An ad is requested only while the container is empty, so rebinding a holder that
                // already holds an ad view does not load a second one. The adapter's context must
                // be an AdBaseActivity, or the cast throws ClassCastException.
                val llContainer = holder.getView<ViewGroup>(R.id.ll_ad_content)
                if (llContainer.childCount == 0){
                    (context as AdBaseActivity<*, *>).adStartFeed(llContainer)
                }
            }
        }
    }



}
