// Stand-in for the Xiaomi ad SDK: one ad slot.
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
	void load(String positionId);

	boolean isReady();

	void show();
}
