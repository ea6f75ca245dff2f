/*
 * Pairs an attribute array for SmsConfirmationView with index constants that select positions in
 * it. The array has twelve entries, and the indices run from 0 to 11, one per attribute name in
 * alphabetical order.
 */
package app.login.res;

public final class Styleables {
    /**
     * Each index names its slot: for example SmsConfirmationView_scv_symbolBorderCornerRadius is
     * 5, and SmsConfirmationView[5] is 0x7e010005.
     */
    public static int SmsConfirmationView_scv_codeLength = 0;
    public static int SmsConfirmationView_scv_showCursor = 1;
    public static int SmsConfirmationView_scv_symbolBackgroundColor = 2;
    public static int SmsConfirmationView_scv_symbolBorderActiveColor = 3;
    public static int SmsConfirmationView_scv_symbolBorderColor = 4;
    public static int SmsConfirmationView_scv_symbolBorderCornerRadius = 5;
    public static int SmsConfirmationView_scv_symbolBorderWidth = 6;
    public static int SmsConfirmationView_scv_symbolHeight = 7;
    public static int SmsConfirmationView_scv_symbolTextColor = 8;
    public static int SmsConfirmationView_scv_symbolTextSize = 9;
    public static int SmsConfirmationView_scv_symbolWidth = 10;
    public static int SmsConfirmationView_scv_symbolsSpacing = 11;
    public static int[] SmsConfirmationView = {0x7e010000, 0x7e010001, 0x7e010002, 0x7e010003, 0x7e010004, 0x7e010005, 0x7e010006, 0x7e010007, 0x7e010008, 0x7e010009, 0x7e01000a, 0x7e01000b};

    private Styleables() {
    }
}
