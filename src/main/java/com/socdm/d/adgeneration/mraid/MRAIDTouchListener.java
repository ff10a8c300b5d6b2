/*
 * Reports each finger lift on the watched view to its MRAIDHandler by calling
 * MRAIDHandler.access$2300 with true.
 */
package com.socdm.d.adgeneration.mraid;

import android.view.MotionEvent;
import android.view.View;

class MRAIDTouchListener implements View.OnTouchListener
{
    private MRAIDHandler handler;

    MRAIDTouchListener(MRAIDHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            MRAIDHandler.access$2300(this.handler, true);
        }

        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
