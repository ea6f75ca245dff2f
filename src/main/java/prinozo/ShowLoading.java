/*
 * A field-less loading state shared through instance; with no equals override, comparison is by
 * identity.
 */
package prinozo;

public final class ShowLoading extends ZalveLixHolder {
	public static final ShowLoading instance = new ShowLoading();
}
