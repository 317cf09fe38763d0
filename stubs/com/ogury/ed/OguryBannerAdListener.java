// Stand-in for the ad SDK's banner ad listener.
package com.ogury.ed;

public interface OguryBannerAdListener extends OguryAdListener {
}
