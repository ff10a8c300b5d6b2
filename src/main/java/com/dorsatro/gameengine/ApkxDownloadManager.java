/*
 * Lazily created singleton that starts the expansion-file download service when a download is
 * needed and receives the downloader's client callbacks. startDownloadIfRequired asks the
 * marshaller whether to download and, unless no download is required, posts DownloaderStartTask to
 * the UI thread with this object as both arguments. The downloader stub field is read by the
 * lifecycle and service callbacks. onResume and onStop forward to the stub only after markStarted
 * has set the started flag. State changes and progress are relayed to CommonFunction only while
 * its download callback is enabled.
 */
package com.dorsatro.gameengine;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;
import android.util.Log;

import com.dorsatro.secretmsg.SmartApplication;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IStub;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ApkxDownloadManager implements IDownloaderClient {
    private static ApkxDownloadManager instance = null;
    IStub downloader = null;

    /**
     * Set once by markStarted; until then onResume and onStop return at once.
     */
    private boolean started = false;

    private ApkxDownloadManager() {
    }
    /**
     * Synchronized so that two first calls at the same moment still share one instance.
     */
    public synchronized static ApkxDownloadManager getInstance() {
        if (instance == null) {
            instance = new ApkxDownloadManager();
        }
        return instance;
    }

    public void startDownloadIfRequired(){
        Activity activity = SmartApplication.getInstance().getActivity();
        if (activity != null) {
            // Build an Intent to start this activity from the Notification
            Intent launchIntent = new Intent(activity, activity.getClass());
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
            // extras on each call.
            PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0,
                    launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Defaults to DOWNLOAD_REQUIRED, so after a NameNotFoundException the downloader is
            // set up anyway.
            int startResult = DownloaderClientMarshaller.DOWNLOAD_REQUIRED;
            try {
                // Start the download service (if required)
                startResult = DownloaderClientMarshaller.startDownloadServiceIfRequired(activity, pendingIntent, ApkxDownloaderService.class);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // A download is required, so set up the downloader on the UI thread

            if (startResult != DownloaderClientMarshaller.NO_DOWNLOAD_REQUIRED) {
                // Only NO_DOWNLOAD_REQUIRED skips this step.
                activity.runOnUiThread(new DownloaderStartTask(this, this));
            }
        }
    }

    /**
     * Calling it again after the first time changes nothing.
     */
    public synchronized void markStarted() {
        if(started)
            return;
        started = true;
    }

    public void onResume(){
        if(!started)
            return;
        Log.d("ApkxManager", "onResume");
        // Nothing is forwarded while no downloader stub has been assigned.
        if(downloader!= null){
            downloader.a(SmartApplication.getInstance());
        }
    }

    public void onStop(){
        if(!started)
            return;
        Log.d("ApkxManager", "onStop");
        if(downloader != null)
            downloader.b(SmartApplication.getInstance());
    }

    public boolean hasObbFile(){
        return Cocos2dxHelper.getObbFile()!=null;

    }

    @Override
    public void onServiceConnected(Messenger m) {
        // Needs downloader to be set before the service connects, because its messenger is sent to
        // the service proxy here so the service can reach this client.
        DownloaderServiceMarshaller.CreateProxy(m)
                .onClientUpdated(downloader.getMessenger());
    }

    @Override
    public void onDownloadStateChanged(int newState) {
        // For state 5 the assets path is also logged; every state, 5 included, is then relayed
        // below.
        if(newState == 5){
            Log.d("ApkxManager", "Download completed. Update assets path " + Cocos2dxHelper.getAssetsPath(true));
        }
        // Relaying depends on CommonFunction's download callback flag, so with the flag off,
        // states are only received here.
        if (CommonFunction.getInstance().getDownloadCallback()) {
            CommonFunction.onDownloadStateChanged(newState);
        }
    }

    @Override
    public void onDownloadProgress(DownloadProgressInfo downloadProgressInfo) {
        if (CommonFunction.getInstance().getDownloadCallback()) {
            // The four progress fields are passed through unchanged, in the order a, b, c, d.
            CommonFunction.onDownloadProgressUpdated(downloadProgressInfo.a,
                    downloadProgressInfo.b,
                    downloadProgressInfo.c,
                    downloadProgressInfo.d
                    );
        }
    }
}
