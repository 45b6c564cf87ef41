/*
 * Tests that launch the app's manifest launcher activity and drive ChinaChessAndroid's static
 * entry points (sign-in, billing, ads, exit) against the stub SDKs. Results are read from log
 * tags, toasts and dialogs. The stub MiCommplatform posts its answers to the main looper using the
 * static loginCode and payCode. So a test sets the codes, makes the call, then runs idle() before
 * it asserts.
 */
package com.galrarex.chessgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChinaChessAndroidTest {
	private Application app;
	private ActivityController<? extends Activity> controller;

	// Launches the app as a launcher does: the launcher activity of the manifest.
	@Before
	public void launch() throws Exception {
		app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The activity class comes from the launch intent, so the test follows the manifest;
		// setup() runs create, start and resume.
		controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
	}

	@After
	public void reset() {
		// Statics outlive each test, so the stub defaults are restored: 0 signs in, and -18003
		// leaves a purchase unpaid.
		MiCommplatform.loginCode = 0;
		MiCommplatform.payCode = -18003;
		ChinaChessAndroid.smsIndex = 0;
	}

	private static List<String> log(String tag) {
		// Gives only the messages logged under the tag, in the order they were logged.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static void idle() {
		// Runs the pending main-thread tasks, which delivers the callbacks the stub posts through
		// its Handler.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void appStartsWithEngineViewPadFlagAndAd() {
		assertTrue(app instanceof YDAppApplication);
		// Exactly one entry means Init ran once at startup, and it comes before any later miUniPay
		// entries.
		assertEquals(List.of("Init YOUR_APP_ID"), log("MiCommplatform"));
		Object view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(view instanceof Cocos2dxGLSurfaceView);
		Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
		// The expected sizes are RGB 5-6-5 with no alpha, a 16-bit depth buffer and an 8-bit
		// stencil buffer.
		assertEquals(List.of(5, 6, 5, 0, 16, 8), Stream.of("mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize",
				"mStencilSize").map(name -> ReflectionHelpers.getField(chooser, name)).collect(Collectors.toList()));
		// The default screen is not large, so the pad flag reported to native code is 0.
		assertEquals(List.of("getAndroidPadUser 0"), log("cocos2dcpp"));
		assertEquals(List.of("ad loaded"), log(ChinaChessAndroid.TAG));
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreenIsPad() {
		assertEquals(List.of("getAndroidPadUser 1"), log("cocos2dcpp"));
	}

	@Test
	public void signInSucceeds() {
		ChinaChessAndroid.MiLogin();
		idle();
		assertEquals("登录成功!", ShadowToast.getTextOfLatestToast());
		assertTrue(ChinaChessAndroid.instance.bSuccessLoginMi);
	}

	@Test
	public void signInFails() {
		// Any nonzero code takes the failure path, and the stub passes a null account.
		MiCommplatform.loginCode = -18006;
		ChinaChessAndroid.MiLogin();
		idle();
		assertEquals("登录失败!", ShadowToast.getTextOfLatestToast());
		assertFalse(ChinaChessAndroid.instance.bSuccessLoginMi);
	}

	@Test
	public void unpaidPurchaseReportsFailureForEachFreshOrder() {
		// Marks the user as signed in so that billing goes straight to payment.
		ChinaChessAndroid.instance.bSuccessLoginMi = true;
		ChinaChessAndroid.sendGameBilling(2);
		ChinaChessAndroid.sendGameBilling(2);
		idle();
		// Skips the Init entry at index 0, leaving the two miUniPay entries.
		List<String> orders = log("MiCommplatform").subList(1, 3);
		assertTrue(orders.get(0).startsWith("miUniPay jifei3 x1 order "));
		// Each call gets a new order id, even for the same item.
		assertNotEquals(orders.get(0), orders.get(1));
		// With the default payCode of -18003, each order reports its own failure with the same
		// index.
		assertEquals(List.of("getAndroidPadUser 0", "billingfailed 2", "billingfailed 2"), log("cocos2dcpp"));
	}

	@Test
	public void paidPurchaseReportsSuccess() {
		MiCommplatform.payCode = 0;
		ChinaChessAndroid.instance.bSuccessLoginMi = true;
		ChinaChessAndroid.sendGameBilling(5);
		idle();
		assertEquals(List.of("getAndroidPadUser 0", "billingsuccess 5"), log("cocos2dcpp"));
	}

	@Test
	public void cancelledPurchaseReportsNothing() {
		// A code of -18006 is reported neither as success nor as failure.
		MiCommplatform.payCode = -18006;
		ChinaChessAndroid.instance.bSuccessLoginMi = true;
		ChinaChessAndroid.sendGameBilling(5);
		idle();
		assertEquals(List.of("getAndroidPadUser 0"), log("cocos2dcpp"));
	}

	@Test
	public void purchaseBeforeSignInSignsInThenGoesOn() {
		ChinaChessAndroid.sendGameBilling(3);
		// The prompt toast is shown synchronously. The sign-in and the purchase then follow only
		// when the looper runs.
		assertEquals("请先登录小米账户!", ShadowToast.getTextOfLatestToast());
		idle();
		assertEquals("登录成功!", ShadowToast.getTextOfLatestToast());
		// Index 3 maps to jifei4, just as index 2 maps to jifei3 above.
		assertTrue(log("MiCommplatform").get(1).startsWith("miUniPay jifei4 x1 order "));
		assertEquals(List.of("getAndroidPadUser 0", "billingfailed 3"), log("cocos2dcpp"));
	}

	@Test
	public void readyAdIsShownThenNextLoads() {
		ChinaChessAndroid.showBaiduAd();
		// The stub's load makes an ad ready at once, so the log shows one load at launch, then the
		// show, then the next load.
		assertEquals(List.of("ad loaded", "onAdPresent", "ad loaded"), log(ChinaChessAndroid.TAG));
		assertTrue(ChinaChessAndroid.instance.mAdWorker.isReady());
	}

	@Test
	public void exitDialogNoKeepsPlaying() {
		ChinaChessAndroid.exitGame();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle().toString());
		assertEquals("确定要退出游戏吗？", shadowOf(dialog).getMessage().toString());
		assertEquals("是", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// Choosing No should dismiss the dialog and leave the activity running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(controller.get().isFinishing());
	}
}
