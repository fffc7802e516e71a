/*
 * Result view for account deletion, adding display of DeleteAccountResponse contents and handling
 * of the delete click.
 */
package com.didi.unifylogin.view.contract;

import com.didi.unifylogin.base.net.pojo.response.DeleteAccountResponse;

import java.util.List;

public interface DeleteAccountView extends ResultView {

    void showDeleteContents(List<DeleteAccountResponse.DeleteContent> contents);

    void onDeleteAccountClick();
}
