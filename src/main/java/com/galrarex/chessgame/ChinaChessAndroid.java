/*
 * Hosts the cocos2d-x game and links it to the game-center login and payment SDK, analytics and an
 * interstitial ad worker through static entry points. onCreate must run first, because every
 * static method goes through the instance it stores. A purchase index passed to sendGameBilling is
 * kept in smsIndex and mapped to a product code in smsDes. If bSuccessLoginMi is still false, a
 * login starts first and the purchase resumes from its success callback. The outcome reaches
 * native code through billingsuccess or billingfailed, and the ad worker is created at startup and
 * reloaded after each show attempt.
 */
package com.galrarex.chessgame;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.umeng.analytics.game.UMGameAgent;
import com.xiaomi.ad.common.pojo.AdType;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ChinaChessAndroid extends Cocos2dxActivity {
	/**
	 * Set in onCreate; the static methods dereference it, so calling them before onCreate throws
	 * NullPointerException.
	 */
	public static ChinaChessAndroid instance = null;
	/**
	 * Becomes true only when a login callback reports code 0 and is never reset here; Pay reads it
	 * to decide between login and billing.
	 */
	public boolean bSuccessLoginMi;
	public IAdWorker mAdWorker;
	public static final String TAG = "VerticalInterstitial";
	public static final String POSITION_ID = "YOUR_POSITION_ID"; // 运营需要注册的id

	// 加载原生库
	static {
		System.loadLibrary("cocos2dcpp");
	}

	public boolean isPadUser;

	/**
	 * Receives 1 when isPad is true, otherwise 0.
	 */
	public static native void getAndroidPadUser(int isPad);

	/**
	 * Both callbacks receive the smsDes index saved in smsIndex, not the product code string.
	 */
	public static native void billingsuccess(int index);

	public static native void billingfailed(int index);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		isPadUser = isPad(instance);
		this.bSuccessLoginMi = false;
		UMGameAgent.init(this);
		int ispad = 0;
		if (isPadUser) {
			ispad = 1;
		}
		getAndroidPadUser(ispad);
		Log.e("fuck pad user", "isPadUser" + isPadUser);
		initBaidu();
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Arguments are red, green, blue, alpha, depth and stencil bits: RGB565 with no alpha, a
		// 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	public void onResume() {
		super.onResume();
		UMGameAgent.onResume(this);
	};

	public void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
	}

	// 判断设备是否pad
	public static boolean isPad(Context context) {

		// Masks screenLayout down to its size bits, so LARGE and XLARGE count as pad; a NORMAL
		// phone screen is below LARGE and gives false.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

	}

	/*==================================================游戏调用退出函数=======================================================*/
	public static void exitGame() {
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder build = new AlertDialog.Builder(instance);
				build.setTitle("提示");
				build.setMessage("确定要退出游戏吗？");
				build.setPositiveButton("是", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Ends the process directly, without finishing the activity; the negative
						// button has an empty handler, so the dialog just closes.
						System.exit(0);
					}
				}).setNegativeButton("否", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				}).show();
			}
		});

	}

	public static void MiLogin() {
		MiCommplatform.getInstance().miLogin(instance, new OnLoginProcessListener() {
			public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
				// Only code 0 sets the login flag; -18006 shows a toast, and any other code leaves
				// the flag false with no message.
				switch (code) {
				case 0:
					// 玩家账号信息的获取可以在此处进行
					instance.showGameDailog("登录成功!");
					instance.bSuccessLoginMi = true;
					break;
				case -18006:
					instance.showGameDailog("登录失败!");
					break;
				default:
					break;
				}
			}
		});
	}

	// 登录成功后继续完成之前的计费
	public static void MiLoginInGameAgain() {
		MiCommplatform.getInstance().miLogin(instance, new OnLoginProcessListener() {
			public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
				switch (code) {
				case 0:
					// 玩家账号信息的获取可以在此处进行
					instance.showGameDailog("登录成功!");
					instance.bSuccessLoginMi = true;
					// Resumes the purchase that triggered this login, using the index saved by
					// sendGameBilling.
					doXiaomiBilling(smsDes[smsIndex]);
					break;
				case -18006:
					instance.showGameDailog("登录失败!");
					break;
				default:
					break;
				}
			}
		});
	}

	// 显示弹窗
	public void showGameDailog(final String info) {
		// Posts to the UI thread so callers on other threads can show a toast.
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast checkToast = Toast.makeText(instance.getApplicationContext(), info, Toast.LENGTH_SHORT);
				checkToast.show();
				checkToast.setDuration(Toast.LENGTH_LONG);
			}
		});
	}

	// 支付代码字段
	public static int smsIndex = 0;
	/**
	 * Valid indices run from 0 to 13; any other index throws ArrayIndexOutOfBoundsException inside
	 * the UI-thread runnable.
	 */
	public static String[] smsDes = { "jifei1", "jifei2", "jifei3", "jifei4", "jifei5", "jifei6", "jifei7", "jifei8",
			"jifei9", "jifei10", "jifei11", "jifei12", "jifei13", "jifei14" };

	public static void sendGameBilling(int index) {
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				smsIndex = index;
				Pay(smsDes[index]);

			}
		});
	}

	private static void Pay(final String payCode) {
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Without a successful login, billing is deferred: MiLoginInGameAgain bills
				// smsDes[smsIndex] once login succeeds.
				if (!instance.bSuccessLoginMi) {
					MiLoginInGameAgain();
					instance.showGameDailog("请先登录小米账户!");
				} else {
					doXiaomiBilling(payCode);
				}
			}
		});
	};

	// 小米计费入口
	public static void doXiaomiBilling(String payCode) {
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		// A fresh random order id is made on each attempt, so retries are never sent as the same
		// order.
		miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
		miBuyInfo.setProductCode(payCode);
		miBuyInfo.setCount(1);
		MiCommplatform.getInstance().miUniPay(instance, miBuyInfo, new OnPayProcessListener() {
			public void finishPayProcess(int code) {
				// Code 0 reports success and -18006 reports nothing to native code; every other
				// code, including -18004 and -18003, reports failure.
				switch (code) {
				case 0:
					// 购买道具成功，购买信息可以在此处进行处理
					billingsuccess(smsIndex);
					break;
				case -18004:
					billingfailed(smsIndex);
					break;
				case -18003:
					billingfailed(smsIndex);
					break;
				case -18006:
					break;
				default:
					// 购买失败
					billingfailed(smsIndex);
					break;
				}
			}
		});
	}

	public void initBaidu() {
		loadBaiduChapinAd();
	}

	public void loadBaiduBanaerAd() {
	}

	public void loadBaiduChapinAd() {
		try {
			// Uses the window's decor view as the ad container and requests an interstitial ad.
			mAdWorker = AdWorkerFactory.getAdWorker(instance, (ViewGroup) getWindow().getDecorView(),
					new MimoAdListener() {
						@Override
						public void onAdPresent() {
							Log.e(TAG, "onAdPresent");
						}

						@Override
						public void onAdClick() {
							Log.e(TAG, "onAdClick");
						}

						@Override
						public void onAdDismissed() {
							Log.e(TAG, "onAdDismissed");
						}

						@Override
						public void onAdFailed(String s) {
							Log.e(TAG, "onAdFailed");
						}

						@Override
						public void onAdLoaded(int i) {
							Log.e(TAG, "ad loaded");
						}

						@Override
						public void onStimulateSuccess() {
						}
					}, AdType.AD_INTERSTITIAL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Kept in a separate try so a failure while creating the worker is only printed; if
		// mAdWorker is null, load throws and is caught here.
		try {
			instance.mAdWorker.load(POSITION_ID);
			Log.e("first load xiaomi ad", "start load");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showBaiduAd() {
		instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Shows the ad only when one is ready, then always starts another load so the
					// next call can have an ad.
					if (instance.mAdWorker.isReady()) {
						instance.mAdWorker.show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					instance.mAdWorker.load(POSITION_ID);
				} catch (Exception e) {
					e.printStackTrace();
				}
		    }
		});
    };
    
    public static void showAdViewVisible(int  idx) {
    }

}
