// Stand-in for the ad SDK's thumbnail placements.
package com.ogury.ed;

public enum OguryThumbnailGravity {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
}
