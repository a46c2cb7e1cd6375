/*
 * Copies a successful life-index detail result into one of the view model's three LiveData
 * holders, chosen by the index type; a result that is not a success leaves all three unchanged.
 */
package com.jallenia.weather.ui.earn.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.Result

suspend fun TaskCenterViewModel.applyLifeIndexDetail(result: Result<LifeIndexDetailBean>, lifeIndexType: String) {
    when (result) {
        is Result.Success<LifeIndexDetailBean> -> {
            // Any type other than "dressing" or "uv", including an unknown one, goes to the
            // umbrella holder.
            if ("dressing" == lifeIndexType) {
                (lifeDetailDressingData as MutableLiveData<LifeIndexDetailBean>).value = result.data
            } else if ("uv" == lifeIndexType) {
                (lifeDetailUvData as MutableLiveData<LifeIndexDetailBean>).value = result.data
            } else {
                (lifeDetailUmbrellaData as MutableLiveData<LifeIndexDetailBean>).value = result.data
            }
        }
        else -> {}
    }
}
