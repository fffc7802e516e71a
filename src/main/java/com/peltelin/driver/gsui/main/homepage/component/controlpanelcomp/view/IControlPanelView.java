package com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.view;

/**
 * The control panel view as the home page builds it (NControlPanelView).
 */
public interface IControlPanelView extends ControlPanelView {
}
