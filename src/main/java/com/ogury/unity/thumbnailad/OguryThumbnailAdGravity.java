/*
 * Maps the gravity names Unity sends as strings onto the SDK's thumbnail gravity constants, so
 * OguryThumbnailAd can turn a Unity-side name into the value its show call needs.
 */
package com.ogury.unity.thumbnailad;

import com.ogury.ed.OguryThumbnailGravity;

public enum OguryThumbnailAdGravity
{
	TOP_RIGHT("TopRight", OguryThumbnailGravity.TOP_RIGHT), TOP_LEFT("TopLeft", OguryThumbnailGravity.TOP_LEFT), BOTTOM_RIGHT("BottomRight", OguryThumbnailGravity.BOTTOM_RIGHT), BOTTOM_LEFT("BottomLeft", OguryThumbnailGravity.BOTTOM_LEFT);

	private String unityName;
	private OguryThumbnailGravity gravity;

	OguryThumbnailAdGravity (String unityName, OguryThumbnailGravity gravity)
	{
		this.unityName = unityName;
		this.gravity = gravity;
	}

	/**
	 * Linear exact-match search over the four constants; returns null rather than throwing for
	 * unknown or null input, so callers must check.
	 */
	public static OguryThumbnailAdGravity parse (String unityName)
	{
		for (OguryThumbnailAdGravity gravity : OguryThumbnailAdGravity.values()) {
			if (gravity.unityName.equals(unityName)) return gravity;
		}

		return null;
	}

	public OguryThumbnailGravity getGravity ()
	{
		return gravity;
	}

	public String getUnityName ()
	{
		return unityName;
	}
}
