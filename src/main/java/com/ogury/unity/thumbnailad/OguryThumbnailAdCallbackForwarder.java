/*
 * Relays the SDK's thumbnail ad callbacks to Unity as named messages carrying the owning wrapper's
 * instance id, with the same message names and error mapping as the opt-in video forwarder but no
 * reward callback.
 */
package com.ogury.unity.thumbnailad;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryThumbnailAdListener;
import com.ogury.unity.CallbackForwarder;

public class OguryThumbnailAdCallbackForwarder extends CallbackForwarder implements OguryThumbnailAdListener {

    private final int instanceId;
	OguryThumbnailAdCallbackForwarder (int instanceId)
    {
		this.instanceId = instanceId;
    }

	@Override public void onAdClicked ()
	{
		sendEmptyMessage("ForwardOnAdClicked", instanceId);
	}

	@Override public void onAdClosed ()
	{
		sendEmptyMessage("ForwardOnAdClosed", instanceId);
	}

	@Override public void onAdDisplayed ()
	{
		sendEmptyMessage("ForwardOnAdDisplayed", instanceId);
	}

	@Override public void onAdError (OguryError error)
	{
    // 2008 and 2009 become dedicated messages without the code; other codes are sent with the
    // numeric code and null text.
    switch (error.getErrorCode()) {
      case 2008:
        sendEmptyMessage("ForwardOnAdNotAvailable", instanceId);
        break;
      case 2009:
        sendEmptyMessage("ForwardOnAdNotLoaded", instanceId);
        break;
      default:
        sendErrorMessage("ForwardOnAdError", instanceId, error.getErrorCode(), null);
        break;
    }
	}

	@Override public void onAdLoaded ()
	{
		sendEmptyMessage("ForwardOnAdLoaded", instanceId);
	}
}
