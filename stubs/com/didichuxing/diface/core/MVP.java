/*
 * Stand-in for the face SDK's MVP base types.
 */
package com.didichuxing.diface.core;

public final class MVP {
    private MVP() {
    }

    public abstract static class BasePresenter<V> {
        private final V view;

        protected BasePresenter(V view) {
            this.view = view;
        }

        public V getView() {
            return view;
        }
    }
}
