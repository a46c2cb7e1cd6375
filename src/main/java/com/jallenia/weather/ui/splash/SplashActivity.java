/*
 * Splash screen built on the ad library's launcher activity. It loads the app configuration, shows
 * the privacy agreement dialog when the base class asks, and chooses the next screen. onCreate
 * starts the config request and observes the result. The result fills WithDrawHelper, UserTimeUtil
 * and AppConfigManager, falling back to built-in defaults where values are missing. The view model
 * comes lazily from Koin through SplashViewModelProvider, and the chosen agreement dialog is kept
 * in a package-visible field for the accept actions and onDestroy.
 */
package com.jallenia.weather.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.jallenia.base.data.bean.AppConfigBean;
import com.jallenia.base.data.bean.MyAddressBean;
import com.jallenia.base.util.LoadingUtils;
import com.jallenia.base.util.LogUtil;
import com.jallenia.base.util.UserTimeUtil;
import com.jallenia.weather.ProjectConfig;
import com.jallenia.weather.manager.AppConfigManager;
import com.jallenia.weather.manager.LocalPlaceManager;
import com.jallenia.weather.ui.city.activity.AddCityActivity;
import com.jallenia.weather.ui.main.MainActivity;
import com.jallenia.weather.util.DialogHelper;
import com.jallenia.weather.util.WithDrawHelper;
import com.google.gson.Gson;
import com.hncj.android.ad.core.AdManager;
import com.hncj.android.ad.core.splash.SplashAdLauncherActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import org.koin.mp.KoinPlatformTools;
import kotlin.Lazy;
import unnamed.PrivacyChain;
import kotlin.Unit;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends SplashAdLauncherActivity implements KoinComponent {
   private final Lazy mViewModel$delegate;
   // Package-visible so the accept actions in this package can dismiss the dialog they came with.
   // It stays null until showPrivacyDialog runs.
   Dialog agreementDialog;

   public SplashActivity() {
      // The Lazy runs SplashViewModelProvider on first access, with no qualifier and no
      // parameters, in Koin's default lazy mode. Later accesses reuse the resolved instance.
      this.mViewModel$delegate = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new SplashViewModelProvider(this, null, null));
   }

   private final SplashViewModel getMViewModel() {
      return (SplashViewModel)this.mViewModel$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
      super.onCreate(savedInstanceState, persistentState);
      // The request starts before the observer is attached. A LiveData observer still gets the
      // latest value when it becomes active, so a fast result is not lost.
      this.getMViewModel().getAppConfig();
      LiveData appConfigData = this.getMViewModel().getAppConfigData();
      // Applies the app config as soon as it has been loaded.
      final class AppConfigHandler extends Lambda implements Function1 {
         AppConfigHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object appConfig) {
            this.invoke((AppConfigBean)appConfig);
            return Unit.INSTANCE;
         }

         public final void invoke(AppConfigBean appConfig) {
            SplashActivity activity = SplashActivity.this;
            // A null config throws here instead of reaching onAppConfigDataLoaded.
            Intrinsics.checkNotNull(appConfig);
            activity.onAppConfigDataLoaded(appConfig);
         }
      }
      final AppConfigHandler handler = new AppConfigHandler();
      appConfigData.observe(this, new SplashObserver(handler));
   }

   private final void onAppConfigDataLoaded(AppConfigBean appConfig) {
      LogUtil.INSTANCE.d("appConfig.advertising = " + appConfig.getAdvertising());
      List withDrawItems = appConfig.getWithdrawParams();
      // An empty withdraw list in the config falls back to the helper's built-in JSON. A non-empty
      // list is used as given.
      if (withDrawItems.isEmpty()) {
         // The config has no withdraw options: parse the helper's JSON string instead.
         WithDrawHelper helper = WithDrawHelper.INSTANCE;
         // The TypeToken subclass keeps the generic List of WithDrawItem at runtime, which Gson
         // needs to build typed elements. Gson returns null for empty input, which the check below
         // turns into an exception.
         Object parsed = (new Gson()).fromJson(helper.getWithString(), (new WithDrawItemsType()).getType());
         Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
         helper.setWithdrawParams((ArrayList)parsed);
      } else {
         WithDrawHelper.INSTANCE.setWithdrawParams(appConfig.getWithdrawParams());
      }

      // Zero or negative values leave UserTimeUtil's existing setting in place.
      if (appConfig.getEarnCustomerSeconds() > 0L) {
         UserTimeUtil.INSTANCE.setEarnCustomerSeconds(appConfig.getEarnCustomerSeconds());
      }

      AppConfigManager manager = AppConfigManager.INSTANCE;
      manager.setIdiomExtraRewardParams(appConfig.getIdiomExtraRewardParams());
      manager.setIdiomDailyLimit(appConfig.getIdiomDailyLimit());
      // A zero or negative insert delay becomes 1800 seconds: for example, 0 gives 1800 and 900
      // stays 900. The splash delay is fixed at 60 whatever the config holds.
      manager.setNextInsertDelaySeconds(appConfig.getNextInsertDelaySeconds() <= 0 ? 1800 : appConfig.getNextInsertDelaySeconds());
      manager.setNextSplashDelaySeconds(60);
      // The config value is used only when positive; otherwise 60. For example, -5 gives 60 and 30
      // stays 30.
      manager.setNextInfoDelaySeconds(appConfig.getNextInfoDelaySeconds() > 0 ? appConfig.getNextInfoDelaySeconds() : 60);
      // TextUtils.isEmpty is true for both null and empty strings, so either falls back to "5.88".
      manager.setNewGiftMoney(TextUtils.isEmpty(appConfig.getNewGiftMoney()) ? "5.88" : appConfig.getNewGiftMoney());
   }

   @Override
   protected int getSplashAdCount() {
      // Returned to the launcher base class as its splash ad count.
      return 2;
   }

   @Override
   public Intent getMainIntent() {
      Intent goTo = new Intent(this, MainActivity.class);
      LocalPlaceManager manager = LocalPlaceManager.INSTANCE;
      List addressList = manager.getAddressList();
      MyAddressBean.ItemAddressBean locationAddressBean = manager.getLocationPlaceId();
      // Both conditions must hold: no saved addresses and a located area id of 0. Either one alone
      // keeps MainActivity as the target.
      if (addressList.size() == 0 && locationAddressBean.getAreaId() == 0) {
         // No city known yet: let the user add one first.
         goTo = new Intent(this, AddCityActivity.class);
         goTo.putExtra("is_from_splash", true);
      }

      // Membership is passed to the ad manager on every call, whichever screen is chosen.
      AdManager.INSTANCE.setMember(ProjectConfig.INSTANCE.getConfig().isMember());
      return goTo;
   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   @Override
   protected void onDestroy() {
      // Closes any loading dialog before teardown, so it does not outlive the activity.
      LoadingUtils.INSTANCE.closeDialog();
      if (this.agreementDialog != null) {
         Dialog dialog = this.agreementDialog;
         if (dialog.isShowing() && !this.isFinishing() && !this.isDestroyed()) {
            dialog = this.agreementDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
         }
      }

      super.onDestroy();
   }

   @Override
   public void showPrivacyDialog(PrivacyChain chain, boolean isStrictStateMode) {
      Intrinsics.checkNotNullParameter(chain, "chain");
      // Strict mode shows a different dialog and action. Both actions finish the same way, and the
      // returned dialog is stored so they can dismiss it.
      if (isStrictStateMode) {
         this.agreementDialog = DialogHelper.INSTANCE.showStrictModeAgreementDialog(this, true, new StrictAgreeAction(chain, this));
      } else {
         this.agreementDialog = DialogHelper.INSTANCE.showNewAgreementDialog(this, true, new NewAgreeAction(chain, this));
      }

   }
}
