/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.com.bytedance.overseas.sdk.download;

public interface DownloadHandler {
}
