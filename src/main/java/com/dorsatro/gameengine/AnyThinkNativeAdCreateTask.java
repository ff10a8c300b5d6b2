/*
 * Runnable that asks a native ad holder to build its view through createView; it also keeps the
 * owning AdManager.
 */
package com.dorsatro.gameengine;

class AnyThinkNativeAdCreateTask implements Runnable {
    AnyThinkNativeAdCreateTask(AdManager.NativeAd holder, AdManager owner){
        this.holder = holder;
        this.owner = owner;
    }

    public void run(){
        holder.createView();
    }

    final AdManager.NativeAd holder;
    final AdManager owner;
}
