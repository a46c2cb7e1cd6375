/*
 * Shows a captured screen image and offers two share actions plus cancel. loadData asks the view
 * model to fetch the bitmap. The shareData LiveData observed in initDataObserver then puts that
 * bitmap into the image view. Both share buttons hand the view model this activity and the
 * rlBottom layout. On destroy the bitmap held by ScreenCaptureUtil is recycled, and
 * ShareRepository reads from that same source.
 */
package com.jallenia.weather.ui.share;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import com.jallenia.weather.AdBaseActivity;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityShareBinding;
import com.jallenia.weather.util.ScreenCaptureUtil;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShareActivity extends AdBaseActivity<ShareViewModel, ActivityShareBinding> {
   @Override
   protected int getLayoutId() {
      return R.layout.activity_share;
   }

   @Override
   protected void initView() {
      // Dark status bar text keeps the status icons readable on a light background.
      ImmersionBar.with(this).statusBarDarkFont(true).init();
      final ShareActivity activity = this;
      this.getMDataBinding().llShareWeixin.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ShareViewModel viewModel = activity.getMViewModel();
            RelativeLayout rlBottom = activity.getMDataBinding().rlBottom;
            // Fails fast if the binding has no such view, before the view model receives it.
            Intrinsics.checkNotNullExpressionValue(rlBottom, "rlBottom");
            viewModel.shareWeChat(activity, rlBottom);
         }
      });
      this.getMDataBinding().llShareFriendsCircle.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            ShareViewModel viewModel = activity.getMViewModel();
            RelativeLayout rlBottom = activity.getMDataBinding().rlBottom;
            Intrinsics.checkNotNullExpressionValue(rlBottom, "rlBottom");
            viewModel.shareFriendsCircle(activity, rlBottom);
         }
      });
      this.getMDataBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Cancel only closes the screen. Recycling the capture is left to onDestroy.
            ShareActivity.this.finish();
         }
      });
   }

   @Override
   protected void initDataObserver() {
      LiveData shareData = this.getMViewModel().getShareData();
      // Shows the captured image once it is available and still usable.
      final class ShareBitmapHandler extends Lambda implements Function1 {
         ShareBitmapHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object bitmap) {
            this.invoke((Bitmap)bitmap);
            return Unit.INSTANCE;
         }

         public final void invoke(Bitmap it) {
            // Drawing a recycled bitmap fails on Android, so null and recycled values are skipped
            // and the image view keeps what it showed before.
            if (it != null && !it.isRecycled()) {
               ShareActivity.this.getMDataBinding().ivShareImg.setImageBitmap(it);
            }

         }
      }
      final ShareBitmapHandler handler = new ShareBitmapHandler();
      // With the activity as lifecycle owner, updates arrive only while it is started, and the
      // observer is removed automatically on destroy.
      shareData.observe(this, new ShareObserver(handler));
   }

   @Override
   protected void loadData() {
      // Only starts the fetch; the result reaches the screen through the shareData observer.
      this.getMViewModel().getShareBitmap();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Runs after super.onDestroy and frees the shared capture once this screen no longer
      // displays it.
      ScreenCaptureUtil.INSTANCE.recycle();
   }
}
