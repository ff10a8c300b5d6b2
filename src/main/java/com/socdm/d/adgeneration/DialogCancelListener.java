/*
 * Click handler for a dialog that cancels it for any button; unlike dismiss, cancel also fires the
 * dialog's cancel listener.
 */
package com.socdm.d.adgeneration;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    private ADG.DialogHolder parent;

    DialogCancelListener(ADG.DialogHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
