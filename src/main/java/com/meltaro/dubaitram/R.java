package com.meltaro.dubaitram;

public final class R {

	public static final class anim {
		public static final int fadein = 0x7f040000;
		public static final int splash_anim = 0x7f040001;
	}

	public static final class array {
		public static final int stationsSearch = 0x7f0d0000;
	}

	public static final class attr {

		public static final int adSize = 0x7f010000;

		public static final int adSizes = 0x7f010001;

		public static final int adUnitId = 0x7f010002;

		public static final int mapType = 0x7f010003;

		public static final int cameraBearing = 0x7f010004;

		public static final int cameraTargetLat = 0x7f010005;

		public static final int cameraTargetLng = 0x7f010006;

		public static final int cameraTilt = 0x7f010007;

		public static final int cameraZoom = 0x7f010008;

		public static final int uiCompass = 0x7f010009;

		public static final int uiRotateGestures = 0x7f01000a;

		public static final int uiScrollGestures = 0x7f01000b;

		public static final int uiTiltGestures = 0x7f01000c;

		public static final int uiZoomControls = 0x7f01000d;

		public static final int uiZoomGestures = 0x7f01000e;

		public static final int useViewLifecycle = 0x7f01000f;

		public static final int zOrderOnTop = 0x7f010010;

		public static final int show_pictures = 0x7f010011;

		public static final int extra_fields = 0x7f010012;

		public static final int show_title_bar = 0x7f010013;

		public static final int title_text = 0x7f010014;

		public static final int done_button_text = 0x7f010015;

		public static final int title_bar_background = 0x7f010016;

		public static final int done_button_background = 0x7f010017;

		public static final int multi_select = 0x7f010018;

		public static final int radius_in_meters = 0x7f010019;

		public static final int results_limit = 0x7f01001a;

		public static final int search_text = 0x7f01001b;

		public static final int show_search_box = 0x7f01001c;

		public static final int confirm_logout = 0x7f01001d;

		public static final int fetch_user_info = 0x7f01001e;

		public static final int login_text = 0x7f01001f;

		public static final int logout_text = 0x7f010020;

		public static final int preset_size = 0x7f010021;

		public static final int is_cropped = 0x7f010022;

		public static final int foreground_color = 0x7f010023;

		public static final int object_id = 0x7f010024;

		public static final int style = 0x7f010025;

		public static final int auxiliary_view_position = 0x7f010026;

		public static final int horizontal_alignment = 0x7f010027;

		public static final int left = 0x7f010028;

		public static final int right = 0x7f010029;

		public static final int top = 0x7f01002a;

		public static final int bottom = 0x7f01002b;

		public static final int width = 0x7f01002c;

		public static final int height = 0x7f01002d;
	}

	public static final class color {

		public static final int common_signin_btn_dark_text_default = 0x7f070000;

		public static final int common_signin_btn_dark_text_pressed = 0x7f070001;

		public static final int common_signin_btn_dark_text_disabled = 0x7f070002;

		public static final int common_signin_btn_dark_text_focused = 0x7f070003;

		public static final int common_signin_btn_light_text_default = 0x7f070004;

		public static final int common_signin_btn_light_text_pressed = 0x7f070005;

		public static final int common_signin_btn_light_text_disabled = 0x7f070006;

		public static final int common_signin_btn_light_text_focused = 0x7f070007;

		public static final int common_signin_btn_default_background = 0x7f070008;

		public static final int common_action_bar_splitter = 0x7f070009;

		public static final int com_facebook_picker_search_bar_background = 0x7f07000a;

		public static final int com_facebook_picker_search_bar_text = 0x7f07000b;

		public static final int com_facebook_blue = 0x7f07000c;

		public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f07000d;

		public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f07000e;

		public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f07000f;

		public static final int com_facebook_loginview_text_color = 0x7f070010;

		public static final int com_facebook_likeview_text_color = 0x7f070011;

		public static final int com_facebook_likebutton_text_color = 0x7f070012;

		public static final int com_facebook_likeboxcountview_border_color = 0x7f070013;

		public static final int com_facebook_likeboxcountview_text_color = 0x7f070014;

		public static final int AccentColor = 0x7f070015;

		public static final int PopupColor = 0x7f070016;

		public static final int PopupTextColor = 0x7f070017;

		public static final int ButtonTextColor = 0x7f070018;

		public static final int BlurbColor = 0x7f070019;

		public static final int SignOutButtonBackground = 0x7f07001a;

		public static final int SignOutButtonTextColor = 0x7f07001b;

		public static final int common_signin_btn_text_dark = 0x7f07001c;

		public static final int common_signin_btn_text_light = 0x7f07001d;
	}

	public static final class dimen {

		public static final int com_facebook_picker_place_image_size = 0x7f0b0000;

		public static final int com_facebook_picker_divider_width = 0x7f0b0001;

		public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f0b0002;

		public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f0b0003;

		public static final int com_facebook_loginview_padding_left = 0x7f0b0004;

		public static final int com_facebook_loginview_padding_right = 0x7f0b0005;

		public static final int com_facebook_loginview_padding_top = 0x7f0b0006;

		public static final int com_facebook_loginview_padding_bottom = 0x7f0b0007;

		public static final int com_facebook_loginview_compound_drawable_padding = 0x7f0b0008;

		public static final int com_facebook_loginview_text_size = 0x7f0b0009;

		public static final int com_facebook_likeview_edge_padding = 0x7f0b000b;

		public static final int com_facebook_likeview_internal_padding = 0x7f0b000c;

		public static final int com_facebook_likeview_text_size = 0x7f0b000a;

		public static final int com_facebook_likebutton_padding_left = 0x7f0b000d;

		public static final int com_facebook_likebutton_padding_right = 0x7f0b000e;

		public static final int com_facebook_likebutton_padding_top = 0x7f0b000f;

		public static final int com_facebook_likebutton_padding_bottom = 0x7f0b0010;

		public static final int com_facebook_likebutton_compound_drawable_padding = 0x7f0b0011;

		public static final int com_facebook_likebutton_text_size = 0x7f0b0012;

