/*
 * Receives the SDK's opt-in video callbacks and relays each one to Unity as a named message tagged
 * with the owning wrapper's instance id, using the send helpers inherited from CallbackForwarder.
 */
package com.ogury.unity.optinvideo;

import com.ogury.core.OguryError;
import com.ogury.ed.OguryOptinVideoAdListener;
import com.ogury.ed.OguryReward;
import com.ogury.unity.CallbackForwarder;
import com.ogury.unity.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class OguryOptinVideoAdCallbackForwarder extends CallbackForwarder implements OguryOptinVideoAdListener {

  private final int instanceId;

	OguryOptinVideoAdCallbackForwarder (int instanceId)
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
    // Codes 2008 and 2009 get their own dedicated messages without the code; every other code goes
    // to ForwardOnAdError with the numeric code and null text.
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

	@Override public void onAdRewarded (OguryReward reward)
	{
		// Fields are added only when non-null, so a reward with no name yields {"value": ...} and
		// one with neither yields {}; if serialization throws, the failure is logged and nothing
		// is sent to Unity.
		JSONObject json = new JSONObject();
		try {
			if (reward.getName() != null) json.put("name", reward.getName());
			if (reward.getValue() != null) json.put("value", reward.getValue());

			sendMessage("ForwardOnAdRewarded", instanceId, json);
		} catch (JSONException e) {
			Logger.error("Failed to serialize reward.", e);
		}
	}
}
