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

    /*
     * The palette the ThemeColors tokens pair up, then the colours the code reads by name. Each
     * field holds the id of the colour resource of the same name (res/values/colors_common.xml).
     */
    public static int background_dark = R.color.background_dark;
    public static int background_light = R.color.background_light;
    public static int black = R.color.black;
    public static int blue_light = R.color.blue_light;
    public static int blue_primary = R.color.blue_primary;
    public static int gold = R.color.gold;
    public static int green = R.color.green;
    public static int green_dark = R.color.green_dark;
    public static int grey_100 = R.color.grey_100;
    public static int grey_200 = R.color.grey_200;
    public static int grey_25 = R.color.grey_25;
    public static int grey_300 = R.color.grey_300;
    public static int grey_350 = R.color.grey_350;
    public static int grey_400 = R.color.grey_400;
    public static int grey_500 = R.color.grey_500;
    public static int grey_600 = R.color.grey_600;
    public static int grey_650 = R.color.grey_650;
    public static int grey_700 = R.color.grey_700;
    public static int grey_750 = R.color.grey_750;
    public static int grey_850 = R.color.grey_850;
    public static int grey_900 = R.color.grey_900;
    public static int grey_950 = R.color.grey_950;
    public static int orange = R.color.orange;
    public static int pink = R.color.pink;
    public static int purple = R.color.purple;
    public static int red_dark = R.color.red_dark;
    public static int red_error = R.color.red_error;
    public static int red_light = R.color.red_light;
    public static int red_primary = R.color.red_primary;
    public static int teal = R.color.teal;
    public static int white = R.color.white;
    public static int yellow = R.color.yellow;
    public static int BG0 = R.color.BG0;
    public static int BLUE_0 = R.color.BLUE_0;
    public static int RED_1_1 = R.color.RED_1_1;
    public static int TAG_TEXT_ACTIVE = R.color.TAG_TEXT_ACTIVE;
    public static int TAG_TEXT_INACTIVE = R.color.TAG_TEXT_INACTIVE;
    public static int WHITE_0 = R.color.WHITE_0;
    public static int accent = R.color.accent;
    public static int accent_live = R.color.accent_live;
    public static int background = R.color.background;
    public static int backgroundAccent = R.color.backgroundAccent;
    public static int backgroundColor = R.color.backgroundColor;
    public static int backgroundDefault = R.color.backgroundDefault;
    public static int backgroundMain = R.color.backgroundMain;
    public static int background_alternative = R.color.background_alternative;
    public static int captureBackground = R.color.captureBackground;
    public static int color_stat_default = R.color.color_stat_default;
    public static int color_stat_matches = R.color.color_stat_matches;
    public static int color_stat_player = R.color.color_stat_player;
    public static int giftIconTint = R.color.giftIconTint;
    public static int iconTint = R.color.iconTint;
    public static int legend_champions_league = R.color.legend_champions_league;
    public static int legend_champions_league_qualification = R.color.legend_champions_league_qualification;
    public static int legend_conference_league = R.color.legend_conference_league;
    public static int legend_conference_league_play_offs = R.color.legend_conference_league_play_offs;
    public static int legend_europa_league = R.color.legend_europa_league;
    public static int legend_europa_league_qualification = R.color.legend_europa_league_qualification;
    public static int legend_relegation = R.color.legend_relegation;
    public static int legend_relegation_play_off = R.color.legend_relegation_play_off;
    public static int main_background = R.color.main_background;
    public static int neutral = R.color.neutral;
    public static int onNeutral = R.color.onNeutral;
    public static int primary = R.color.primary;
    public static int progressColor = R.color.progressColor;
    public static int push_notification_color = R.color.push_notification_color;
    public static int refreshIndicator = R.color.refreshIndicator;
    public static int refreshIndicatorColor = R.color.refreshIndicatorColor;
    public static int responseHeaderHighlight = R.color.responseHeaderHighlight;
    public static int score_background = R.color.score_background;
    public static int score_background_active = R.color.score_background_active;
    public static int score_background_neutral = R.color.score_background_neutral;
    public static int screenBackground = R.color.screenBackground;
    public static int screen_background = R.color.screen_background;
    public static int secondary = R.color.secondary;
    public static int snackbarActionColor = R.color.snackbarActionColor;
    public static int statHeaderColor = R.color.statHeaderColor;
    public static int statValueColor = R.color.statValueColor;
    public static int swipeRefreshColor = R.color.swipeRefreshColor;
    public static int swipe_refresh_color = R.color.swipe_refresh_color;
    public static int tertiary = R.color.tertiary;
    public static int textAccent = R.color.textAccent;
    public static int textMuted = R.color.textMuted;
    public static int textPrimary = R.color.textPrimary;
    public static int text_secondary = R.color.text_secondary;
    public static int vote_selected = R.color.vote_selected;
    public static int vote_unselected = R.color.vote_unselected;
}
