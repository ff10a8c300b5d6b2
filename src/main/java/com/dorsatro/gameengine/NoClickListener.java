/*
 * Dialog listener that calls the static CommonFunction.onClickNo on any click, whatever button id
 * arrives. The owning TwoButtonDialogTask is only stored.
 */
package com.dorsatro.gameengine;

import android.content.DialogInterface;

class NoClickListener
        implements DialogInterface.OnClickListener {
    NoClickListener(TwoButtonDialogTask owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dlg, int id) {
        CommonFunction.onClickNo();
    }

    final TwoButtonDialogTask owner;

}
