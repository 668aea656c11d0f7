package com.zalderel.base;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int down_to_up_in = 2130772019;
        public static final int down_to_up_out = 2130772020;
        public static final int in_bottomtop = 2130772026;
        public static final int out_bottomtop = 2130772030;
        public static final int popup_down_to_up_in = 2130772035;
        public static final int popup_up_to_down_out = 2130772036;
        public static final int push_bottom_in = 2130772037;
        public static final int push_bottom_out = 2130772038;
        public static final int rotate_animation = 2130772043;
        public static final int searview_to_up = 2130772044;
        public static final int slide_in_bottom = 2130772045;
        public static final int slide_left_in = 2130772046;
        public static final int slide_left_out = 2130772047;
        public static final int slide_out_top = 2130772048;
        public static final int slide_right_in = 2130772049;
        public static final int slide_right_out = 2130772050;
        public static final int up_to_down_in = 2130772053;
        public static final int up_to_down_out = 2130772054;
    }

    public static final class attr {
        private attr() {}

        public static final int bg_text_bg = 2130903170;
        public static final int bg_text_color = 2130903171;
        public static final int bg_text_content = 2130903172;
        public static final int bg_text_padding = 2130903173;
        public static final int bg_text_size = 2130903174;
        public static final int content_color = 2130903340;
        public static final int content_size = 2130903341;
        public static final int divide = 2130903395;
        public static final int dra_height = 2130903400;
        public static final int dra_width = 2130903401;
        public static final int drawable_left = 2130903415;
        public static final int drawable_padding = 2130903416;
        public static final int drawable_right = 2130903417;
        public static final int epvMaxShowNum = 2130903438;
        public static final int epvRecycleMode = 2130903439;
        public static final int epvTextColor = 2130903440;
        public static final int epvTextMaxScale = 2130903441;
        public static final int epvTextMinAlpha = 2130903442;
        public static final int epvTextPadding = 2130903443;
        public static final int epvTextSize = 2130903444;
        public static final int et_bg = 2130903452;
        public static final int gravity_right = 2130903526;
        public static final int hintInfo = 2130903542;
        public static final int hintText = 2130903543;
        public static final int input_type = 2130903583;
        public static final int leftTitle = 2130903698;
        public static final int length = 2130903699;
        public static final int maxHeight = 2130903758;
        public static final int max_length = 2130903763;
        public static final int option = 2130903827;
        public static final int text_color = 2130904174;
        public static final int text_size = 2130904175;
        public static final int title_color = 2130904214;
        public static final int title_size = 2130904215;
    }

    public static final class color {
        private color() {}

        public static final int background_color = 2131034141;
        public static final int black = 2131034146;
        public static final int colorAccent = 2131034161;
        public static final int colorPrimary = 2131034162;
        public static final int colorPrimaryDark = 2131034163;
        public static final int color_999999 = 2131034175;
        public static final int current_time_bg = 2131034192;
        public static final int current_time_text = 2131034193;
        public static final int date_picker_divider = 2131034195;
        public static final int date_picker_text_dark = 2131034196;
        public static final int date_picker_text_light = 2131034197;
        public static final int font_color = 2131034269;
        public static final int main_bg = 2131034292;
        public static final int pure_red = 2131034405;
        public static final int select_title_text = 2131034416;
        public static final int selected_time_text = 2131034417;
        public static final int theme_red = 2131034430;
        public static final int thin_line_color = 2131034431;
        public static final int white = 2131034461;
    }

    public static final class dimen {
        private dimen() {}

        public static final int dimen_1 = 2131099795;
        public static final int dimen_10 = 2131099796;
        public static final int dimen_11 = 2131099797;
        public static final int dimen_12 = 2131099798;
        public static final int dimen_13 = 2131099799;
        public static final int dimen_14 = 2131099800;
        public static final int dimen_15 = 2131099801;
        public static final int dimen_2 = 2131099802;
        public static final int dimen_3 = 2131099803;
        public static final int dimen_4 = 2131099804;
        public static final int dimen_5 = 2131099805;
        public static final int dimen_6 = 2131099806;
        public static final int dimen_7 = 2131099807;
        public static final int dimen_8 = 2131099808;
        public static final int dimen_9 = 2131099809;
        public static final int text_size_11 = 2131100103;
        public static final int text_size_12 = 2131100104;
        public static final int text_size_13 = 2131100105;
        public static final int text_size_14 = 2131100106;
        public static final int text_size_15 = 2131100107;
        public static final int text_size_16 = 2131100108;
        public static final int text_size_17 = 2131100109;
        public static final int text_size_18 = 2131100110;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_corners_black = 2131165281;
        public static final int bg_dialog_customer_style = 2131165282;
        public static final int dialog_bg = 2131165394;
        public static final int dialog_bottom = 2131165395;
        public static final int dialog_bottom_circle = 2131165396;
        public static final int dialog_sure = 2131165397;
        public static final int ic_launcher_background = 2131165414;
        public static final int icon_customer_selector = 2131165440;
        public static final int item_selector = 2131165543;
        public static final int loading_drawable = 2131165545;
        public static final int shape_bg_toast = 2131165613;
        public static final int shape_f6f6f6_50r = 2131165619;
        public static final int shape_ffffff_15r = 2131165620;
        public static final int shape_ffffff_25r_top = 2131165621;
        public static final int text_border_background = 2131165651;
        public static final int web_view_progress = 2131165675;
    }

    public static final class id {
        private id() {}

        public static final int album = 2131230806;
        public static final int base_tablayout_activity_viewpager_id = 2131230841;
        public static final int body = 2131230853;
        public static final int btn_neg = 2131230873;
        public static final int btn_pos = 2131230875;
        public static final int button_line = 2131230886;
        public static final int clear = 2131230928;
        public static final int close = 2131230933;
        public static final int config_container = 2131230941;
        public static final int configureDesc = 2131230942;
        public static final int configure_ip = 2131230943;
        public static final int configure_load = 2131230944;
        public static final int configure_port = 2131230945;
        public static final int container = 2131230949;
        public static final int content_container = 2131230953;
        public static final int custom_view = 2131230970;
        public static final int date = 2131230973;
        public static final int dialog_item_text = 2131231024;
        public static final int disabled = 2131231032;
        public static final int dpv_day = 2131231036;
        public static final int dpv_hour = 2131231037;
        public static final int dpv_minute = 2131231038;
        public static final int dpv_month = 2131231039;
        public static final int dpv_year = 2131231040;
        public static final int edit_content = 2131231054;
        public static final int edit_layout = 2131231055;
        public static final int edit_text = 2131231057;
        public static final int enable = 2131231061;
        public static final int error_btn = 2131231067;
        public static final int error_imageview = 2131231068;
        public static final int error_layout = 2131231069;
        public static final int error_root = 2131231070;
        public static final int error_textview = 2131231071;
        public static final int et = 2131231072;
        public static final int float_ = 2131231101;
        public static final int get_txt = 2131231113;
        public static final int glide_tag_id = 2131231119;
        public static final int gone = 2131231120;
        public static final int goods = 2131231121;
        public static final int image_goods = 2131231153;
        public static final int image_toast = 2131231156;
        public static final int item_name = 2131231227;
        public static final int lLayout_bg = 2131231241;
        public static final int left_btn = 2131231257;
        public static final int lib_home_view_click_time = 2131231259;
        public static final int lib_home_view_tag_divider = 2131231260;
        public static final int line = 2131231262;
        public static final int ll_product = 2131231301;
        public static final int loading_layout = 2131231323;
        public static final int loop_image = 2131231328;
        public static final int name = 2131231404;
        public static final int normal_layout = 2131231418;
        public static final int null_ = 2131231424;
        public static final int number_ = 2131231429;
        public static final int password_ = 2131231453;
        public static final int phone_ = 2131231461;
        public static final int post = 2131231467;
        public static final int progress_bar = 2131231472;
        public static final int recycleview = 2131231485;
        public static final int recyclerview = 2131231484;
        public static final int refresh_layout = 2131231487;
        public static final int rel_et = 2131231488;
        public static final int right_btn = 2131231494;
        public static final int search_btn = 2131231556;
        public static final int search_edit = 2131231559;
        public static final int switch_layout = 2131231644;
        public static final int tab_layout = 2131231653;
        public static final int take_photo = 2131231667;
        public static final int text_toast = 2131231708;
        public static final int title = 2131231722;
        public static final int title_container = 2131231724;
        public static final int title_container_id = 2131231725;
        public static final int title_divide_line = 2131231726;
        public static final int title_top_view = 2131231728;
        public static final int top_container = 2131231738;
        public static final int top_layout = 2131231739;
        public static final int topLeftBtn = 2131231735;
        public static final int topRightBtn = 2131231737;
        public static final int touch_view = 2131231743;
        public static final int tv = 2131231752;
        public static final int tv_cancel = 2131231778;
        public static final int tv_confirm = 2131231791;
        public static final int tv_desc = 2131231795;
        public static final int tv_hour_unit = 2131231806;
        public static final int tv_limit = 2131231818;
        public static final int tv_minute_unit = 2131231827;
        public static final int tv_title = 2131231862;
        public static final int txt_content = 2131231872;
        public static final int txt_title = 2131231873;
        public static final int viewpager_inner = 2131231903;
        public static final int web_view = 2131231910;
        public static final int webview_layout = 2131231912;
        public static final int year = 2131231926;
        public static final int zoom_img = 2131231928;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_configuerip = 2131427362;
        public static final int activity_example = 2131427367;
        public static final int activity_list_example = 2131427375;
        public static final int activity_request_text = 2131427383;
        public static final int activity_webview_layout = 2131427392;
        public static final int common_refreshview = 2131427396;
        public static final int dialog_date_picker = 2131427445;
        public static final int dialog_fix = 2131427447;
        public static final int dialog_float = 2131427448;
        public static final int dialog_item = 2131427449;
        public static final int dialog_shop_info = 2131427450;
        public static final int fragment_progress_web = 2131427464;
        public static final int item_no_more_data = 2131427496;
        public static final int item_product_list = 2131427498;
        public static final int page_base_layout = 2131427569;
        public static final int page_base_refresh_layout = 2131427570;
        public static final int page_error_layout = 2131427571;
        public static final int page_loading_layout = 2131427572;
        public static final int toast_custom_layout = 2131427603;
        public static final int widget_alertdialog = 2131427615;
        public static final int widget_bg_textview = 2131427617;
        public static final int widget_dialog_item = 2131427620;
        public static final int widget_limit_edittext = 2131427622;
        public static final int widget_tablayout = 2131427623;
        public static final int widget_title = 2131427624;
        public static final int widget_title_edit = 2131427625;
        public static final int widget_title_search = 2131427626;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int album = 2131558400;
        public static final int arrow_down = 2131558402;
        public static final int base_data_empty = 2131558403;
        public static final int base_icon_back = 2131558404;
        public static final int close_window = 2131558405;
        public static final int developer = 2131558415;
        public static final int ic_launcher = 2131558416;
        public static final int ic_launcher_round = 2131558417;
        public static final int icon_back = 2131558418;
        public static final int icon_back_1 = 2131558419;
        public static final int icon_clear_history = 2131558420;
        public static final int icon_customer_false = 2131558421;
        public static final int icon_customer_true = 2131558422;
        public static final int icon_go_top = 2131558423;
        public static final int icon_head = 2131558424;
        public static final int icon_logo = 2131558425;
        public static final int icon_network_disable = 2131558426;
        public static final int icon_search = 2131558427;
        public static final int loading_background = 2131558432;
        public static final int loading_cneter = 2131558433;
        public static final int login_icon_unlogin = 2131558434;
        public static final int take_photo = 2131558436;
        public static final int toast_image = 2131558437;
        public static final int top_shadow = 2131558438;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131689508;
        public static final int backstage_downloading = 2131689511;
        public static final int base_data_empty = 2131689514;
        public static final int call_number = 2131689525;
        public static final int cancel = 2131689526;
        public static final int confirm = 2131689535;
        public static final int current_date = 2131689536;
        public static final int current_time = 2131689537;
        public static final int day = 2131689539;
        public static final int deny_power = 2131689800;
        public static final int download_apk = 2131689801;
        public static final int download_content = 2131689802;
        public static final int download_failed = 2131689803;
        public static final int download_resources = 2131689804;
        public static final int download_text = 2131689805;
        public static final int downloading = 2131689806;
        public static final int hour = 2131689830;
        public static final int minute = 2131689868;
        public static final int month = 2131689869;
        public static final int read_storage_power = 2131689927;
        public static final int select_date = 2131689931;
        public static final int select_time = 2131689933;
        public static final int title = 2131689961;
        public static final int year = 2131690008;
    }

    public static final class style {
        private style() {}

        public static final int AlertDialogStyle = 2131755013;
        public static final int AppTheme = 2131755020;
        public static final int TabLayoutTextStyle = 2131755330;
        public static final int date_picker_dialog = 2131755778;
        public static final int dialog = 2131755781;
        public static final int dialog_lt = 2131755782;
        public static final int flashTheme = 2131755785;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] BgTextView = new int[] {
            2130903170, 2130903171, 2130903172, 2130903173, 2130903174
        };

        public static final int[] CustomHeightScrollView = new int[] {
            2130903758
        };

        public static final int[] EasyPickerView = new int[] {
            2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443,
            2130903444
        };

        public static final int[] LimitEditText = new int[] {
            2130903452, 2130903543, 2130903763, 2130904174, 2130904175
        };

        public static final int[] TitleEditText = new int[] {
            2130903340, 2130903341, 2130903395, 2130903400, 2130903401, 2130903415,
            2130903416, 2130903417, 2130903526, 2130903542, 2130903583, 2130903698,
            2130903699, 2130903827, 2130904214, 2130904215
        };

        public static final int BgTextView_bg_text_bg = 0;

        public static final int BgTextView_bg_text_color = 1;

        public static final int BgTextView_bg_text_content = 2;

        public static final int BgTextView_bg_text_padding = 3;

        public static final int BgTextView_bg_text_size = 4;

        public static final int CustomHeightScrollView_maxHeight = 0;

        public static final int EasyPickerView_epvMaxShowNum = 0;

        public static final int EasyPickerView_epvRecycleMode = 1;

        public static final int EasyPickerView_epvTextColor = 2;

        public static final int EasyPickerView_epvTextMaxScale = 3;

        public static final int EasyPickerView_epvTextMinAlpha = 4;

        public static final int EasyPickerView_epvTextPadding = 5;

        public static final int EasyPickerView_epvTextSize = 6;

        public static final int LimitEditText_et_bg = 0;

        public static final int LimitEditText_hintText = 1;

        public static final int LimitEditText_max_length = 2;

        public static final int LimitEditText_text_color = 3;

        public static final int LimitEditText_text_size = 4;

        public static final int TitleEditText_content_color = 0;

        public static final int TitleEditText_content_size = 1;

        public static final int TitleEditText_divide = 2;

        public static final int TitleEditText_dra_height = 3;

        public static final int TitleEditText_dra_width = 4;

        public static final int TitleEditText_drawable_left = 5;

        public static final int TitleEditText_drawable_padding = 6;

        public static final int TitleEditText_drawable_right = 7;

        public static final int TitleEditText_gravity_right = 8;

        public static final int TitleEditText_hintInfo = 9;

        public static final int TitleEditText_input_type = 10;

        public static final int TitleEditText_leftTitle = 11;

        public static final int TitleEditText_length = 12;

        public static final int TitleEditText_option = 13;

        public static final int TitleEditText_title_color = 14;

        public static final int TitleEditText_title_size = 15;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2131886083;
    }
}
