/*
 * Supplies the share screen's bitmap by reading it from the ScreenCaptureUtil singleton, without
 * using any DAO.
 */
package com.jallenia.weather.ui.share;

import android.graphics.Bitmap;

import com.jallenia.base.base.BaseDao;
import com.jallenia.base.base.BaseRepository;
import com.jallenia.weather.util.ScreenCaptureUtil;

public final class ShareRepository extends BaseRepository<BaseDao> {
   public final Bitmap getShareBitmap() {
      return ScreenCaptureUtil.INSTANCE.getBitmap();
   }
}
