/*
 * Wraps text in Unicode directional formatting characters so it keeps its own direction when
 * placed inside text of the other direction. unicodeWrap decides the text's direction with a given
 * heuristic and encloses the text in an embedding plus a matching pop character when that
 * direction differs from the context. It also adds marks based on the direction the text starts or
 * ends with. detectEntryDirection and detectExitDirection supply those start and end directions by
 * scanning forward or backward while tracking embedding depth.
 */
package app.text;

import android.text.SpannableStringBuilder;

public final class BidiFormatter
{
    /**
     * Unicode left-to-right embedding, right-to-left embedding and pop directional formatting
     * characters, followed by the left-to-right and right-to-left marks.
     */
    private static final char LRE = '\u202A';
    private static final char RLE = '\u202B';
    private static final char PDF = '\u202C';
    private static final char LRM = '\u200E';
    private static final char RLM = '\u200F';
    /**
     * Direction results: -1 for left to right, 1 for right to left, and 0 when a scan finds no
     * direction.
     */
    private static final int DIR_LTR = -1;
    private static final int DIR_RTL = 1;
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    /**
     * Bit in flags that makes unicodeWrap also add a mark before the text.
     */
    private static final int FLAG_STEREO_RESET = 2;
    private static final String EMPTY_STRING = "";
    public static final String LRM_STRING;
    public static final String RLM_STRING;

    public final TextDirectionHeuristicCompat textDirectionHeuristic;
    /**
     * Direction of the surrounding text. unicodeWrap wraps the text and adds marks only relative
     * to this value.
     */
    public final boolean isRtlContext;
    public final int flags;

    /**
     * Constructor.
     *
     * @param isRtlContext is the context direction RTL
     * @param flags        the option flag
     * @param heuristic    the default text direction heuristic
     */
    public BidiFormatter(boolean isRtlContext, int flags, FirstStrongDirectionHeuristic heuristic)
    {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = heuristic;
    }