		public static final int com_facebook_likeboxcountview_caret_width = 0x7f0b0013;

		public static final int com_facebook_likeboxcountview_caret_height = 0x7f0b0014;

		public static final int com_facebook_likeboxcountview_border_radius = 0x7f0b0015;

		public static final int com_facebook_likeboxcountview_border_width = 0x7f0b0016;

		public static final int com_facebook_likeboxcountview_text_padding = 0x7f0b0018;

		public static final int com_facebook_likeboxcountview_text_size = 0x7f0b0017;

		public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0b0019;

		public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0b001a;

		public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0b001b;

		public static final int com_facebook_tooltip_horizontal_padding = 0x7f0b001c;

		public static final int activity_horizontal_margin = 0x7f0b001d;

		public static final int activity_vertical_margin = 0x7f0b001e;

		public static final int TitleSize = 0x7f0b001f;
	}

	public static final class drawable {

		public static final int acheivements = 0x7f020000;

		public static final int apply_now = 0x7f020001;

		public static final int bar_nearst_station = 0x7f020002;

		public static final int bar_station = 0x7f020003;

		public static final int between_green = 0x7f020004;

		public static final int between_red = 0x7f020005;

		public static final int bg_ads = 0x7f020006;

		public static final int bg_app = 0x7f020007;

		public static final int bg_credits = 0x7f020008;

		public static final int bg_cryptechsplash = 0x7f020009;

		public static final int bg_dialog_lose = 0x7f02000a;

		public static final int bg_dialog_win = 0x7f02000b;

		public static final int bg_edittext = 0x7f02000c;

		public static final int bg_game = 0x7f02000d;

		public static final int bg_game_dialog = 0x7f02000e;

		public static final int bg_info = 0x7f02000f;

		public static final int bg_main = 0x7f020010;

		public static final int bg_results = 0x7f020011;

		public static final int bg_splash = 0x7f020012;

		public static final int bg_splash_final = 0x7f020013;

		public static final int bg_tile = 0x7f020014;

		public static final int bgdialognotification = 0x7f020015;

		public static final int blue = 0x7f020016;

		public static final int border_ads = 0x7f020017;

		public static final int btn_appstore = 0x7f020018;

		public static final int btn_cancle_search = 0x7f020019;

		public static final int btn_car_select = 0x7f02001a;

		public static final int btn_car_unselect = 0x7f02001b;

		public static final int btn_credits_off = 0x7f02001c;

		public static final int btn_credits_on = 0x7f02001d;

		public static final int btn_cryptecwebsite = 0x7f02001e;

		public static final int btn_current = 0x7f02001f;

		public static final int btn_current_pressed = 0x7f020020;

		public static final int btn_facebook = 0x7f020021;

		public static final int btn_faceook = 0x7f020022;

		public static final int btn_google = 0x7f020023;

		public static final int btn_invitations = 0x7f020024;

		public static final int btn_invitations_pressed = 0x7f020025;

		public static final int btn_left_ok = 0x7f020026;

		public static final int btn_map_off = 0x7f020027;

		public static final int btn_map_on = 0x7f020028;

		public static final int btn_metro_map = 0x7f020029;

		public static final int btn_metro_map_pressed = 0x7f02002a;

		public static final int btn_multiplayer = 0x7f02002b;

		public static final int btn_multiplayer_pressed = 0x7f02002c;

		public static final int btn_navigate = 0x7f02002d;

		public static final int btn_nearest = 0x7f02002e;

		public static final int btn_nearst_stations = 0x7f02002f;

		public static final int btn_nearst_stations_preesed = 0x7f020030;

		public static final int btn_news = 0x7f020031;

		public static final int btn_news_pressed = 0x7f020032;

		public static final int btn_notifications = 0x7f020033;

		public static final int btn_notifications_pressed = 0x7f020034;

		public static final int btn_other = 0x7f020035;

		public static final int btn_other_pressed = 0x7f020036;

		public static final int btn_play = 0x7f020037;

		public static final int btn_play_again_dialog = 0x7f020038;

		public static final int btn_play_pressed = 0x7f020039;

		public static final int btn_play_with_freinds = 0x7f02003a;

		public static final int btn_play_with_freinds_pressed = 0x7f02003b;

		public static final int btn_playrandom = 0x7f02003c;

		public static final int btn_playrandom_pressed = 0x7f02003d;

		public static final int btn_quit_dialog = 0x7f02003e;

		public static final int btn_score = 0x7f02003f;

		public static final int btn_score_pressed = 0x7f020040;

		public static final int btn_search = 0x7f020041;

		public static final int btn_search_map = 0x7f020042;

		public static final int btn_search_map_damm = 0x7f020043;

		public static final int btn_search_map_pressed = 0x7f020044;

		public static final int btn_search_off = 0x7f020045;

		public static final int btn_search_on = 0x7f020046;

		public static final int btn_search_pressed = 0x7f020047;

		public static final int btn_single_player = 0x7f020048;

		public static final int btn_single_player_pressed = 0x7f020049;

		public static final int btn_stations = 0x7f02004a;

		public static final int btn_stations_pressed = 0x7f02004b;

		public static final int btn_walk_select = 0x7f02004c;

		public static final int btn_walk_unselect = 0x7f02004d;

		public static final int com_facebook_button_blue = 0x7f02004e;

		public static final int com_facebook_button_blue_focused = 0x7f02004f;

		public static final int com_facebook_button_blue_normal = 0x7f020050;

		public static final int com_facebook_button_blue_pressed = 0x7f020051;

		public static final int com_facebook_button_check = 0x7f020052;

		public static final int com_facebook_button_check_off = 0x7f020053;

		public static final int com_facebook_button_check_on = 0x7f020054;

		public static final int com_facebook_button_grey_focused = 0x7f020055;

		public static final int com_facebook_button_grey_normal = 0x7f020056;

		public static final int com_facebook_button_grey_pressed = 0x7f020057;

		public static final int com_facebook_button_like = 0x7f020058;

		public static final int com_facebook_button_like_background = 0x7f020059;

