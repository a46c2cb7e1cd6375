/*
 * Handles acceptance in the regular agreement dialog. It continues the privacy chain with a
 * do-nothing callback and stores the has_show_agreement flag as true. It then dismisses the dialog
 * stored on the activity, if any.
 */
package com.jallenia.weather.ui.splash;

import android.app.Dialog;

import com.jallenia.base.util.CacheUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PrivacyChain;
import kotlin.Unit;

/** Runs when the user accepts the regular agreement dialog. */
final class NewAgreeAction extends Lambda implements Function0 {
   final PrivacyChain chain;
   final SplashActivity activity;

   NewAgreeAction(PrivacyChain chain, SplashActivity splashActivity) {
      super(0);
      this.chain = chain;
      this.activity = splashActivity;
   }

   public final void perform() {
      this.chain.proceed((Function0)NewAgreeNoOp.INSTANCE);
      CacheUtil.INSTANCE.updateSharedPreferencesBoolean("has_show_agreement", true);
      // Read at click time: showPrivacyDialog stores the shown dialog in this field, and the check
      // covers the case where none was stored.
      Dialog it = this.activity.agreementDialog;
      if (it != null) {
         it.dismiss();
      }

   }

   @Override
   public Object invoke() {
      this.perform();
      return Unit.INSTANCE;
   }
}
