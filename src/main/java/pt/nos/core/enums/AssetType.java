/*
 * Two asset shapes, SQUARE and TALL, with no fields or behavior.
 */
package pt.nos.core.enums;

public enum AssetType {
    SQUARE,
    TALL;

}
