package com.dorsatro.gameengine;

import com.google.android.vending.expansion.downloader.DownloaderService;

/**
 * The app's expansion-file downloader service. The library's service does the work; it asks
 * nothing more of the app.
 */
public class ApkxDownloaderService extends DownloaderService {
}
