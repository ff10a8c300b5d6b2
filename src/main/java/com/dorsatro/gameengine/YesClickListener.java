/*
 * Dialog listener that calls the static CommonFunction.onClickYes on any click, whatever button id
 * arrives. The owning TwoButtonDialogTask is only stored.
 */
package com.dorsatro.gameengine;

import android.content.DialogInterface;

class YesClickListener
        implements DialogInterface.OnClickListener {
    YesClickListener(TwoButtonDialogTask owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dlg, int id) {
        CommonFunction.onClickYes();
    }

    final TwoButtonDialogTask owner;

}
