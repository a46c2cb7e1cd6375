/*
 * Input checks for a phone number and a verification code, plus helpers that show a view. Each
 * check shows a short toast naming the problem and returns false, or returns true when the input
 * passes.
 */
package com.jallenia.weather.extension;

import android.view.View;

import com.jallenia.base.util.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class Extension_BusKt{

    public static final boolean mobileCheck(String mobile){
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        if(mobile.length() == 0){
            ToastUtil.INSTANCE.showShort("请输入手机号");
            return false;
        }
        // Only length is tested, so any 11 characters pass, digits or not; "12345" fails with the
        // second toast.
        if(11 != mobile.length()){
            ToastUtil.INSTANCE.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public static final boolean codeCheck(String code){
        Intrinsics.checkNotNullParameter(code, "code");
        // Any non-empty code passes; there is no length or format rule.
        if(code.length() == 0){
            ToastUtil.INSTANCE.showShort("请输入验证码");
            return false;
        }
        return true;
    }

    public static final void showWx(View view){
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(View.VISIBLE);
    }

    public static final void showWxInvisible(View view){
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(View.VISIBLE);
    }

}
