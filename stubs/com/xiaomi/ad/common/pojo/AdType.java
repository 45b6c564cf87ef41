// Stand-in for the Xiaomi ad SDK: the kinds of ad.
package com.xiaomi.ad.common.pojo;

public enum AdType {
	AD_INTERSTITIAL
}
