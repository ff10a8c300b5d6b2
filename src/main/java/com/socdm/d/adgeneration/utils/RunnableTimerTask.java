/*
 * Adapts a Runnable to a TimerTask, running it on the timer's thread whenever the task fires.
 */
package com.socdm.d.adgeneration.utils;

import java.util.TimerTask;

final class RunnableTimerTask extends TimerTask
{
    private Runnable runnable;

    RunnableTimerTask(final Runnable runnable) {
        super();
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
