/*
 * Searches a view hierarchy for the first view of an exact class, and prints the hierarchy as an
 * indented text tree; both use an explicit stack instead of recursion. The root is fixed at
 * construction and is never null. For printing, ViewNode records each view's depth, its position
 * among its siblings and its parent, and buildIndent walks back up through the parents to draw the
 * connecting lines.
 */
package com.peltelin.driver.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Stack;

public class ViewFinder {

    private final View view;

    public ViewFinder(@NonNull View root) {
        if (root == null) {
            throw new IllegalArgumentException("view is null");
        }

        this.view = root;
    }

    /**
     * The search is depth-first. Children are pushed in index order, so the last child is visited
     * first, and the first match in that order wins. Matching uses getClass().equals, so
     * subclasses of clazz do not match, which also makes the unchecked cast hold.
     */
    public <T extends View> T findViewByClass(@NonNull Class<T> clazz) {
        if (clazz == null) {
            return null;
        }

        Stack<View> stack = new Stack<>();
        stack.push(view);
        while (!stack.isEmpty()) {
            View current = stack.pop();
            if (current.getClass().equals(clazz)) {
                return (T) current;
            } else if (current instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) current;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    stack.push(viewGroup.getChildAt(i));
                }
            }
        }
        return null;
    }

    public void dumpViewTree() {
        Stack<ViewNode> stack = new Stack<>();
        stack.push(new ViewNode(null, view, 0, 0, 0));
        while (!stack.isEmpty()) {
            ViewNode node = stack.pop();
            node.printNode();
            ViewNode[] childNodes = node.getChildNodes();
            for (ViewNode childNode: childNodes) {
                stack.push(childNode);
            }
        }
    }

    private static final class ViewNode {

        public final ViewNode parent;

        public final View view;

        public final int depth;

        public final int siblingCount;

        public final int index;

        public ViewNode(ViewNode parent, View view, int depth,
                        int siblingCount, int index) {
            this.parent = parent;
            this.view = view;
            this.depth = depth;
            this.siblingCount = siblingCount;
            this.index = index;
        }

        /**
         * Fills the array from the last child down while counting index up, so the last child gets
         * index 0. The dump pushes the array in order and pops the last child first, so index
         * follows print order. Example: children A, B, C print as C, B, A, and only A is drawn
         * with the closing corner.
         */
        public ViewNode[] getChildNodes() {
            if (!(view instanceof ViewGroup)) {
                return new ViewNode[0];
            }
            int childCount = ((ViewGroup) view).getChildCount();
            if (childCount <= 0) {
                return new ViewNode[0];
            }
            int childIndex = 0;
            ViewNode[] childNodes = new ViewNode[childCount];
            for (int i = childCount - 1; i >= 0; i--) {
                childNodes[i] = new ViewNode(this, ((ViewGroup) view).getChildAt(i),
                        depth + 1, childCount, childIndex++);
            }
            return childNodes;
        }

        public StringBuilder buildIndent() {
            StringBuilder sb;
            // Each ancestor from depth 1 down to the parent adds one column: a space when that
            // ancestor was the last printed among its siblings, otherwise a vertical bar, followed
            // by three spaces.
            if (depth > 1) {
                sb = parent.buildIndent();
                sb.append(parent.index + 1 >= parent.siblingCount ? " " : "\u2502");
                sb.append("   ");
            } else {
                sb = new StringBuilder();
            }

            return sb;
        }

        public void printNode() {
            if (depth <= 0) {
                System.out.println(view.getClass().getSimpleName());
            } else {
                StringBuilder sb;
                if (depth > 1) {
                    sb = buildIndent();
                } else {
                    sb = new StringBuilder();
                }
                sb.append(index + 1 >= siblingCount ? "\u2514" : "\u251c");
                sb.append("\u2500\u2500 ").append(view.getClass().getSimpleName());

                System.out.println(sb);
            }
        }
    }
}
