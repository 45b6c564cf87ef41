// Stand-in for the Xiaomi game center SDK (sign-in and billing); no Xiaomi service is reached.
// Sign-in answers loginCode (0, signed in) and billing answers payCode (unpaid, a failure code),
// each later on the main thread as the real SDK's screens do.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	public static int loginCode = 0;
	public static int payCode = -18003;
	private static MiCommplatform instance;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static void Init(Context context, MiAppInfo appInfo) {
		instance = new MiCommplatform();
		Log.i("MiCommplatform", "Init " + appInfo.getAppId());
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, final OnLoginProcessListener listener) {
		final int code = loginCode;
		handler.post(() -> listener.finishLoginProcess(code, code == 0 ? new MiAccountInfo() : null));
	}

	public void miUniPay(Activity activity, MiBuyInfo info, final OnPayProcessListener listener) {
		Log.i("MiCommplatform", "miUniPay " + info.getProductCode() + " x" + info.getCount() + " order " + info.getCpOrderId());
		final int code = payCode;
		handler.post(() -> listener.finishPayProcess(code));
	}
}
