/*
 * Stand-in for SDKBox's SDKBoxActivity (the SDKBox plugin host, not rebuilt here): a plain
 * Cocos2d-x activity.
 */
package com.sdkbox.plugin;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SDKBoxActivity extends Cocos2dxActivity {
}
