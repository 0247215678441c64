package com.velvevia.resource;

/** R 文件 */
public final class R {
	private R() {
	}

	public static final class color {
		private color() {
		}

		public static final int button_nopress_color = 0x7f060086;

		public static final int color0BD86E = 0x7f060091;

		public static final int color664c4c4c = 0x7f060093;

		public static final int color_1a4c4c4c = 0x7f06009b;

		public static final int color_994c4c4c = 0x7f06009d;

		public static final int color_9e3bea7 = 0x7f06009f;

		public static final int color_ED5500 = 0x7f0600a0;

		public static final int color_b4becb = 0x7f0600a1;

		public static final int color_ecbc6e = 0x7f0600a2;

		public static final int color_ed7d7d = 0x7f0600a3;

		public static final int color_ff4c4c4c = 0x7f0600a5;

		public static final int linef2f2f2 = 0x7f060155;

		public static final int orange2 = 0x7f0603aa;

		public static final int rippelColor = 0x7f060409;

		public static final int std_bg_default = 0x7f060413;

		public static final int std_bg_search_tag = 0x7f060414;

		public static final int std_blue_2 = 0x7f060415;

		public static final int std_bottom_line_yellow = 0x7f060416;

		public static final int std_dark_black = 0x7f060417;

		public static final int std_dark_gray = 0x7f060418;

		public static final int std_dark_gray_2 = 0x7f060419;

		public static final int std_dark_gray_2_alpha = 0x7f06041a;

		public static final int std_default_black = 0x7f06041b;

		public static final int std_default_blue = 0x7f06041c;

		public static final int std_default_blue_alpha = 0x7f06041d;

		public static final int std_default_green = 0x7f06041e;

		public static final int std_default_green_alpha = 0x7f06041f;

		public static final int std_default_orange = 0x7f06048d;

		public static final int std_default_orange_light = 0x7f06047f;

		public static final int std_default_red = 0x7f060420;

		public static final int std_default_red_alpha = 0x7f060421;

		public static final int std_default_red_alpha_2 = 0x7f060422;

		public static final int std_default_white = 0x7f060423;

		public static final int std_default_white_alpha = 0x7f060424;

		public static final int std_default_yellow = 0x7f060425;

		public static final int std_dialog_bg = 0x7f060426;

		public static final int std_dialog_button_bg = 0x7f060427;

		public static final int std_edit_hint = 0x7f060428;

		public static final int std_fond_black_333 = 0x7f060429;

		public static final int std_fond_black_333_alpha = 0x7f06042a;

		public static final int std_fond_black_666 = 0x7f06042b;

		public static final int std_fond_black_999 = 0x7f06042c;

		public static final int std_light_gray = 0x7f06042d;

		public static final int std_light_gray_2 = 0x7f06042e;

		public static final int std_light_gray_3 = 0x7f06042f;

		public static final int std_light_red = 0x7f060430;

		public static final int std_light_yellow = 0x7f060431;

		public static final int std_list_divider = 0x7f060432;

		public static final int std_mask_layer = 0x7f060433;

		public static final int std_second_tag = 0x7f060434;

		public static final int text_color1 = 0x7f060440;

		public static final int text_fdaa2e = 0x7f060441;

		public static final int theme_color =
			0x7f060443;

		public static final int user_level_01_color =
			0x7f06046f;

		public static final int user_level_02_color =
			0x7f060470;

		public static final int user_level_03_color =
			0x7f060471;

		public static final int user_level_04_color =
			0x7f060472;

		public static final int white1 = 0x7f060477;

		public static final int white2 = 0x7f060478;

		public static final int yellow = 0x7f060479;

		public static final int yellow02 = 0x7f06047b;

		public static final int yellow03 = 0x7f06047c;

		public static final int yellow1 = 0x7f06047d;

	}

	public static final class drawable {
		private drawable() {
		}

		/**
		 * 绿色背景
		 */
		public static final int bg_green_light = 0x7f080165;

		public static final int std_preview_top_12 = 0x7f080769;

		public static final int checkbox1 = 0x7f080197;

