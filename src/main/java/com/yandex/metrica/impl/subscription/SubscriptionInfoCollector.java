/*
 * Builds a list of per-SIM records, one for each active subscription reported by the telephony
 * subscription system service, carrying mobile country code, mobile network code, data-roaming
 * flag and carrier name. One shared instance is created eagerly, but the work is done in a static
 * method that keeps no state between calls.
 */
package com.yandex.metrica.impl.subscription;

import static android.os.Build.VERSION_CODES.Q;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

@TargetApi(23)
@DoNotInline
public final class SubscriptionInfoCollector {

    public static final SubscriptionInfoCollector instance;

    static {
        instance = new SubscriptionInfoCollector();
    }

    private SubscriptionInfoCollector() {
    }

    /**
     * Returns information about active subscriptions
     */
    public static final List<SubscriptionData> getActiveSubscriptions(Context context) {
        List arrayList;
        // A null result is mapped to an empty list below, so callers never get null.
        List<SubscriptionInfo> subscriptions = ServiceCallHelper.callSystemService(
                (SubscriptionManager subscriptionManager) -> subscriptionManager.getActiveSubscriptionInfoList(),
                context,
                "telephony_subscription_service",
                "getting active subcription info list",
                "SubscriptionManager");
        if (subscriptions != null) {
            // The list is presized to the subscription count, since the input is always a
            // Collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(subscriptions, 10));
            for (SubscriptionInfo subscription : subscriptions) {
                // From API 29 the codes come through the compat helper; below it the platform's
                // int value is boxed.
                Integer mcc = ServiceCallHelper.isApiAchieved(Q) ? SubscriptionInfoCompat.getMcc(subscription) : (Integer) subscription.getMcc();
                Integer mnc = ServiceCallHelper.isApiAchieved(Q) ? SubscriptionInfoCompat.getMnc(subscription) : (Integer) subscription.getMnc();
                // Only the value 1 counts as roaming enabled; any other value yields false.
                boolean dataRoaming = subscription.getDataRoaming() == 1;
                CharSequence carrierName = subscription.getCarrierName();
                // A missing carrier name stays null instead of becoming a string.
                SubscriptionData subscriptionData = new SubscriptionData(mcc, mnc, dataRoaming, carrierName == null ? null : carrierName.toString());
                arrayList2.add(subscriptionData);
            }
            arrayList = arrayList2;
        } else {
            arrayList = CollectionsKt.emptyList();
        }
        return arrayList;
    }
}
