/*
 * Loads a share image from the repository into shareData, then on request draws the given bottom
 * view into a second bitmap, stacks it under the loaded image and passes the result to WXWrapper.
 * getShareBitmap() must have finished before a share call, or shareData is empty and null goes to
 * shareImg.
 */
package com.jallenia.weather.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.weather.wxapi.WXWrapper
import kotlinx.coroutines.launch

class ShareViewModel : BaseViewModel<ShareRepository>(){

    val shareData = MutableLiveData<Bitmap>()
    /**
     * 将两张bitmap上下拼接成一张
     */
    private fun addBitmap(first:Bitmap, last: Bitmap): Bitmap? {
        // If either image is recycled nothing can be drawn, so null is returned and the share
        // receives no image.
        if (first.isRecycled || last.isRecycled){
            return null
        }
        //1.拿到两张图片的宽度和高度
        val width = Math.max(first.width, last.width)//取出较宽的作为新图片的宽度
        // A 1080x1920 image over a 720x200 one gives 1080x2120, and the narrower image leaves a
        // transparent strip on its right.
        val height = first.height + last.height//高度叠加
        //2.根据拿到的高度和 宽度创建一个空的图片
        val merger: Bitmap = Bitmap.createBitmap(
            width, height,
            Bitmap.Config.ARGB_8888
        )
        //3.把图片画上画布
        val canvas = Canvas(merger)
        canvas.drawBitmap(first, 0f, 0f, null)
        //top 是当前画的顶点，如果是在下面画的话就是上面那张图的高度
        canvas.drawBitmap(last, 0f, first.height.toFloat(), null)

        //4.返回合并的图片
        return merger
    }

    fun getShareBitmap() {
        viewModelScope.launch{
            val shareBitmap = mRepository.getShareBitmap()
            shareData.value = shareBitmap
        }
    }
    /**
     * 发送到朋友圈
     */
    fun shareFriendsCircle(context: Context, bottomView: View){
        // true sends to the friends circle; shareWeChat passes false for a single friend.
        WXWrapper(context).shareImg(getShareBitmap(bottomView), true)
    }
    /**
     * 发送给好友
     */
    fun shareWeChat(context: Context, bottomView: View){
        WXWrapper(context).shareImg(getShareBitmap(bottomView), false)
    }

    /**
     * 拿到所要分享的bitmap
     */
    private fun getShareBitmap(bottomView: View): Bitmap? {
        // Yields null when nothing is loaded yet or the loaded bitmap is recycled.
        shareData.value?.let {bitmap->
            if (!bitmap.isRecycled){
                // bottomView must already be laid out, since createBitmap rejects a zero width or
                // height.
                val bottomBitmap = Bitmap.createBitmap(
                    bottomView.width, bottomView.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bottomBitmap)
                bottomView.draw(canvas)
                return addBitmap(bitmap, bottomBitmap)
            }
        }
        return null
    }
}
