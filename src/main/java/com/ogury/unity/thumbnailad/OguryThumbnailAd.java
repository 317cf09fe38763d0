/*
 * Wraps one SDK thumbnail ad for Unity, pairing it with a forwarder that tags callbacks with an id
 * from a manager shared by all thumbnail wrappers. Load and show requests are queued onto the
 * Android main thread. The show variants differ in whether a Unity gravity name is first resolved
 * through OguryThumbnailAdGravity, and the no-argument form falls back to bottom-right with
 * 20-unit margins. The blacklist and whitelist setters turn Unity-side string arrays into the
 * SDK's types and call the ad directly on the caller's thread, with null mapped to the setter's
 * no-argument form.
 */
package com.ogury.unity.thumbnailad;

import android.app.Activity;

import com.ogury.unity.InstanceIdManager;
import com.ogury.unity.Logger;
import com.ogury.unity.utils.HandlerUtils;
import com.ogury.unity.utils.StringUtils;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnail Ad for Unity.
 *
 */
public class OguryThumbnailAd
{
	/**
	 * Passed to show as its Unity name and parsed back there, which round-trips for every enum
	 * constant.
	 */
	private final OguryThumbnailAdGravity DEFAULT_GRAVITY = OguryThumbnailAdGravity.BOTTOM_RIGHT;
	private final int DEFAULT_X_MARGIN_IN_DP = 20;
	private final int DEFAULT_Y_MARGIN_IN_DP = 20;

	private com.ogury.ed.OguryThumbnailAd thumbnailAd;
	private OguryThumbnailAdCallbackForwarder thumbnailCallback;
	private static final InstanceIdManager instanceIdManager = new InstanceIdManager();
	private int instanceId;

	public OguryThumbnailAd(String adUnitId) {
		this.instanceId = instanceIdManager.create();
		this.thumbnailCallback = new OguryThumbnailAdCallbackForwarder(this.instanceId);
		this.thumbnailAd = new com.ogury.ed.OguryThumbnailAd(UnityPlayer.currentActivity, adUnitId);
		this.thumbnailAd.setListener(thumbnailCallback);
	}

	public int getInstanceId() { return this.instanceId; }

	public boolean isLoaded ()
	{
		return thumbnailAd != null? thumbnailAd.isLoaded() : false;
	}

	public void load ()
	{
		HandlerUtils.dispatchOnMainThread(thumbnailAd, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryThumbnailAd>() {
			@Override
			public void run(com.ogury.ed.OguryThumbnailAd thumbnailAd) {
				thumbnailAd.load();
			}
		});
	}

	/**
	 * Sizes are truncated toward zero before reaching the SDK, e.g. 180.9 becomes 180; they are
	 * final because the load runs later on the main thread.
	 */
	public void load (final float maxWidthInPoints, final float maxHeightInPoints)
	{
		HandlerUtils.dispatchOnMainThread(thumbnailAd, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryThumbnailAd>() {
			@Override
			public void run(com.ogury.ed.OguryThumbnailAd thumbnailAd) {
				thumbnailAd.load((int) maxWidthInPoints, (int) maxHeightInPoints);
			}
		});
	}

	public void setBlacklistActivities (String[] activitiesClassNames)
	{
		// Null calls the no-argument setter rather than passing an empty array.
		if (activitiesClassNames == null) {
			thumbnailAd.setBlackListActivities();
			return;
		}

		List<String> invalidClasses = new ArrayList<String>();
		List<Class<? extends Activity>> classes = new ArrayList<Class<? extends Activity>>(activitiesClassNames.length);
		for (String className : activitiesClassNames) {
			// Null entries are skipped silently and do not appear in the warning.
			if (className == null) continue;

			try {
				// Class.forName loads and initialises the named class; the cast is unchecked, so
				// the isAssignableFrom test below is what excludes non-Activity classes.
				Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(className);
				if (Activity.class.isAssignableFrom(activityClass)) {
					classes.add(activityClass);
				} else {
					invalidClasses.add(className);
				}
			} catch (ClassNotFoundException classNotFoundException) {
				invalidClasses.add(className);
			}
		}

		// Invalid names are only warned about; the valid ones are still applied, so an all-invalid
		// input passes an empty array.
		if (!invalidClasses.isEmpty()) {
			Logger.warn("Classes " + StringUtils.concat(invalidClasses, ", ") + " will not be blacklisted. Classes do not exist or do not inherit from Activity.", null);
		}

		Class<? extends Activity>[] activityClasses = new Class[classes.size()];
		classes.toArray(activityClasses);
		thumbnailAd.setBlackListActivities(activityClasses);
	}

	public void setWhitelistPackages (String[] packageNames)
	{
		if (packageNames == null) {
			thumbnailAd.setWhiteListPackages();
		} else {
			thumbnailAd.setWhiteListPackages(packageNames);
		}
	}

	public void show ()
	{
		this.show(DEFAULT_GRAVITY.getUnityName(), DEFAULT_X_MARGIN_IN_DP, DEFAULT_Y_MARGIN_IN_DP);
	}

	public void show (final int xOffsetInPoints, final int yOffsetInPoints)
	{
		HandlerUtils.dispatchOnMainThread(thumbnailAd, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryThumbnailAd>() {
			@Override
			public void run(com.ogury.ed.OguryThumbnailAd thumbnailAd) {
				// UnityPlayer.currentActivity is read when the posted task runs, not when show is
				// called.
				thumbnailAd.show(UnityPlayer.currentActivity, xOffsetInPoints, yOffsetInPoints);
			}
		});
	}

	public void show (String unityThumbnailGravity, final int xOffsetInPoints, final int yOffsetInPoints)
	{
		final OguryThumbnailAdGravity gravity = OguryThumbnailAdGravity.parse(unityThumbnailGravity);
		// A null or unknown name logs and returns without showing; parse matches case-sensitively,
		// so "bottomright" is rejected.
		if (gravity == null) {
			Logger.error("Unrecognized thumbnail gravity '" + unityThumbnailGravity + "'. Make sure you have imported all files from Ogury SDK unitypackage.", null);
			return;
		}

		HandlerUtils.dispatchOnMainThread(thumbnailAd, new HandlerUtils.VoidFunction1<com.ogury.ed.OguryThumbnailAd>() {
			@Override
			public void run(com.ogury.ed.OguryThumbnailAd thumbnailAd) {
				thumbnailAd.show(UnityPlayer.currentActivity, gravity.getGravity(), xOffsetInPoints, yOffsetInPoints);
			}
		});
	}
}
