/*
 * Runnable that creates the expansion-file downloader client stub for ApkxDownloaderService,
 * stores it on the owner, and connects it with the application instance as context.
 */
package com.dorsatro.gameengine;

import com.dorsatro.secretmsg.SmartApplication;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;

class DownloaderStartTask implements Runnable {
	final IDownloaderClient client;
	final ApkxDownloadManager owner;

	DownloaderStartTask(ApkxDownloadManager owner, IDownloaderClient client) {
		this.owner = owner;
		this.client = client;
	}

	@Override
	public void run() {
		owner.downloader = DownloaderClientMarshaller.CreateStub(client, ApkxDownloaderService.class);
		// The stub is stored before connecting, so the owner already holds it when connect runs.
		owner.downloader.connect(SmartApplication.getInstance());
	}
}
