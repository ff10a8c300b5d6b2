/* Stand-in for the AdGeneration SDK's information-icon collapse step
 * (com.socdm.d.adgeneration.nativead.InformationIconCollapseRunnable): does nothing. Not the real SDK. */
package com.socdm.d.adgeneration.nativead;

import android.view.View;

class InformationIconCollapseRunnable implements Runnable {

    InformationIconCollapseRunnable(View.OnTouchListener listener) {
    }

    @Override
    public void run() {
    }
}
