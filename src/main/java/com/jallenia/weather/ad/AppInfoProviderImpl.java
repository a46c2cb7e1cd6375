/*
 * Gives the ad library the app's identity. The name is resolved from string resources on every
 * call, the client and project ids are Koin properties read once in the constructor, and the
 * version is a fixed string.
 */
package com.jallenia.weather.ad;

import android.content.Context;

import com.jallenia.weather.R;

import unnamed.AppInfoProvider;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.jvm.internal.Intrinsics;

public final class AppInfoProviderImpl implements AppInfoProvider, KoinComponent {

    private final Context context;

    public AppInfoProviderImpl(Context context) {
        // The context is kept because getAppName resolves R.string.app_name through it on each
        // call.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Koin properties must be loaded before construction; a missing key leaves the field as an
        // empty string.
        appClient = (String) getKoin().getProperty("appClient", "");
        projectId = (String) getKoin().getProperty("projectId", "");
    }

    private final String appClient;
    private final String projectId;

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public String getAppName() {
        String appName = context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
        return appName;
    }

    @Override
    public String getAppClient() {
        return appClient;
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    @Override
    public String getVersion() {
        return "1.0.2";
    }
}
