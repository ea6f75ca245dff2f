/*
 * View ids for the catalog, sections, shimmer and no-results layouts, which the static block fills
 * as consecutive ints.
 */
package app.resources2;

public final class ViewIds {

	private ViewIds() {
	}
	/**
	 * These fields are not final, so the ids are not compile-time constants and cannot serve as
	 * switch case labels.
	 */
	public static int catalogErrorView;
	public static int catalogItemsRv;
	public static int catalogSwipeRefreshLayout;
	public static int gdl_image_top;
	public static int gdl_message_end;
	public static int gdl_message_start;
	public static int gdl_message_top;
	public static int gdl_title_top;
	public static int include_shimmer_catalog_loading;
	public static int include_shimmer_catalog_sections_loading;
	public static int no_results_image;
	public static int no_results_message;
	public static int no_results_title;
	public static int searchNoResultsView;
	public static int sectionsErrorView;
	public static int sections_root;
	public static int sections_tab_layout;
	public static int sections_view_pager;
	public static int shimmer_view_container;
	public static int shimmer_view_container_ll;
	public static int tag_navigation_destination_id;
	public static int top_view;

	// Ids are consecutive, starting at 0x7B020000.
	static {
		// Starts one below the base so that the first pre-increment yields it: catalogErrorView
		// gets 0x7B020000 and top_view, the 22nd, gets 0x7B020015. Inserting or reordering an
		// assignment shifts every later id, and the values exist only once the class is
		// initialized.
		int id = 0x7B01FFFF;
		catalogErrorView = ++id;
		catalogItemsRv = ++id;
		catalogSwipeRefreshLayout = ++id;
		gdl_image_top = ++id;
		gdl_message_end = ++id;
		gdl_message_start = ++id;
		gdl_message_top = ++id;
		gdl_title_top = ++id;
		include_shimmer_catalog_loading = ++id;
		include_shimmer_catalog_sections_loading = ++id;
		no_results_image = ++id;
		no_results_message = ++id;
		no_results_title = ++id;
		searchNoResultsView = ++id;
		sectionsErrorView = ++id;
		sections_root = ++id;
		sections_tab_layout = ++id;
		sections_view_pager = ++id;
		shimmer_view_container = ++id;
		shimmer_view_container_ll = ++id;
		tag_navigation_destination_id = ++id;
		top_view = ++id;
	}
}
