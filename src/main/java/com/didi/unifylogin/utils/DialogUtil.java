package com.didi.unifylogin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialogs of the login pages.
 */
public class DialogUtil {

    public static List<String> getRoleNames(List<GateKeeperResponse.Role> roles) {
        List<String> names = new ArrayList<>();
        // A null role list gives an empty name list.
        if (roles != null) {
            for (GateKeeperResponse.Role role : roles) {
                // A role without text shows its id, for example id 3 shows as "3". The names keep
                // the roles' order, so a picked position indexes the same role.
                names.add(role.text != null ? role.text : String.valueOf(role.id));
            }
        }
        return names;
    }

    /** A list to pick one of; picking closes it. */
    public static AlertDialog showListDialog(Activity activity, List<String> items,
                                             final AdapterView.OnItemClickListener listener,
                                             DialogInterface.OnCancelListener cancelListener) {
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        // Back or an outside tap runs cancelListener. Closing the dialog on a pick does not,
        // because dismiss is not a cancel.
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(list)
                .setOnCancelListener(cancelListener).create();
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes before the listener runs, so a listener that opens another dialog
            // finds this one already gone.
            dialog.dismiss();
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
        });
        dialog.show();
        return dialog;
    }
}
