package com.dorsatro.gameengine;

import com.dorsatro.secretmsg.SmartApplication;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;

class DownloaderStartTask implements Runnable {
	final IDownloaderClient downloaderInfo;
	final ApkxDownloadManager owner;

	DownloaderStartTask(ApkxDownloadManager owner, IDownloaderClient info) {
		this.owner = owner;
		this.downloaderInfo = info;
	}

	@Override
	public void run() {
		// Store the stub on the owner before connecting, so later calls can reach it.
		owner.downloader = DownloaderClientMarshaller.CreateStub(downloaderInfo, ApkxDownloaderService.class);
		// Connect using the application instance rather than an activity.
		owner.downloader.connect(SmartApplication.getInstance());
	}
}
