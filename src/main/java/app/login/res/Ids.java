/*
 * Gives each view of the login screens a distinct int identifier through static fields on a holder
 * class with no instances. Numbers rise by one per field in the ASCII order of the names, from
 * backBtn at the bottom to txtRegisterHelp at the top.
 */
package app.login.res;

public final class Ids {
    public static int backBtn = 0x7E040000;
    public static int btnConfirm = 0x7E040001;
    public static int btnLoginEmail = 0x7E040002;
    public static int btnLoginMobileNumber = 0x7E040003;
    public static int btnMiveMex = 0x7E040004;
    public static int error_view = 0x7E040005;
    /**
     * The gdl-prefixed fields form one unbroken run of values, and gdlretrySmsTop closes that run
     * because its lowercase r sorts after every uppercase letter.
     */
    public static int gdlBtnTop = 0x7E040006;
    public static int gdlButtonEnd = 0x7E040007;
    public static int gdlButtonStart = 0x7E040008;
    public static int gdlImageTop = 0x7E040009;
    public static int gdlInputBoxTop = 0x7E04000A;
    public static int gdlInputTextEnd = 0x7E04000B;
    public static int gdlInputTextStart = 0x7E04000C;
    public static int gdlLandingButtonEnd = 0x7E04000D;
    public static int gdlLandingButtonStart = 0x7E04000E;
    public static int gdlLandingLoginTop = 0x7E04000F;
    public static int gdlLandingLogoTop = 0x7E040010;
    public static int gdlSmsConfirmationViewEnd = 0x7E040011;
    public static int gdlSmsConfirmationViewStart = 0x7E040012;
    public static int gdlSubTitleTop = 0x7E040013;
    public static int gdlTextEnd = 0x7E040014;
    public static int gdlTextStart = 0x7E040015;
    public static int gdlTitleTop = 0x7E040016;
    public static int gdlretrySmsTop = 0x7E040017;
    public static int imgLandingLogo = 0x7E040018;
    public static int main = 0x7E040019;
    public static int mobile_number_info = 0x7E04001A;
    public static int mobile_number_text = 0x7E04001B;
    public static int mobile_number_text_layout = 0x7E04001C;
    public static int no_sms = 0x7E04001D;
    public static int nos_sms_confirmation_view = 0x7E04001E;
    public static int number_error_message = 0x7E04001F;
    public static int passwordless_auth_loading = 0x7E040020;
    public static int passwordless_login_subtitle = 0x7E040021;
    public static int passwordless_login_title = 0x7E040022;
    public static int pb_loading = 0x7E040023;
    /**
     * This name and progress_bar also exist in app.profile.res.Ids with different numbers, so a
     * file that uses both Ids classes must qualify which one it means.
     */
    public static int profile_name_and_pin_container = 0x7E040024;
    public static int progress_bar = 0x7E040025;
    public static int register = 0x7E040026;
    public static int retry_sms = 0x7E040027;
    public static int retry_sms_container = 0x7E040028;
    public static int txtCopyright = 0x7E040029;
    public static int txtRegisterHelp = 0x7E04002A;

    /**
     * Private to block instantiation, because the class only carries static fields.
     */
    private Ids() {
    }
}
