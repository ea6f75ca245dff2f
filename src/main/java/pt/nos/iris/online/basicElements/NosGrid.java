/*
 * Measures every child to exactly pieceWidth wide and adds up the grid height from the tallest
 * child of each row. Layout then places the children in reading order at matching column and row
 * offsets, using the sizes that measure stored, so it depends on measure having run first.
 */
package pt.nos.iris.online.basicElements;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The old multi-content screen's poster grid: children placed left to right in rows of columns, each pieceWidth
 * wide, with margin pixels between them and between rows. Written from its caller (MultiContentFragment).
 */
public class NosGrid extends ViewGroup {

    private final int columns;
    private final int margin;
    private final int pieceWidth;

    public NosGrid(Context context, int columns, int margin, int pieceWidth) {
        super(context);
        // Clamped to at least one column, so the i % columns steps below never divide by zero.
        this.columns = Math.max(1, columns);
        this.margin = margin;
        this.pieceWidth = pieceWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidthSpec = MeasureSpec.makeMeasureSpec(pieceWidth, MeasureSpec.EXACTLY);
        int height = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Only a positive fixed height is imposed; match_parent, wrap_content and zero all let
            // the child pick its own height.
            int childHeightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            // A row closes at its last column or at the last child. For example, 5 children in 3
            // columns with margin 10 and rows 200 and 160 tall give a height of 200, then 200 +
            // 160 + 10 = 370.
            if (i % columns == columns - 1 || i == getChildCount() - 1) {
                height += rowHeight + (height > 0 ? margin : 0);
                rowHeight = 0;
            }
        }
        int width = columns * pieceWidth + (columns - 1) * margin;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int column = i % columns;
            if (column == 0 && i > 0) {
                top += rowHeight + margin;
                rowHeight = 0;
            }
            int left = column * (pieceWidth + margin);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