		public static final int com_facebook_button_like_background_selected = 0x7f02005a;

		public static final int com_facebook_button_like_icon = 0x7f02005b;

		public static final int com_facebook_button_like_icon_selected = 0x7f02005c;

		public static final int com_facebook_button_like_pressed = 0x7f02005d;

		public static final int com_facebook_button_like_selected = 0x7f02005e;

		public static final int com_facebook_close = 0x7f02005f;

		public static final int com_facebook_inverse_icon = 0x7f020060;

		public static final int com_facebook_list_divider = 0x7f020061;

		public static final int com_facebook_list_section_header_background = 0x7f020062;

		public static final int com_facebook_loginbutton_silver = 0x7f020063;

		public static final int com_facebook_logo = 0x7f020064;

		public static final int com_facebook_picker_default_separator_color = 0x7f0200f4;

		public static final int com_facebook_picker_item_background = 0x7f020065;

		public static final int com_facebook_picker_list_focused = 0x7f020066;

		public static final int com_facebook_picker_list_longpressed = 0x7f020067;

		public static final int com_facebook_picker_list_pressed = 0x7f020068;

		public static final int com_facebook_picker_list_selector = 0x7f020069;

		public static final int com_facebook_picker_list_selector_background_transition = 0x7f02006a;

		public static final int com_facebook_picker_list_selector_disabled = 0x7f02006b;

		public static final int com_facebook_picker_magnifier = 0x7f02006c;

		public static final int com_facebook_picker_top_button = 0x7f02006d;

		public static final int com_facebook_place_default_icon = 0x7f02006e;

		public static final int com_facebook_profile_default_icon = 0x7f02006f;

		public static final int com_facebook_profile_picture_blank_portrait = 0x7f020070;

		public static final int com_facebook_profile_picture_blank_square = 0x7f020071;

		public static final int com_facebook_tooltip_black_background = 0x7f020072;

		public static final int com_facebook_tooltip_black_bottomnub = 0x7f020073;

		public static final int com_facebook_tooltip_black_topnub = 0x7f020074;

		public static final int com_facebook_tooltip_black_xout = 0x7f020075;

		public static final int com_facebook_tooltip_blue_background = 0x7f020076;

		public static final int com_facebook_tooltip_blue_bottomnub = 0x7f020077;

		public static final int com_facebook_tooltip_blue_topnub = 0x7f020078;

		public static final int com_facebook_tooltip_blue_xout = 0x7f020079;

		public static final int com_facebook_top_background = 0x7f02007a;

		public static final int com_facebook_top_button = 0x7f02007b;

		public static final int com_facebook_usersettingsfragment_background_gradient = 0x7f02007c;

		public static final int common_signin_btn_icon_dark = 0x7f02007d;

		public static final int common_signin_btn_icon_disabled_dark = 0x7f02007e;

		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02007f;

		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020080;

		public static final int common_signin_btn_icon_disabled_light = 0x7f020081;

		public static final int common_signin_btn_icon_focus_dark = 0x7f020082;

		public static final int common_signin_btn_icon_focus_light = 0x7f020083;

		public static final int common_signin_btn_icon_light = 0x7f020084;

		public static final int common_signin_btn_icon_normal_dark = 0x7f020085;

		public static final int common_signin_btn_icon_normal_light = 0x7f020086;

		public static final int common_signin_btn_icon_pressed_dark = 0x7f020087;

		public static final int common_signin_btn_icon_pressed_light = 0x7f020088;

		public static final int common_signin_btn_text_dark = 0x7f020089;

		public static final int common_signin_btn_text_disabled_dark = 0x7f02008a;

		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02008b;

		public static final int common_signin_btn_text_disabled_focus_light = 0x7f02008c;

		public static final int common_signin_btn_text_disabled_light = 0x7f02008d;

		public static final int common_signin_btn_text_focus_dark = 0x7f02008e;

		public static final int common_signin_btn_text_focus_light = 0x7f02008f;

		public static final int common_signin_btn_text_light = 0x7f020090;

		public static final int common_signin_btn_text_normal_dark = 0x7f020091;

		public static final int common_signin_btn_text_normal_light = 0x7f020092;

		public static final int common_signin_btn_text_pressed_dark = 0x7f020093;

		public static final int common_signin_btn_text_pressed_light = 0x7f020094;

		public static final int cr_unpressed = 0x7f020095;

		public static final int meltaro_logo = 0x7f020096;

		public static final int current_station = 0x7f020097;

		public static final int draw = 0x7f020098;

		public static final int draw_dialog = 0x7f020099;

		public static final int dubai_app_name = 0x7f02009a;

		public static final int firstsplash = 0x7f02009b;

		public static final int game_icon = 0x7f02009c;

		public static final int google_achive = 0x7f02009d;

		public static final int google_leader = 0x7f02009e;

		public static final int green = 0x7f02009f;

		public static final int ic_acheivements = 0x7f0200a0;

		public static final int ic_changes = 0x7f0200a1;

		public static final int ic_choose_player = 0x7f0200a2;

		public static final int ic_fb = 0x7f0200a3;

		public static final int ic_game = 0x7f0200a4;

		public static final int ic_game_score = 0x7f0200a5;

		public static final int ic_invitations = 0x7f0200a6;

		public static final int ic_launcher = 0x7f0200a7;

		public static final int ic_metro = 0x7f0200a8;

		public static final int ic_nearst_station = 0x7f0200a9;

		public static final int ic_news = 0x7f0200aa;

		public static final int ic_num_stations = 0x7f0200ab;

		public static final int ic_player = 0x7f0200ac;

		public static final int ic_plusone_medium_off_client = 0x7f0200ad;

		public static final int ic_plusone_small_off_client = 0x7f0200ae;

		public static final int ic_plusone_standard_off_client = 0x7f0200af;

		public static final int ic_plusone_tall_off_client = 0x7f0200b0;

		public static final int ic_send = 0x7f0200b1;

		public static final int ic_soon = 0x7f0200b2;

		public static final int ic_station = 0x7f0200b3;

		public static final int ic_station_map = 0x7f0200b4;

