/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.sdk.openadsdk.request.model;

/** Touch data of one click. */
public class ClickInfo {
    public static class Builder {
        public void setDownX(int downX) {
        }

        public void setDownY(int downY) {
        }

        public void setUpX(int upX) {
        }

        public void setUpY(int upY) {
        }

        public void setDownTime(long downTime) {
        }

        public void setUpTime(long upTime) {
        }

        public void setTouchViewLocation(int[] location) {
        }

        public void setClickViewLocation(int[] location) {
        }

        public void setTouchViewSize(int[] size) {
        }

        public void setClickViewSize(int[] size) {
        }

        public void setToolType(int toolType) {
        }

        public void setDeviceId(int deviceId) {
        }

        public void setSource(int source) {
        }

        public ClickInfo build() {
            return new ClickInfo();
        }
    }
}
