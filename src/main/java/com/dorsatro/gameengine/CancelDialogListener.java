/*
 * Dialog click listener that cancels the dialog it belongs to. It keeps the ThreeButtonDialogTask
 * that created it.
 */
package com.dorsatro.gameengine;

import android.content.DialogInterface;

class CancelDialogListener
        implements DialogInterface.OnClickListener {
    CancelDialogListener(ThreeButtonDialogTask owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dlg, int id) {
        dlg.cancel();
    }

    final ThreeButtonDialogTask owner;

}