		public static final int ic_time = 0x7f0200b5;

		public static final int ic_x = 0x7f0200b6;

		public static final int icon = 0x7f0200b7;

		public static final int iv_bar_game = 0x7f0200b8;

		public static final int iv_bar_multigame = 0x7f0200b9;

		public static final int iv_bar_search_station = 0x7f0200ba;

		public static final int iv_bar_singlegame = 0x7f0200bb;

		public static final int iv_bar_station = 0x7f0200bc;

		public static final int iv_bg_no_internet = 0x7f0200bd;

		public static final int iv_chat = 0x7f0200be;

		public static final int iv_news = 0x7f0200bf;

		public static final int iv_news_bar = 0x7f0200c0;

		public static final int iv_no_internet = 0x7f0200c1;

		public static final int iv_random = 0x7f0200c2;

		public static final int iv_tram_map = 0x7f0200c3;

		public static final int ix_o = 0x7f0200c4;

		public static final int leaderboard = 0x7f0200c5;

		public static final int left_bg_dialog = 0x7f0200c6;

		public static final int logo = 0x7f0200c7;

		public static final int map = 0x7f0200c8;

		public static final int message_bar = 0x7f0200c9;

		public static final int metro_ios_off = 0x7f0200ca;

		public static final int metro_ios_on = 0x7f0200cb;

		public static final int metro_marker = 0x7f0200cc;

		public static final int nearst_station = 0x7f0200cd;

		public static final int pin_off = 0x7f0200ce;

		public static final int pin_on = 0x7f0200cf;

		public static final int red = 0x7f0200d0;

		public static final int select = 0x7f0200d1;

		public static final int select_no_arrow = 0x7f0200d2;

		public static final int selector_credits = 0x7f0200d3;

		public static final int selector_current = 0x7f0200d4;

		public static final int selector_invitations = 0x7f0200d5;

		public static final int selector_map = 0x7f0200d6;

		public static final int selector_metro_map = 0x7f0200d7;

		public static final int selector_multiplayer = 0x7f0200d8;

		public static final int selector_nearststations = 0x7f0200d9;

		public static final int selector_news = 0x7f0200da;

		public static final int selector_notifications = 0x7f0200db;

		public static final int selector_other = 0x7f0200dc;

		public static final int selector_play = 0x7f0200dd;

		public static final int selector_play_with_friends = 0x7f0200de;

		public static final int selector_playrandom = 0x7f0200df;

		public static final int selector_score = 0x7f0200e0;

		public static final int selector_search = 0x7f0200e1;

		public static final int selector_search_map = 0x7f0200e2;

		public static final int selector_singleplayer = 0x7f0200e3;

		public static final int selector_stations = 0x7f0200e4;

		public static final int sp1 = 0x7f0200e5;

		public static final int sp2 = 0x7f0200e6;

		public static final int sp3 = 0x7f0200e7;

		public static final int sp4 = 0x7f0200e8;

		public static final int sp5 = 0x7f0200e9;

		public static final int sp6 = 0x7f0200ea;

		public static final int sp7 = 0x7f0200eb;

		public static final int sp8 = 0x7f0200ec;

		public static final int splash_bg = 0x7f0200ed;

		public static final int splash_icon = 0x7f0200ee;

		public static final int station_green = 0x7f0200ef;

		public static final int station_red = 0x7f0200f0;

		public static final int stationsmap = 0x7f0200f1;

		public static final int street_map_bar = 0x7f0200f2;

		public static final int user_marker = 0x7f0200f3;
	}

	public static final class id {

		public static final int none = 0x7f080000;

		public static final int normal = 0x7f080001;

		public static final int satellite = 0x7f080002;

		public static final int terrain = 0x7f080003;

		public static final int hybrid = 0x7f080004;

		public static final int small = 0x7f080005;

		public static final int large = 0x7f080006;

		public static final int standard = 0x7f080007;

		public static final int button = 0x7f080008;

		public static final int box_count = 0x7f080009;

		public static final int inline = 0x7f08000b;

		public static final int top = 0x7f08000c;

		public static final int center = 0x7f08000d;

		public static final int left = 0x7f08000e;

		public static final int right = 0x7f08000f;

		public static final int bottom = 0x7f08000a;

		public static final int screen_wait = 0x7f080010;

		public static final int acheivements_screen = 0x7f080011;

		public static final int rlWin = 0x7f080012;

		public static final int tv_win = 0x7f080013;

		public static final int tv_win_value = 0x7f080014;

		public static final int rlLose = 0x7f080015;

		public static final int tv_lose = 0x7f080016;

		public static final int tv_lose_score = 0x7f080017;

		public static final int btnShowAcheivements = 0x7f080018;

		public static final int btnShowLeaderBoard = 0x7f080019;

		public static final int iv_game_bar = 0x7f08001a;

		public static final int adView = 0x7f08001b;

		public static final int street_map_bar = 0x7f08001d;

		public static final int map = 0x7f08001c;

		public static final int btnCurrent = 0x7f08001e;

		public static final int btnDone = 0x7f08001f;

		public static final int btnNavigate = 0x7f080020;

		public static final int btnCar = 0x7f080021;

		public static final int btnWalk = 0x7f080022;

		public static final int btnNewSearch = 0x7f080023;

		public static final int tvTravelInfo = 0x7f080024;

		public static final int btnCancleSearch = 0x7f080026;

		public static final int atv_places = 0x7f080025;

		public static final int app_name = 0x7f080027;

		public static final int news = 0x7f08002a;

		public static final int stationMaps = 0x7f080029;

		public static final int stations = 0x7f080028;

		public static final int streetMap = 0x7f08002b;

		public static final int notifications = 0x7f08002d;

		public static final int play = 0x7f08002c;

		public static final int screen_sign_in = 0x7f08002e;

		public static final int button_single_player = 0x7f08002f;

		public static final int button_sign_in = 0x7f080030;

		public static final int screen_main = 0x7f080031;

		public static final int button_single_player_2 = 0x7f080032;

		public static final int button_quick_game = 0x7f080033;

