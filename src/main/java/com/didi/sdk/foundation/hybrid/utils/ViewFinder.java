package com.didi.sdk.foundation.hybrid.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Stack;

public class ViewFinder {

    private final View view;

    public ViewFinder(@NonNull View view) {
        // The argument is checked at run time as well, because the annotation does not enforce it.
        if (null == view) {
            throw new IllegalArgumentException("view is null");
        }

        this.view = view;
    }

    /**
     * <p>
     * Using DFS find View by Class.
     * </p>
     * <p>
     * The children view will be pushed to stack when current node is {@link ViewGroup}.
     * </p>
     * <p>
     * Using {@link Class#equals(Object)} find if the node's class is same with {@code clazz}.
     * </p>
     * <p>
     * If it was found, return; If every node has been travelled, return {@code null}.
     * </p>
     *
     * @param <T> <p>Valid value: {@link View}.</p>
     * @return the node match {@code clazz}.
     */
    public <T extends View> T findChildByType(@NonNull Class<T> clazz) {
        if (null == clazz) {
            return null;
        }

        Stack<View> stack = new Stack<View>();
        stack.push(view);

        while (!stack.isEmpty()) {
            View node = stack.pop();
            // The class must match exactly, so subclasses of clazz are not matched.
            if (node.getClass().equals(clazz)) {
                return (T) node;
            }

            // The last child is pushed last and so is visited first, so this search walks the tree
            // from right to left.
            if (node instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) node;
                int count = parent.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = parent.getChildAt(i);
                    stack.push(child);
                }
            }
        }

        return null;
    }

    /**
     * <p>Using DFS traversal all view tree.</p>
     * <p>The children view will be pushed to stack when current node is {@link ViewGroup}.</p>
     * <p>If has children, push all the children to the stack.</p>
     * <p>Otherwise, continue.</p>
     */
    public void printTree() {
        Stack<ViewNode> stack = new Stack<ViewNode>();
        // The root has depth 0 and prints only its class name, with no branch marks.
        stack.push(new ViewNode(null, view, 0, 0, 0));

        while (!stack.isEmpty()) {
            ViewNode node = stack.pop();
            node.printNode();

            ViewNode[] children = node.getChildren();
            for (ViewNode child : children) {
                stack.push(child);
            }
        }
    }

    private static final class ViewNode {

        public final ViewNode parent;
        public final View view;
        public final int depth;
        public final int siblingCount;
        public final int index;

        /**
         * Construct a new instance of {@link ViewNode}
         * @param parent <p>{@code null} for the root node.</p>
         */
        public ViewNode(ViewNode parent, View view, int depth, int siblingCount, int index) {
            this.parent = parent;
            this.view = view;
            this.depth = depth;
            this.siblingCount = siblingCount;
            this.index = index;
        }

        /**
         * Children are filled in reverse, so after they are pushed the first child comes off the
         * stack first and the tree prints top to bottom.
         */
        public ViewNode[] getChildren() {
            if (!(view instanceof ViewGroup)) {
                return new ViewNode[0];
            }

            int count = ((ViewGroup)view).getChildCount();
            if (count <= 0) {
                return new ViewNode[0];
            }

            ViewNode[] nodes = new ViewNode[count];
            // j counts up as i counts down, so the child placed in nodes[i] gets index count-1-i;
            // for count 3, child 0 gets index 2 and is treated as the last sibling.
            for (int i = count - 1, j = 0; i >= 0; i --, j ++) {
                ViewNode node = new ViewNode(this,((ViewGroup)this.view).getChildAt(i), depth + 1, count, j);
                nodes[i] = node;
            }

            return nodes;
        }

        /**
         * The prefix builds from the root downward; each level adds "│" while its ancestor still
         * has siblings after it, and a space otherwise.
         */
        public StringBuilder buildPrefix() {
            StringBuilder builder;
            // Depth 0 and 1 have no prefix, since first-level children start at the left margin.
            if (depth <= 1) {
                builder = new StringBuilder();
            } else {
                builder = parent.buildPrefix();
                builder.append(parent.index + 1 >= parent.siblingCount ? " " : "│");
                builder.append("   ");
            }
            return builder;
        }

        public void printNode() {
            if (depth <= 0) {
                System.out.println(view.getClass().getSimpleName());
            } else {
                StringBuilder builder = depth <= 1 ? new StringBuilder() : buildPrefix();
                // "└" marks the sibling whose index is siblingCount-1; all others get "├".
                builder.append(index + 1 >= siblingCount ? "└" : "├");
                builder.append("── ");
                builder.append(view.getClass().getSimpleName());
                System.out.println(builder);
            }
        }
    }
}
