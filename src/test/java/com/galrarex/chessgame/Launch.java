package com.galrarex.chessgame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the app as a launcher does, from its manifest, then plays the native game's
 * part with the calls in -Dplay, comma-separated: login, buy:i, ad, exit:是 or exit:否. It prints
 * the log, each toast and the exit dialog. Its name keeps surefire from running it as a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	private int toasts = 0;

	@Test
	public void launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
		settle();
		String play = System.getProperty("play", "");
		for (String call : play.isEmpty() ? new String[0] : play.split(",")) {
			String[] words = call.trim().split(":");
			System.out.println("> " + call.trim());
			switch (words[0]) {
			case "login":
				ChinaChessAndroid.MiLogin();
				break;
			case "buy":
				ChinaChessAndroid.sendGameBilling(Integer.parseInt(words[1]));
				break;
			case "ad":
				ChinaChessAndroid.showBaiduAd();
				break;
			case "exit":
				ChinaChessAndroid.exitGame();
				settle();
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
				int button = words[1].equals(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString())
						? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
				dialog.getButton(button).performClick();
				break;
			default:
				break;
			}
			settle();
		}
	}

	// Runs the main thread's tasks one at a time, printing each toast as it is shown.
	private void settle() {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		while (true) {
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			}
			if (looper.isIdle()) {
				return;
			}
			looper.runOneTask();
		}
	}
}
