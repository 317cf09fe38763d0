// Stand-in for the ad SDK's error: its code alone.
package com.ogury.core;

public class OguryError {
    private final int errorCode;

    public OguryError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "OguryError(" + errorCode + ")";
    }
}
