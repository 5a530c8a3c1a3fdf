// Stand-in for the FairBid SDK's resource class com.fyber.fairbid.sdk.R (its test-suite layouts, views, drawables and strings).
// The SDK's resources are not bundled with this build: these ids only let the test-suite screens compile; nothing in the
// app opens the test suite, and inflating one of these ids would find no resource.
package com.fyber.fairbid.sdk;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }
        public static final int fb_ts_happy = 0x7e050001;
        public static final int fb_ts_sad_background = 0x7e050002;
        public static final int fb_ts_sad_stroke = 0x7e050003;
        public static final int fb_ts_troubled = 0x7e050004;
    }

    public static final class dimen {
        private dimen() {
        }
        public static final int fb_ts_main_screen_entries_height = 0x7e060001;
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int fb_dt_turbine = 0x7e070001;
        public static final int fb_ic_activities_failure = 0x7e070002;
        public static final int fb_ic_activities_success = 0x7e070003;
        public static final int fb_ic_banner = 0x7e070004;
        public static final int fb_ic_configured_failure = 0x7e070005;
        public static final int fb_ic_configured_success = 0x7e070006;
        public static final int fb_ic_credentials_failure = 0x7e070007;
        public static final int fb_ic_credentials_success = 0x7e070008;
        public static final int fb_ic_interstitial = 0x7e070009;
        public static final int fb_ic_network_failed_to_start = 0x7e07000a;
        public static final int fb_ic_network_started = 0x7e07000b;
        public static final int fb_ic_permissions_failure = 0x7e07000c;
        public static final int fb_ic_permissions_success = 0x7e07000d;
        public static final int fb_ic_rewarded = 0x7e07000e;
        public static final int fb_ic_sdk_integrated_failure = 0x7e07000f;
        public static final int fb_ic_sdk_integrated_success = 0x7e070010;
        public static final int fb_ic_smiley_happy = 0x7e070011;
        public static final int fb_ic_smiley_sad = 0x7e070012;
        public static final int fb_ic_warning = 0x7e070013;
        public static final int fb_instance_failure = 0x7e070014;
        public static final int fb_instance_fill = 0x7e070015;
        public static final int fb_instance_no_fill = 0x7e070016;
        public static final int fb_instance_requesting = 0x7e070017;
        public static final int fb_instance_timeout = 0x7e070018;
        public static final int fb_ts_button_background_default = 0x7e070019;
        public static final int fb_ts_button_background_disabled = 0x7e07001a;
        public static final int fb_ts_happy = 0x7e07001b;
        public static final int fb_ts_placements = 0x7e07001c;
        public static final int fb_ts_sad = 0x7e07001d;
    }

    public static final class id {
        private id() {
        }
        public static final int TestSuite_Close = 0x7e080001;
        public static final int TestSuite_CloseImageButton = 0x7e080002;
        public static final int TestSuite_MediationSummaryLabel = 0x7e080003;
        public static final int TestSuite_Placements = 0x7e080004;
        public static final int TestSuite_StatusFrame = 0x7e080005;
        public static final int TestSuite_StatusIcon = 0x7e080006;
        public static final int TestSuite_StatusMediationHeader = 0x7e080007;
        public static final int TestSuite_TitleLabel = 0x7e080008;
        public static final int app_id = 0x7e080009;
        public static final int auction_summary_no_fill_container = 0x7e08000a;
        public static final int back = 0x7e08000b;
        public static final int banner_placeholder = 0x7e08000c;
        public static final int destroy_button = 0x7e08000d;
        public static final int f = 0x7e08000e;
        public static final int fb_banner_placeholder = 0x7e08000f;
        public static final int fb_mrec_banner_destroy_button = 0x7e080010;
        public static final int fb_mrec_overlay = 0x7e080011;
        public static final int fb_mrec_placeholder = 0x7e080012;
        public static final int fb_ts_traditional_placement_holder_key = 0x7e080013;
        public static final int fragment_frame = 0x7e080014;
        public static final int instance_status = 0x7e080015;
        public static final int instances_within_placement_info_list = 0x7e080016;
        public static final int option_switch = 0x7e080017;
        public static final int placement_actions = 0x7e080018;
        public static final int placement_icon = 0x7e080019;
        public static final int placement_name = 0x7e08001a;
        public static final int placement_name_search = 0x7e08001b;
        public static final int placement_type = 0x7e08001c;
        public static final int placement_type_icon = 0x7e08001d;
        public static final int placements_header = 0x7e08001e;
        public static final int placements_header_2 = 0x7e08001f;
        public static final int placements_header_3 = 0x7e080020;
        public static final int placements_list = 0x7e080021;
        public static final int placements_sub_header_2 = 0x7e080022;
        public static final int primary_icon = 0x7e080023;
        public static final int request = 0x7e080024;
        public static final int request_button = 0x7e080025;
        public static final int request_label = 0x7e080026;
        public static final int sdk_version = 0x7e080027;
        public static final int secondary_icon = 0x7e080028;
        public static final int show = 0x7e080029;
        public static final int show_button = 0x7e08002a;
        public static final int text_first_line = 0x7e08002b;
        public static final int text_further_info = 0x7e08002c;
        public static final int text_placement_id = 0x7e08002d;
        public static final int text_placement_name = 0x7e08002e;
        public static final int text_placement_type = 0x7e08002f;
        public static final int text_second_line = 0x7e080030;
        public static final int auction_summary_container = 0x7e080031;
        public static final int auction_summary_instance_id = 0x7e080032;
        public static final int auction_summary_net_payout = 0x7e080033;
        public static final int auction_summary_network_icon = 0x7e080034;
        public static final int auction_summary_winner = 0x7e080035;
        public static final int request_status_container = 0x7e080036;
        public static final int request_step_one_details = 0x7e080037;
        public static final int request_step_one_icon = 0x7e080038;
        public static final int request_step_one_label = 0x7e080039;
        public static final int request_step_three_details = 0x7e08003a;
        public static final int request_step_three_icon = 0x7e08003b;
        public static final int request_step_three_label = 0x7e08003c;
        public static final int request_step_two_details = 0x7e08003d;
        public static final int request_step_two_icon = 0x7e08003e;
        public static final int request_step_two_label = 0x7e08003f;
    }

    public static final class id_2 {
        private id_2() {
        }
        public static final int TestSuite_CloseImageButton = 0x7e090001;
        public static final int TestSuite_NetworkList = 0x7e090002;
        public static final int TestSuite_Network_BackImageButton = 0x7e090003;
        public static final int TestSuite_Network_CloseImageButton = 0x7e090004;
        public static final int TestSuite_Network_StatusInfoList = 0x7e090005;
        public static final int TestSuite_Network_TitleLabel = 0x7e090006;
        public static final int back = 0x7e090007;
        public static final int placement_type_icon = 0x7e090008;
        public static final int text_placement_id = 0x7e090009;
        public static final int text_placement_name = 0x7e09000a;
        public static final int text_placement_type = 0x7e09000b;
    }

    public static final class integer {
        private integer() {
        }
        public static final int fb_splash_screen_extended_duration = 0x7e0a0001;
        public static final int fb_splash_screen_min_duration = 0x7e0a0002;
        public static final int fb_splash_screen_slide_in_duration = 0x7e0a0003;
    }

    public static final class layout {
        private layout() {
        }
        public static final int fb_fragment_banner_placement_details = 0x7e0b0001;
        public static final int fb_fragment_full_screen_placement_details = 0x7e0b0002;
        public static final int fb_fragment_main = 0x7e0b0003;
        public static final int fb_fragment_network_status = 0x7e0b0004;
        public static final int fb_fragment_networks_list = 0x7e0b0005;
        public static final int fb_fragment_placements_list = 0x7e0b0006;
        public static final int fb_fragment_splash_screen = 0x7e0b0007;
        public static final int fb_row_banner_placement = 0x7e0b0008;
        public static final int fb_row_full_screen_placement = 0x7e0b0009;
        public static final int fb_row_fyber_placement = 0x7e0b000a;
        public static final int fb_row_info_two_lines = 0x7e0b000b;
        public static final int fb_row_section_footer = 0x7e0b000c;
        public static final int fb_row_section_header = 0x7e0b000d;
        public static final int fb_row_test_mode = 0x7e0b000e;
    }

    public static final class string {
        private string() {
        }
        public static final int fb_ts_main_screen_app_id_text = 0x7e0f0001;
        public static final int fb_ts_mediation_network_list_footer = 0x7e0f0002;
        public static final int fb_ts_mediation_network_status_below_minimum_version = 0x7e0f0003;
        public static final int fb_ts_mediation_network_status_clear_text_traffic_permitted_false = 0x7e0f0004;
        public static final int fb_ts_mediation_network_status_minimum_os_requirements_not_met = 0x7e0f0005;
        public static final int fb_ts_mediation_network_status_missing_activities = 0x7e0f0006;
        public static final int fb_ts_mediation_network_status_missing_credentials = 0x7e0f0007;
        public static final int fb_ts_mediation_network_status_missing_permissions = 0x7e0f0008;
        public static final int fb_ts_mediation_network_status_missing_sdk = 0x7e0f0009;
        public static final int fb_ts_mediation_network_status_no_dashboard_config = 0x7e0f000a;
        public static final int fb_ts_mediation_network_status_only_admob_missing_configuration = 0x7e0f000b;
        public static final int fb_ts_mediation_network_status_only_gam_missing_configuration = 0x7e0f000c;
        public static final int fb_ts_mediation_network_status_reason_not_specified = 0x7e0f000d;
        public static final int fb_ts_mediation_network_status_success = 0x7e0f000e;
        public static final int fb_ts_mediation_status_happy = 0x7e0f000f;
        public static final int fb_ts_mediation_status_sad = 0x7e0f0010;
        public static final int fb_ts_mediation_summary_happy = 0x7e0f0011;
        public static final int fb_ts_mediation_summary_sad = 0x7e0f0012;
        public static final int fb_ts_mediation_summary_sad_main_screen_hint = 0x7e0f0013;
        public static final int fb_ts_network_adapter_failed_to_start = 0x7e0f0014;
        public static final int fb_ts_network_adapter_not_started_yet = 0x7e0f0015;
        public static final int fb_ts_network_adapter_started = 0x7e0f0016;
        public static final int fb_ts_network_all_activities_present = 0x7e0f0017;
        public static final int fb_ts_network_all_permissions_present = 0x7e0f0018;
        public static final int fb_ts_network_bidding_placements_header = 0x7e0f0019;
        public static final int fb_ts_network_biding_not_supported = 0x7e0f001a;
        public static final int fb_ts_network_configuration_failed = 0x7e0f001b;
        public static final int fb_ts_network_configuration_ok = 0x7e0f001c;
        public static final int fb_ts_network_credentials_found = 0x7e0f001d;
        public static final int fb_ts_network_credentials_not_found = 0x7e0f001e;
        public static final int fb_ts_network_integration_status_header = 0x7e0f001f;
        public static final int fb_ts_network_mediation_placements_header = 0x7e0f0020;
        public static final int fb_ts_network_missing_activities = 0x7e0f0021;
        public static final int fb_ts_network_missing_permissions = 0x7e0f0022;
        public static final int fb_ts_network_non_traditional_placements_header = 0x7e0f0023;
        public static final int fb_ts_network_placement_details_header_placement_id = 0x7e0f0024;
        public static final int fb_ts_network_placement_type_banner = 0x7e0f0025;
        public static final int fb_ts_network_placement_type_interstitial = 0x7e0f0026;
        public static final int fb_ts_network_placement_type_rewarded = 0x7e0f0027;
        public static final int fb_ts_network_sdk_integrated = 0x7e0f0028;
        public static final int fb_ts_network_sdk_not_integrated = 0x7e0f0029;
        public static final int fb_ts_network_test_mode_header = 0x7e0f002a;
        public static final int fb_ts_non_traditional_instances_header = 0x7e0f002b;
        public static final int fb_ts_placement_list_footer = 0x7e0f002c;
        public static final int fb_ts_placements_header_3 = 0x7e0f002d;
        public static final int fb_ts_plugin_issues_found = 0x7e0f002e;
        public static final int fb_ts_popup_button_dismiss = 0x7e0f002f;
        public static final int fb_ts_popup_button_dismiss_forever = 0x7e0f0030;
        public static final int fb_ts_popup_button_test_suite = 0x7e0f0031;
        public static final int fb_ts_popup_summary_mediation_issues_found = 0x7e0f0032;
        public static final int fb_ts_popup_title = 0x7e0f0033;
        public static final int fb_ts_sdk_version = 0x7e0f0034;
        public static final int fb_ts_variants = 0x7e0f0035;
        public static final int fb_ts_variants_header_2 = 0x7e0f0036;
        public static final int fb_ts_variants_header_3 = 0x7e0f0037;
        public static final int fb_ts_waterfall_bidding_instances_header = 0x7e0f0038;
        public static final int fb_ts_waterfall_instances_empty_header = 0x7e0f0039;
        public static final int fb_ts_waterfall_instances_header = 0x7e0f003a;
        public static final int instance_id = 0x7e0f003b;
        public static final int net_payout = 0x7e0f003c;
        public static final int winner_ad = 0x7e0f003d;
    }

    public static final class style {
        private style() {
        }
        public static final int FB_ListView_TextAppearance = 0x7e100001;
        public static final int FB_ListView_TextAppearance_Error = 0x7e100002;
        public static final int FB_ListView_TextAppearance_Warning = 0x7e100003;
    }
}
