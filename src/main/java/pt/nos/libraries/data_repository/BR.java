/*
 * Holds a single integer constant, _all, whose value is zero.
 */
package pt.nos.libraries.data_repository;

public class BR {
    public static final int _all = 0;
}
