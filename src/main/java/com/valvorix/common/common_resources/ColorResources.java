/*
 * Holds sixty-six int constants as public static fields of an abstract class, so they are read by
 * name without an instance. The fields are not final: a read returns whatever the field holds at
 * that moment, and any assignment elsewhere changes it for every later reader. The declarations
 * follow the string order of the names, so color10 follows color1 and color2 follows color19.
 */
package com.valvorix.common.common_resources;

public abstract class ColorResources {
    /**
     * From color1 through color26 the values rise strictly with the name number, for example
     * color1 2131099878, color2 2131099879 and color3 2131099880, up to color26 at 2131100716.
     */
    public static int color1 = 2131099878;
    public static int color10 = 2131099917;
    public static int color11 = 2131099918;
    public static int color12 = 2131099919;
    public static int color13 = 2131099920;
    public static int color14 = 2131099921;
    public static int color15 = 2131099922;
    public static int color16 = 2131099927;
    public static int color17 = 2131099929;
    public static int color18 = 2131099931;
    public static int color19 = 2131099968;
    public static int color2 = 2131099879;
    public static int color20 = 2131100409;
    public static int color21 = 2131100410;
    public static int color22 = 2131100411;
    public static int color23 = 2131100413;
    public static int color24 = 2131100706;
    public static int color25 = 2131100709;
    public static int color26 = 2131100716;
    /**
     * From color27 to color54 the names alternate between two rising runs. The odd names climb
     * from color27 2131099713 and color29 2131099714, while the even names climb from color28
     * 2131100718 and color30 2131100721, so the name number says nothing about the size of the
     * value.
     */
    public static int color27 = 2131099713;
    public static int color28 = 2131100718;
    public static int color29 = 2131099714;
    public static int color3 = 2131099880;
    public static int color30 = 2131100721;
    public static int color31 = 2131099717;
    public static int color32 = 2131100724;
    public static int color33 = 2131099721;
    public static int color34 = 2131100729;
    public static int color35 = 2131099757;
    public static int color36 = 2131100730;
    public static int color37 = 2131099760;
    public static int color38 = 2131100733;
    public static int color39 = 2131099772;
    public static int color4 = 2131099908;
    public static int color40 = 2131100734;
    public static int color41 = 2131099784;
    public static int color42 = 2131100735;
    public static int color43 = 2131099830;
    public static int color44 = 2131100761;
    public static int color45 = 2131099831;
    public static int color46 = 2131100762;
    public static int color47 = 2131099834;
    public static int color48 = 2131100763;
    public static int color49 = 2131099835;
    public static int color5 = 2131099910;
    public static int color50 = 2131100765;
    public static int color51 = 2131099844;
    public static int color52 = 2131100768;
    public static int color53 = 2131099863;
    public static int color54 = 2131100790;
    public static int color55 = 2131099864;
    /**
     * From color55 to color66 the values rise by small steps again, from 2131099864 up to color66
     * at 2131099877, one below color1's value.
     */
    public static int color56 = 2131099866;
    public static int color57 = 2131099867;
    public static int color58 = 2131099868;
    public static int color59 = 2131099869;
    public static int color6 = 2131099911;
    public static int color60 = 2131099870;
    public static int color61 = 2131099871;
    public static int color62 = 2131099872;
    public static int color63 = 2131099873;
    public static int color64 = 2131099874;
    public static int color65 = 2131099876;
    public static int color66 = 2131099877;
    public static int color7 = 2131099912;
    public static int color8 = 2131099915;
    public static int color9 = 2131099916;
}
