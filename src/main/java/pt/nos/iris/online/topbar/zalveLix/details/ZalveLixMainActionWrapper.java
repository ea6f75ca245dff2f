/*
 * Declares an empty class with no fields, constructors or methods.
 */
package pt.nos.iris.online.topbar.zalveLix.details;

public class ZalveLixMainActionWrapper {
}
