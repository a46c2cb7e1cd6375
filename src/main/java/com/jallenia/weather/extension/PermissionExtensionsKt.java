/*
 * Checks through PermissionX whether both fine and coarse location permissions are granted.
 */
package com.jallenia.weather.extension;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.permissionx.guolindev.PermissionX;

public final class PermissionExtensionsKt{

    private static final List<String> permissionLocation = CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});

    public static final boolean checkLocationPermission(Context context){
        Intrinsics.checkNotNullParameter(context, "context");
        Iterator<String> iterator = PermissionExtensionsKt.getPermissionLocation().iterator();
        // The loop returns false at the first permission not granted and true once the iterator
        // runs out, so both must be granted.
        do{
            if(!iterator.hasNext()){
                return true;
            }
        }while (PermissionX.isGranted(context, iterator.next()));
        return false;
    }

    public static final List<String> getPermissionLocation(){
        return permissionLocation;
    }

}
