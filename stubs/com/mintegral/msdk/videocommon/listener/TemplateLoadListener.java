/* Stand-in for the Mintegral SDK: only what the SDK fragments in this project call. Not the real SDK. */
package com.mintegral.msdk.videocommon.listener;

public interface TemplateLoadListener {
}