		public static final int checkbox2 = 0x7f080198;

		/**
		 * 渐变色背景
		 */
		public static final int dialog_gradient_green_bg = 0x7f080202;

		public static final int dialog_gradient_yellow_01_bg = 0x7f080203;

		public static final int dialog_gradient_yellow_bg = 0x7f080204;

		public static final int gradient_19 = 0x7f0803af;

		public static final int gradient_20 = 0x7f0803b0;

		public static final int gradient_green_bg = 0x7f0803ba;

		public static final int gradient_green_bg_01 = 0x7f0803bb;

		public static final int gradient_yellow_bg = 0x7f0803be;

		public static final int gradient_yellow_r35_bg = 0x7f0803bf;

		public static final int icon_add_02 = 0x7f080403;

		public static final int icon_right_arrows = 0x7f08044f;

		public static final int icon_select_default_16 = 0x7f080455;

		public static final int icon_select_default_24 = 0x7f080456;

		public static final int icon_select_green_16 = 0x7f080457;

		public static final int icon_select_green_24 = 0x7f080458;

		public static final int icon_unable_select_24 = 0x7f08045b;

		public static final int icon_wechat = 0x7f08045c;

		public static final int icon_wechat_friend = 0x7f08045f;

		public static final int icon_wechat_friends_circle = 0x7f080460;

		public static final int selector_bg_button_r35_yellow = 0x7f0806b1;

		public static final int selector_button_r35_bg = 0x7f0806b2;

		public static final int solid_button_nopress_r35_bg =
			0x7f0806ea;

		public static final int solid_green_line = 0x7f0806eb;

		public static final int solid_green_r35_bg = 0x7f0806ec;

		public static final int solid_level_01 =
			0x7f0806ed;

		public static final int solid_level_01_new =
			0x7f0806ee;

		public static final int solid_level_02 =
			0x7f0806ef;

		public static final int solid_level_02_new =
			0x7f0806f0;

		public static final int solid_level_03 =
			0x7f0806f1;

		public static final int solid_level_03_new =
			0x7f0806f2;

		public static final int solid_level_04 =
			0x7f0806f3;

		public static final int solid_light_green_r25_bg = 0x7f0806f4;

		/**
		 * 圆角背景
		 */
		public static final int solid_r12_gray_bg = 0x7f0806f6;

		public static final int solid_top_r24_white_bg = 0x7f0806fe;

		public static final int solid_yellow_r35_nopress_bg = 0x7f0806ff;

		public static final int std_actionbar_more_white = 0x7f080757;

		public static final int std_float_view_bg = 0x7f080758;

		public static final int stroke_green_r17 = 0x7f080759;

		public static final int std_checkbox_normal_20 = 0x7f08075a;

		public static final int std_preview_4 = 0x7f08075b;

		public static final int std_check_normal = 0x7f08075c;

		public static final int std_uncheck_normal = 0x7f08075d;

		public static final int std_bg_dialog_12 = 0x7f08075e;

		public static final int std_preview_conner = 0x7f08075f;

	}

	public static final class style {
		private style() {
		}

		public static final int StyleActionBarIcon = 0x7f1301b6;

		public static final int StyleActionBarTitle = 0x7f1301b7;

		public static final int StyleBlueText = 0x7f1301b8;

		public static final int StyleDarkBlackText = 0x7f1301b9;

		public static final int StyleDarkGray2Text = 0x7f1301ba;

		public static final int StyleDivider = 0x7f1301bb;

		public static final int StyleDividerLeftPadding = 0x7f1301bc;

		public static final int StyleDividerLeftRightPadding = 0x7f1301bd;

		public static final int StyleLightGrayText = 0x7f1301be;

		public static final int StyleLightYellowText = 0x7f1301bf;

		public static final int StyleRedText = 0x7f1301c0;

		/**
		 * 文本 color style
		 */
		public static final int StyleWhiteText = 0x7f1301c1;

		public static final int StyleYellowText = 0x7f1301c2;

		/**
		 * 按钮 style
		 */
		public static final int button1 = 0x7f1304a5;

