/*
 * Maps the gravity names that Unity scripts send for banners to enum constants.
 */
package com.ogury.unity;

/**
 * The gravity names used on the Unity side for banners.
 */
public enum OguryAdGravity {
    TOP("Top"), TOP_LEFT("TopLeft"), TOP_RIGHT("TopRight"), BOTTOM("Bottom"), BOTTOM_LEFT("BottomLeft"), BOTTOM_RIGHT("BottomRight");

    private String unityName;

    OguryAdGravity(String unityName) {
        this.unityName = unityName;
    }

    /**
     * Exact, case-sensitive match. An unknown or null name returns null.
     */
    public static OguryAdGravity parse(String unityName) {
        for (OguryAdGravity gravity : values()) {
            // equals is called on the stored name, so a null argument fails every comparison
            // instead of throwing, and names such as "bottomright" or "Center" also end in null.
            if (gravity.unityName.equals(unityName)) {
                return gravity;
            }
        }
        return null;
    }
}
