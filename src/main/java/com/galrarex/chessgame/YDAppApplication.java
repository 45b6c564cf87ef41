/*
 * Sets up the game-center SDK and the ad SDK once at process start, before any activity runs, so
 * ChinaChessAndroid's login, payment and ad calls find both ready.
 */
package com.galrarex.chessgame;

import android.app.Application;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class YDAppApplication extends Application {
    public static MiAppInfo appInfo;
    
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_KEY = "fake_app_key";
    
    private static final String APP_TOKEN = "fake_app_token";
    
    @Override
    public void onCreate() {
        super.onCreate();
        appInfo = new MiAppInfo();
        appInfo.setAppId(APP_ID);
        // The game-center key is this literal, while MimoSdk receives the APP_KEY constant.
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(this, appInfo);
        MimoSdk.init(this, APP_ID, APP_KEY, APP_TOKEN);
    }

}
