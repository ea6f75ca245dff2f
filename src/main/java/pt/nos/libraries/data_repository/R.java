package pt.nos.libraries.data_repository;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }
        public static int catalog_empty_grid = 2132082792;
        public static int error_id = 2132082871;
        public static int auth_n_generic_error_code = 2132082726;
        public static int auth_z_generic_error_code = 2132082727;
        public static int internet_error_code = 2132082912;
        public static int internet_error_message = 2132082913;
        public static int timeout_error_code = 2132083177;
        public static int timeout_error_message = 2132083178;
        public static int error_ntv104 = 2132082876;
        public static int error_ntv105 = 2132082877;
        public static int error_ntv11 = 2132082878;
        public static int error_ntv110 = 2132082879;
        public static int error_ntv112 = 2132082880;
        public static int error_ntv31 = 2132082883;
        public static int error_ntv103 = 2132082875;
        public static int error_ntv04 = 2132082874;
        public static int error_ntv30 = 2132082882;
        public static int error_ntv01_ntv02 = 2132082873;
        public static int error_ntv133_ntv134_ntv135_ntv136_ntv137 = 2132082881;

        public static int catalog_error_placeholder_default_message = 2132082797;

        public static int server_error_code = 2132083167;
        public static int server_error_message = 2132083168;

        public static int tv_error_id = 2132083198;
        public static int tv_generic_error_code = 2132083201;
        public static int tv_generic_error_action_1_title = 2132083199;
        public static int tv_generic_error_action_2_title = 2132083200;
        public static int tv_generic_error_message_1 = 2132083202;
        public static int tv_generic_error_message_2 = 2132083203;
        public static int tv_generic_error_message_3 = 2132083204;
        public static int tv_internet_error_message = 2132083206;
        public static int tv_internet_error_code = 2132083205;
        public static int tv_no_internet_connection_action_title = 2132083207;
        public static int tv_no_internet_connection_code = 2132083208;
        public static int tv_no_internet_connection_message_1 = 2132083209;
        public static int tv_no_internet_connection_message_2 = 2132083210;
        public static int tv_no_internet_connection_message_3 = 2132083211;
        public static int tv_no_internet_connection_title = 2132083212;
        public static int tv_player_error_code = 2132083213;
        public static int tv_player_error_message_1 = 2132083214;
        public static int tv_player_error_message_2 = 2132083215;
        public static int tv_player_error_message_3 = 2132083216;
        public static int tv_server_error_code = 2132083217;
        public static int tv_server_error_message = 2132083218;
        public static int tv_temporary_error_action_1_title = 2132083219;
        public static int tv_temporary_error_action_2_title = 2132083220;
        public static int tv_temporary_error_code = 2132083221;
        public static int tv_temporary_error_message_1 = 2132083222;
        public static int tv_temporary_error_message_2 = 2132083223;
        public static int tv_temporary_error_message_3 = 2132083224;
        public static int tv_timeout_error_code = 2132083225;
        public static int tv_timeout_error_message = 2132083226;
    }
}
