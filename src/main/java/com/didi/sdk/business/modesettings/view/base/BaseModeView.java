/*
 * Base for custom mode-setting views. Every constructor runs the same init, which records the
 * class's simple name, keeps the context and creates the presenter before the subclass builds its
 * layout.
 */
package com.didi.sdk.business.modesettings.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class BaseModeView<P extends Presenter> extends RelativeLayout {

    protected P presenter;
    protected String viewName;
    protected Context context;

    public BaseModeView(Context context) {
        super(context);
        init(context);
    }

    public BaseModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.viewName = this.getClass().getSimpleName();
        this.context = context;
        // Runs inside the superclass constructor, before subclass field initializers, so
        // createPresenter and initView must not depend on the subclass's own fields.
        this.presenter = createPresenter(this.context);
        initView(context);
    }

    public abstract P createPresenter(Context context);

    public abstract void initView(Context context);
}
