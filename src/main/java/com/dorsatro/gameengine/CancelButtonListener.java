package com.dorsatro.gameengine;

import android.content.DialogInterface;

/**
 * The negative button only closes the dialog; owner is kept but unused here.
 */
class CancelButtonListener
        implements DialogInterface.OnClickListener {
    CancelButtonListener(ThreeButtonDialogTask owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dlg, int id) {
        dlg.cancel();
    }

    final ThreeButtonDialogTask owner;

}
