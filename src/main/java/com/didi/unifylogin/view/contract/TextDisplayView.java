/*
 * Checkable view contract for pages with top, middle and bottom text lines set by a presenter.
 */
package com.didi.unifylogin.view.contract;

public interface TextDisplayView extends CheckableView{

    void setTopText(String text);

    void setMiddleText(String text);

    void setBottomText(String text);
}
