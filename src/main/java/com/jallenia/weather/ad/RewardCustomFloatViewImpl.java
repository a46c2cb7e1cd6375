/*
 * Builds the tip overlay shown while a reward video is handled. onCreateView inflates the layout
 * and keeps its binding, and onViewCreated then fills in the tip text. They must be called in that
 * order, because onViewCreated reads the stored binding and throws
 * UninitializedPropertyAccessException if onCreateView has not run.
 */
package com.jallenia.weather.ad;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.jallenia.weather.databinding.DialogRewardVideoTipBinding;
import com.hncj.android.ad.repository.localcache.AdConfigCache;

import unnamed.CustomFloatView;
import kotlin.jvm.internal.Intrinsics;

public final class RewardCustomFloatViewImpl implements CustomFloatView {

    private DialogRewardVideoTipBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        DialogRewardVideoTipBinding inflate = DialogRewardVideoTipBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Stored so that onViewCreated can reach mustTipTv on this same inflated view.
        binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onViewCreated(View view) {
        DialogRewardVideoTipBinding dialogRewardVideoTipBinding;
        Intrinsics.checkNotNullParameter(view, "view");

        DialogRewardVideoTipBinding dialogRewardVideoTipBinding2 = binding;
        if (dialogRewardVideoTipBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogRewardVideoTipBinding = null;
        } else {
            dialogRewardVideoTipBinding = dialogRewardVideoTipBinding2;
        }
        // The text says a reward request is in progress and asks the user not to leave, with
        // AdConfigCache's current business id shown in parentheses.
        dialogRewardVideoTipBinding.mustTipTv.setText("奖励申请中("+AdConfigCache.INSTANCE.getBusinessId()+")...请勿退出");
    }
}
