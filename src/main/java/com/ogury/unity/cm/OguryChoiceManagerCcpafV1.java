/*
 * Passes the SDK's CCPA framework queries through unchanged, each reading its value from the
 * static SDK class on the caller's thread.
 */
package com.ogury.unity.cm;

public class OguryChoiceManagerCcpafV1 {
    public String getUSPString() {
        return com.ogury.cm.OguryChoiceManager.CcpafV1.getUspString();
    }

    public boolean hasSeenNotice() {
        return com.ogury.cm.OguryChoiceManager.CcpafV1.hasSeenNotice();
    }

    public boolean isLspa() {
        return com.ogury.cm.OguryChoiceManager.CcpafV1.isLspa();
    }

    public boolean isOptOutSale() {
        return com.ogury.cm.OguryChoiceManager.CcpafV1.isOptOutSale();
    }
}
