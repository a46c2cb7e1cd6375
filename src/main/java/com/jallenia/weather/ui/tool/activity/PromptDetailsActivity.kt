/*
 * Shows a detail screen of weather advice. A caller starts it through the companion's
 * startActivity with a description string, and initView reads that string back and picks a short
 * tip and a longer numbered text by matching weather keywords in it. The two texts fill two views.
 * A banner opens WeatherChangeActivity, and loadData places a feed ad.
 */
package com.jallenia.weather.ui.tool.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.AdBaseActivity
import com.jallenia.weather.R
import com.jallenia.weather.databinding.ActivityPromptDetailsBinding
import com.jallenia.weather.extension.setGone
import com.jallenia.weather.util.clickDelay
import com.gyf.immersionbar.ImmersionBar

class PromptDetailsActivity : AdBaseActivity<BaseViewModel<*>, ActivityPromptDetailsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_prompt_details

    companion object {
        /**
         * Intent extra key written by startActivity and read in initView, so both sides must use
         * this constant for the description to arrive.
         */
        const val DESC = "DESC"

        fun startActivity(context: Context, desc: String) {
            val intent = Intent(context, PromptDetailsActivity::class.java)
            intent.putExtra(DESC, desc)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // getStringExtra returns null when the screen was started without this extra, and the two
        // lookups below then fall back to "".
        val desc = intent.getStringExtra(DESC)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        // Pads the title bar below the status bar and makes status bar icons dark.
        ImmersionBar.with(this)
            .titleBar(mDataBinding.titleBar)
            .statusBarDarkFont(true)
            .init()
        val tvTitle = findViewById<View>(R.id.tvTitle)
        tvTitle.setGone()

        mDataBinding.ivPromptDetailBanner.clickDelay {
            WeatherChangeActivity.startActivity(this)
        }

        // An empty or unmatched description makes both methods return "", so both text views are
        // set to empty text.
        mDataBinding.tvTips.text = getPromptDetailTip(desc ?: "")
        mDataBinding.tvContent.text = getPromptDetailContent(desc ?: "")
    }

    override fun loadData() {
        super.loadData()

        // The feed ad goes into the flAd frame, after super.loadData() has run.
        adStartFeed(mDataBinding.flAd)
    }

    /**
     * Branches are tested in order and the first keyword found wins, by substring rather than
     * equality. For example, "多云转晴" gets the 晴 tip because that check comes before 多云.
     */
    private fun getPromptDetailTip(weather: String): String {
        return when {
            weather.contains("晴") -> "天气晴朗，紫外线强，注意防晒哦。"
            weather.contains("多云") -> "天气多云，注意保暖，气温可能会下降。"
            weather.contains("阴") -> {
                "天气阴沉，心情可能会受到影响，注意调节情绪。"
            }
            weather.contains("雨") -> {
                "出门记得带伞，雨天路面湿滑，注意交通安全。"
            }
            weather.contains("雪") -> {
                "雪天路面容易结冰，请小心行走，避免滑倒。"
            }
            weather.contains("雾") -> "雾霾天气，请减少外出。"
            else -> ""
        }
    }

    /**
     * Keeps the same keyword order as getPromptDetailTip, so tip and content describe the same
     * condition; reordering one without the other could pair mismatched texts. Numbered paragraphs
     * are separated by "\n\n".
     */
    private fun getPromptDetailContent(weather: String): String {
        return when {
            weather.contains("晴") -> "1）晴天气温较高，人体容易脱水，要随时喝水补充水分，防止中暑。\n\n2）晴天阳光强烈，外出时最好涂抹防晒霜，带上太阳帽或遮阳伞，避免长时间暴露在阳光下。\n\n3）晴天食物易变质，应保持卫士，及时食用或储存。"
            weather.contains("多云") -> "1）多云天气虽不像晴天那样暴晒，但紫外线仍然存在，出门前记得携带太阳镜、遮阳伞等防晒物品。\n\n2）适当户外活动对身体有益，可以增强体格，提高免疫力，如果有条件，建议适当进行户外活动。\n\n3）多云天气容易让人感到疲劳和无精打采，注意调整作息时间，保持良好生活规律。"
            weather.contains("阴") -> "1）虽然是阴天，但紫外线依然存在，容易对皮肤造成伤害，出门时可以涂抹适量的防晒霜。\n\n2）阴天容易有降雨，出门前最好带上一把折叠伞，以备不时之需。\n\n3）注意心情调节，可以选择听听音乐，和朋友聊聊天，保持愉悦的心情。"
            weather.contains("雨") -> "1）雨天气温较低，容易导致感冒，注意添加衣物厚度，保持身体保暖。\n\n2）雨天地面湿滑，容易导致滑倒，在行走时，我们应该小心的迈步，尽量选择干燥的地面行走。\n\n3）避免雷雨天气的户外活动，注意防雷。"
            weather.contains("雪") -> "1）根据气温变化，适时增添衣服，注意保暖，尤其是头部、颈部、腰部和脚部，要重点保护。\n\n2）在使用电暖器、空调等取暖设备时，要注意室内空气流通，避免干燥。\n\n3）保持充足睡眠，避免过度劳累。"
            weather.contains("雾") -> "1）减少户外活动，特别是早晨和晚上，通过留在室内来减少空气有害颗粒物的接触。\n\n2)外出时，可以佩戴合适的口罩以过滤空气中的细颗粒物。\n\n3）室内应保持良好的通风，使用空气净化器或打开窗户，以确保空气质量良好。"
            else -> ""
        }
    }

    override fun initDataObserver() {

    }
}
