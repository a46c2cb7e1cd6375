/*
 * Binds a phone number to the user's account using a verification code. Text watchers copy the
 * phone and code fields into the view model. The send button asks the view model for a mobile
 * code, and the login button submits phone and code only once a code was sent and the agreement is
 * ticked. Observers on the view model's send, login and agree values drive the UI. A successful
 * send starts a one-second countdown that blocks resending, and a successful login posts a
 * LoginSuccessEvent and closes the screen. The countdown state is shared by the send button, the
 * timer task and onDestroy.
 */
package com.jallenia.weather.ui.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jallenia.base.base.BaseActivity;
import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.base.util.ToastUtil;
import com.jallenia.weather.R;
import com.jallenia.weather.databinding.ActivityLoginBindBinding;
import com.jallenia.weather.event.LoginSuccessEvent;
import com.jallenia.weather.ui.login.viewmodel.LoginBindViewModel;
import com.jallenia.weather.ui.web.WebViewActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBindActivity extends BaseActivity<LoginBindViewModel, ActivityLoginBindBinding> {

    /**
     * False while a countdown is running; the send button ignores clicks until the final tick sets
     * it back to true.
     */
    private boolean canSend = true;

    /**
     * Seconds left in the countdown, decremented once per tick. The tick that finds it at zero
     * sets it to 60, and the trailing decrement brings it back to 59 for the next run.
     */
    private long totalSeconds = 59;
    /**
     * This task and the timer below are never scheduled. setCountDown cancels and replaces both,
     * and onDestroy cancels the ones in use.
     */
    private CountDownTask countdownTimerTask = new CountDownTask();


    private Timer countdownTimer = new Timer();


    private final void initListener() {
        final LoginBindActivity activity = this;
        activity.getMDataBinding().ivBack.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
        });
        activity.getMDataBinding().tvUnbind.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
        });
        final LoginBindActivity activity2 = this;
        TextView editText = activity.getMDataBinding().etPhone;
        Intrinsics.checkNotNullExpressionValue(editText, "");
        // Each edit of the phone field is pushed into the view model's phone value, which the send
        // and login handlers read instead of the view.
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable edit) {
                String phone = String.valueOf(edit);
                activity2.getMViewModel().getMPhone().setValue(phone);
                activity2.checkEdit();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        final LoginBindActivity activity3 = this;
        TextView editText2 = activity.getMDataBinding().etCode;
        Intrinsics.checkNotNullExpressionValue(editText2, "");
        editText2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable edit) {
                String phone = String.valueOf(edit);
                activity3.getMViewModel().getMCode().setValue(phone);
                activity3.checkEdit();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        activity.getMDataBinding().ivClear.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.getMDataBinding().etPhone.setText("");
        });
        // Clicks during a countdown do nothing. The phone must be exactly 11 characters, so a
        // 10-digit entry shows the phone-number toast instead of requesting a code.
        activity.getMDataBinding().tvSend.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            if (activity.canSend) {
                String phone = (String) activity.getMViewModel().getMPhone().getValue();
                if (phone == null) {
                    phone = "";
                }
                if (phone.length() > 0 && phone.length() == 11) {
                    activity.getMViewModel().sendMobileCode(phone);
                } else {
                    ToastUtil.INSTANCE.showShort("请填写正确的手机号");
                }
            }
        });
        activity.getMDataBinding().ivSelect.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.getMViewModel().switchAgree();
        });
        activity.getMDataBinding().tvAgree.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.getMViewModel().switchAgree();
        });
        activity.getMDataBinding().tvService.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", KoinPropertyUtilsKt.getServiceUrl());
            activity.startActivity(intent);
        });
        activity.getMDataBinding().tvPolicy.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", KoinPropertyUtilsKt.getPolicyUrl());
            activity.startActivity(intent);
        });
        activity.getMDataBinding().loginBtn.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String phone = (String) activity.getMViewModel().getMPhone().getValue();
            if (phone == null) {
                phone = "";
            }
            String code = (String) activity.getMViewModel().getMCode().getValue();
            if (code == null) {
                code = "";
            }
            Boolean agree = (Boolean) activity.getMViewModel().getMAgree().getValue();
            if (agree == null) {
                agree = false;
            }
            // Incomplete input, such as a phone that is not 11 characters or a code that is not 4,
            // returns without any message.
            if (phone.length() <= 0 || phone.length() != 11 || code.length() <= 0 || code.length() != 4) {
                return;
            }
            // hasSend is set true only by the send-success observer, so a code typed before any
            // successful send gets the wrong-code toast.
            if (activity.getMViewModel().getHasSend()) {
                if (agree.booleanValue()) {
                    activity.getMViewModel().loginByMobile(phone, code);
                } else {
                    ToastUtil.INSTANCE.showShort("请先同意以下协议");
                }
            } else {
                ToastUtil.INSTANCE.showShort("请输入正确的验证码");
            }
        });
    }


    private final void checkEdit() {
    }


    /**
     * Cancels the current timer and task and builds new ones, since a cancelled Timer cannot be
     * scheduled again. The new task runs at once and then every 1000 ms, so the first tick shows
     * 59s.
     */
    private final void setCountDown() {
        this.countdownTimerTask.cancel();
        this.countdownTimer.cancel();
        this.countdownTimer = new Timer();
        this.countdownTimerTask = new CountDownTask();
        this.countdownTimer.schedule(this.countdownTimerTask, 0, 1000);
    }

    // Ticks once a second on the UI thread, showing the remaining seconds on the send button.
    public final class CountDownTask extends TimerTask {
        @Override
        public void run() {
            final LoginBindActivity activity = LoginBindActivity.this;
            final CountDownTask task = this;
            // Timer ticks arrive on the timer's own thread, so the binding and the shared
            // countdown fields are touched only on the UI thread.
            activity.runOnUiThread(() -> {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "this$1");
                if (activity.totalSeconds > 0) {
                    activity.canSend = false;
                    // Pads to two digits: with 5 seconds left, "5" becomes "05" and the button
                    // reads "05s".
                    String seconds = String.valueOf(activity.totalSeconds % 60);
                    String text = seconds.length() == 1 ? "0" + seconds : seconds;
                    activity.getMDataBinding().tvSend.setText(text + "s");
                } else {
                    // At zero the countdown ends: sending is enabled again, the task and timer
                    // stop, and the label goes back to the send text.
                    activity.canSend = true;
                    task.cancel();
                    activity.countdownTimer.cancel();
                    activity.getMDataBinding().tvSend.setText("发送");
                    activity.totalSeconds = 60;
                }
                activity.totalSeconds = activity.totalSeconds - 1;
            });
        }
    }




    @Override protected int getLayoutId() {
        return R.layout.activity_login_bind;
    }

    @Override
    protected void initDataObserver() {
        final LoginBindActivity activity = this;
        // A successful send marks the code as sent, which the login button requires, and starts
        // the countdown.
        activity.getMViewModel().getMSendSuccess().observe(this, b -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNull(b);
            if (b) {
                ToastUtil.INSTANCE.showShort("发送验证码成功");
                activity.getMViewModel().setHasSend(true);
                activity.setCountDown();
            } else {
                ToastUtil.INSTANCE.showShort("发送验证码失败");
            }
        });
        // A failed login is reported to the user as a wrong code.
        activity.getMViewModel().getMLoginSuccess().observe(this, b -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNull(b);
            if (b) {
                EventBus.getDefault().post(new LoginSuccessEvent(1));
                ToastUtil.INSTANCE.showShort("绑定手机号成功");
                activity.finish();
            } else {
                ToastUtil.INSTANCE.showShort("请输入正确的验证码");
            }
        });
        // The select icon's selected state follows the view model's agree flag, which both the
        // icon and the agree text toggle.
        activity.getMViewModel().getMAgree().observe(this, b -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.getMDataBinding().ivSelect.setSelected(b.booleanValue());
            activity.checkEdit();
        });
    }

    @Override protected void initView() {
        initListener();
    }

    @Override protected void loadData() {
        getMViewModel().initDefaultData();
    }

    /**
     * Stops the countdown so the timer thread does not keep posting ticks after the activity is
     * destroyed.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        this.countdownTimer.cancel();
        this.countdownTimerTask.cancel();
    }
}
