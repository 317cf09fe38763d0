// Stand-in for the ad SDK's thumbnail ad listener.
package com.ogury.ed;

public interface OguryThumbnailAdListener extends OguryAdListener {
}
