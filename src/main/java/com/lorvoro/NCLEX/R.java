package com.lorvoro.NCLEX;

public final class R {
    public static final class attr {
    }

    public static final class layout {
        public static final int allquestion = 0x7f030000;
        public static final int allquestion_item = 0x7f030001;
        public static final int buttons = 0x7f030002;
        public static final int cardtest = 0x7f030003;
        public static final int exams = 0x7f030004;
        public static final int exams_common_item = 0x7f030005;
        public static final int exams_subtitle_item = 0x7f030006;
        public static final int home = 0x7f030007;
        public static final int home_preferences_toggles = 0x7f030008;
        public static final int main = 0x7f030009;
        public static final int outline_entry = 0x7f03000a;
        public static final int picker_entry = 0x7f03000b;
        public static final int print_dialog = 0x7f03000c;
        public static final int provider_manual = 0x7f03000d;
        public static final int scores = 0x7f03000e;
        public static final int statuslistview = 0x7f03000f;
        public static final int textentry = 0x7f030010;
        public static final int untitled = 0x7f030011;
    }

    public static final class id {
        public static final int acceptButton = 0x7f0b0025;
        public static final int allquestions_text = 0x7f0b005f;
        public static final int annotType = 0x7f0b0024;
        public static final int arrow = 0x7f0b0039;
        public static final int back_button = 0x7f0b005d;
        public static final int back_left = 0x7f0b002b;
        public static final int bookmark = 0x7f0b002d;
        public static final int bookmark_left = 0x7f0b002a;
        public static final int bottombar = 0x7f0b0030;
        public static final int buy_btn = 0x7f0b0046;
        public static final int buy_layout = 0x7f0b0044;
        public static final int buy_text = 0x7f0b0045;
        public static final int buy_view = 0x7f0b0047;
        public static final int cancelAcceptButton = 0x7f0b0023;
        public static final int cancelAnnotButton = 0x7f0b0014;
        public static final int cancelDeleteButton = 0x7f0b001a;
        public static final int cancelMoreButton = 0x7f0b001e;
        public static final int cancelSearch = 0x7f0b000f;
        public static final int categories_text = 0x7f0b0060;
        public static final int completedquizzes_text = 0x7f0b0061;
        public static final int copyTextButton = 0x7f0b0020;
        public static final int correct_sign = 0x7f0b0032;
        public static final int deleteButton = 0x7f0b001c;
        public static final int deleteLabel = 0x7f0b001b;
        public static final int docNameText = 0x7f0b0008;
        public static final int editAnnotButton = 0x7f0b0021;
        public static final int exam_relative = 0x7f0b003b;
        public static final int exam_text = 0x7f0b003c;
        public static final int exam_view = 0x7f0b003d;
        public static final int explanation_text = 0x7f0b0041;
        public static final int favourite = 0x7f0b002e;
        public static final int favourite_layout = 0x7f0b002c;
        public static final int highlightButton = 0x7f0b0015;
        public static final int highlight_layout = 0x7f0b0058;
        public static final int highlight_text = 0x7f0b0059;
        public static final int highlight_toggle = 0x7f0b005a;
        public static final int icon = 0x7f0b005c;
        public static final int home_email = 0x7f0b0042;
        public static final int home_score = 0x7f0b0043;
        public static final int info = 0x7f0b0029;
        public static final int inkButton = 0x7f0b0018;
        public static final int linkButton = 0x7f0b0009;
        public static final int listview = 0x7f0b0003;
        public static final int load_bookmark = 0x7f0b0038;
        public static final int load_bookmark_left = 0x7f0b0037;
        public static final int lowerButtons = 0x7f0b0026;
        public static final int moreButton = 0x7f0b000d;
        public static final int name = 0x7f0b0004;
        public static final int next = 0x7f0b0035;
        public static final int outlineButton = 0x7f0b000b;
        public static final int page = 0x7f0b005b;
        public static final int pageNumber = 0x7f0b0028;
        public static final int pageSlider = 0x7f0b0027;
        public static final int preferences_text = 0x7f0b003f;
        public static final int preferences_toggles = 0x7f0b0040;
        public static final int previous = 0x7f0b0034;
        public static final int printButton = 0x7f0b001f;
        public static final int provider_manual_text = 0x7f0b003e;
        public static final int rationale = 0x7f0b0036;
        public static final int reflowButton = 0x7f0b000a;
        public static final int restore_btn = 0x7f0b004a;
        public static final int restore_layout = 0x7f0b0048;
        public static final int restore_text = 0x7f0b0049;
        public static final int restore_view = 0x7f0b004b;
        public static final int result = 0x7f0b0005;
        public static final int searchBack = 0x7f0b0011;
        public static final int searchButton = 0x7f0b000c;
        public static final int searchForward = 0x7f0b0012;
        public static final int searchText = 0x7f0b0010;
        public static final int search_button = 0x7f0b005e;
        public static final int selectexam_text = 0x7f0b003a;
        public static final int shuffle_layout = 0x7f0b004c;
        public static final int shuffle_toggle = 0x7f0b004e;
        public static final int shuffle_view = 0x7f0b004f;
        public static final int shufflequestion_text = 0x7f0b004d;
        public static final int strikeOutButton = 0x7f0b0017;
        public static final int subtitle = 0x7f0b0002;
        public static final int submit = 0x7f0b0033;
        public static final int submit_left = 0x7f0b0062;
        public static final int switcher = 0x7f0b0006;
        public static final int timer_layout = 0x7f0b0054;
        public static final int timer_text = 0x7f0b0055;
        public static final int timer_toggle = 0x7f0b0056;
        public static final int timer_view = 0x7f0b0057;
        public static final int title = 0x7f0b0001;
        public static final int titlebar = 0x7f0b0000;
        public static final int topBar0Main = 0x7f0b0007;
        public static final int topBar1Search = 0x7f0b000e;
        public static final int topBar2Annot = 0x7f0b0013;
        public static final int topBar3Delete = 0x7f0b0019;
        public static final int topBar4More = 0x7f0b001d;
        public static final int topBar5Accept = 0x7f0b0022;
        public static final int underlineButton = 0x7f0b0016;
        public static final int untitlesubmit = 0x7f0b002f;
        public static final int vibrate_layout = 0x7f0b0050;
        public static final int vibrate_text = 0x7f0b0051;
        public static final int vibrate_toggle = 0x7f0b0052;
        public static final int vibrate_view = 0x7f0b0053;
        public static final int webview = 0x7f0b0031;
    }

