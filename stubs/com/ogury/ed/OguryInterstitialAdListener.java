// Stand-in for the ad SDK's interstitial ad listener.
package com.ogury.ed;

public interface OguryInterstitialAdListener extends OguryAdListener {
}
