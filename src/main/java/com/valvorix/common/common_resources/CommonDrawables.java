package com.valvorix.common.common_resources;

/**
 * Holds 198 int constants as public static, non-final fields of an abstract class, read directly
 * by name without an instance. Since nothing makes them final, an assignment anywhere changes the
 * value every later reader sees. The names are declared in string order, so drawable1 is followed
 * by drawable10, then drawable100 through drawable109, and only then drawable11.
 */
public abstract class CommonDrawables {
    /**
     * Read in numeric name order, drawable1 to drawable64 interleave four rising runs, one for
     * each remainder of the number divided by four. drawable1, drawable5 and drawable9 hold
     * 2131230990, 2131230991 and 2131231000, while drawable2, drawable6 and drawable10 hold
     * 2131231255, 2131231258 and 2131231261.
     */
    public static int drawable1 = 2131230990;
    public static int drawable10 = 2131231261;
    /**
     * drawable100 at 2131231211 extends the run that drawable92 left at 2131231209 and drawable96
     * carried to 2131231210; drawable104 and drawable108 follow with 2131231212 and 2131231213.
     */
    public static int drawable100 = 2131231211;
    public static int drawable101 = 2131231294;
    public static int drawable102 = 2131231370;
    public static int drawable103 = 2131230939;
    public static int drawable104 = 2131231212;
    public static int drawable105 = 2131231295;
    public static int drawable106 = 2131231371;
    public static int drawable107 = 2131230940;
    public static int drawable108 = 2131231213;
    public static int drawable109 = 2131231296;
    public static int drawable11 = 2131231332;
    public static int drawable110 = 2131231372;
    public static int drawable111 = 2131230941;
    public static int drawable112 = 2131231214;
    public static int drawable113 = 2131231298;
    public static int drawable114 = 2131231373;
    public static int drawable115 = 2131230942;
    public static int drawable116 = 2131231215;
    public static int drawable117 = 2131231299;
    public static int drawable118 = 2131231374;
    public static int drawable119 = 2131230943;
    public static int drawable12 = 2131231402;
    public static int drawable120 = 2131231216;
    public static int drawable121 = 2131231300;
    public static int drawable122 = 2131231375;
    public static int drawable123 = 2131230944;
    public static int drawable124 = 2131231217;
    public static int drawable125 = 2131231301;
    public static int drawable126 = 2131231376;
    public static int drawable127 = 2131230945;
    /**
     * Steps within a run are not always one: drawable128 holds 2131231224 right after
     * drawable124's 2131231217, and no name in this class holds the values between them.
     */
    public static int drawable128 = 2131231224;
    public static int drawable129 = 2131231303;
    public static int drawable13 = 2131231011;
    public static int drawable130 = 2131231377;
    public static int drawable131 = 2131230946;
    public static int drawable132 = 2131231229;
    public static int drawable133 = 2131231307;
    public static int drawable134 = 2131231380;
    public static int drawable135 = 2131230951;
    public static int drawable136 = 2131231230;
    public static int drawable137 = 2131231308;
    public static int drawable138 = 2131231382;
    public static int drawable139 = 2131230954;
    public static int drawable14 = 2131231262;
    public static int drawable140 = 2131231231;
    public static int drawable141 = 2131231309;
    public static int drawable142 = 2131231383;
    public static int drawable143 = 2131230962;
    public static int drawable144 = 2131231232;
    public static int drawable145 = 2131231310;
    public static int drawable146 = 2131231385;
    public static int drawable147 = 2131230965;
    public static int drawable148 = 2131231235;
    public static int drawable149 = 2131231311;
    public static int drawable15 = 2131231333;
    public static int drawable150 = 2131231386;
    public static int drawable151 = 2131230966;
    public static int drawable152 = 2131231236;
    public static int drawable153 = 2131231312;
    public static int drawable154 = 2131231387;
    public static int drawable155 = 2131230969;
    public static int drawable156 = 2131231237;
    public static int drawable157 = 2131231313;
    public static int drawable158 = 2131231388;
    public static int drawable159 = 2131230972;
    public static int drawable16 = 2131231403;
    public static int drawable160 = 2131231243;
    public static int drawable161 = 2131231315;
    public static int drawable162 = 2131231389;
    public static int drawable163 = 2131230973;
    public static int drawable164 = 2131231244;
    public static int drawable165 = 2131231316;
    public static int drawable166 = 2131231390;
    public static int drawable167 = 2131230975;
    public static int drawable168 = 2131231245;
    public static int drawable169 = 2131231317;
    public static int drawable17 = 2131231151;
    public static int drawable170 = 2131231391;
    public static int drawable171 = 2131230976;
    public static int drawable172 = 2131231246;
    public static int drawable173 = 2131231323;
    public static int drawable174 = 2131231392;
    public static int drawable175 = 2131230977;
    public static int drawable176 = 2131231247;
    public static int drawable177 = 2131231324;
    public static int drawable178 = 2131231393;
    public static int drawable179 = 2131230978;
    public static int drawable18 = 2131231263;
    public static int drawable180 = 2131231248;
    public static int drawable181 = 2131231325;
    public static int drawable182 = 2131231394;
    public static int drawable183 = 2131230979;
    public static int drawable184 = 2131231249;
    public static int drawable185 = 2131231326;
    public static int drawable186 = 2131231395;
    public static int drawable187 = 2131230980;
    public static int drawable188 = 2131231251;
    public static int drawable189 = 2131231327;
    public static int drawable19 = 2131231334;
    public static int drawable190 = 2131231396;
    public static int drawable191 = 2131230981;
    public static int drawable192 = 2131231252;
    public static int drawable193 = 2131231328;
    public static int drawable194 = 2131231397;
    public static int drawable195 = 2131230987;
    /**
     * drawable196 at 2131231253 and drawable197 at 2131231329 end their runs just below
     * drawable2's 2131231255 and drawable3's 2131231330, so these runs lead into the runs that
     * start the first block.
     */
    public static int drawable196 = 2131231253;
    public static int drawable197 = 2131231329;
    /**
     * The last name, drawable198 at 2131231398, sits one below drawable4's 2131231399, so the run
     * of drawable98, drawable102 and so on leads straight into the run of drawable4 and drawable8.
     */
    public static int drawable198 = 2131231398;
    public static int drawable2 = 2131231255;
    public static int drawable20 = 2131231404;
    public static int drawable21 = 2131231152;
    public static int drawable22 = 2131231264;
    public static int drawable23 = 2131231335;
    public static int drawable24 = 2131231405;
    public static int drawable25 = 2131231186;
    public static int drawable26 = 2131231267;
    public static int drawable27 = 2131231336;
    public static int drawable28 = 2131231406;
    public static int drawable29 = 2131231188;
    /**
     * The third run, drawable3, drawable7, drawable11 and onward, starts at 2131231330 and reaches
     * drawable63 at 2131231353; drawable67 continues it at 2131231354 inside the three-way cycle
     * below.
     */
    public static int drawable3 = 2131231330;
    public static int drawable30 = 2131231268;
    public static int drawable31 = 2131231337;
    public static int drawable32 = 2131231407;
    public static int drawable33 = 2131231191;
    public static int drawable34 = 2131231270;
    public static int drawable35 = 2131231338;
    public static int drawable36 = 2131231408;
    public static int drawable37 = 2131231192;
    public static int drawable38 = 2131231271;
    public static int drawable39 = 2131231347;
    /**
     * The run of drawable4, drawable8 and drawable12 climbs by small steps from 2131231399 to
     * drawable52's 2131231416, then jumps: drawable56, drawable60 and drawable64 hold 2131231662,
     * 2131231666 and 2131231670.
     */
    public static int drawable4 = 2131231399;
    public static int drawable40 = 2131231409;
    public static int drawable41 = 2131231193;
    public static int drawable42 = 2131231272;
    public static int drawable43 = 2131231348;
    public static int drawable44 = 2131231410;
    public static int drawable45 = 2131231195;
    public static int drawable46 = 2131231273;
    public static int drawable47 = 2131231349;
    public static int drawable48 = 2131231411;
    public static int drawable49 = 2131231196;
    public static int drawable5 = 2131230991;
    public static int drawable50 = 2131231275;
    public static int drawable51 = 2131231350;
    public static int drawable52 = 2131231416;
    public static int drawable53 = 2131231197;
    public static int drawable54 = 2131231277;
    public static int drawable55 = 2131231351;
    public static int drawable56 = 2131231662;
    public static int drawable57 = 2131231198;
    public static int drawable58 = 2131231278;
    public static int drawable59 = 2131231352;
    public static int drawable6 = 2131231258;
    public static int drawable60 = 2131231666;
    public static int drawable61 = 2131231199;
    public static int drawable62 = 2131231279;
    public static int drawable63 = 2131231353;
    public static int drawable64 = 2131231670;
    /**
     * From drawable65 to drawable94 the cycle is three long, not four. drawable65, drawable68 and
     * drawable71 hold 2131231200, 2131231201 and 2131231202, continuing the run that drawable61
     * ended at 2131231199.
     */
    public static int drawable65 = 2131231200;
    public static int drawable66 = 2131231282;
    public static int drawable67 = 2131231354;
    public static int drawable68 = 2131231201;
    public static int drawable69 = 2131231283;
    public static int drawable7 = 2131231331;
    public static int drawable70 = 2131231356;
    public static int drawable71 = 2131231202;
    public static int drawable72 = 2131231284;
    public static int drawable73 = 2131231357;
    public static int drawable74 = 2131231203;
    public static int drawable75 = 2131231285;
    public static int drawable76 = 2131231358;
    public static int drawable77 = 2131231204;
    public static int drawable78 = 2131231286;
    public static int drawable79 = 2131231359;
    public static int drawable8 = 2131231400;
    public static int drawable80 = 2131231205;
    public static int drawable81 = 2131231288;
    public static int drawable82 = 2131231361;
    public static int drawable83 = 2131231206;
    public static int drawable84 = 2131231289;
    public static int drawable85 = 2131231362;
    public static int drawable86 = 2131231207;
    public static int drawable87 = 2131231290;
    public static int drawable88 = 2131231364;
    public static int drawable89 = 2131231208;
    public static int drawable9 = 2131231000;
    public static int drawable90 = 2131231291;
    public static int drawable91 = 2131231365;
    public static int drawable92 = 2131231209;
    public static int drawable93 = 2131231292;
    public static int drawable94 = 2131231368;
    /**
     * From drawable95 to drawable198 the cycle is four long again. The run drawable95, drawable99,
     * drawable103 and onward goes from 2131230923 to drawable195's 2131230987, which keeps it
     * below every value held by drawable1 to drawable94, the lowest of those being drawable1's
     * 2131230990.
     */
    public static int drawable95 = 2131230923;
    public static int drawable96 = 2131231210;
    public static int drawable97 = 2131231293;
    public static int drawable98 = 2131231369;
    public static int drawable99 = 2131230937;