    public static final class color {
        public static final int bar_color = 0x7f080000;
        public static final int black = 0x7f080001;
        public static final int black_half_transparent = 0x7f080002;
        public static final int blue = 0x7f080003;
        public static final int busy_indicator = 0x7f080004;
        public static final int button_normal = 0x7f080005;
        public static final int button_pressed = 0x7f080006;
        public static final int canvas = 0x7f080007;
        public static final int deepgray = 0x7f080008;
        public static final int exams_subtitle_bg = 0x7f080009;
        public static final int foodlist_item_color = 0x7f08000a;
        public static final int gray = 0x7f08000b;
        public static final int green = 0x7f08000c;
        public static final int home_buy_txt_color = 0x7f08000d;
        public static final int instagram_invite_color = 0x7f08000e;
        public static final int page_indicator = 0x7f08000f;
        public static final int pink = 0x7f080010;
        public static final int red = 0x7f080011;
        public static final int seek_progress = 0x7f080012;
        public static final int seek_thumb = 0x7f080013;
        public static final int selected_item = 0x7f080014;
        public static final int text_border_focused = 0x7f080015;
        public static final int text_border_normal = 0x7f080016;
        public static final int text_border_pressed = 0x7f080017;
        public static final int text_normal = 0x7f080018;
        public static final int text_pressed = 0x7f080019;
        public static final int titlebar_color = 0x7f08001a;
        public static final int toolbar = 0x7f08001b;
        public static final int translucent_black = 0x7f08001c;
        public static final int transparent = 0x7f08001d;
        public static final int white = 0x7f08001e;
        public static final int yellow = 0x7f08001f;
    }

    public static final class animator {
        public static final int info = 0x7f050000;
    }

    public static final class anim {
        public static final int up_slide_in = 0x7f040000;
        public static final int up_slide_out = 0x7f040001;
    }

