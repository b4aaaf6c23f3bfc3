/*
 * Exercises the launcher's platform side (ads, billing, review, store and Facebook sign-in),
 * launching the game once or several times per test and reading its private fields by reflection.
 * Ad failures are chosen through the "pool.ads.fail" property, which must be set before the load
 * it should affect. Each ad format works through a chain of three units, named by a prefix plus 1
 * to 3. Assertions check the loaded unit, the retry counters, the reported states, the ad types
 * the game records and the logs captured by ShadowLog.
 */
package com.cyvaren.pool;

import static com.cyvaren.pool.PoolGame.AdType.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import app.pool.screen.GameScreen2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import platform.PlatformHandler.AdState;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.android.gms.ads.AdView;

public class PlatformTest extends GameTest {
    /**
     * Unit id prefixes; a unit is a prefix plus its place 1, 2 or 3, as in B + 2.
     */
    static final String B = "YOUR_BANNER_AD_UNIT_ID_", I = "YOUR_INTERSTITIAL_AD_UNIT_ID_", R = "YOUR_REWARDED_AD_UNIT_ID_";

    private static <T> T get(Object o, String field) {
        return ReflectionHelpers.getField(o, field);
    }

    /**
     * Affects only loads started after the call, so a test sets it before launch or before the
     * action that reloads; GameTest clears it after each test.
     */
    private static void failing(String... units) {
        System.setProperty("pool.ads.fail", String.join(",", units));
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * Keeps the recorded ad types whose enum name starts with the format, so "BANNER" matches
     * BANNER, BANNER_Y and BANNER_U; the order follows the map's values.
     */
    private List<PoolGame.AdType> tracked(String format) {
        return game.adTypes.values().stream().filter(t -> t.name().startsWith(format)).collect(Collectors.toList());
    }

    /**
     * Null when the activity holds no ad in that field, which the tests read as the whole chain
     * having failed.
     */
    private String unit(String field) {
        Object ad = get(activity, field);
        return ad == null ? null : ReflectionHelpers.callInstanceMethod(ad, "getAdUnitId");
    }

    private List<Actor> group(String name) {
        return list(((Stage) get(game.currentScreen, name)).getActors());
    }

    /**
     * back counts from the end: 1 is the last element, 2 the one before it.
     */
    private static <T> T last(List<T> list, int back) {
        return list.get(list.size() - back);
    }

    @Test
    public void bannerFallsBackAndShowsOnlyInGame() {
        // Only the first unit fails, so the banner ends on the second and the game records
        // BANNER_Y.
        failing(B + 1);
        launch();
        AdView banner = get(activity, "bannerAd");
        assertEquals(B + 2, banner.getAdUnitId());
        assertEquals(List.of(BANNER_Y), tracked("BANNER"));
        assertEquals(View.GONE, banner.getVisibility());
        // Taps the first menu group with exactly two children, then the last bet-group actor; the
        // next assertion checks that this reaches GameScreen.
        tap(group("fadeInGroupHolder").stream().filter(a -> a instanceof Group && ((Group) a).getChildren().size == 2).findFirst().get());
        tap(last(group("betGroup"), 1));
        assertTrue(game.currentScreen instanceof app.pool.screen.GameScreen);
        assertEquals(View.VISIBLE, banner.getVisibility());
        View container = (View) banner.getParent();
        // Its bottom edge equals the container height and it spans the full width, so it sits at
        // the bottom.
        assertEquals(container.getHeight(), banner.getBottom());
        assertEquals(container.getWidth(), banner.getWidth());
        assertTrue(banner.getHeight() > 0);
    }

    @Test
    public void bannerTracksItsUnitAndRetriesAfterTheLast() {
        failing();
        launch();
        // Worked mapping: with no failures the game records BANNER_U; with units 1 and 2 failing
        // it records BANNER.
        assertEquals(List.of(BANNER_U), tracked("BANNER"));
        failing(B + 1, B + 2);
        launch();
        assertEquals(List.of(BANNER), tracked("BANNER"));
        ShadowLog.clear();
        failing(B + 1, B + 2, B + 3);
        launch();
        // Reads the digit after the prefix in each Banner log, which shows the units were tried in
        // the order 1, 2, 3.
        assertEquals(List.of('1', '2', '3'), logs("Banner").stream().map(m -> m.charAt(m.indexOf(B) + B.length())).collect(Collectors.toList()));
        assertNull(get(activity, "bannerAd"));
        // After the last unit fails, the current unit goes back to the first and the retry count
        // becomes 1.
        assertEquals(B + 1, get(activity, "currentUnitId1"));
        assertEquals(1, (int) get(activity, "bannerRetryCount"));
    }

    @Test
    public void interstitialShowsWhenAGameStartsAndReloads() {
        launch();
        // The interstitial chain starts at unit 3, then tries 1 and then 2.
        assertEquals(I + 3, unit("interstitialAd"));
        // Set after launch so that only the reload after showing is affected: 3 and 1 fail, which
        // leaves unit 2.
        failing(I + 3, I + 1);
        tap(group("fadeInGroupHolder").get(0));
        tap(group("betGroup").stream().filter(a -> a instanceof Group).findFirst().get());
        assertTrue(game.currentScreen instanceof app.pool.screen.GameScreen);
        // The ad is shown and dismissed exactly once when the game starts.
        assertEquals(1, logs("TAG").stream().filter("The ad was dismissed."::equals).count());
        assertEquals(I + 2, unit("interstitialAd"));
        assertTrue(tracked("GECIS").containsAll(List.of(GECIS_U, GECIS)));
    }

    @Test
    public void interstitialChainRetriesAfterTheLastUnit() {
        launch();
        failing(I + 3);
        activity.showInterstitial();
        // Two frames let the posted reload run.
        frames(2);
        assertEquals(I + 1, unit("interstitialAd"));
        assertTrue(tracked("GECIS").contains(GECIS_Y));
        failing(I + 3, I + 1, I + 2);
        activity.showInterstitial();
        frames(2);
        // With all three units failing no ad is held, and the current unit returns to 3, where the
        // chain starts.
        assertNull(unit("interstitialAd"));
        assertEquals(I + 3, get(activity, "currentUnitId2"));
        activity.showInterstitial();
        frames(2);
        // A second full failure raises the count to 2.
        assertEquals(2, (int) get(activity, "interstitialRetryCount"));
    }

    @Test
    public void rewardedPaysAndReportsEachStateOfItsChain() {
        launch();
        List<AdState> states = new ArrayList<>();
        activity.setStatusListener(states::add);
        AtomicInteger paid = new AtomicInteger();
        activity.setShowCallback(paid::incrementAndGet);
        await(() -> paid.get() == 1);
        // Each pass fails one more unit from the front of the chain 3, 1, 2: one failure loads
        // R+1, two load R+2, and three load nothing.
        for (String[] fails : new String[][] {{R + 3}, {R + 3, R + 1}, {R + 3, R + 1, R + 2}}) {
            failing(fails);
            activity.retryRewardedLoad();
            frames(2);
            assertEquals(fails.length == 3 ? null : R + (fails.length), unit("mRewardedAd"));
        }
        assertEquals(R + 3, get(activity, "currentUnitId3"));
        assertEquals(1, (int) get(activity, "rewardedRetryCount"));
        AdState L = AdState.LOADING;
        // One LOADING for each unit tried, then LOADED or NOT_FOUND; for example, the pass failing
        // only unit 3 adds L, L, LOADED for units 3 and 1.
        assertEquals(List.of(L, AdState.LOADED, L, L, AdState.LOADED, L, L, L, AdState.LOADED, L, L, L, AdState.NOT_FOUND), states);
        assertTrue(tracked("ODULLU").containsAll(List.of(ODULLU_U, ODULLU_Y, ODULLU)));
    }

    /** Holding the server (its answer is synchronized) shows AL's "first L." label before the login answer renames it. */
    @Test
    public void facebookSignInFromProfile() {
        launch();
        tap(((GameScreen2) game.currentScreen).profileImage);
        List<Actor> profile = group("statsDialogGroup");
        Actor button = profile.get(4);
        // This first tap comes before any Facebook id property is set, and the button stays
        // visible.
        tap(button);
        assertTrue(button.isVisible());
        String[] identity = {"id", "42", "first_name", "Ada", "last_name", "Lovelace"};
        for (int i = 0; i < identity.length; i += 2) System.setProperty("pool.facebook." + identity[i], identity[i + 1]);
        // Holding the server's lock delays its answer, so the label checked here is the one set
        // before the login answer renames the user.
        synchronized (server) {
            tap(button);
            assertFalse(button.isVisible());
            assertEquals("Ada L.", ((Label) profile.get(5)).getText().toString());
        }
        await(() -> game.socialLogin);
        assertEquals("Ada", game.userName);
        // A fresh launch still finds the Facebook login.
        launch();
        assertTrue(game.socialLogin);
    }

    @After
    public void clearIdentity() {
        System.clearProperty("pool.facebook.first_name");
        System.clearProperty("pool.facebook.last_name");
    }

    @Test
    public void billingConnectsAndHandlesPurchases() {
        launch();
        assertEquals("one_button_click", ((ProductDetails) get(activity, "productDetails")).getProductId());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures printed output; the finally block restores System.out even if the listener
        // throws.
        System.setOut(new PrintStream(printed, true));
        try {
            BillingClient.deliverPurchaseUpdate(new BillingResult(0), List.of(new Purchase(2), new Purchase(1)));
        } finally {
            System.setOut(out);
        }
        // Of the two purchases, only state 1 (PURCHASED) prints the message; splitting with limit
        // -1 counts every occurrence, including one at the very end.
        assertEquals(1, printed.toString().split("satın alma tamamlandı", -1).length - 1);
        // Code 1 is USER_CANCELED and logs "Purchase Canceled"; code 0 with a null list logs
        // "Error".
        BillingClient.deliverPurchaseUpdate(new BillingResult(1), null);
        BillingClient.deliverPurchaseUpdate(new BillingResult(0), null);
        List<String> logs = logs("AndroidLauncher-Ads");
        assertEquals("onPurchasesUpdated: Purchase Canceled", last(logs, 2));
        assertEquals("onPurchasesUpdated: Error", last(logs, 1));
    }

    @Test
    public void reviewCompletesAndStoreFallsBackToTheWebListing() {
        launch();
        activity.showReviewPrompt();
        frames(2);
        assertEquals(List.of("Oylama başarılı!!!"), logs("ANDROID RATE"));
        // With this on, Robolectric starts only intents that resolve; only the web URL gets a
        // resolver below, so the activity started by openStore carries the web listing.
        Shadows.shadowOf(activity.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        activity.openStore();
        assertEquals(web, Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void encryptedTexturesDecode() {
        launch();
        // A texture loaded through the game's assets decodes to an image 64 pixels wide.
        assertEquals(64, game.assets.loadTexture("logo2.png").getWidth());
        String png = "iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAMAAABEpIrGAAAAA1BMVEUVZcA+eQETAAAAEklEQVQ4y2NgGAWjYBSMAuwAAAQgAAFWu83mAAAAAElFTkSuQmCC";
        // decodeData accepts the altered string and returns an image 32 pixels wide; input that is
        // not base64 throws IllegalArgumentException.
        assertEquals(32, activity.decodeData(png.replace("QVQ", "QVQekokeko")).getWidth());
        assertThrows(IllegalArgumentException.class, () -> activity.decodeData("not base64!"));
    }
}
