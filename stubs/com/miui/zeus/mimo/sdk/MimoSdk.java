// Stand-in for the Xiaomi ad SDK: it keeps what it is given and reaches no ad service.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {
	private static String appId;
	private static String appKey;
	private static String appToken;

	public static void init(Context context, String appId, String appKey, String appToken) {
		MimoSdk.appId = appId;
		MimoSdk.appKey = appKey;
		MimoSdk.appToken = appToken;
	}
}
