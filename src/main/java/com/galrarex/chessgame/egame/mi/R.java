package com.galrarex.chessgame.egame.mi;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background_button=0x7f020000;
        public static final int background_circle=0x7f020001;
        public static final int bannerword=0x7f020002;
        public static final int default_splash=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int install_btn_bg=0x7f020006;
        public static final int mimo_video_progress=0x7f020007;
        public static final int popularize_ad_icon=0x7f020008;
        public static final int popularize_icon_bg=0x7f020009;
        public static final int progress=0x7f02000a;
        public static final int splash_holder=0x7f02000b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class id {
        public static final int adList=0x7f080016;
        public static final int banner=0x7f08000d;
        public static final int cache_btn=0x7f080002;
        public static final int container=0x7f080001;
        public static final int container1=0x7f080019;
        public static final int container2=0x7f08001a;
        public static final int content=0x7f080004;
        public static final int fetchAd=0x7f080015;
        public static final int float_view=0x7f08000e;
        public static final int full_screen=0x7f08001d;
        public static final int horizontal_interstitial=0x7f080008;
        public static final int horizontal_splash=0x7f080006;
        public static final int list_news_feed=0x7f08000a;
        public static final int list_video=0x7f08000c;
        public static final int load=0x7f080011;
        public static final int loadAd=0x7f080014;
        public static final int pause=0x7f08001e;
        public static final int plaster_video=0x7f08000b;
        public static final int play=0x7f08001f;
        public static final int progress=0x7f08001c;
        public static final int show=0x7f080010;
        public static final int showAd=0x7f080018;
        public static final int show_btn=0x7f080003;
        public static final int show_float_ad=0x7f080000;
        public static final int single_news_feed=0x7f080009;
        public static final int splash_ad_container=0x7f080013;
        public static final int stimulate_download=0x7f08000f;
        public static final int template_type=0x7f080017;
        public static final int vertical_interstitial=0x7f080007;
        public static final int vertical_splash=0x7f080005;
        public static final int video=0x7f08001b;
        public static final int your_content=0x7f080012;
    }
    public static final class layout {
        public static final int float_ad_layout=0x7f030000;
        public static final int full_screen_video=0x7f030001;
        public static final int interstitialad=0x7f030002;
        public static final int list_item_layout=0x7f030003;
        public static final int main=0x7f030004;
        public static final int plaster_video_layout=0x7f030005;
        public static final int splashad=0x7f030006;
        public static final int stand_news_feed_video_list_layout=0x7f030007;
        public static final int standard_news_feed_layout=0x7f030008;
        public static final int standard_news_feed_list_layout=0x7f030009;
        public static final int stimulate_ad_layout=0x7f03000a;
        public static final int video_item=0x7f03000b;
        public static final int video_layout=0x7f03000c;
        public static final int webview_layout=0x7f03000d;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class xml {
        public static final int file_paths=0x7f040000;
    }
}
