/*
 * Immutable holder for one subscription's network codes, roaming flag and carrier name; mcc and
 * mnc are boxed so they can be null.
 */
package com.yandex.metrica.impl.subscription;

public final class SubscriptionData {

    public final Integer mcc;
    public final Integer mnc;
    public final boolean dataRoaming;
    public final String carrierName;

    public SubscriptionData(Integer mcc, Integer mnc, boolean dataRoaming, String carrierName) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.dataRoaming = dataRoaming;
        this.carrierName = carrierName;
    }
}
