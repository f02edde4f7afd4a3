/*
 * Runs AdMethod's load and show calls against the ad SDK classes, whose loads answer at once and
 * whose shows put up an AlertDialog naming the code id. The tests count shown dialogs to check
 * three things: a loaded ad shows once, an express ad shows once it is rendered, and showing
 * before any load does nothing.
 */
package com.obdara.app.component.csj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdMethodTest {

    private Activity activity;

    @Before
    public void setUp() {
        // AlertDialog needs an activity window, so each test gets a started activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Exactly one dialog must have been shown, and its message must be the code id passed to the
     * load.
     */
    private static void assertOneDialogNaming(String codeId) {
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(codeId, shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void fullScreenVideoAdIsShownOnce() {
        AdMethod.loadFullScreenVideoAd(activity, "full-1");
        AdMethod.showFullVoideoAd(activity);
        // The second show must put up nothing, since the single loaded ad was already shown.
        AdMethod.showFullVoideoAd(activity);
        assertOneDialogNaming("full-1");
    }

    @Test
    public void rewardVideoAdIsShownOnce() {
        AdMethod.loadRewardVideoAd(activity, "reward-1", "coin", 1, "user", "");
        AdMethod.showRewardVideoAd(activity);
        AdMethod.showRewardVideoAd(activity);
        assertOneDialogNaming("reward-1");
    }

    @Test
    public void interactionExpressAdIsShownOnceRendered() {
        AdMethod.loadInteractionExpressAd(activity, "express-1", 300, 200);
        assertOneDialogNaming("express-1");
    }

    @Test
    public void showBeforeLoadPutsUpNothing() {
        AdMethod.showFullVoideoAd(activity);
        AdMethod.showRewardVideoAd(activity);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