		public static final int linef2f2f2 = 0x7f1304c3;

		public static final int longButton = 0x7f1304c5;

	}

	public static final class mipmap {
		private mipmap() {
		}

		public static final int bg_mine_top = 0x7f0f0011;

		public static final int download_icon = 0x7f0f0177;

		public static final int home_step = 0x7f0f0029;

		public static final int ic_cancel_float = 0x7f0f0030;

		public static final int ic_community = 0x7f0f0036;

		public static final int ic_download = 0x7f0f003e;

		public static final int ic_float_pause = 0x7f0f004b;

		public static final int ic_float_play = 0x7f0f004c;

		public static final int ic_luck_gift = 0x7f0f0069;

		public static final int ic_luck_grid = 0x7f0f006a;

		public static final int ic_red_packet = 0x7f0f007c;

		public static final int ic_tree_s = 0x7f0f0088;

		public static final int ic_tree_sb = 0x7f0f0089;

		public static final int icon_add_white = 0x7f0f0095;

		public static final int icon_aquare__select_true_blue = 0x7f0f009f;

		public static final int icon_arrows_left = 0x7f0f00a3;

		public static final int icon_arrows_right = 0x7f0f00a4;

		public static final int icon_arrows_up =
			0x7f0f00a5;

		public static final int icon_chat_emploi = 0x7f0f00ac;

		public static final int icon_data_empty = 0x7f0f00d3;

		public static final int icon_data_null = 0x7f0f00d4;

		public static final int icon_data_null_03 = 0x7f0f00d5;

		public static final int icon_data_null_05 = 0x7f0f00d6;

		public static final int icon_good_default =
			0x7f0f00dd;

		public static final int icon_home_acitivity = 0x7f0f00e2;

		public static final int icon_null_data_02 = 0x7f0f010b;

		public static final int icon_pay_alipay =
			0x7f0f010d;

		public static final int icon_pay_wallet_01 =
			0x7f0f0110;

		public static final int icon_pay_wechat_01 =
			0x7f0f0111;

		public static final int icon_qr_code = 0x7f0f011a;

		public static final int icon_search_06 = 0x7f0f0130;

		public static final int icon_share = 0x7f0f0140;

		public static final int icon_step_21 = 0x7f0f014c;

		public static final int icon_user_default =
			0x7f0f0151;

		public static final int icon_user_default_new = 0x7f0f0152;

		public static final int icon_user_level_01 = 0x7f0f0153;

		public static final int icon_user_level_01_new = 0x7f0f0154;

		public static final int icon_user_level_02 = 0x7f0f0155;

		public static final int icon_user_level_02_new = 0x7f0f0156;

		public static final int icon_user_level_03 = 0x7f0f0157;

		public static final int icon_user_level_03_new = 0x7f0f0158;

		public static final int icon_user_level_04 = 0x7f0f0159;

		public static final int icon_user_level_04_new = 0x7f0f015a;

		public static final int icon_warn = 0x7f0f0160;

		public static final int icon_wechat_circle = 0x7f0f0164;

		public static final int icon_wechat_friend = 0x7f0f0165;

		public static final int icon_wechat_login = 0x7f0f0166;

		public static final int icon_wechat_moments = 0x7f0f0167;

	}

	public static final class string {
		private string() {
		}

		public static final int add_card = 0x7f120058;

		public static final int aidou_values = 0x7f12005b;

		public static final int body_exam_age = 0x7f120103;

		public static final int body_exam_age2 = 0x7f120104;

		public static final int body_exam_answer_time = 0x7f120105;

		public static final int body_exam_bfp = 0x7f120106;

		public static final int body_exam_bmi = 0x7f120107;

		public static final int body_exam_height = 0x7f120108;

		public static final int body_exam_name = 0x7f120109;

		public static final int body_exam_sex = 0x7f12010a;

		public static final int body_exam_test_time = 0x7f12010b;

		public static final int body_exam_test_type = 0x7f12010c;

		public static final int body_exam_weight = 0x7f12010d;

		public static final int body_test_result = 0x7f12010e;

		public static final int body_test_result_name = 0x7f12010f;

