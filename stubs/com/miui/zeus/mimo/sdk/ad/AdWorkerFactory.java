// Stand-in for the Xiaomi ad SDK: a worker whose load makes an ad ready at once, with no ad
// service behind it, and whose show presents the ready ad once.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {
	public static IAdWorker getAdWorker(Context context, ViewGroup container, final MimoAdListener listener, AdType type) {
		return new IAdWorker() {
			private boolean ready;

			public void load(String positionId) {
				ready = true;
				listener.onAdLoaded(1);
			}

			public boolean isReady() {
				return ready;
			}

			public void show() {
				if (ready) {
					ready = false;
					listener.onAdPresent();
				}
			}
		};
	}
}
