package com.ralronix.customer;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int image_pop_in = 2130771993;

        private anim() {
        }
    }

    public static final class array {
        public static int DANGEROUS_APPS = 2130903040;
        public static int SUPER_USER_APK_FILES = 2130903041;
        public static int SU_COMMANDS_0 = 2130903042;
        public static int SU_COMMANDS_1 = 2130903043;
        public static int SU_COMMANDS_2 = 2130903044;
        public static int SU_PATHS = 2130903045;

        private array() {
        }
    }

    public static final class color {
        public static int cdv_splashscreen_background = 2131099689;

        private color() {
        }
    }

    public static final class drawable {
        public static int dummy_my_location_button = 2131230828;
        public static int dummy_mylocation_button_shadow = 2131230829;
        public static int grid_background = 2131230833;
        public static int ic_action_discard_dark = 2131230834;
        public static int ic_action_discard_light = 2131230835;
        public static int ic_action_done_dark = 2131230836;
        public static int ic_action_done_light = 2131230837;
        public static int ic_action_next_item = 2131230838;
        public static int ic_action_previous_item = 2131230839;
        public static int ic_action_remove = 2131230840;
        public static int ic_cdv_splashscreen = 2131230842;
        public static int ic_launcher = 2131230843;
        public static int image_bg = 2131230846;
        public static int loading_icon = 2131230848;

        private drawable() {
        }
    }

    public static final class id {
        public static int actionbar_discard = 2131296313;
        public static int actionbar_discard_textview = 2131296314;
        public static int actionbar_done = 2131296315;
        public static int actionbar_done_textview = 2131296316;
        public static int closeBtn = 2131296356;
        public static int fullscreen_content_controls = 2131296386;
        public static int gridview = 2131296392;
        public static int loadingBar = 2131296419;
        public static int photoView = 2131296447;
        public static int shareBtn = 2131296487;
        public static int titleTxt = 2131296537;

        private id() {
        }
    }

    public static final class layout {
        public static int actionbar_custom_view_done_discard = 2131492892;
        public static int actionbar_discard_button = 2131492893;
        public static int actionbar_done_button = 2131492894;
        public static int activity_photo = 2131492895;
        public static int dummy_infowindow = 2131492900;
        public static int multiselectorgrid = 2131492904;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class string {
        public static int BINARY_BUSYBOX = 2131755008;
        public static int BINARY_MAGISK = 2131755009;
        public static int BINARY_SU = 2131755010;
        public static int activity_name = 2131755038;
        public static int app_name = 2131755040;
        public static int discard = 2131755090;
        public static int done = 2131755091;
        public static int error_database = 2131755092;
        public static int free_version_label = 2131755093;
        public static int google_api = 2131755094;
        public static int launcher_name = 2131755102;
        public static int maximum_selection_count_error_header = 2131755103;
        public static int maximum_selection_count_error_message = 2131755104;
        public static int multi_app_name = 2131755137;
        public static int pgm_api_key_error = 2131755138;
        public static int pgm_can_not_get_location = 2131755139;
        public static int pgm_google_close_button = 2131755140;
        public static int pgm_google_play_developer_error = 2131755141;
        public static int pgm_google_play_error = 2131755142;
        public static int pgm_google_play_internal_error = 2131755143;
        public static int pgm_google_play_invalid_account = 2131755144;
        public static int pgm_google_play_license_check_failed = 2131755145;
        public static int pgm_google_play_network_error = 2131755146;
        public static int pgm_google_play_service_disabled = 2131755147;
        public static int pgm_google_play_service_invalid = 2131755148;
        public static int pgm_google_play_service_missing = 2131755149;
        public static int pgm_google_play_service_update_required = 2131755150;
        public static int pgm_google_play_sign_in_required = 2131755151;
        public static int pgm_location_rejected_by_user = 2131755152;
        public static int pgm_no_location_providers = 2131755153;
        public static int pgm_no_location_service_is_disabled = 2131755154;
        public static int processing_images_header = 2131755196;
        public static int processing_images_message = 2131755197;
        public static int requesting_thumbnails = 2131755198;

        private string() {
        }
    }

    public static final class style {
        public static int AppFullScreenTheme = 2131820549;
        public static int MyTheme = 2131820715;

        private style() {
        }
    }

    public static final class xml {
        public static int camera_provider_paths = 2131951616;
        public static int config = 2131951617;
        public static int network_security_config = 2131951619;
        public static int opener_paths = 2131951620;

        private xml() {
        }
    }
}
