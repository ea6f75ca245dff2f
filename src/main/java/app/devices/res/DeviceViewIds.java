/*
 * Supplies view ids for the device management screen as static ints, which the static block fills
 * in declaration order.
 */
package app.devices.res;

public final class DeviceViewIds {

	private DeviceViewIds() {
	}
	public static int btn_manage_devices;
	public static int error_layout;
	public static int error_view;
	public static int feedback_layout;
	public static int gdlButtonMarginLeft;
	public static int gdlButtonMarginRight;
	public static int gdlButtonTop;
	public static int gdlIllustrationBottom;
	public static int gdlIllustrationTop;
	public static int gdlLogoutTop;
	public static int gdlLogoutTop2;
	public static int gdlMarginLeft;
	public static int gdlMarginRight;
	public static int gdlSubtitleTop;
	public static int gdlTitleTop;
	public static int illustration;
	public static int loading_layout;
	public static int logout;
	public static int progress_bar;
	public static int subtitle;
	public static int title;

	// Ids are consecutive, starting at 0x74020000.
	static {
		// Starts one below the base so that the first pre-increment yields it: btn_manage_devices
		// gets 0x74020000, and title, the 21st, gets 0x74020014. Inserting or reordering an
		// assignment shifts every id after that point.
		int id = 0x7401FFFF;
		btn_manage_devices = ++id;
		error_layout = ++id;
		error_view = ++id;
		feedback_layout = ++id;
		gdlButtonMarginLeft = ++id;
		gdlButtonMarginRight = ++id;
		gdlButtonTop = ++id;
		gdlIllustrationBottom = ++id;
		gdlIllustrationTop = ++id;
		gdlLogoutTop = ++id;
		gdlLogoutTop2 = ++id;
		gdlMarginLeft = ++id;
		gdlMarginRight = ++id;
		gdlSubtitleTop = ++id;
		gdlTitleTop = ++id;
		illustration = ++id;
		loading_layout = ++id;
		logout = ++id;
		progress_bar = ++id;
		subtitle = ++id;
		title = ++id;
	}
}
