package com.dorsatro.gameengine;

import android.content.DialogInterface;

/**
 * Forwards the OK answer to CommonFunction's static handler, as a positive answer.
 */
class OkButtonListener
        implements DialogInterface.OnClickListener {
    OkButtonListener(ThreeButtonDialogTask owner) {
        this.owner = owner;
    }

    /**
     * The dialog and button arguments are ignored. owner is stored but not read.
     */
    public void onClick(DialogInterface dlg, int id) {
        CommonFunction.onClickYes();
    }

    final ThreeButtonDialogTask owner;

}
