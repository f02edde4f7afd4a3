// Stand-in for the CSJ ad SDK: a plain replacement that lets the app's ad code run; it serves no ads.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {

    private final Context context;
    private final AdSlot slot;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Renders at once: the listener gets a View and the slot's express size.
     */
    public void render() {
        listener.onRenderSuccess(new View(context), slot.expressViewWidth, slot.expressViewHeight);
    }

    /**
     * Shows a plain dialog that names the slot's code id.
     */
    public void showInteractionExpressAd(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(slot.codeId).show();
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }
}