		public static final int button_invite_players = 0x7f080034;

		public static final int button_see_invitations = 0x7f080035;

		public static final int button_sign_out = 0x7f080036;

		public static final int invitation_popup = 0x7f080037;

		public static final int incoming_invitation_text = 0x7f080038;

		public static final int button_accept_popup_invitation = 0x7f080039;

		public static final int screen_game = 0x7f08003a;

		public static final int instructions = 0x7f08003b;

		public static final int my_score = 0x7f08003c;

		public static final int button_click_me = 0x7f08003d;

		public static final int score0 = 0x7f080040;

		public static final int score1 = 0x7f080041;

		public static final int score2 = 0x7f080042;

		public static final int score3 = 0x7f080043;

		public static final int etMessage = 0x7f08003e;

		public static final int btnSendMessage = 0x7f08003f;

		public static final int iv_station_map = 0x7f080047;

		public static final int logo_Metro = 0x7f080046;

		public static final int logo_meltaro = 0x7f080045;

		public static final int lvRssUrl = 0x7f080044;

		public static final int webview = 0x7f080048;

		public static final int com_facebook_picker_list_view = 0x7f080049;

		public static final int com_facebook_picker_activity_circle = 0x7f08004a;

		public static final int com_facebook_login_activity_progress_bar = 0x7f08004b;

		public static final int com_facebook_picker_row_activity_circle = 0x7f08004c;

		public static final int com_facebook_picker_checkbox = 0x7f08004d;

		public static final int com_facebook_picker_image = 0x7f08004e;

		public static final int com_facebook_picker_profile_pic_stub = 0x7f08004f;

		public static final int com_facebook_picker_title = 0x7f080050;

		public static final int com_facebook_picker_checkbox_stub = 0x7f080051;

		public static final int com_facebook_picker_list_section_header = 0x7f080052;

		public static final int com_facebook_picker_top_bar = 0x7f080053;

		public static final int com_facebook_picker_done_button = 0x7f080054;

		public static final int com_facebook_picker_divider = 0x7f080055;

		public static final int com_facebook_picker_title_bar_stub = 0x7f080056;

		public static final int com_facebook_picker_title_bar = 0x7f080057;

		public static final int com_facebook_search_bar_view = 0x7f080059;

		public static final int picker_subtitle = 0x7f080058;

		public static final int com_facebook_picker_search_text = 0x7f08005a;

		public static final int com_facebook_body_frame = 0x7f08005b;

		public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f08005c;

		public static final int com_facebook_button_xout = 0x7f08005d;

		public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f08005e;

		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f08005f;

		public static final int com_facebook_usersettingsfragment_logo_image = 0x7f080060;

		public static final int com_facebook_usersettingsfragment_profile_name = 0x7f080061;

		public static final int com_facebook_usersettingsfragment_login_button = 0x7f080062;

		public static final int btnface = 0x7f080063;

		public static final int btngoogle = 0x7f080064;

		public static final int btnmac = 0x7f080065;

		public static final int btnwidsite = 0x7f080066;

		public static final int iv_meltaro_splash = 0x7f080067;

		public static final int tv_exit = 0x7f080068;

		public static final int tv_start_msg = 0x7f08006f;

		public static final int tvRelated = 0x7f080091;

		public static final int tvTitle = 0x7f080090;

		public static final int tvDate = 0x7f08008f;

		public static final int tv_row1 = 0x7f080092;

		public static final int iv2 = 0x7f080096;

		public static final int tv_convert = 0x7f080094;

		public static final int tv_row3 = 0x7f080097;

		public static final int iv3 = 0x7f080098;

		public static final int tvDesc = 0x7f080099;

		public static final int lvChat = 0x7f08007f;

		public static final int rlChat = 0x7f08007e;

		public static final int ivSend = 0x7f080081;

		public static final int etChat = 0x7f080082;

		public static final int btnSendChat = 0x7f080080;

		public static final int btnShowChat = 0x7f08007b;

		public static final int tvShowChat = 0x7f08007c;

		public static final int ivChat = 0x7f08007d;

		public static final int rlbtnChat = 0x7f08007a;

		public static final int rlGameScreen = 0x7f080074;

		public static final int options_screen = 0x7f080075;

		public static final int btnChoosePlayer = 0x7f080076;

		public static final int rank = 0x7f080088;

		public static final int btnSeeInvitation = 0x7f080077;

		public static final int btnPlayRandom = 0x7f080078;

		public static final int game_screen = 0x7f080079;

		public static final int tvPlayer1 = 0x7f080073;

		public static final int tvPlayer2 = 0x7f080072;

		public static final int iv_game_player1 = 0x7f0800af;

		public static final int iv_game_player2 = 0x7f0800b2;

		public static final int tv_player1Score = 0x7f0800b0;

		public static final int tv_player2Score = 0x7f0800b1;

		public static final int btn_play_again = 0x7f080070;

		public static final int btn_quit = 0x7f080071;

		public static final int iv_start_ic = 0x7f08006e;

		public static final int btn_apply_now = 0x7f08006d;

		public static final int btn_ok = 0x7f08006c;

		public static final int btn_exit_yes = 0x7f080069;

		public static final int btn_exit_no = 0x7f08006a;

		public static final int bg_dialog = 0x7f08006b;

		public static final int tv_changes_value = 0x7f0800b5;

		public static final int rl_info = 0x7f0800b4;

		public static final int iv_icon_metro = 0x7f0800b3;

		public static final int horizontalScrollView = 0x7f0800b7;

		public static final int linearResult = 0x7f0800b8;

		public static final int lv_results = 0x7f0800b6;

		public static final int rlLayout = 0x7f080083;

		public static final int tv_confirmLogout = 0x7f08008a;

		public static final int dialog_background = 0x7f080089;

		public static final int tv_date = 0x7f08008b;

		public static final int iv_no_internet_bg = 0x7f080084;

		public static final int iv_no_internet = 0x7f080085;

		public static final int lvInstractions = 0x7f080086;

		public static final int iv_news_bar = 0x7f080087;

		public static final int iv_real_map = 0x7f08008c;

