/*
 * Presenter contract for a multi-step phone-change flow. It supplies the cell, choices and code
 * length, reacts to counts, timer ticks, step results, back and done, and can send setCell.
 */
package com.didi.unifylogin.presenter.contract;

import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.utils.choice.ChoiceItem;

import java.util.List;

public interface SetCellFlowContract extends LoginPresenter {
    String getCellNumber();

    List<ChoiceItem> getChoices();

    int getCodeLength();

    void onCountChanged(int count);

    void onFlowBack();

    void onFlowDone();

    void onStepResult(int result);

    void onTimerTick(int seconds);

    void setCell(boolean fromRealNameAuth, boolean needVerify);

    void start();

    void submitChoice();
}
