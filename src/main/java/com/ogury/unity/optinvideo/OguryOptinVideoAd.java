/*
 * Wraps one SDK opt-in video ad for Unity. The constructor takes an id from a shared manager,
 * builds the ad on Unity's current activity and attaches a forwarder keyed by that id, so
 * callbacks reach Unity tagged with this instance. load and show are queued onto the Android main
 * thread, while isLoaded queries the ad directly on the calling thread.
 */
package com.ogury.unity.optinvideo;

import com.ogury.unity.InstanceIdManager;
import com.ogury.unity.utils.HandlerUtils;
import com.unity3d.player.UnityPlayer;

/**
 * Optin Video Ad for Unity.
 *
 */
public class OguryOptinVideoAd
{
	private com.ogury.ed.OguryOptinVideoAd optinVideo;
	/**
	 * Static, so one manager serves every opt-in video wrapper; the thumbnail wrapper keeps its
	 * own separate manager.
	 */
	private static InstanceIdManager instanceIdManager = new InstanceIdManager();
	private int instanceId;

	public OguryOptinVideoAd(String adUnitId) {
		this.instanceId = instanceIdManager.create();
		this.optinVideo = new com.ogury.ed.OguryOptinVideoAd(UnityPlayer.currentActivity, adUnitId);
		this.optinVideo.setListener(new OguryOptinVideoAdCallbackForwarder(this.instanceId));
	}

	public int getInstanceId() { return this.instanceId; }

	public boolean isLoaded ()
	{
		return optinVideo != null ? optinVideo.isLoaded() : false;
	}

	public void load ()
	{
		HandlerUtils.dispatchOnMainThread(optinVideo, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryOptinVideoAd>() {
			@Override
			public void run(com.ogury.ed.OguryOptinVideoAd optinVideo) {
				optinVideo.load();
			}
		});
	}

	public void show ()
	{
		HandlerUtils.dispatchOnMainThread(optinVideo, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryOptinVideoAd>() {
			@Override
			public void run(com.ogury.ed.OguryOptinVideoAd optinVideo) {
				optinVideo.show();
			}
		});
	}
}
