/*
 * Wraps a system-service lookup so that any failure, in the lookup or in the block, is logged as a
 * warning and becomes null. Also compares the device API level against a minimum.
 */
package com.yandex.metrica.impl.subscription;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function1;

public final class ServiceCallHelper {

    public static <T, R> R callSystemService(Function1<T, R> block, Context context, String name, String action, String type) {
        try {
            // The cast to T is erased, so a wrong service type only fails inside block, and the
            // catch below still handles it.
            return block.invoke((T) context.getSystemService(name));
        } catch (Throwable e) {
            Log.w("ServiceCallHelper", "Failed " + action + " from " + type, e);
            return null;
        }
    }

    public static boolean isApiAchieved(int api) {
        return Build.VERSION.SDK_INT >= api;
    }
}
