// Stand-in for the ad SDK's optin video listener: the shared events and the reward.
package com.ogury.ed;

public interface OguryOptinVideoAdListener extends OguryAdListener {
    void onAdRewarded(OguryReward reward);
}