    /**
     * Returns the direction of the first strong character outside any embedding. If an embedding
     * comes first, it returns the direction of the embedding holding the first non-neutral
     * character. Examples: "abc" gives -1 at 'a'. RLE followed by "abc" stops at 'a' on level 1
     * and returns 1 from the open embedding. Empty text returns 0.
     */
    public static int detectEntryDirection(CharSequence str)
    {
        final BidiState bidiState = new BidiState(str);
        // start scanning from the beginning
        bidiState.pos = 0;
        int embeddingLevel = 0;
        int embeddingLevelDir = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        // The loop stops once a character inside an embedding fixes the level. Non-strong
        // characters at level 0 keep the scan going.
        while (bidiState.pos < bidiState.length && firstNonEmptyEmbeddingLevel == 0)
        {
            // Read the directionality of the next character or code point
            final byte directionality;
            bidiState.current = bidiState.text.charAt(bidiState.pos);
            // A surrogate pair is read as one code point, and pos moves past both chars.
            if (Character.isHighSurrogate(bidiState.current))
            {
                final int codePoint = Character.codePointAt(bidiState.text, bidiState.pos);
                bidiState.pos += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            }
            else
            {
                bidiState.pos++;
                // Characters below 0x0700 take their directionality from the BidiState table, and
                // all others from Character.getDirectionality.
                if (bidiState.current < 0x0700)
                {
                    directionality = BidiState.DIRECTIONALITY_TABLE[bidiState.current];
                }
                else
                {
                    directionality = Character.getDirectionality(bidiState.current);
                }
            }
            switch (directionality)
            {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    embeddingLevel++;
                    embeddingLevelDir = DIR_LTR;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    embeddingLevel++;
                    embeddingLevelDir = DIR_RTL;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    // A pop closes one level and clears the last opened direction, so any later
                    // result has to come from walking back.
                    embeddingLevel--;
                    embeddingLevelDir = 0;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0)
                    {
                        return DIR_LTR;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0)
                    {
                        return DIR_RTL;
                    }
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
                default:
                    // Any other character, weak or neutral, records the level where it sits. At
                    // level 0 this leaves the value at 0, so the scan continues.
                    firstNonEmptyEmbeddingLevel = embeddingLevel;
                    break;
            }
        }
        if (firstNonEmptyEmbeddingLevel == 0)
        {
            return 0;
        }
        // The last opened embedding is still open at this point, so its direction is the answer.
        if (embeddingLevelDir != 0)
        {
            return embeddingLevelDir;
        }
        // Walk back to the embedding that opened the first non-empty level
        while (bidiState.pos > 0)
        {
            switch (bidiState.previousDirectionality())
            {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel)
                    {
                        return DIR_LTR;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (firstNonEmptyEmbeddingLevel == embeddingLevel)
                    {
                        return DIR_RTL;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    /**
     * Mirrors the entry scan but starts from the end. A strong character outside any embedding
     * decides at once; otherwise the embedding that opens the level of the last non-neutral
     * character decides. Example: RLE, "abc", PDF read backward: the PDF raises the level to 1,
     * 'c' records level 1, and the RLE at level 1 returns 1.
     */
    public static int detectExitDirection(CharSequence str)
    {
        final BidiState bidiState = new BidiState(str);
        // start scanning from the end
        bidiState.pos = bidiState.length;
        int embeddingLevel = 0;
        int lastNonEmptyEmbeddingLevel = 0;
        while (bidiState.pos > 0)
        {
            switch (bidiState.previousDirectionality())
            {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0)
                    {
                        return DIR_LTR;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0)
                    {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel)
                    {
                        return DIR_LTR;
                    }
                    // Read backward, an embedding marks the start of its level, so the depth drops
                    // as the scan leaves it.
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0)
                    {
                        return DIR_RTL;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0)
                    {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (lastNonEmptyEmbeddingLevel == embeddingLevel)
                    {
                        return DIR_RTL;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel++;
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                default:
                    if (lastNonEmptyEmbeddingLevel == 0)
                    {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return 0;
    }

    public SpannableStringBuilder unicodeWrap(CharSequence str, TextDirectionHeuristicCompat heuristic)
    {
        // Null input returns null rather than an empty builder.
        if (str == null) return null;
        boolean isRtl = heuristic.isRtl(str, str.length());

        final SpannableStringBuilder result = new SpannableStringBuilder();
        final boolean isRtlContext = this.isRtlContext;

        // With the stereo reset flag, an LRM goes before the text in an LTR context when newIsRtl
        // is true or the text starts in an RTL direction. In an RTL context an RLM goes before it
        // in the opposite case. Otherwise nothing is added.
        if ((this.flags & FLAG_STEREO_RESET) != 0) {
            TextDirectionHeuristicCompat overall = isRtl ?
                    DirectionHeuristics.RTL : DirectionHeuristics.LTR;
            boolean newIsRtl = overall.isRtl(str, str.length());
            result.append(!isRtlContext && (newIsRtl || BidiFormatter.detectEntryDirection(str) == DIR_RTL) ? LRM_STRING :
                    isRtlContext && (!newIsRtl || BidiFormatter.detectEntryDirection(str) == DIR_LTR) ? RLM_STRING : EMPTY_STRING);
        }
        // Text whose direction differs from the context is enclosed in RLE or LRE plus a closing
        // PDF. Text that matches the context is appended unchanged.
        if (isRtl != isRtlContext) {
            result.append(isRtl ? RLE : LRE);
            result.append(str);
            result.append(PDF);
        } else {
            result.append(str);
        }

        // The trailing mark follows the same rule as the leading one but uses the exit direction,
        // and it is added whether or not the flag is set. Example: in an LTR context, a true
        // newIsRtl makes the result end with LRM.
        TextDirectionHeuristicCompat overall = isRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR;
        boolean newIsRtl = overall.isRtl(str, str.length());
        result.append(!isRtlContext && (newIsRtl || BidiFormatter.detectExitDirection(str) == DIR_RTL) ? LRM_STRING :
                isRtlContext && (!newIsRtl || BidiFormatter.detectExitDirection(str) == DIR_LTR) ? RLM_STRING : EMPTY_STRING);

        return result;
    }

    /**
     * Both shared instances use the stereo reset flag and the first-strong LTR heuristic. They
     * differ only in the context direction.
     */
    static
    {
        final FirstStrongDirectionHeuristic defaultHeuristic = DirectionHeuristics.FIRSTSTRONG_LTR;
        LRM_STRING = Character.toString(LRM);
        RLM_STRING = Character.toString(RLM);
        // Default instances
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false, FLAG_STEREO_RESET,
                defaultHeuristic);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true, FLAG_STEREO_RESET,
                defaultHeuristic);
    }
}
