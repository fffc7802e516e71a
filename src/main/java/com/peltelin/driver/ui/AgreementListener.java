/*
 * Callback fired by PrivacyAgreeLinkListener when the privacy dialog's link hint view is clicked.
 */
package com.peltelin.driver.ui;

public interface AgreementListener {
    void onLinkClick();
}
