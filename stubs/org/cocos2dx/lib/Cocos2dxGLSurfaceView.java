/*
 * Stand-in for Cocos2d-x's Cocos2dxGLSurfaceView: the game's focusable surface view, with no
 * renderer behind it.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private static Cocos2dxGLSurfaceView mCocos2dxGLSurfaceView;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        mCocos2dxGLSurfaceView = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return mCocos2dxGLSurfaceView;
    }

    /**
     * Ignored here; in Cocos2d-x, false drops extra touch points.
     */
    public void setMultipleTouchEnabled(boolean value) {
    }
}