		public static final int iv_metro_splash = 0x7f08008e;

		public static final int iv_bar = 0x7f08008d;

		public static final int iv1 = 0x7f080093;

		public static final int tv_row2 = 0x7f080095;

		public static final int action_search = 0x7f0800bb;

		public static final int layout_outocomplete = 0x7f0800b9;

		public static final int tv_outocomplete = 0x7f0800ba;

		public static final int search = 0x7f0800a2;

		public static final int listview = 0x7f0800a3;

		public static final int iv_0 = 0x7f0800a6;

		public static final int iv_1 = 0x7f0800a7;

		public static final int iv_2 = 0x7f0800a8;

		public static final int iv_3 = 0x7f0800a9;

		public static final int iv_4 = 0x7f0800aa;

		public static final int iv_5 = 0x7f0800ab;

		public static final int iv_6 = 0x7f0800ac;

		public static final int iv_7 = 0x7f0800ad;

		public static final int iv_8 = 0x7f0800ae;

		public static final int stationImage = 0x7f0800a4;

		public static final int stationName = 0x7f0800a5;

		public static final int lvRssFeed = 0x7f08009a;

		public static final int btn_game_score = 0x7f08009e;

		public static final int btn_multi_player = 0x7f08009d;

		public static final int btn_single_player = 0x7f08009b;

		public static final int btn_fb = 0x7f08009c;

		public static final int btn_from = 0x7f08009f;

		public static final int btn_to = 0x7f0800a0;

		public static final int btn_search = 0x7f0800a1;
	}

	public static final class integer {
		public static final int google_play_services_version = 0x7f0a0000;
	}

	public static final class layout {

		public static final int acheivements = 0x7f030000;

		public static final int activity = 0x7f030001;

		public static final int activity_google_map = 0x7f030002;

		public static final int activity_home = 0x7f030003;

		public static final int activity_main = 0x7f030004;

		public static final int activity_multi_main = 0x7f030005;

		public static final int activity_rss_feeds = 0x7f030006;

		public static final int activity_splash_screen = 0x7f030007;

		public static final int activity_splash_screen_metro = 0x7f030008;

		public static final int activity_station_map = 0x7f030009;

		public static final int activity_webview_news = 0x7f03000a;

		public static final int com_facebook_friendpickerfragment = 0x7f03000b;

		public static final int com_facebook_login_activity_layout = 0x7f03000c;

		public static final int com_facebook_picker_activity_circle_row = 0x7f03000d;

		public static final int com_facebook_picker_checkbox = 0x7f03000e;

		public static final int com_facebook_picker_image = 0x7f03000f;

		public static final int com_facebook_picker_list_row = 0x7f030010;

		public static final int com_facebook_picker_list_section_header = 0x7f030011;

		public static final int com_facebook_picker_search_box = 0x7f030012;

		public static final int com_facebook_picker_title_bar = 0x7f030013;

		public static final int com_facebook_picker_title_bar_stub = 0x7f030014;

		public static final int com_facebook_placepickerfragment = 0x7f030015;

		public static final int com_facebook_placepickerfragment_list_row = 0x7f030016;

		public static final int com_facebook_search_bar_layout = 0x7f030017;

		public static final int com_facebook_tooltip_bubble = 0x7f030018;

		public static final int com_facebook_usersettingsfragment = 0x7f030019;

		public static final int credits_activity = 0x7f03001a;

		public static final int meltaro_splash = 0x7f03001b;

		public static final int dialog_exit = 0x7f03001c;

		public static final int dialog_left = 0x7f03001d;

		public static final int dialog_notification_game = 0x7f03001e;

		public static final int dialog_start = 0x7f03001f;

		public static final int dialog_win = 0x7f030020;

		public static final int dots_game_main = 0x7f030021;

		public static final int game = 0x7f030022;

		public static final int instractions_activity = 0x7f030023;

		public static final int instractions_list_activity = 0x7f030024;

		public static final int listview_item = 0x7f030025;

		public static final int logout_dialog = 0x7f030026;

		public static final int map = 0x7f030027;

		public static final int metro_splash = 0x7f030028;

		public static final int row = 0x7f030029;

		public static final int row_ads = 0x7f03002a;

		public static final int row_line1 = 0x7f03002b;

		public static final int row_line2 = 0x7f03002c;

		public static final int row_line3 = 0x7f03002d;

		public static final int rssfeed = 0x7f03002e;

		public static final int rssfeedlist = 0x7f03002f;

		public static final int screen_main_game = 0x7f030030;

		public static final int search_main = 0x7f030031;

		public static final int search_result_item = 0x7f030032;

		public static final int searchable = 0x7f030033;

		public static final int single_player_game = 0x7f030034;

		public static final int stations_list = 0x7f030035;

		public static final int textview_outocomplete = 0x7f030036;
	}

	public static final class menu {
		public static final int main = 0x7f0e0000;
	}

	public static final class raw {
		public static final int b = 0x7f060000;
		public static final int defaultdata = 0x7f060001;
	}

	public static final class string {

		public static final int action_settings = 0x7f090038;

		public static final int app_name = 0x7f090037;

		public static final int hello_world = 0x7f090039;

		public static final int gamehelper_sign_in_failed = 0x7f09003a;

		public static final int gamehelper_app_misconfigured = 0x7f09003b;

		public static final int gamehelper_license_failed = 0x7f09003c;

		public static final int gamehelper_unknown_error = 0x7f09003d;

		public static final int app_id = 0x7f09003e;

		public static final int app_fb_id = 0x7f09003f;

		public static final int action_search = 0x7f090040;

		public static final int search_hint = 0x7f090041;

		public static final int search_settings = 0x7f090042;

		public static final int com_facebook_picker_done_button_text = 0x7f09002b;

		public static final int com_facebook_nearby = 0x7f09002d;

		public static final int com_facebook_loading = 0x7f09002e;

		public static final int com_facebook_internet_permission_error_title = 0x7f09002f;

		public static final int com_facebook_internet_permission_error_message = 0x7f090030;

		public static final int com_facebook_requesterror_web_login = 0x7f090031;

