package com.prisatix.guojiadayaofang.cyx;

public final class R {
    public static final class anim {
        public static final int push_left_in=0x7f040000;
        public static final int push_right_in=0x7f040001;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050004;
        public static final int black_1=0x7f050008;
        public static final int bottomColor=0x7f05000b;
        public static final int cBlue=0x7f050005;
        public static final int darkBlack=0x7f050003;
        public static final int darkGray=0x7f050001;
        public static final int gray=0x7f050002;
        public static final int lightGray=0x7f05000a;
        public static final int lightblack=0x7f050006;
        public static final int line=0x7f050009;
        public static final int titleColor=0x7f050000;
        public static final int white=0x7f050007;
    }
    public static final class dimen {
        public static final int contentSize=0x7f060000;
        public static final int padding_large=0x7f060006;
        public static final int padding_medium=0x7f060005;
        public static final int padding_small=0x7f060004;
        public static final int timeSize=0x7f060003;
        public static final int titleOneSize=0x7f060002;
        public static final int titleSize=0x7f060001;
    }
    public static final class drawable {
        public static final int bottomback_w=0x7f020000;
        public static final int btn_top_pressed=0x7f020001;
        public static final int dot_focused=0x7f020002;
        public static final int dot_normal=0x7f020003;
        public static final int dxt_point_nomral=0x7f020004;
        public static final int dxt_point_selected=0x7f020005;
        public static final int eightimg=0x7f020006;
        public static final int fiveimg=0x7f020007;
        public static final int four_btn_img=0x7f020008;
        public static final int fourimg=0x7f020009;
        public static final int ic_action_search=0x7f02000a;
        public static final int ic_launcher=0x7f02000b;
        public static final int ic_pulltorefresh_arrow=0x7f02000c;
        public static final int icon=0x7f02000d;
        public static final int mian=0x7f02000e;
        public static final int newreturn=0x7f02000f;
        public static final int one_btn_img=0x7f020010;
        public static final int oneimg=0x7f020011;
        public static final int oneimg_w=0x7f020012;
        public static final int oneimg_y=0x7f020013;
        public static final int pic=0x7f020014;
        public static final int pull_to_refresh_header_background=0x7f020015;
        public static final int serch=0x7f020016;
        public static final int sevenimg=0x7f020017;
        public static final int seximg=0x7f020018;
        public static final int startback=0x7f020019;
        public static final int three_btn_img=0x7f02001a;
        public static final int threeimg=0x7f02001b;
        public static final int threeimg_w=0x7f02001c;
        public static final int threeimg_y=0x7f02001d;
        public static final int two_btn_img=0x7f02001e;
        public static final int twoimg=0x7f02001f;
        public static final int twoimg_w=0x7f020020;
        public static final int twoimg_y=0x7f020021;
        public static final int yao=0x7f020022;
        public static final int zeroimg_w=0x7f020023;
        public static final int zeroimg_y=0x7f020024;
    }
    public static final class id {
        public static final int bottom_layout=0x7f0a000f;
        public static final int branchs_container=0x7f0a0018;
        public static final int cpJj=0x7f0a0008;
        public static final int cpXmoney=0x7f0a0009;
        public static final int cpYmoney=0x7f0a000a;
        public static final int eightBtn=0x7f0a0034;
        public static final int fiveBtn=0x7f0a002b;
        public static final int fourBtn=0x7f0a0028;
        public static final int fourImgRel=0x7f0a0043;
        public static final int fourTitle=0x7f0a0046;
        public static final int fourTitleOne=0x7f0a0044;
        public static final int fourTitleTwo=0x7f0a0045;
        public static final int frame=0x7f0a0004;
        public static final int img0=0x7f0a0020;
        public static final int img1=0x7f0a0023;
        public static final int img2=0x7f0a0026;
        public static final int img3=0x7f0a0029;
        public static final int img4=0x7f0a002c;
        public static final int img5=0x7f0a002f;
        public static final int img6=0x7f0a0032;
        public static final int img7=0x7f0a0035;
        public static final int imgView=0x7f0a0005;
        public static final int linear00=0x7f0a0010;
        public static final int linear01=0x7f0a0012;
        public static final int linear02=0x7f0a0014;
        public static final int linear03=0x7f0a0016;
        public static final int linearLayoutLoading=0x7f0a000c;
        public static final int linearReg00=0x7f0a0011;
        public static final int linearReg01=0x7f0a0013;
        public static final int linearReg02=0x7f0a0015;
        public static final int linearReg03=0x7f0a0017;
        public static final int list=0x7f0a0047;
        public static final int menu_settings=0x7f0a0048;
        public static final int oneBtn=0x7f0a001f;
        public static final int oneImgRel=0x7f0a0037;
        public static final int oneTitle=0x7f0a003a;
        public static final int oneTitleOne=0x7f0a0038;
        public static final int oneTitleTwo=0x7f0a0039;
        public static final int orderImg=0x7f0a0006;
        public static final int pjNum=0x7f0a000b;
        public static final int progressBarLoading=0x7f0a000d;
        public static final int pubWebView=0x7f0a0003;
        public static final int pull_to_refresh_image=0x7f0a001b;
        public static final int pull_to_refresh_progress=0x7f0a001a;
        public static final int pull_to_refresh_text=0x7f0a001c;
        public static final int pull_to_refresh_updated_at=0x7f0a001d;
        public static final int returnBtn=0x7f0a0002;
        public static final int searchBtn=0x7f0a001e;
        public static final int sevenBtn=0x7f0a0031;
        public static final int sexBtn=0x7f0a002e;
        public static final int textView1=0x7f0a000e;
        public static final int threeBtn=0x7f0a0025;
        public static final int threeImgRel=0x7f0a003f;
        public static final int threeTitle=0x7f0a0042;
        public static final int threeTitleOne=0x7f0a0040;
        public static final int threeTitleTwo=0x7f0a0041;
        public static final int title=0x7f0a0000;
        public static final int titleName=0x7f0a0001;
        public static final int tv0=0x7f0a0021;
        public static final int tv1=0x7f0a0024;
        public static final int tv2=0x7f0a0027;
        public static final int tv3=0x7f0a002a;
        public static final int tv4=0x7f0a002d;
        public static final int tv5=0x7f0a0030;
        public static final int tv6=0x7f0a0033;
        public static final int tv7=0x7f0a0036;
        public static final int twoBtn=0x7f0a0022;
        public static final int twoImgRel=0x7f0a003b;
        public static final int twoTitle=0x7f0a003e;
        public static final int twoTitleOne=0x7f0a003c;
        public static final int twoTitleTwo=0x7f0a003d;
        public static final int webViewOne=0x7f0a0019;
        public static final int ysNum=0x7f0a0007;
    }
    public static final class layout {
        public static final int btn_webview=0x7f030000;
        public static final int list_adapter=0x7f030001;
        public static final int list_webview=0x7f030002;
        public static final int loading=0x7f030003;
        public static final int main=0x7f030004;
        public static final int one=0x7f030005;
        public static final int pubweb=0x7f030006;
        public static final int pull_to_refresh_header=0x7f030007;
        public static final int start=0x7f030008;
        public static final int three=0x7f030009;
        public static final int two=0x7f03000a;
        public static final int zero=0x7f03000b;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
        public static final int loading=0x7f070006;
        public static final int menu_settings=0x7f070002;
        public static final int refreshing=0x7f070004;
        public static final int refreshing2=0x7f070005;
        public static final int title_activity_main=0x7f070003;
    }
    public static final class style {
        public static final int AppTheme=0x7f080000;
    }
}
