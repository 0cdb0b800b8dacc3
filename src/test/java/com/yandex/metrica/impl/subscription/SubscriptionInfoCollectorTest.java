/*
 * Robolectric tests that seed the shadow subscription manager with fake subscriptions and call
 * SubscriptionInfoCollector.getActiveSubscriptions. They compare a flattened list of every
 * record's four fields against expected values, so one assertEquals checks both record order and
 * content.
 */
package com.yandex.metrica.impl.subscription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder;

import android.telephony.SubscriptionManager;

import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionInfoCollectorTest {

    private final ShadowSubscriptionManager manager =
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class));

    /**
     * Each record adds four entries in field order, so two subscriptions give eight elements.
     */
    private Object collect() {
        return SubscriptionInfoCollector.getActiveSubscriptions(RuntimeEnvironment.getApplication()).stream()
                .flatMap(data -> Stream.<Object>of(data.mcc, data.mnc, data.dataRoaming, data.carrierName)).toList();
    }

    @Test
    public void returnsOneRecordPerSubscription() {
        manager.setActiveSubscriptionInfos(
                newBuilder().setMcc("250").setMnc("01").setDataRoaming(1).setCarrierName("C").buildSubscriptionInfo(),
                newBuilder().setMcc("310").setMnc("260").buildSubscriptionInfo());
        // The second subscription sets no roaming or carrier name, which yields false and null.
        assertEquals(Arrays.asList(250, 1, true, "C", 310, 260, false, null), collect());
    }

    @Test
    public void deniedPermissionGivesEmptyList() {
        manager.setActiveSubscriptionInfos(newBuilder().buildSubscriptionInfo());
        // Permission is revoked after seeding, so an empty result shows the collector returns no
        // records even though a subscription exists.
        manager.setReadPhoneStatePermission(false);
        assertEquals(Arrays.asList(), collect());
    }
}