		public static final int com_facebook_requesterror_relogin = 0x7f090032;

		public static final int com_facebook_requesterror_password_changed = 0x7f090033;

		public static final int com_facebook_requesterror_reconnect = 0x7f090034;

		public static final int com_facebook_requesterror_permissions = 0x7f090035;

		public static final int com_facebook_tooltip_default = 0x7f090036;

		public static final int com_facebook_choose_friends = 0x7f09002c;

		public static final int com_facebook_placepicker_subtitle_format = 0x7f090028;

		public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f090029;

		public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f09002a;

		public static final int common_google_play_services_install_title = 0x7f090000;

		public static final int common_google_play_services_install_text_phone = 0x7f090001;

		public static final int common_google_play_services_install_text_tablet = 0x7f090002;

		public static final int common_google_play_services_install_button = 0x7f090003;

		public static final int common_google_play_services_enable_title = 0x7f090004;

		public static final int common_google_play_services_enable_text = 0x7f090005;

		public static final int common_google_play_services_enable_button = 0x7f090006;

		public static final int common_google_play_services_update_title = 0x7f090007;

		public static final int common_google_play_services_update_text = 0x7f090008;

		public static final int common_google_play_services_network_error_title = 0x7f090009;

		public static final int common_google_play_services_network_error_text = 0x7f09000a;

		public static final int common_google_play_services_invalid_account_title = 0x7f09000b;

		public static final int common_google_play_services_invalid_account_text = 0x7f09000c;

		public static final int common_google_play_services_unknown_issue = 0x7f09000d;

		public static final int common_google_play_services_unsupported_title = 0x7f09000e;

		public static final int common_google_play_services_unsupported_text = 0x7f09000f;

		public static final int common_google_play_services_unsupported_date_text = 0x7f090010;

		public static final int common_google_play_services_update_button = 0x7f090011;

		public static final int common_signin_button_text = 0x7f090012;

		public static final int common_signin_button_text_long = 0x7f090013;

		public static final int location_client_powered_by_google = 0x7f09001a;

		public static final int auth_client_needs_enabling_title = 0x7f090015;

		public static final int auth_client_needs_installation_title = 0x7f090016;

		public static final int auth_client_needs_update_title = 0x7f090017;

		public static final int auth_client_play_services_err_notification_msg = 0x7f090018;

		public static final int auth_client_requested_by_msg = 0x7f090019;

		public static final int auth_client_using_bad_version_title = 0x7f090014;

		public static final int com_facebook_dialogloginactivity_ok_button = 0x7f09001b;

		public static final int com_facebook_like_button_not_liked = 0x7f09001c;

		public static final int com_facebook_like_button_liked = 0x7f09001d;

		public static final int com_facebook_loginview_log_in_button = 0x7f09001f;

		public static final int com_facebook_loginview_log_out_button = 0x7f09001e;

		public static final int com_facebook_loginview_logged_in_as = 0x7f090020;

		public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f090021;

		public static final int com_facebook_loginview_log_out_action = 0x7f090022;

		public static final int com_facebook_loginview_cancel_action = 0x7f090023;

		public static final int com_facebook_logo_content_description = 0x7f090024;

		public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f090025;

		public static final int com_facebook_usersettingsfragment_logged_in = 0x7f090026;

		public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f090027;

		public static final int alon = 0x7f090049;

		public static final int apply = 0x7f09004d;

		public static final int available = 0x7f090065;

		public static final int Current = 0x7f090043;

		public static final int New_Search = 0x7f090044;

		public static final int Done = 0x7f090045;

		public static final int Navigate = 0x7f090046;

		public static final int desc = 0x7f09004a;

		public static final int invitation = 0x7f09004e;

		public static final int leaderboard_multiplayer = 0x7f09004f;

		public static final int leaderboard_single_player = 0x7f090050;

		public static final int start = 0x7f090052;

		public static final int wait = 0x7f090051;

		public static final int game_error = 0x7f090053;

		public static final int achievement_single_player_boot_camp = 0x7f090054;

		public static final int achievement_multilayer_boot_camp = 0x7f090055;

		public static final int achievement_single_player_novice = 0x7f090056;

		public static final int achievement_single_player_expert = 0x7f090057;

		public static final int achievement_low_pressure = 0x7f090058;

		public static final int achievement_normal_pressure = 0x7f090059;

		public static final int achievement_high_pressure = 0x7f09005a;

		public static final int achievement_overload = 0x7f09005b;

		public static final int achievement_multiplayer_novice = 0x7f09005c;

		public static final int achievement_multiplayer_expert = 0x7f09005d;

		public static final int select_The_location = 0x7f09005e;

		public static final int select_The_station = 0x7f09005f;

		public static final int write_name_of_station = 0x7f090060;

		public static final int select_two_diffrent_station = 0x7f090061;

		public static final int sadat_is_closed = 0x7f090062;

		public static final int from = 0x7f090063;

		public static final int to = 0x7f090064;

		public static final int loading = 0x7f090067;

		public static final int error_get_location = 0x7f090066;

		public static final int red = 0x7f09006b;

		public static final int blue = 0x7f09006a;

		public static final int draw = 0x7f090047;

		public static final int won = 0x7f090048;

		public static final int marg = 0x7f09006d;

		public static final int shobra = 0x7f09006f;

		public static final int giza = 0x7f09006e;

		public static final int matar = 0x7f090071;

		public static final int error_in_connections = 0x7f090068;

		public static final int exchange1 = 0x7f090072;

		public static final int exchange2 = 0x7f090073;

		public static final int exchange3 = 0x7f090074;

		public static final int abasia = 0x7f090070;

		public static final int helwan = 0x7f09006c;

		public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 0x7f090075;

		public static final int SENDER_ID = 0x7f090076;

		public static final int sadatStation = 0x7f090077;

		public static final int sadatStationGeneral = 0x7f090078;

		public static final int change_settings = 0x7f09004c;

		public static final int with_people = 0x7f09004b;

		public static final int no_path_found = 0x7f090069;
	}

	public static final class style {

