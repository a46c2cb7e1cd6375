/*
 * Adapts an InsertBean to the AdItem contract. It holds the bean, rejecting null at construction,
 * supplies no view and no type, and does nothing on destroy, so callers reach the ad data only
 * through getBean.
 */
package unnamed;

import android.view.View;

import com.hncj.android.ad.repository.model.InsertBean;

import kotlin.jvm.internal.Intrinsics;

public final class InsertAdWrapper implements AdItem {
   private final InsertBean adBean;

   public InsertAdWrapper(InsertBean adBean) {
      Intrinsics.checkNotNullParameter(adBean, "adBean");
      this.adBean = adBean;
   }

   @Override
   public View getAdView() {
      return null;
   }

   public final InsertBean getBean() {
      return this.adBean;
   }

   @Override
   public String getAdType() {
      return "";
   }

   @Override
   public void destroy() {
   }
}