		public static final int cancel = 0x7f12012c;

		public static final int community = 0x7f120137;

		public static final int confirm = 0x7f120138;

		public static final int consult = 0x7f12013b;

		public static final int demo_app_product_name = 0x7f12014c;

		public static final int disease = 0x7f1201ba;

		public static final int face = 0x7f12030d;

		/**
		 * 完成 finish
		 */
		public static final int finish = 0x7f12030f;

		public static final int health = 0x7f120323;

		public static final int health_services = 0x7f120324;

		public static final int loading = 0x7f120363;

		public static final int lucky_monkey_title = 0x7f12036a;

		/**
		 * 朋友圈
		 */
		public static final int moments = 0x7f1203c4;

		public static final int password = 0x7f12043b;

		public static final int process_tip = 0x7f120452;

		public static final int received = 0x7f1204b3;

		public static final int request = 0x7f1204c2;

		public static final int required = 0x7f1204c3;

		public static final int save = 0x7f1204c7;

		public static final int save_photo = 0x7f1204c8;

		public static final int score = 0x7f1204ca;

		/**
		 * 分享海报
		 */
		public static final int share_poster = 0x7f1204d9;

		public static final int she = 0x7f1204de;

		public static final int sign_in_day = 0x7f1204ec;

		public static final int sign_in_score = 0x7f1204ed;

		public static final int sign_in_score_2 = 0x7f1204ee;

		public static final int signin_guide = 0x7f1204ef;

		public static final int singup_success = 0x7f1204f0;

		public static final int sport = 0x7f1204f1;

		public static final int submit = 0x7f1205b7;

		public static final int test = 0x7f1205c0;

		public static final int test_report = 0x7f1205c1;

		public static final int translated = 0x7f1205d8;

		public static final int translating = 0x7f1205d9;

		/**
		 * 昵称 username
		 */
		public static final int username = 0x7f120619;

		public static final int wechat = 0x7f120622;

		public static final int xuewei = 0x7f120626;

	}

	public static final class dimen {
		private dimen() {
		}

		/**
		 * ActionBar的高度
		 */
		public static final int actionbar_height = 0x7f070051;

		public static final int actionbar_title_width = 0x7f070052;

		public static final int dress_up_profile_height = 0x7f070143;

		public static final int dress_up_profile_padding_bottom = 0x7f070144;

		public static final int dress_up_profile_width = 0x7f070145;

		/**
		 * 字体尺寸
		 */
		public static final int font_10 = 0x7f070183;

		public static final int font_11 = 0x7f070184;

		public static final int font_12 = 0x7f070185;

		public static final int font_13 = 0x7f070186;

		public static final int font_14 = 0x7f070187;

		public static final int font_15 = 0x7f070188;

		public static final int font_16 = 0x7f070189;

		public static final int font_17 = 0x7f07018a;

		public static final int font_18 = 0x7f07018b;

		public static final int font_19 = 0x7f07018c;

		public static final int font_20 = 0x7f07018d;

		public static final int font_22 = 0x7f07018e;

		public static final int font_24 = 0x7f07018f;

		public static final int font_25 = 0x7f070190;

		public static final int font_26 = 0x7f070191;

		public static final int font_28 = 0x7f070192;

		public static final int font_30 = 0x7f070193;

		public static final int font_31 = 0x7f070194;

		public static final int font_32 = 0x7f070195;

		public static final int font_34 = 0x7f070196;

		public static final int font_40 = 0x7f070197;

		public static final int font_48 = 0x7f070198;

		public static final int font_8 = 0x7f070199;

		public static final int font_9 = 0x7f07019a;

		public static final int friends_profile_height = 0x7f07019b;

		public static final int friends_profile_width = 0x7f07019c;

		/**
		 * 设置 list 行高
		 */
		public static final int item_settings_single_line_height = 0x7f0701a7;

		public static final int left_right_margin = 0x7f07026c;

		public static final int list_divider_height = 0x7f07026d;

		public static final int margin_0_5dp =
			0x7f070394;

		public static final int margin_100dp =
			0x7f070395;

