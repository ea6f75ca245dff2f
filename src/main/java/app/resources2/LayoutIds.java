/*
 * Layout resource ids for the catalog screens, assigned in order by the static block:
 * fragment_catalog is 0x7B030000 and shimmer_catalog_loading is 0x7B030003.
 */
package app.resources2;

public final class LayoutIds {

	private LayoutIds() {
	}
	public static int fragment_catalog;
	public static int fragment_catalog_sections;
	public static int search_no_results_view;
	public static int shimmer_catalog_loading;

	// Ids are consecutive, starting at 0x7B030000.
	static {
		int id = 0x7B02FFFF;
		fragment_catalog = ++id;
		fragment_catalog_sections = ++id;
		search_no_results_view = ++id;
		shimmer_catalog_loading = ++id;
	}
}
