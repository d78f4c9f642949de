/*
 * Robolectric tests that drive the Bingo activity through its lifecycle and check what it asked of
 * recording stubs for cocos2d, sound and the ad SDKs. The start method builds a fresh activity and
 * seeds the "bingo" preferences for player P1 with 10 coins and level 3 before any test code runs.
 * The stubs keep static or singleton state across tests, and start resets only the NativeX lists.
 * Counters such as interstitialsAsked and effectsPlayed are therefore checked as a change from a
 * value read beforehand.
 */
package com.dalribex.MegaCasinoBingo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.dalribex.MegaCasinoBingo.scene.LogoScene;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.business.Balance;
import com.nativex.monetization.communication.RedeemCurrencyData;
import com.startapp.android.publish.StartAppAd;

import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BingoTest {
	private final SoundEngine engine = SoundEngine.sharedEngine();
	private final CCDirector director = CCDirector.sharedDirector();
	private ActivityController<Bingo> controller;
	private Bingo bingo;
	private SharedPreferences prefs;

	@Before
	public void start() {
		// The fetch list is static, so without clearing it a placement fetched in an earlier test
		// would still count here and could be shown.
		MonetizationManager.fetched.clear();
		MonetizationManager.shown = null;
		// buildActivity only constructs the activity; onCreate runs when a test calls setup, after
		// the preferences below are written.
		controller = Robolectric.buildActivity(Bingo.class);
		bingo = controller.get();
		prefs = bingo.getSharedPreferences("bingo", Context.MODE_PRIVATE);
		// Keys are the player name followed by the field, so load("P1") later reads P1mCoin as 10
		// and P1mLevel as 3.
		prefs.edit().putInt("P1mCoin", 10).putInt("P1mLevel", 3).commit();
	}

	@Test
	public void launchRunsLogoSceneSoundAndAds() {
		int interstitials = Chartboost.sharedChartboost().interstitialsAsked;
		controller.setup();
		CCGLSurfaceView view = (CCGLSurfaceView) director.view;
		assertSame(bingo, view.getContext());
		assertSame(bingo.findViewById(android.R.id.content), view.getParent());
		LogoScene logo = (LogoScene) director.runningScene.children.get(0);
		// Checks that the sprite decoded the logo.png asset, 128 pixels wide.
		assertEquals(128, ((CCSprite) logo.children.get(0)).bitmap.getWidth());
		assertEquals(java.util.Set.of(R.raw.music), engine.sounds);
		assertEquals(java.util.Set.of(R.raw.sound, R.raw.success, R.raw.gameover), engine.effects);
		assertEquals(1, engine.soundVolume, 0);
		assertSame(bingo, StartAppAd.initialised);
		assertSame(bingo.startAppAd, Bingo.getInstance());
		assertSame(bingo, Chartboost.sharedChartboost().created);
		assertTrue(Chartboost.sharedChartboost().sessionStarted);
		assertEquals(interstitials + 1, Chartboost.sharedChartboost().interstitialsAsked);
		assertSame(bingo, AppLovinSdk.initialised);
		assertSame(bingo, MonetizationManager.currencyListener);
		assertTrue(MonetizationManager.fetched.contains("Main_Menu_Screen"));
	}

	@Test
	public void progressLoadsPerPlayerAndIsSavedOnDestroy() {
		controller.setup();
		bingo.load("P1");
		assertEquals(10, bingo.getCoin());
		assertEquals(3, bingo.getLevel());
		bingo.setScore(42);
		// Destroy must save: the score of 42 is written, and the untouched coin count is written
		// back as 10.
		controller.pause().stop().destroy();
		assertEquals(42, prefs.getInt("P1mScore", 0));
		assertEquals(10, prefs.getInt("P1mCoin", 0));
	}

	@Test
	public void emptyNameReadsAndWritesNothing() {
		controller.setup();
		bingo.load("P1");
		// An empty name keeps the P1 values in memory, and save then writes no key made of the
		// bare field name.
		bingo.load("");
		assertEquals(10, bingo.getCoin());
		bingo.save();
		assertFalse(prefs.contains("mCoin"));
	}

	@Test
	public void soundPlaysMusicAndEffectsAndMutesMusic() {
		controller.setup();
		SoundManager sounds = SoundManager.sharedSoundManager();
		sounds.playBGM(R.raw.music, true);
		assertEquals(Integer.valueOf(R.raw.music), engine.playing);
		assertTrue(engine.looping);
		sounds.playEffect(R.raw.success);
		assertEquals(Integer.valueOf(R.raw.success), engine.effectsPlayed.get(engine.effectsPlayed.size() - 1));
		// Passing false drops the engine volume to 0 and true brings it back to 1; the pause and
		// resume in between must keep the music silent.
		sounds.setBackgroundMusicMute(false);
		assertEquals(0, engine.soundVolume, 0);
		controller.pause().resume();
		assertEquals(0, engine.soundVolume, 0);
		sounds.setBackgroundMusicMute(true);
		assertEquals(1, engine.soundVolume, 0);
	}

	@Test
	public void effectsOffPlaysNoEffect() {
		bingo.setEffect(false);
		controller.setup();
		int played = engine.effectsPlayed.size();
		SoundManager.sharedSoundManager().playEffect(R.raw.sound);
		assertEquals(played, engine.effectsPlayed.size());
	}

	@Test
	public void lifecyclePausesResumesAndReleases() {
		controller.setup();
		assertSame(bingo, Chartboost.sharedChartboost().started);
		controller.pause();
		assertEquals(0, engine.soundVolume, 0);
		assertTrue(director.paused);
		assertTrue(bingo.startAppAd.paused);
		int fetched = MonetizationManager.fetched.size();
		controller.resume();
		assertEquals(1, engine.soundVolume, 0);
		assertFalse(director.paused);
		assertFalse(bingo.startAppAd.paused);
		// Each resume fetches a NativeX placement again, adding one entry to the list.
		assertEquals(fetched + 1, MonetizationManager.fetched.size());
		bingo.onBackPressed();
		assertTrue(bingo.startAppAd.backAdShown);
		assertTrue(bingo.isFinishing());
		controller.pause().stop().destroy();
		// Destroy drops the SoundManager singleton, releases every preloaded sound and effect and
		// ends the director, which clears the running scene.
		assertNull(SoundManager.sharedSoundManager());
		assertTrue(engine.sounds.isEmpty() && engine.effects.isEmpty());
		assertNull(director.runningScene);
	}

	@Test
	public void offerWallShowsReadyAdAndRefetchesOnDismiss() {
		controller.setup();
		bingo.goNativeXOfferWall();
		AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ad.isShowing());
		assertEquals("Main_Menu_Screen", MonetizationManager.shown);
		ad.dismiss();
		// The dismiss listener runs from a posted message, so the main looper must be idled before
		// the refetch shows.
		shadowOf(Looper.getMainLooper()).idle();
		// showReadyAd removed the placement from the list, so finding it last again proves the
		// dismiss caused a new fetch.
		assertEquals("Main_Menu_Screen", MonetizationManager.fetched.get(MonetizationManager.fetched.size() - 1));
	}

	@Test
	public void failedSessionShowsNoAd() {
		controller.setup();
		// Reports a failed session after setup, replacing the stub's successful one; the offer
		// wall must then show nothing.
		bingo.createSessionCompleted(false, false, "no network");
		bingo.goNativeXOfferWall();
		assertNull(MonetizationManager.shown);
	}

	@Test
	public void redeemShowsRewardAndSavesCoins() {
		controller.setup();
		bingo.load("P1");
		// Only the Coins balance counts: 10 + 50 = 60, and the Gems balance of 2 leaves the coins
		// unchanged.
		MonetizationManager.currencyListener.onRedeem(new RedeemCurrencyData(List.of(new Balance("Coins", "50"), new Balance("Gems", "2"))));
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Coins: 50"));
		assertEquals(60, bingo.getCoin());
		assertEquals(60, prefs.getInt("P1mCoin", 0));
	}

	@Test
	public void emptyBalanceListAddsNothing() {
		controller.setup();
		bingo.load("P1");
		bingo.onRedeem(new RedeemCurrencyData(List.of()));
		assertEquals(10, bingo.getCoin());
	}
}