		public static final int margin_105dp =
			0x7f070396;

		public static final int margin_10dp =
			0x7f070397;

		public static final int margin_110dp =
			0x7f070398;

		public static final int margin_11dp =
			0x7f070399;

		public static final int margin_120dp =
			0x7f07039a;

		public static final int margin_12dp =
			0x7f07039b;

		public static final int margin_13dp =
			0x7f07039c;

		public static final int margin_140dp =
			0x7f07039d;

		public static final int margin_14dp =
			0x7f07039e;

		public static final int margin_150dp =
			0x7f07039f;

		public static final int margin_154dp =
			0x7f0703a0;

		public static final int margin_15dp =
			0x7f0703a1;

		public static final int margin_160dp =
			0x7f0703a2;

		public static final int margin_16dp =
			0x7f0703a3;

		public static final int margin_17dp =
			0x7f0703a4;

		public static final int margin_185dp =
			0x7f0703a5;

		public static final int margin_18dp =
			0x7f0703a6;

		public static final int margin_20dp =
			0x7f0703a7;

		public static final int margin_215dp =
			0x7f0703a8;

		public static final int margin_22dp =
			0x7f0703a9;

		public static final int margin_23dp =
			0x7f0703aa;

		public static final int margin_24dp =
			0x7f0703ab;

		public static final int margin_250dp =
			0x7f0703ac;

		public static final int margin_25dp =
			0x7f0703ad;

		public static final int margin_26dp =
			0x7f0703ae;

		public static final int margin_27dp =
			0x7f0703af;

		public static final int margin_289dp =
			0x7f0703b0;

		public static final int margin_28dp =
			0x7f0703b1;

		public static final int margin_2dp =
			0x7f0703b2;

		public static final int margin_300dp =
			0x7f0703b3;

		public static final int margin_30dp =
			0x7f0703b4;

		public static final int margin_32dp =
			0x7f0703b5;

		public static final int margin_34dp =
			0x7f0703b6;

		public static final int margin_35dp =
			0x7f0703b7;

		public static final int margin_362dp =
			0x7f0703b8;

		public static final int margin_36dp =
			0x7f0703b9;

		public static final int margin_38dp =
			0x7f0703ba;

		public static final int margin_3dp =
			0x7f0703bb;

		public static final int margin_40dp =
			0x7f0703bc;

		public static final int margin_42dp =
			0x7f0703bd;

		public static final int margin_44dp =
			0x7f0703be;

		public static final int margin_46dp =
			0x7f0703bf;

		public static final int margin_49dp =
			0x7f0703c0;

		public static final int margin_4dp =
			0x7f0703c1;

		public static final int margin_50dp =
			0x7f0703c2;

		public static final int margin_52dp =
			0x7f0703c3;

		public static final int margin_54dp =
			0x7f0703c4;

		public static final int margin_54dp_ =
			0x7f0703c5;

		public static final int margin_55dp =
			0x7f0703c6;

		public static final int margin_56dp =
			0x7f0703c7;

		public static final int margin_5dp =
			0x7f0703c8;

		public static final int margin_60dp =
			0x7f0703c9;

		public static final int margin_62dp =
			0x7f0703ca;

		public static final int margin_65dp =
			0x7f0703cb;

		public static final int margin_68dp =
			0x7f0703cc;

		public static final int margin_6dp =
			0x7f0703cd;

		public static final int margin_70dp =
			0x7f0703ce;

		public static final int margin_72dp =
			0x7f0703cf;

		public static final int margin_75dp =
			0x7f0703d0;

		public static final int margin_76dp =
			0x7f0703d1;

		public static final int margin_80dp =
			0x7f0703d2;

		public static final int margin_84dp =
			0x7f0703d3;

		public static final int margin_8dp =
			0x7f0703d4;

		public static final int margin_90dp =
			0x7f0703d5;

		public static final int margin_92dp =
			0x7f0703d6;

		public static final int margin_95dp =
			0x7f0703d7;

		public static final int margin_9dp =
			0x7f0703d8;

		public static final int status_bar_height = 0x7f0704ea;

	}

}
