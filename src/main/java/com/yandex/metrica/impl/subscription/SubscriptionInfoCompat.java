/*
 * Reads a subscription's mcc and mnc strings and parses them to Integer, passing a null string
 * through as null.
 */
package com.yandex.metrica.impl.subscription;

import android.telephony.SubscriptionInfo;

public final class SubscriptionInfoCompat {

    public static Integer getMcc(SubscriptionInfo subscription) {
        return toInteger(subscription.getMccString());
    }

    public static Integer getMnc(SubscriptionInfo subscription) {
        return toInteger(subscription.getMncString());
    }

    private static Integer toInteger(String value) {
        // Integer.valueOf drops leading zeros, so "01" becomes 1, and a non-numeric string throws
        // NumberFormatException.
        return value == null ? null : Integer.valueOf(value);
    }
}
