// Stand-in for the CSJ ad SDK: a plain replacement that lets the app's ad code run; it serves no ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;

public class TTRewardVideoAd {

    private final AdSlot slot;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    /**
     * Shows a plain dialog that names the slot's code id.
     */
    public void showRewardVideoAd(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(slot.codeId).show();
    }
}
