/*
 * Lays out child tags left to right and wraps to a new row when the next tag plus its margins
 * would pass the view's width, with lineSpacing between rows. onLayout records contentWidth and
 * the visible-child count of each row in lineCounts, which the re-layout methods read. For that
 * reason postBestFitLayout, postJustifiedLayout, postLayoutAll and postRetainLines defer their
 * work with post() instead of running at once. Best fit reorders children so that each row is
 * packed by a knapsack over tag widths; justify inserts BlankView spacers so that full rows reach
 * contentWidth. Both rebuild the child list through removeAllViews and addView, which request a
 * new measure and layout.
 */
package com.peltelin.driver.gsui.broadorder.ordercard.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.mvp.MvpView2;

import java.util.ArrayList;
import java.util.List;

public class TagFlowLayout extends ViewGroup implements MvpView2 {

    /**
     * Vertical gap in pixels added between rows in both onMeasure and onLayout; it is read from
     * the first attribute of the styleable and is 0 when unset.
     */
    private int lineSpacing;

    /**
     * Kept to create BlankView spacers in layoutJustified.
     */
    private Context context;

    /**
     * Width inside the horizontal padding, set on each onLayout and 0 until the first one. It is
     * the row capacity used by layoutBestFit, fillBestFit and layoutJustified.
     */
    private int contentWidth;

    /**
     * Output of fillBestFit: tags appended row by row in their final order. layoutBestFit re-adds
     * them and then clears the list.
     */
    List<View> selectedViews = new ArrayList<>();

    /**
     * Visible children per row from the last onLayout, always ending with the last row's count,
     * which is 0 when no child is visible. RetainLinesTask reads it.
     */
    List<Integer> lineCounts = new ArrayList<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        lineSpacing = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the same wrapping rule as onLayout, so the reported height matches the
        // rows actually placed. With width 300, padding 10 on each side and three 120-wide tags,
        // lineWidth grows 20, 140, 260, and the third tag wraps because 380 passes 300.
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int lineWidth = left + right;
        int lineHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int childWidth = 0;
            int childHeight = 0;
            int hMargin = 0;
            int vMargin = 0;

