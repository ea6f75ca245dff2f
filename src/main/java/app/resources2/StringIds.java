/*
 * String resource ids for the catalog module, assigned one after another by the static block in
 * declaration order.
 */
package app.resources2;

public final class StringIds {

	private StringIds() {
	}
	public static int app_name;
	public static int app_url_scheme;
	public static int grid_empty_error_message;
	public static int grid_error_message;
	public static int grid_error_title;
	public static int hello_blank_fragment;
	public static int nos_application_id;
	public static int videoclube;

	// Ids are consecutive, starting at 0x7B040000.
	static {
		// Starts one below the base, so app_name gets 0x7B040000 and videoclube, the eighth, gets
		// 0x7B040007.
		int id = 0x7B03FFFF;
		app_name = ++id;
		app_url_scheme = ++id;
		grid_empty_error_message = ++id;
		grid_error_message = ++id;
		grid_error_title = ++id;
		hello_blank_fragment = ++id;
		nos_application_id = ++id;
		videoclube = ++id;
	}
}