		public static final int AppBaseTheme = 0x7f0c0003;

		public static final int AppTheme = 0x7f0c0004;

		public static final int GameScreen = 0x7f0c0005;

		public static final int LLScreen = 0x7f0c0006;

		public static final int GameplayScreen = 0x7f0c0007;

		public static final int InvPopup = 0x7f0c0008;

		public static final int GameTitle = 0x7f0c0009;

		public static final int Blurb = 0x7f0c000a;

		public static final int GameBlurb = 0x7f0c000b;

		public static final int SignInButton = 0x7f0c000c;

		public static final int GameButton = 0x7f0c000d;

		public static final int MainScreenButton = 0x7f0c000e;

		public static final int MainScreenButtonBlurb = 0x7f0c000f;

		public static final int InvPopupText = 0x7f0c0010;

		public static final int InvPopupButton = 0x7f0c0011;

		public static final int SignOutButton = 0x7f0c0012;

		public static final int FigureView = 0x7f0c0013;

		public static final int FigureLabel = 0x7f0c0014;

		public static final int ScoreToast = 0x7f0c0015;

		public static final int ScoresBox = 0x7f0c0016;

		public static final int ButtonsBox = 0x7f0c0017;

		public static final int ScoreText = 0x7f0c0018;

		public static final int Instructions = 0x7f0c0019;

		public static final int ScoreLabel = 0x7f0c001a;

		public static final int ScoreDisplay = 0x7f0c001b;

		public static final int PlacementDisplay = 0x7f0c001c;

		public static final int SectionLabel = 0x7f0c001d;

		public static final int CustomTheme = 0x7f0c001e;

		public static final int tooltip_bubble_text = 0x7f0c0002;

		public static final int com_facebook_loginview_default_style = 0x7f0c0000;

		public static final int com_facebook_loginview_silver_style = 0x7f0c0001;
	}

	public static final class styleable {

		public static final int[] AdsAttrs = { R.attr.adSize, R.attr.adSizes, R.attr.adUnitId };

		public static final int AdsAttrs_adSize = 0;

		public static final int AdsAttrs_adSizes = 1;

		public static final int AdsAttrs_adUnitId = 2;

		public static final int[] MapAttrs = { R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.uiCompass, R.attr.uiRotateGestures,
				R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop };

		public static final int MapAttrs_cameraBearing = 1;

		public static final int MapAttrs_cameraTargetLat = 2;

		public static final int MapAttrs_cameraTargetLng = 3;

		public static final int MapAttrs_cameraTilt = 4;

		public static final int MapAttrs_cameraZoom = 5;

		public static final int MapAttrs_mapType = 0;

		public static final int MapAttrs_uiCompass = 6;

		public static final int MapAttrs_uiRotateGestures = 7;

		public static final int MapAttrs_uiScrollGestures = 8;

		public static final int MapAttrs_uiTiltGestures = 9;

		public static final int MapAttrs_uiZoomControls = 10;

		public static final int MapAttrs_uiZoomGestures = 11;

		public static final int MapAttrs_useViewLifecycle = 12;

		public static final int MapAttrs_zOrderOnTop = 13;

		public static final int[] Ratio = { R.attr.left, R.attr.right, R.attr.top, R.attr.bottom, R.attr.width, R.attr.height };

		public static final int Ratio_bottom = 3;

		public static final int Ratio_height = 5;

		public static final int Ratio_left = 0;

		public static final int Ratio_right = 1;

		public static final int Ratio_top = 2;

		public static final int Ratio_width = 4;

		public static final int[] com_facebook_friend_picker_fragment = { R.attr.multi_select };

		public static final int com_facebook_friend_picker_fragment_multi_select = 0;

		public static final int[] com_facebook_like_view = { R.attr.foreground_color, R.attr.object_id, R.attr.style, R.attr.auxiliary_view_position, R.attr.horizontal_alignment };

		public static final int com_facebook_like_view_auxiliary_view_position = 3;

		public static final int com_facebook_like_view_foreground_color = 0;

		public static final int com_facebook_like_view_horizontal_alignment = 4;

		public static final int com_facebook_like_view_object_id = 1;

		public static final int com_facebook_like_view_style = 2;

		public static final int[] com_facebook_login_view = { R.attr.confirm_logout, R.attr.fetch_user_info, R.attr.login_text, R.attr.logout_text };

		public static final int com_facebook_login_view_confirm_logout = 0;

		public static final int com_facebook_login_view_fetch_user_info = 1;

		public static final int com_facebook_login_view_login_text = 2;

		public static final int com_facebook_login_view_logout_text = 3;

		public static final int[] com_facebook_picker_fragment = { R.attr.show_pictures, R.attr.extra_fields, R.attr.show_title_bar, R.attr.title_text, R.attr.done_button_text, R.attr.title_bar_background,
				R.attr.done_button_background };

		public static final int com_facebook_picker_fragment_done_button_background = 6;

		public static final int com_facebook_picker_fragment_done_button_text = 4;

		public static final int com_facebook_picker_fragment_extra_fields = 1;

		public static final int com_facebook_picker_fragment_show_pictures = 0;

		public static final int com_facebook_picker_fragment_show_title_bar = 2;

		public static final int com_facebook_picker_fragment_title_bar_background = 5;

		public static final int com_facebook_picker_fragment_title_text = 3;

		public static final int[] com_facebook_place_picker_fragment = { R.attr.radius_in_meters, R.attr.results_limit, R.attr.search_text, R.attr.show_search_box };

		public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;

		public static final int com_facebook_place_picker_fragment_results_limit = 1;

		public static final int com_facebook_place_picker_fragment_search_text = 2;

		public static final int com_facebook_place_picker_fragment_show_search_box = 3;

		public static final int[] com_facebook_profile_picture_view = { R.attr.preset_size, R.attr.is_cropped };

		public static final int com_facebook_profile_picture_view_is_cropped = 1;

		public static final int com_facebook_profile_picture_view_preset_size = 0;
	}

	public static final class xml {
		public static final int global_traker = 0x7f050000;
		public static final int searchable = 0x7f050001;
	}
}
