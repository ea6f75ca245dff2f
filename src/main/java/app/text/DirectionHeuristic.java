/*
 * Finds a text boundary starting from a given index.
 */
package app.text;

public interface DirectionHeuristic
{
    public int findBoundary(CharSequence text, int start);
}