    public static final class drawable {
        public static final int bg = 0x7f020000;
        public static final int bottom = 0x7f020001;
        public static final int busy = 0x7f020002;
        public static final int button = 0x7f020003;
        public static final int common_corner_bg = 0x7f020004;
        public static final int darkdenim3 = 0x7f020005;
        public static final int fav_button = 0x7f020006;
        public static final int ic_annot = 0x7f020007;
        public static final int ic_annotation = 0x7f020008;
        public static final int ic_arrow_left = 0x7f020009;
        public static final int ic_arrow_right = 0x7f02000a;
        public static final int ic_arrow_up = 0x7f02000b;
        public static final int ic_cancel = 0x7f02000c;
        public static final int ic_check = 0x7f02000d;
        public static final int ic_clipboard = 0x7f02000e;
        public static final int ic_dir = 0x7f02000f;
        public static final int ic_doc = 0x7f020010;
        public static final int ic_highlight = 0x7f020011;
        public static final int ic_launcher = 0x7f020012;
        public static final int ic_link = 0x7f020013;
        public static final int ic_list = 0x7f020014;
        public static final int ic_magnifying_glass = 0x7f020015;
        public static final int ic_more = 0x7f020016;
        public static final int ic_pen = 0x7f020017;
        public static final int ic_print = 0x7f020018;
        public static final int ic_reflow = 0x7f020019;
        public static final int ic_select = 0x7f02001a;
        public static final int ic_share = 0x7f02001b;
        public static final int ic_strike = 0x7f02001c;
        public static final int ic_trash = 0x7f02001d;
        public static final int ic_underline = 0x7f02001e;
        public static final int ic_updir = 0x7f02001f;
        public static final int icon = 0x7f020020;
        public static final int index = 0x7f020021;
        public static final int next = 0x7f020022;
        public static final int page_num = 0x7f020023;
        public static final int previous = 0x7f020024;
        public static final int right = 0x7f020025;
        public static final int rightarrow = 0x7f020026;
        public static final int search = 0x7f020027;
        public static final int seek_progress = 0x7f020028;
        public static final int seek_thumb = 0x7f020029;
        public static final int tiled_background = 0x7f02002a;
        public static final int titlebar = 0x7f02002b;
        public static final int top = 0x7f02002c;
        public static final int triangle = 0x7f02002d;
        public static final int wrong = 0x7f02002e;
    }

    public static final class raw {
        public static final int user = 0x7f060000;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0a0000;
        /**
         * Application theme.
         */
        public static final int AppTheme = 0x7f0a0001;
    }

