/*
 * Records the raw screen coordinates and times of a touch's down and up events so that a later
 * click can be reported with them. onClick passes the stored values to the subclass's performClick
 * only when ClickFrequencyGuard allows it.
 */
package com.bytedance.sdk.openadsdk.request.click;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.request.util.ClickFrequencyGuard;

public abstract class BaseClickListener implements View.OnClickListener, View.OnTouchListener {
    protected int downX;
    protected int downY;
    protected long downTime;
    protected int upX;
    protected int upY;
    protected long upTime;
    protected int toolType;
    protected int deviceId;
    protected int source;

    @Override
    public void onClick(View target) {
        // A click the guard refuses is dropped, with no callback and no report.
        if (!ClickFrequencyGuard.allowClick()) {
            return;
        }
        performClick(target, downX, downY, upX, upY);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                downTime = System.currentTimeMillis();
                // Pointer index 0 is read; on ACTION_DOWN it is the only pointer.
                toolType = event.getToolType(0);
                deviceId = event.getDeviceId();
                source = event.getSource();
                break;
            case MotionEvent.ACTION_UP:
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();
                upTime = System.currentTimeMillis();
                break;
            default:
                break;
        }
        // 返回false，不消费触摸事件，后续的点击处理照常进行
        return false;
    }

    protected abstract void performClick(View view, int downX, int downY, int upX, int upY);

}
