/*
 * Wraps a mobile ad SDK (TTAdSdk) behind static helpers: initAd configures the SDK, and each load
 * method asynchronously requests one ad format for a given slot id. Full-screen and reward videos
 * are only stored in public static fields when their load callback fires, and are shown later by
 * the matching show method, which then clears the field. The interaction express ad instead shows
 * itself as soon as it finishes rendering. Every piece of state is static, so all callers share
 * the one pending ad of each kind.
 */
package com.obdara.app.component.csj;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

public class AdMethod {


    /**
     * Latest interaction express ad, replaced on every non-empty load result and never cleared
     * here.
     */
    private static TTNativeExpressAd mTTAd;
    /**
     * Null means no full-screen video is ready; set by the load callback and reset to null by
     * showFullVoideoAd.
     */
    public static TTFullScreenVideoAd mttFullVideoAd;
    public static TTRewardVideoAd mttRewardVideoAd;

    /**
     * Only the render-success callback does anything: it shows the ad over the given context, so
     * that context must be an Activity or the cast throws ClassCastException; clicks, shows,
     * render failures and dismissals are ignored.
     */
    private static void bindAdListener(TTNativeExpressAd ad, Context context) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String s, int i) {

            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                //返回view的宽高 单位 dp
                ad.showInteractionExpressAd((Activity) context);
            }

            @Override
            public void onAdDismiss() {

            }
        });
    }

    /**
     * Configures the SDK that the load methods later reach through TTAdSdk.getAdManager(); the
     * builder's comments explain each option.
     */
    public static void initAd(Context context, String APPID, String appName) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(APPID)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(appName)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(true) //打开调试日志
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false)
                .build());
    }


    public static void loadFullScreenVideoAd(Context context, String codeFullVideo) {
        // A fresh TTAdNative is built from the application context on every call, so the request
        // keeps no reference to a passed Activity.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeFullVideo) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)
                .build();
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Load errors are swallowed, so mttFullVideoAd keeps its previous value and a later
            // show may still display an older ad.
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                mttFullVideoAd = ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }


    /**
     * Requests one ad sized expressViewWidth by expressViewHeight; nothing is displayed here,
     * because display happens in the render-success listener bound to the loaded ad.
     */
    public static void loadInteractionExpressAd(Context context, String codeExpressAd, final float expressViewWidth, final float expressViewHeight) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeExpressAd) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();
        //请求广告
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result returns early and leaves the previous mTTAd in place.
                if (list == null || list.size() == 0) {
                    return;
                }
                mTTAd = list.get(0);
                // The listener is bound before render() so that the render-success callback, which
                // shows the ad, is not missed.
                bindAdListener(mTTAd, context);
                mTTAd.render();
            }
        });
    }


    /**
     * The reward name, amount, user id and mediaExtra are copied into the slot; the loaded ad is
     * stored for showRewardVideoAd.
     */
    public static void loadRewardVideoAd(Context context, String codeId, String rewardName, int rewardAmount, String userId, String mediaExtra) {


        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName(rewardName) //奖励的名称
                .setRewardAmount(rewardAmount)  //奖励的数量
                .setUserID(userId)//用户id
                .setOrientation(1)//期望视频的播放方向
                .setMediaExtra(mediaExtra) //用户透传的信息
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                mttRewardVideoAd = ttRewardVideoAd;

            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }




    /**
     * Show-then-clear means each loaded ad plays at most once: load, wait for the callback, and
     * show plays it; a second show, or one made before the callback, does nothing.
     */
    public static void showFullVoideoAd(Activity activity){
        if (mttFullVideoAd != null) {
            mttFullVideoAd.showFullScreenVideoAd(activity);
            mttFullVideoAd = null;
        }
    }
    /**
     * Same one-shot rule as showFullVoideoAd, applied to the reward video field.
     */
    public static void showRewardVideoAd(Activity context){
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.showRewardVideoAd(context);
            mttRewardVideoAd = null;
        }
    }
}
