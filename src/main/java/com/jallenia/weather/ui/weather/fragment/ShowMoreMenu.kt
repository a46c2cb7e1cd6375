/*
 * Opens a more-options popup anchored to the given image view and maps the picked position to an
 * action: position 0 opens EditCityActivity, position 1 calls showRefreshGapDialog, and position 2
 * opens FeedbackWeatherFragment inside StubActivity.
 */
package com.jallenia.weather.ui.weather.fragment

import android.content.Intent
import android.widget.ImageView
import com.jallenia.weather.dialog.HomeMorePopupWindow
import com.jallenia.weather.ui.StubActivity
import com.jallenia.weather.ui.city.activity.EditCityActivity
import com.jallenia.weather.ui.feedback.FeedbackWeatherFragment

private class ShowMoreMenu(
    private val imageView: ImageView,
    private val fragment: HomeContainerFragment
) : () -> Unit {

    override fun invoke() {
        // Positions other than 0, 1 and 2 match no branch and do nothing.
        val morePop = HomeMorePopupWindow(imageView) { position ->
            when (position) {
                0 -> {
                    val intent = Intent(fragment.requireActivity(), EditCityActivity::class.java)
                    // The intent is built from requireActivity but started through adActivity.
                    fragment.adActivity.startActivity(intent)
                    // Fade animations replace the default transition; this call needs to come
                    // right after startActivity to take effect.
                    fragment.requireActivity()
                        .overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
                1 -> fragment.showRefreshGapDialog()
                2 -> {
                    StubActivity.go(
                        fragment.requireContext(),
                        FeedbackWeatherFragment::class.java.name,
                        true,
                        true
                    ) { bundle ->
                        bundle.putString("city", fragment.mDataBinding.tvPosition.text.toString())
                    }
                }
            }
        }
        morePop.show()
    }
}
