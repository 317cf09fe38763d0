/*
 * Checks the optin video bridge. A shown ad sends loaded, displayed, rewarded and closed in that
 * order, with the reward's name and value joining instanceId in one payload. The forwarder maps
 * error codes as the interstitial one does.
 */
package com.ogury.unity.optinvideo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryReward;
import com.ogury.unity.BridgeTestBase;

import org.junit.Test;

public class OguryOptinVideoAdTest extends BridgeTestBase {
    private static final String GAME_OBJECT = "OguryOptinVideoAdCallbackForwarder";

    @Test
    public void loadsShowsAndRewards() {
        OguryOptinVideoAd ad = new OguryOptinVideoAd("unit");
        // Left without a closing brace so the reward keys can follow the id in the rewarded
        // message.
        String id = "{\"instanceId\":" + ad.getInstanceId();

        ad.load();
        idle();
        assertTrue(ad.isLoaded());
        ad.show();
        idle();

        // The reward value stays a JSON string, "1", not a number.
        assertEquals(asList("ForwardOnAdLoaded " + id + "}", "ForwardOnAdDisplayed " + id + "}",
                "ForwardOnAdRewarded " + id + ",\"name\":\"coins\",\"value\":\"1\"}", "ForwardOnAdClosed " + id + "}"),
                received(GAME_OBJECT));
    }

    @Test
    public void mapsSdkErrorCodesAndLeavesNullRewardKeysOut() {
        OguryOptinVideoAdCallbackForwarder forwarder = new OguryOptinVideoAdCallbackForwarder(3);
        forwarder.onAdError(new OguryError(2008));
        forwarder.onAdError(new OguryError(2009));
        forwarder.onAdError(new OguryError(2003));
        // A null name or value leaves that key out: (null, "5") gives only value, ("gems", null)
        // only name.
        forwarder.onAdRewarded(new OguryReward(null, "5"));
        forwarder.onAdRewarded(new OguryReward("gems", null));

        assertEquals(asList("ForwardOnAdNotAvailable {\"instanceId\":3}", "ForwardOnAdNotLoaded {\"instanceId\":3}",
                "ForwardOnAdError {\"instanceId\":3,\"errorCode\":2003}", "ForwardOnAdRewarded {\"instanceId\":3,\"value\":\"5\"}",
                "ForwardOnAdRewarded {\"instanceId\":3,\"name\":\"gems\"}"), received(GAME_OBJECT));
    }
}
