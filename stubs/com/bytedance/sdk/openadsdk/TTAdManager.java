// Stand-in for the CSJ ad SDK: a plain replacement that lets the app's ad code run; it serves no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
