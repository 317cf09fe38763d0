// Stand-in for the ad SDK: the events that all its ad listeners share.
package com.ogury.ed;

import com.ogury.core.OguryError;

public interface OguryAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdDisplayed();

    void onAdError(OguryError error);

    void onAdLoaded();
}