    /*
     * The drawables the code reads by name. Each field holds the id of the drawable resource of
     * that name in snake case (res/drawable).
     */
    public static int AVATAR_ROUND = R.drawable.avatar_round;
    public static int DEFAULT_PLAYER_IMAGE = R.drawable.default_player_image;
    public static int DEFAULT_TEAM_IMAGE = R.drawable.default_team_image;
    public static int ICON_CHATS = R.drawable.icon_chats;
    public static int ICON_COST = R.drawable.icon_cost;
    public static int ICON_FAVORITE = R.drawable.icon_favorite;
    public static int ICON_MAIN = R.drawable.icon_main;
    public static int ICON_MATCHES = R.drawable.icon_matches;
    public static int ICON_NEWS = R.drawable.icon_news;
    public static int ICON_POSTS = R.drawable.icon_posts;
    public static int ICON_PROFILE = R.drawable.icon_profile;
    public static int ICON_SEARCH = R.drawable.icon_search;
    public static int ICON_TEAM = R.drawable.icon_team;
    public static int ICON_TOURNAMENTS = R.drawable.icon_tournaments;
    public static int ICON_TRANSFERS = R.drawable.icon_transfers;
    public static int PREMIUM_ICON = R.drawable.premium_icon;
    public static int TAG_BACKGROUND_ACTIVE = R.drawable.tag_background_active;
    public static int TAG_BACKGROUND_DEFAULT = R.drawable.tag_background_default;
    public static int TAG_BACKGROUND_PREMIUM = R.drawable.tag_background_premium;
    public static int areaIcon = R.drawable.area_icon;
    public static int arrow = R.drawable.arrow;
    public static int arrowDown = R.drawable.arrow_down;
    public static int arrow_back = R.drawable.arrow_back;
    public static int arrow_down = R.drawable.arrow_down;
    public static int arrow_hide = R.drawable.arrow_hide;
    public static int arrow_up = R.drawable.arrow_up;
    public static int avatarPlaceholder = R.drawable.avatar_placeholder;
    public static int avatar_placeholder = R.drawable.avatar_placeholder;
    public static int bgMatchHeader = R.drawable.bg_match_header;
    public static int bg_bottom_rounded = R.drawable.bg_bottom_rounded;
    public static int bg_broadcasters_card = R.drawable.bg_broadcasters_card;
    public static int bg_first = R.drawable.bg_first;
    public static int bg_flat = R.drawable.bg_flat;
    public static int bg_last = R.drawable.bg_last;
    public static int bg_rounded = R.drawable.bg_rounded;
    public static int bg_single = R.drawable.bg_single;
    public static int bg_top_rounded = R.drawable.bg_top_rounded;
    public static int borderedBottomRounded = R.drawable.bordered_bottom_rounded;
    public static int borderedFlat = R.drawable.bordered_flat;
    public static int borderedRounded = R.drawable.bordered_rounded;
    public static int borderedTopRounded = R.drawable.bordered_top_rounded;
    public static int bottomRounded = R.drawable.bottom_rounded;
    public static int brandLogo = R.drawable.brand_logo;
    public static int captainBadge = R.drawable.captain_badge;
    public static int cardPrimary = R.drawable.card_primary;
    public static int cardSecondary = R.drawable.card_secondary;
    public static int chartPlaceholder = R.drawable.chart_placeholder;
    public static int close = R.drawable.close;
    public static int collapsedArrow = R.drawable.collapsed_arrow;
    public static int commentBackground = R.drawable.comment_background;
    public static int commentResponseBackground = R.drawable.comment_response_background;
    public static int commentResponseSelectedBackground = R.drawable.comment_response_selected_background;
    public static int commentSelectedBackground = R.drawable.comment_selected_background;
    public static int defaultCard = R.drawable.default_card;
    public static int defaultPlaceholder = R.drawable.default_placeholder;
    public static int drawableRes_playerPlaceholder = R.drawable.drawable_res_player_placeholder;
    public static int drawableRes_teamPlaceholder = R.drawable.drawable_res_team_placeholder;
    public static int emptyDataIcon = R.drawable.empty_data_icon;
    public static int emptyImage = R.drawable.empty_image;
    public static int emptyPlaceholder = R.drawable.empty_placeholder;
    public static int emptyStateIcon = R.drawable.empty_state_icon;
    public static int expandedArrow = R.drawable.expanded_arrow;
    public static int favorite_unselected = R.drawable.favorite_unselected;
    public static int field_player_icon = R.drawable.field_player_icon;
    public static int firstFeatureIcon = R.drawable.first_feature_icon;
    public static int firstIconFallback = R.drawable.first_icon_fallback;
    public static int firstMenuItemIcon = R.drawable.first_menu_item_icon;
    public static int flat = R.drawable.flat;
    public static int footballField = R.drawable.football_field;
    public static int footerIconFirst = R.drawable.footer_icon_first;
    public static int footerIconLast = R.drawable.footer_icon_last;
    public static int footerIconSecond = R.drawable.footer_icon_second;
    public static int footerIconThird = R.drawable.footer_icon_third;
    public static int fourthFeatureIcon = R.drawable.fourth_feature_icon;
    public static int giftIcon = R.drawable.gift_icon;
    public static int goalBall = R.drawable.goal_ball;
    public static int goalkeeper_icon = R.drawable.goalkeeper_icon;
    public static int googleAuthIcon = R.drawable.google_auth_icon;
    public static int icArrowDown = R.drawable.ic_arrow_down;
    public static int icArrowUp = R.drawable.ic_arrow_up;
    public static int icAvatarPlaceholder = R.drawable.ic_avatar_placeholder;
    public static int icCaptain = R.drawable.ic_captain;
    public static int icCopy = R.drawable.ic_copy;
    public static int icDelete = R.drawable.ic_delete;
    public static int icDislike = R.drawable.ic_dislike;
    public static int icFormDraw = R.drawable.ic_form_draw;
    public static int icFormLose = R.drawable.ic_form_lose;
    public static int icFormWin = R.drawable.ic_form_win;
    public static int icGoal = R.drawable.ic_goal;
    public static int icHalfTime = R.drawable.ic_half_time;
    public static int icHint = R.drawable.ic_hint;
    public static int icInjury = R.drawable.ic_injury;
    public static int icLike = R.drawable.ic_like;
    public static int icLink = R.drawable.ic_link;
    public static int icMatchEvent = R.drawable.ic_match_event;
    public static int icNotifications = R.drawable.ic_notifications;
    public static int icNotificationsUnread = R.drawable.ic_notifications_unread;
    public static int icPopularComments = R.drawable.ic_popular_comments;
    public static int icRedAfterYellow = R.drawable.ic_red_after_yellow;
    public static int icRedCard = R.drawable.ic_red_card;
    public static int icScoreBall = R.drawable.ic_score_ball;
    public static int icShare = R.drawable.ic_share;
    public static int icSubstitution = R.drawable.ic_substitution;
    public static int icSubstitutionIn = R.drawable.ic_substitution_in;
    public static int icSubstitutionOut = R.drawable.ic_substitution_out;
    public static int icTeamPlaceholder = R.drawable.ic_team_placeholder;
    public static int icYellowCard = R.drawable.ic_yellow_card;
    public static int ic_arrow = R.drawable.ic_arrow;
    public static int ic_arrow_down_stroke = R.drawable.ic_arrow_down_stroke;
    public static int ic_arrow_forward = R.drawable.ic_arrow_forward;
    public static int ic_arrow_up_stroke = R.drawable.ic_arrow_up_stroke;
    public static int ic_attention = R.drawable.ic_attention;
    public static int ic_avatar_placeholder = R.drawable.ic_avatar_placeholder;
    public static int ic_basket_ball = R.drawable.ic_basket_ball;
    public static int ic_bench = R.drawable.ic_bench;
    public static int ic_card_r = R.drawable.ic_card_r;
    public static int ic_card_y = R.drawable.ic_card_y;
    public static int ic_card_yr = R.drawable.ic_card_yr;
    public static int ic_clear = R.drawable.ic_clear;
    public static int ic_close = R.drawable.ic_close;
    public static int ic_club_player_mark = R.drawable.ic_club_player_mark;
    public static int ic_club_player_status = R.drawable.ic_club_player_status;
    public static int ic_comments = R.drawable.ic_comments;
    public static int ic_comments_empty = R.drawable.ic_comments_empty;
    public static int ic_email = R.drawable.ic_email;
    public static int ic_empty = R.drawable.ic_empty;
    public static int ic_empty_comments = R.drawable.ic_empty_comments;
    public static int ic_empty_matches = R.drawable.ic_empty_matches;
    public static int ic_favorite = R.drawable.ic_favorite;
    public static int ic_favorite_selected = R.drawable.ic_favorite_selected;
    public static int ic_goal = R.drawable.ic_goal;
    public static int ic_google = R.drawable.ic_google;
    public static int ic_icon_placeholder = R.drawable.ic_icon_placeholder;
    public static int ic_injury = R.drawable.ic_injury;
    public static int ic_jersey_number = R.drawable.ic_jersey_number;
    public static int ic_list_item = R.drawable.ic_list_item;
    public static int ic_loan = R.drawable.ic_loan;
    public static int ic_locked = R.drawable.ic_locked;
    public static int ic_match_result_draw = R.drawable.ic_match_result_draw;
    public static int ic_match_result_lose = R.drawable.ic_match_result_lose;
    public static int ic_match_result_win = R.drawable.ic_match_result_win;
    public static int ic_mock_season = R.drawable.ic_mock_season;
    public static int ic_more = R.drawable.ic_more;
    public static int ic_neutral_stroke = R.drawable.ic_neutral_stroke;
    public static int ic_no_data = R.drawable.ic_no_data;
    public static int ic_notification = R.drawable.ic_notification;
    public static int ic_notification_active = R.drawable.ic_notification_active;
    public static int ic_notification_unread = R.drawable.ic_notification_unread;
    public static int ic_placeholder_default = R.drawable.ic_placeholder_default;
    public static int ic_placeholder_person = R.drawable.ic_placeholder_person;
    public static int ic_placeholder_team = R.drawable.ic_placeholder_team;
    public static int ic_placeholder_tournament = R.drawable.ic_placeholder_tournament;
    public static int ic_player_mark = R.drawable.ic_player_mark;
    public static int ic_player_placeholder = R.drawable.ic_player_placeholder;
    public static int ic_player_status = R.drawable.ic_player_status;
    public static int ic_previous_match_notice = R.drawable.ic_previous_match_notice;
    public static int ic_rank_down = R.drawable.ic_rank_down;
    public static int ic_rank_stayed = R.drawable.ic_rank_stayed;
    public static int ic_rank_up = R.drawable.ic_rank_up;
    public static int ic_rating_down = R.drawable.ic_rating_down;
    public static int ic_rating_minus = R.drawable.ic_rating_minus;
    public static int ic_rating_plus = R.drawable.ic_rating_plus;
    public static int ic_rating_up = R.drawable.ic_rating_up;
    public static int ic_red_card = R.drawable.ic_red_card;
    public static int ic_retry = R.drawable.ic_retry;
    public static int ic_score_central_pending = R.drawable.ic_score_central_pending;
    public static int ic_score_central_played = R.drawable.ic_score_central_played;
    public static int ic_share = R.drawable.ic_share;
    public static int ic_show_all = R.drawable.ic_show_all;
    public static int ic_small_date_from = R.drawable.ic_small_date_from;
    public static int ic_small_date_to = R.drawable.ic_small_date_to;
    public static int ic_social_proof_side = R.drawable.ic_social_proof_side;
    public static int ic_squad_field = R.drawable.ic_squad_field;
    public static int ic_squad_lineup = R.drawable.ic_squad_lineup;
    public static int ic_substitute = R.drawable.ic_substitute;
    public static int ic_substitution = R.drawable.ic_substitution;
    public static int ic_table_position_down = R.drawable.ic_table_position_down;
    public static int ic_table_position_stayed = R.drawable.ic_table_position_stayed;
    public static int ic_table_position_up = R.drawable.ic_table_position_up;
    public static int ic_team_placeholder = R.drawable.ic_team_placeholder;
    public static int ic_top_tournaments = R.drawable.ic_top_tournaments;
    public static int ic_tournament_placeholder = R.drawable.ic_tournament_placeholder;
    public static int ic_yellow_card = R.drawable.ic_yellow_card;
    public static int icon1 = R.drawable.icon1;
    public static int icon2 = R.drawable.icon2;
    public static int iconAccent = R.drawable.icon_accent;
    public static int iconMuted = R.drawable.icon_muted;
    public static int icon_notifications_read = R.drawable.icon_notifications_read;
    public static int icon_notifications_unread = R.drawable.icon_notifications_unread;
    public static int imagePlaceholder = R.drawable.image_placeholder;
    public static int image_placeholder = R.drawable.image_placeholder;
    public static int imgIconTeamDefault = R.drawable.img_icon_team_default;
    public static int img_lineup_field = R.drawable.img_lineup_field;
    public static int img_t_shirt = R.drawable.img_t_shirt;
    public static int inTableIcon = R.drawable.in_table_icon;
    public static int leadingRowIcon = R.drawable.leading_row_icon;
    public static int logo = R.drawable.logo;
    public static int logoPlaceholder = R.drawable.logo_placeholder;
    public static int mainRoundImagePlaceholder = R.drawable.main_round_image_placeholder;
    public static int match_result_draw = R.drawable.match_result_draw;
    public static int match_result_lose = R.drawable.match_result_lose;
    public static int match_result_win = R.drawable.match_result_win;
    public static int offer = R.drawable.offer;
    public static int other_forum = R.drawable.other_forum;
    public static int other_fp = R.drawable.other_fp;
    public static int other_matches = R.drawable.other_matches;
    public static int other_me = R.drawable.other_me;
    public static int other_news = R.drawable.other_news;
    public static int other_score = R.drawable.other_score;
    public static int other_venues = R.drawable.other_venues;
    public static int other_video = R.drawable.other_video;
    public static int penaltyMissedIcon = R.drawable.penalty_missed_icon;
    public static int penaltyScoredIcon = R.drawable.penalty_scored_icon;
    public static int personPlaceholder = R.drawable.person_placeholder;
    public static int photoPlaceholder = R.drawable.photo_placeholder;
    public static int pinnedIcon = R.drawable.pinned_icon;
    public static int placeholder = R.drawable.placeholder;
    public static int placeholderIcon = R.drawable.placeholder_icon;
    public static int playerShirt = R.drawable.player_shirt;
    public static int positionLabelBackground = R.drawable.position_label_background;
    public static int previewIcon = R.drawable.preview_icon;
    public static int profilePlaceholder = R.drawable.profile_placeholder;
    public static int readDiscussionsIcon = R.drawable.read_discussions_icon;
    public static int recommendation_layout = R.drawable.recommendation_layout;
    public static int redCard = R.drawable.red_card;
    public static int removeIcon = R.drawable.remove_icon;
    public static int roundImagePlaceholder = R.drawable.round_image_placeholder;
    public static int rounded = R.drawable.rounded;
    public static int rowEndIcon = R.drawable.row_end_icon;
    public static int secondFeatureIcon = R.drawable.second_feature_icon;
    public static int secondIconFallback = R.drawable.second_icon_fallback;
    public static int secondMenuItemIcon = R.drawable.second_menu_item_icon;
    public static int share = R.drawable.share;
    public static int share_header_background = R.drawable.share_header_background;
    public static int substitutionIcon = R.drawable.substitution_icon;
    public static int teamIconPlaceholder = R.drawable.team_icon_placeholder;
    public static int teamLogoPlaceholder = R.drawable.team_logo_placeholder;
    public static int teamPlaceholder = R.drawable.team_placeholder;
    public static int team_logo_placeholder = R.drawable.team_logo_placeholder;
    public static int thirdFeatureIcon = R.drawable.third_feature_icon;
    public static int thirdMenuItemIcon = R.drawable.third_menu_item_icon;
    public static int topRounded = R.drawable.top_rounded;
    public static int tournamentLogoPlaceholder = R.drawable.tournament_logo_placeholder;
    public static int tournamentPlaceholder = R.drawable.tournament_placeholder;
    public static int trailingRowIcon = R.drawable.trailing_row_icon;
    public static int unlockDataIcon = R.drawable.unlock_data_icon;
    public static int unpinnedIcon = R.drawable.unpinned_icon;
    public static int unreadDiscussionsIcon = R.drawable.unread_discussions_icon;
    public static int valvorix_forum = R.drawable.valvorix_forum;
    public static int valvorix_fp = R.drawable.valvorix_fp;
    public static int valvorix_matches = R.drawable.valvorix_matches;
    public static int valvorix_me = R.drawable.valvorix_me;
    public static int valvorix_news = R.drawable.valvorix_news;
    public static int valvorix_score = R.drawable.valvorix_score;
    public static int valvorix_venues = R.drawable.valvorix_venues;
    public static int valvorix_video = R.drawable.valvorix_video;
    public static int vectorCheck = R.drawable.vector_check;
    public static int vectorGooglePlay = R.drawable.vector_google_play;
    public static int year_subscription = R.drawable.year_subscription;
    public static int yellowCard = R.drawable.yellow_card;
}
