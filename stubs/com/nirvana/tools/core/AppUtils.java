// Stand-in for com.nirvana.tools.core.AppUtils (a helper shipped with Alibaba Cloud number
// authentication; no Maven coordinates exist), written from its one caller.
package com.nirvana.tools.core;

import android.content.Context;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
