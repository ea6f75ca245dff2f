/*
 * Abstract type that adds no members beyond its superclass.
 */
package app.sequences;

public abstract class SequenceBase extends kotlin.sequences.a_2 {
}
