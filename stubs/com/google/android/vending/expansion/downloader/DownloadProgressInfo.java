/*
 * Stand-in for the expansion-file downloader library's DownloadProgressInfo: a is the overall
 * total, b the bytes done so far, c the time remaining, d the current speed.
 */
package com.google.android.vending.expansion.downloader;

public class DownloadProgressInfo {
    public long a;
    public long b;
    public long c;
    public float d;

}
