/*
 * Checks the interstitial bridge. Two ads get different instance ids and each event carries only
 * its own ad's id. A show before load reports not loaded, and the forwarder maps SDK error codes
 * to separate Unity methods.
 */
package com.ogury.unity.interstitial;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ogury.core.OguryError;
import com.ogury.unity.BridgeTestBase;

import org.junit.Test;

public class OguryInterstitialAdTest extends BridgeTestBase {
    private static final String GAME_OBJECT = "OguryInterstitialAdCallbackForwarder";

    @Test
    public void loadsAndShowsUnderItsOwnId() {
        OguryInterstitialAd other = new OguryInterstitialAd("unit-a");
        OguryInterstitialAd ad = new OguryInterstitialAd("unit-b");
        // The ids must differ, or messages built from ad's id could also match events of other.
        assertNotEquals(other.getInstanceId(), ad.getInstanceId());
        String id = " {\"instanceId\":" + ad.getInstanceId() + "}";

        ad.load();
        idle();
        assertTrue(ad.isLoaded());
        ad.show();
        idle();

        // Displayed and closed arrive in the same idle, since show is expected to finish at once
        // here.
        assertEquals(asList("ForwardOnAdLoaded" + id, "ForwardOnAdDisplayed" + id, "ForwardOnAdClosed" + id), received(GAME_OBJECT));
    }

    @Test
    public void showBeforeLoadSendsNotLoaded() {
        OguryInterstitialAd ad = new OguryInterstitialAd("unit");
        ad.show();
        idle();

        assertEquals(singletonList("ForwardOnAdNotLoaded {\"instanceId\":" + ad.getInstanceId() + "}"), received(GAME_OBJECT));
    }

    @Test
    public void mapsSdkErrorCodes() {
        // Built with id 7 and called directly, so the error mapping is checked without any ad;
        // every payload must carry instanceId 7.
        OguryInterstitialAdCallbackForwarder forwarder = new OguryInterstitialAdCallbackForwarder(7);
        forwarder.onAdError(new OguryError(2008));
        forwarder.onAdError(new OguryError(2009));
        forwarder.onAdError(new OguryError(2003));

        // 2008 and 2009 go to their own methods with no errorCode key; any other code, such as
        // 2003, goes to ForwardOnAdError with the code.
        assertEquals(asList("ForwardOnAdNotAvailable {\"instanceId\":7}", "ForwardOnAdNotLoaded {\"instanceId\":7}",
                "ForwardOnAdError {\"instanceId\":7,\"errorCode\":2003}"), received(GAME_OBJECT));
    }
}