    public static final class string {
        public static final int accept = 0x7f090000;
        public static final int alarm_notificationbar_content = 0x7f090001;
        public static final int alarm_notificationbar_title = 0x7f090002;
        public static final int alarm_statusbar_title = 0x7f090003;
        public static final int all_question_subtitle = 0x7f090004;
        public static final int app_name = 0x7f090005;
        public static final int cancel = 0x7f090006;
        public static final int cannot_open_buffer = 0x7f090007;
        public static final int cannot_open_document = 0x7f090008;
        public static final int cannot_open_document_Reason = 0x7f090009;
        public static final int cannot_open_file_Path = 0x7f09000a;
        public static final int cardtest_back_static_txt = 0x7f09000b;
        public static final int cardtest_bookmark_static_txt = 0x7f09000c;
        public static final int cardtest_next_static_txt = 0x7f09000d;
        public static final int cardtest_previous_static_txt = 0x7f09000e;
        public static final int cardtest_rationale_static_txt = 0x7f09000f;
        public static final int cardtest_submit_static_txt = 0x7f090010;
        public static final int cardtest_test_alert_loading = 0x7f090011;
        public static final int cardtest_test_finish_alert_msg = 0x7f090012;
        public static final int cardtest_test_finish_alert_ok = 0x7f090013;
        public static final int cardtest_test_maxmissquiz_alert_cancel = 0x7f090014;
        public static final int cardtest_test_maxmissquiz_alert_msg = 0x7f090015;
        public static final int cardtest_test_maxmissquiz_alert_purchase = 0x7f090016;
        public static final int cardtest_test_maxmissquiz_alert_restore = 0x7f090017;
        public static final int cardtest_test_rational_alert_ok = 0x7f090018;
        public static final int cardtest_test_rational_alert_title = 0x7f090019;
        public static final int cardtest_test_reminder_alert_msg = 0x7f09001a;
        public static final int cardtest_test_reminder_alert_no = 0x7f09001b;
        public static final int cardtest_test_reminder_alert_title = 0x7f09001c;
        public static final int cardtest_test_reminder_alert_yes = 0x7f09001d;
        public static final int choose_value = 0x7f09001e;
        public static final int copied_to_clipboard = 0x7f09001f;
        public static final int copy = 0x7f090020;
        public static final int copy_text = 0x7f090021;
        public static final int copy_text_to_the_clipboard = 0x7f090022;
        public static final int delete = 0x7f090023;
        public static final int dismiss = 0x7f090024;
        public static final int document_has_changes_save_them_ = 0x7f090025;
        public static final int draw_annotation = 0x7f090026;
        public static final int edit_annotations = 0x7f090027;
        public static final int enter_password = 0x7f090028;
        public static final int entering_reflow_mode = 0x7f090029;
        public static final int exams_category_nameformat_static_txt = 0x7f09002a;
        public static final int exams_category_practice_static_txt = 0x7f09002b;
        public static final int exams_examcategories_static_txt = 0x7f09002c;
        public static final int exams_favouritequestion_static_txt = 0x7f09002d;
        public static final int exams_loadbookmark_msg_static_txt = 0x7f09002e;
        public static final int exams_loadbookmark_ok_static_txt = 0x7f09002f;
        public static final int exams_loadbookmark_static_txt = 0x7f090030;
        public static final int exams_loadbookmark_warning_static_txt = 0x7f090031;
        public static final int exams_title_static_txt = 0x7f090032;
        public static final int exams_totalexamcategories_static_txt = 0x7f090033;
        public static final int facebook_app_id = 0x7f090034;
        public static final int facebook_app_login_failed_dialog_title = 0x7f090035;
        public static final int facebook_app_ok_button = 0x7f090036;
        public static final int facebook_app_secret = 0x7f090037;
        public static final int favourite_alert_msg = 0x7f090038;
        public static final int favourite_alert_ok = 0x7f090039;
        public static final int favourite_alert_title = 0x7f09003a;
        public static final int fill_out_text_field = 0x7f09003b;
        public static final int format_currently_not_supported = 0x7f09003c;
        public static final int hello_world = 0x7f09003d;
        public static final int highlight = 0x7f09003e;
        public static final int home_buybtn_static_txt = 0x7f09003f;
        public static final int home_buytxt_static_txt = 0x7f090040;
        public static final int home_email_chooser = 0x7f090041;
        public static final int home_email_receiver = 0x7f090042;
        public static final int home_email_static_txt = 0x7f090043;
        public static final int home_email_subject = 0x7f090044;
        public static final int home_exams_static_txt = 0x7f090045;
        public static final int home_explanation_static_txt = 0x7f090046;
        public static final int home_highlightcorrect_static_txt = 0x7f090047;
        public static final int home_preferences_static_txt = 0x7f090048;
        public static final int home_provider_manual_static_txt = 0x7f090049;
        public static final int home_purchased_alert = 0x7f09004a;
        public static final int home_restorebtn_static_txt = 0x7f09004b;
        public static final int home_restoretxt_static_txt = 0x7f09004c;
        public static final int home_scores_static_txt = 0x7f09004d;
        public static final int home_selectanexam_static_txt = 0x7f09004e;
        public static final int home_shufflequestions_static_txt = 0x7f09004f;
        public static final int home_timermode_static_txt = 0x7f090050;
        public static final int home_title_static_txt = 0x7f090051;
        public static final int home_toggle_off = 0x7f090052;
        public static final int home_toggle_on = 0x7f090053;
        public static final int home_vibrateanswers_static_txt = 0x7f090054;
        public static final int ink = 0x7f090055;
        public static final int leaving_reflow_mode = 0x7f090056;
        public static final int menu_settings = 0x7f090057;
        public static final int more = 0x7f090058;
        public static final int no = 0x7f090059;
        public static final int no_further_occurrences_found = 0x7f09005a;
        public static final int no_media_hint = 0x7f09005b;
        public static final int no_media_warning = 0x7f09005c;
        public static final int no_text_selected = 0x7f09005d;
        public static final int not_supported = 0x7f09005e;
        public static final int nothing_to_save = 0x7f09005f;
        public static final int okay = 0x7f090060;
        public static final int outline_title = 0x7f090061;
        public static final int parent_directory = 0x7f090062;
        public static final int picker_title_App_Ver_Dir = 0x7f090063;
        public static final int print = 0x7f090064;
        public static final int print_failed = 0x7f090065;
        public static final int provider_manual_backbtn_static_txt = 0x7f090066;
        public static final int provider_manual_title_static_txt = 0x7f090067;
        public static final int purchase_alert_ok = 0x7f090068;
        public static final int purchase_fail = 0x7f090069;
        public static final int purchase_success = 0x7f09006a;
        public static final int save = 0x7f09006b;
        public static final int scores_allquestions_static_text = 0x7f09006c;
        public static final int scores_allquestions_static_txt = 0x7f09006d;
        public static final int scores_categories_static_text = 0x7f09006e;
        public static final int scores_categories_static_txt = 0x7f09006f;
        public static final int scores_completedquizzes_static_text = 0x7f090070;
        public static final int scores_completedquizzes_static_txt = 0x7f090071;
        public static final int scores_status_static_text = 0x7f090072;
        public static final int scores_title_static_txt = 0x7f090073;
        public static final int search = 0x7f090074;
        public static final int search_backwards = 0x7f090075;
        public static final int search_document = 0x7f090076;
        public static final int search_forwards = 0x7f090077;
        public static final int searching_ = 0x7f090078;
        public static final int select = 0x7f090079;
        public static final int select_text = 0x7f09007a;
        public static final int strike_out = 0x7f09007b;
        public static final int text_not_found = 0x7f09007c;
        public static final int toggle_links = 0x7f09007d;
        public static final int toggle_reflow_mode = 0x7f09007e;
        public static final int underline = 0x7f09007f;
        public static final int untitled_title = 0x7f090080;
        public static final int version = 0x7f090081;
        public static final int yes = 0x7f090082;
    }

    public static final class array {
        public static final int score_allquestion_names = 0x7f070000;
        public static final int score_complete_names = 0x7f070001;
    }
}
