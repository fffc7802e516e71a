package com.peltelin.driver.gsui;

import com.peltelin.driver.sdk.app.AppHostService;

/**
 * The driver UI's entry in the service registry under AppHostService, whose contract has no members
 * yet; screens are reached through {@link AppActivityRouter}.
 */
public class AppHostServiceImpl implements AppHostService {
}