            if (lp instanceof MarginLayoutParams) {
                // top, which grows with each finished row, is passed as heightUsed, so later
                // children are offered less height.
                measureChildWithMargins(child, widthMeasureSpec, 0,
                        heightMeasureSpec, top);
                MarginLayoutParams mlp = (MarginLayoutParams) lp;
                hMargin = mlp.leftMargin + mlp.rightMargin;
                vMargin = mlp.topMargin + mlp.bottomMargin;
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }

            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();
            childWidth += hMargin;
            childHeight += vMargin;
            // lineWidth includes the horizontal padding and is compared with the full spec width.
            if (lineWidth + childWidth > width) {
                top += lineHeight + lineSpacing;
                lineWidth = left + right;
                lineHeight = 0;
            }
            lineHeight = childHeight > lineHeight ? childHeight : lineHeight;
            lineWidth = lineWidth + childWidth;
        }
        // Height follows the rows unless the parent fixes it with EXACTLY; width is the spec size
        // in every mode.
        setMeasuredDimension(width,
                heightMode == MeasureSpec.EXACTLY ? height : top + lineHeight
                        + bottom);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places each visible child at x on the current row, offset by its left and top margins.
        // child.layout takes coordinates relative to this view, so l, t, r and b only supply the
        // width.
        int l2 = getPaddingLeft();
        int r2 = getPaddingRight();
        int t2 = getPaddingTop();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = r - l;
        contentWidth = width - l2 - r2;
        lineWidth = l2 + r2;
        // Row counts are rebuilt from scratch on every pass; lineCount counts the children placed
        // on the current row.
        lineCounts.clear();
        int lineCount = 0;
        int x = l2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            MarginLayoutParams lp = null;

            int hMargin2 = 0;
            int vMargin2 = 0;
            int cl = 0, ct = 0, cr = 0, cb = 0;
            if (child.getLayoutParams() instanceof MarginLayoutParams) {
                lp = (MarginLayoutParams) child.getLayoutParams();
                hMargin2 = lp.leftMargin + lp.rightMargin;
                vMargin2 = lp.topMargin + lp.bottomMargin;

                cl = x + lp.leftMargin;
                ct = t2 + lp.topMargin;
                cr = x + lp.leftMargin + cWidth;
                cb = t2 + lp.topMargin + cHeight;
            } else {
                cl = x;
                ct = t2;
                cr = x + cWidth;
                cb = t2 + cHeight;
            }

            int itemWidth = cWidth + hMargin2;
            int itemHeight = cHeight + vMargin2;

            // On a wrap, the box computed above is thrown away and recomputed at the left padding
            // on the new row's top.
            if (lineWidth + itemWidth > width) {
                lineCounts.add(lineCount);
                lineCount = 0;
                t2 += lineHeight + lineSpacing;
                lineWidth = l2 + r2;
                lineHeight = 0;
                x = l2;
                if (lp != null) {
                    cl = l2 + lp.leftMargin;
                    ct = t2 + lp.topMargin;
                    cr = l2 + lp.leftMargin + cWidth;
                    cb = t2 + lp.topMargin + cHeight;
                } else {
                    cl = l2;
                    ct = t2;
                    cr = l2 + cWidth;
                    cb = t2 + cHeight;
                }
            }

            child.layout(cl, ct, cr, cb);
            lineCount++;

            lineHeight = itemHeight > lineHeight ? itemHeight : lineHeight;
            x = x + itemWidth;
            lineWidth = lineWidth + itemWidth;
        }
        // Closes the final row; this runs even with no visible children, and then adds a 0.
        lineCounts.add(lineCount);
    }

    /**
     * layoutBestFit reads measured widths and contentWidth, so it is deferred to the message queue
     * rather than run during the caller's code.
     */
    public void postBestFitLayout() {
        post(new BestFitLayoutTask(this));
    }

    final void layoutBestFit() {
        // Collects the children that are not spacers, with their widths including margins, in two
        // passes: one sizes the arrays and one fills them. Spacers are skipped and, since only
        // selectedViews are re-added, they are removed.
        final int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int ifc = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (!(child instanceof BlankView)) {
                ifc++;
            }

        }
        final View[] views = new View[ifc];
        final int[] itemsCS = new int[views.length];
        ifc = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (!(child instanceof BlankView)) {
                views[ifc] = child;
                ViewGroup.LayoutParams params = child.getLayoutParams();
                int w = child.getMeasuredWidth();
                if (params instanceof MarginLayoutParams) {
                    MarginLayoutParams lp = (MarginLayoutParams) params;
                    itemsCS[ifc] = lp.leftMargin + w + lp.rightMargin;
                } else {
                    itemsCS[ifc] = w;
                }
                ifc++;
            }

        }
        int[] modifiedCS = new int[views.length];
        for (int x = 0; x < views.length; x++) {
            // Widths over contentWidth are clamped so that an oversized tag still fits a row on
            // its own in the knapsack; a 350-wide tag in a 300 row counts as 300.
            if (itemsCS[x] > contentWidth) {
                modifiedCS[x] = contentWidth;
            } else {
                modifiedCS[x] = itemsCS[x];
            }

        }
        fillBestFit(views, modifiedCS);
        // Children come back in the row order fillBestFit chose, and clearing selectedViews lets a
        // later call start empty.
        removeAllViews();
        for (View v : selectedViews) {
            addView(v);
        }
        selectedViews.clear();
    }

    // Picks the subset of tags whose total width best fills one row (0/1 knapsack),
    // then repeats for the remaining tags.
    private void fillBestFit(View[] views, int[] items) {
        // I[i][j] is the largest total width not above j that the first i items reach, each used
        // at most once. The table holds (n+1) by (contentWidth+1) ints, so its cost grows with tag
        // count times row width.
        final int n = views.length;
        int[][] I = new int[n + 1][contentWidth + 1];
        boolean[] selected = new boolean[n];
        for (int i = 0; i <= n; i++) {
            for (int j = 0; j < contentWidth; j++) {
                I[i][j] = 0;
            }
        }
        for (int i = 0; i < n; i++) {
            selected[i] = false;
        }
        for (int i = 1; i <= n; i++) {
            for (int j = 0; j <= contentWidth; j++) {
                if (j < items[i - 1]) {
                    I[i][j] = I[i - 1][j];
                    continue;
                }
                I[i][j] = I[i - 1][j] > I[i - 1][j - items[i - 1]]
                        + items[i - 1] ? I[i - 1][j] : I[i - 1][j
                        - items[i - 1]]
                        + items[i - 1];
            }
        }
        // Backtracks from full capacity, taking item i-1 when I[i][j] equals the best value
        // without it at j minus its width, plus its width. With capacity 100 and widths 60, 50,
        // 40, I[3][100] is 100: item 2 is taken and j becomes 60, item 1 is not taken since 50 is
        // not 60, and item 0 is taken, so the row is 60, 40. The loop stops once the remaining
        // capacity is below the current item.
        int j = contentWidth;
        for (int i = n; i > 0; i--) {
            if (j < items[i - 1]) {
                break;
            }
            if (I[i][j] == I[i - 1][j - items[i - 1]] + items[i - 1]) {
                selected[i - 1] = true;
                j = j - items[i - 1];
            }
        }

        // Selected tags are appended in their original relative order and form one row; bc counts
        // the tags left over.
        int bc = 0;
        for (int i = 0; i < selected.length; i++) {
            if (selected[i])
                selectedViews.add(views[i]);
            else {
                bc++;

            }
        }
        if (bc == 0) {
            return;
        }
        // The leftover tags recurse to form the next row, so recursion depth equals the number of
        // rows; a call ends when every one of its tags has been selected.
        int k = 0;
        View[] srItems = new View[bc];
        int[] srCS = new int[bc];
        for (int i = 0; i < selected.length; i++) {
            if (!selected[i]) {
                srItems[k] = views[i];
                srCS[k] = items[i];
                k++;
            }

        }
        fillBestFit(srItems, srCS);

    }

    public void postJustifiedLayout() {
        post(new JustifyLayoutTask(this));
    }

    // Spreads the free width of each full row evenly as blank views between its tags.
    final void layoutJustified() {
        // Uses the same two-pass collection as layoutBestFit. Existing spacers are left out, so
        // rerunning replaces them instead of stacking them.
        final int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        int ifc = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (!(child instanceof BlankView)) {
                ifc++;
            }

        }
        View[] items = new View[ifc];
        int[] itemsCS = new int[items.length];
        ifc = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (!(child instanceof BlankView)) {
                items[ifc] = child;
                ViewGroup.LayoutParams params = child.getLayoutParams();
                int w = child.getMeasuredWidth();
                if (params instanceof MarginLayoutParams) {
                    MarginLayoutParams lp = (MarginLayoutParams) params;
                    itemsCS[ifc] = lp.leftMargin + w + lp.rightMargin;
                } else {
                    itemsCS[ifc] = w;
                }
                ifc++;
            }

        }
        int size = itemsCS.length;
        int currCombo = 0;
        int startCount = 0;
        // All children are removed before the rows are rebuilt from the tags plus new spacers.
        removeAllViews();
        for (int i = 0; i < size; i++) {
            // Rows are packed greedily against contentWidth. On overflow, spaceSize is the row's
            // free width and space is the number of gaps between tags startCount and i-1.
            if (currCombo + itemsCS[i] > contentWidth) {
                int spaceSize = contentWidth - currCombo;
                int space = (i - 1) - startCount;
                if (space >= 0) {
                    if (space > 0) {
                        // Integer division drops the remainder. Widths 100 and 120 in a 300 row
                        // give one 80-wide spacer, while three tags totalling 247 give two 26-wide
                        // spacers and leave 1 pixel.
                        int spaceWid = spaceSize / space;
                        // One params object with height 0 is shared by every spacer in the row.
                        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(spaceWid, 0);
                        for (int j = startCount; j < i - 1; j++) {
                            addView(items[j]);
                            addView(new BlankView(context), mlp);
                        }
                    }
                    // The row's last tag gets no trailing spacer. --i makes the overflowing tag be
                    // tested again as the first of the next row, because startCount then becomes
                    // its index.
                    addView(items[i - 1]);
                    --i;
                } else {
                    // space below 0 means tag i overflowed an empty row, so it alone is wider than
                    // contentWidth; it is placed alone and the next row starts after it.
                    addView(items[i]);
                }

                startCount = i + 1;
                currCombo = 0;
            } else {
                currCombo += itemsCS[i];
            }
        }
        // Tags of the last, unfilled row are added without spacers, so that row stays
        // left-aligned.
        for (int i = startCount; i < size; i++) {
            addView(items[i]);
        }

    }

    public void postLayoutAll() {
        post(new LayoutAllTask(this));
    }

    /**
     * RetainLinesTask reads lineCounts, which only onLayout fills, so the trimming is posted.
     */
    public void postRetainLines(int lines) {
        post(new RetainLinesTask(this, lines));
    }

    /**
     * These overrides give MarginLayoutParams to children inflated from XML and to children added
     * without params, so the margin branches in measuring and layout apply to them.
     */
    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(super
                .generateDefaultLayoutParams());
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Marker type for justify spacers; both re-layout methods recognise it by type and drop it.
     */
    class BlankView extends View {

        public BlankView(Context context) {
            super(context);
        }

    }

    public static final int MODE_SINGLE = 17;
    public static final int MODE_MULTI = 18;
}
