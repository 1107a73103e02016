package com.king.app.updater;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int app_dialog_bottom_in = 0x7f01000e;
        public static final int app_dialog_bottom_out = 0x7f01000f;
        public static final int app_dialog_left_in = 0x7f010010;
        public static final int app_dialog_left_out = 0x7f010011;
        public static final int app_dialog_right_in = 0x7f010012;
        public static final int app_dialog_right_out = 0x7f010013;
        public static final int app_dialog_scale_bottom_in = 0x7f010014;
        public static final int app_dialog_scale_bottom_out = 0x7f010015;
        public static final int app_dialog_scale_in = 0x7f010016;
        public static final int app_dialog_scale_left_in = 0x7f010017;
        public static final int app_dialog_scale_left_out = 0x7f010018;
        public static final int app_dialog_scale_out = 0x7f010019;
        public static final int app_dialog_scale_right_in = 0x7f01001a;
        public static final int app_dialog_scale_right_out = 0x7f01001b;
        public static final int app_dialog_scale_top_in = 0x7f01001c;
        public static final int app_dialog_scale_top_out = 0x7f01001d;
        public static final int app_dialog_top_in = 0x7f01001e;
        public static final int app_dialog_top_out = 0x7f01001f;
        public static final int xupdate_app_window_in = 0x7f010046;
        public static final int xupdate_app_window_out = 0x7f010047;

        private anim() {
        }
    }

    public static final class attr {
        public static final int xnpb_current = 0x7f04053e;
        public static final int xnpb_max = 0x7f04053f;
        public static final int xnpb_reached_bar_height = 0x7f040540;
        public static final int xnpb_reached_color = 0x7f040541;
        public static final int xnpb_text_color = 0x7f040542;
        public static final int xnpb_text_offset = 0x7f040543;
        public static final int xnpb_text_size = 0x7f040544;
        public static final int xnpb_text_visibility = 0x7f040545;
        public static final int xnpb_unreached_bar_height = 0x7f040546;
        public static final int xnpb_unreached_color = 0x7f040547;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_dialog_button_color_selector = 0x7f060027;
        public static final int app_dialog_button_normal_color = 0x7f060028;
        public static final int app_dialog_button_pressed_color = 0x7f060029;
        public static final int app_dialog_content_color = 0x7f06002a;
        public static final int app_dialog_line_color = 0x7f06002b;
        public static final int app_dialog_title_color = 0x7f06002c;
        public static final int colorAccent = 0x7f06006c;
        public static final int xupdate_button_text_color = 0x7f06018d;
        public static final int xupdate_close_line_color = 0x7f06018e;
        public static final int xupdate_content_text_color = 0x7f06018f;
        public static final int xupdate_default_bg_color = 0x7f060190;
        public static final int xupdate_default_theme_color = 0x7f060191;
        public static final int xupdate_title_text_color = 0x7f060192;

        private color() {
        }
    }

    public static final class dimen {
        public static final int app_dialog_button_text_size = 0x7f070054;
        public static final int app_dialog_content_text_size = 0x7f070055;
        public static final int app_dialog_line = 0x7f070056;
        public static final int app_dialog_radius = 0x7f070057;
        public static final int app_dialog_title_text_size = 0x7f070058;
        public static final int xupdate_bg_app_info_radius = 0x7f0701f0;
        public static final int xupdate_button_min_height = 0x7f0701f1;
        public static final int xupdate_button_min_height_mini = 0x7f0701f2;
        public static final int xupdate_button_text_size = 0x7f0701f3;
        public static final int xupdate_button_text_size_mini = 0x7f0701f4;
        public static final int xupdate_close_icon_size = 0x7f0701f5;
        public static final int xupdate_close_line_height = 0x7f0701f6;
        public static final int xupdate_close_line_width = 0x7f0701f7;
        public static final int xupdate_common_padding = 0x7f0701f8;
        public static final int xupdate_content_line_spacing_extra_size = 0x7f0701f9;
        public static final int xupdate_content_padding = 0x7f0701fa;
        public static final int xupdate_content_text_size = 0x7f0701fb;
        public static final int xupdate_title_text_size = 0x7f0701fc;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int app_dialog_bg = 0x7f080058;
        public static final int xupdate_bg_app_info = 0x7f0802f5;
        public static final int xupdate_bg_app_top = 0x7f0802f6;
        public static final int xupdate_icon_app_close = 0x7f0802f7;
        public static final int xupdate_icon_app_update = 0x7f0802f8;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btnDialogCancel = 0x7f090117;
        public static final int btnDialogConfirm = 0x7f090118;
        public static final int btn_background_update = 0x7f090121;
        public static final int btn_update = 0x7f090129;
        public static final int invisible = 0x7f0902ff;
        public static final int iv_close = 0x7f090318;
        public static final int iv_top = 0x7f090331;
        public static final int line = 0x7f090363;
        public static final int ll_close = 0x7f090387;
        public static final int npb_progress = 0x7f09049b;
        public static final int tvDialogContent = 0x7f0906a0;
        public static final int tvDialogTitle = 0x7f0906a1;
        public static final int tv_ignore = 0x7f0906b2;
        public static final int tv_title = 0x7f0906c9;
        public static final int tv_update_info = 0x7f0906ce;
        public static final int visible = 0x7f09071e;

        private id() {
        }
    }

    public static final class layout {
        public static final int app_dialog = 0x7f0c0072;
        public static final int app_dialog_line_h = 0x7f0c0073;
        public static final int app_dialog_line_v = 0x7f0c0074;
        public static final int xupdate_dialog_update = 0x7f0c01e1;
        public static final int xupdate_layout_update_prompter = 0x7f0c01e2;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_dialog_cancel = 0x7f11003b;
        public static final int app_dialog_confirm = 0x7f11003c;
        public static final int app_dialog_ok = 0x7f11003d;
        public static final int app_dialog_title = 0x7f11003e;
        public static final int app_name = 0x7f11003f;
        public static final int app_updater_error_notification_content = 0x7f110040;
        public static final int app_updater_error_notification_content_re_download = 0x7f110041;
        public static final int app_updater_error_notification_title = 0x7f110042;
        public static final int app_updater_finish_notification_content = 0x7f110043;
        public static final int app_updater_finish_notification_title = 0x7f110044;
        public static final int app_updater_progress_notification_content = 0x7f110045;
        public static final int app_updater_progress_notification_title = 0x7f110046;
        public static final int app_updater_start_notification_content = 0x7f110047;
        public static final int app_updater_start_notification_title = 0x7f110048;
        public static final int xupdate_connecting_service = 0x7f110161;
        public static final int xupdate_download_complete = 0x7f110162;
        public static final int xupdate_error_check_apk_cache_dir_empty = 0x7f110163;
        public static final int xupdate_error_check_ignored_version = 0x7f110164;
        public static final int xupdate_error_check_json_empty = 0x7f110165;
        public static final int xupdate_error_check_net_request = 0x7f110166;
        public static final int xupdate_error_check_no_network = 0x7f110167;
        public static final int xupdate_error_check_no_new_version = 0x7f110168;
        public static final int xupdate_error_check_no_wifi = 0x7f110169;
        public static final int xupdate_error_check_parse = 0x7f11016a;
        public static final int xupdate_error_check_updating = 0x7f11016b;
        public static final int xupdate_error_download_failed = 0x7f11016c;
        public static final int xupdate_error_download_permission_denied = 0x7f11016d;
        public static final int xupdate_error_install_failed = 0x7f11016e;
        public static final int xupdate_error_prompt_activity_destroy = 0x7f11016f;
        public static final int xupdate_error_prompt_unknown = 0x7f110170;
        public static final int xupdate_lab_background_update = 0x7f110171;
        public static final int xupdate_lab_downloading = 0x7f110172;
        public static final int xupdate_lab_ignore = 0x7f110173;
        public static final int xupdate_lab_install = 0x7f110174;
        public static final int xupdate_lab_new_version_size = 0x7f110175;
        public static final int xupdate_lab_ready_update = 0x7f110176;
        public static final int xupdate_lab_update = 0x7f110177;
        public static final int xupdate_start_download = 0x7f110178;
        public static final int xupdate_tip_download_url_error = 0x7f110179;
        public static final int xupdate_tip_permissions_reject = 0x7f11017a;

        private string() {
        }
    }

    public static final class style {
        public static final int XUpdate_Dialog = 0x7f120308;
        public static final int XUpdate_DialogTheme = 0x7f120309;
        public static final int XUpdate_Fragment_Dialog = 0x7f12030a;
        public static final int XUpdate_ProgressBar_Red = 0x7f12030b;
        public static final int app_dialog = 0x7f12030e;
        public static final int app_dialog_animation = 0x7f12030f;
        public static final int app_dialog_bottom_animation = 0x7f120310;
        public static final int app_dialog_left_animation = 0x7f120311;
        public static final int app_dialog_right_animation = 0x7f120312;
        public static final int app_dialog_scale_animation = 0x7f120313;
        public static final int app_dialog_scale_bottom_animation = 0x7f120314;
        public static final int app_dialog_scale_left_animation = 0x7f120315;
        public static final int app_dialog_scale_right_animation = 0x7f120316;
        public static final int app_dialog_scale_top_animation = 0x7f120317;
        public static final int app_dialog_top_animation = 0x7f120318;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] XNumberProgressBar = {0x7f04053e, 0x7f04053f, 0x7f040540, 0x7f040541, 0x7f040542, 0x7f040543, 0x7f040544, 0x7f040545, 0x7f040546, 0x7f040547};
        public static final int XNumberProgressBar_xnpb_current = 0;
        public static final int XNumberProgressBar_xnpb_max = 1;
        public static final int XNumberProgressBar_xnpb_reached_bar_height = 2;
        public static final int XNumberProgressBar_xnpb_reached_color = 3;
        public static final int XNumberProgressBar_xnpb_text_color = 4;
        public static final int XNumberProgressBar_xnpb_text_offset = 5;
        public static final int XNumberProgressBar_xnpb_text_size = 6;
        public static final int XNumberProgressBar_xnpb_text_visibility = 7;
        public static final int XNumberProgressBar_xnpb_unreached_bar_height = 8;
        public static final int XNumberProgressBar_xnpb_unreached_color = 9;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int app_updater_paths = 0x7f140001;

        private xml() {
        }
    }
}
