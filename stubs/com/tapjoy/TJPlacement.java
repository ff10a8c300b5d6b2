/* Stand-in for the Tapjoy SDK's TJPlacement: a placement that fills and plays. Not the real SDK. */
package com.tapjoy;

public class TJPlacement {
	private final TJPlacementListener listener;
	private TJPlacementVideoListener videoListener;
	private boolean ready;

	TJPlacement(TJPlacementListener listener) {
		this.listener = listener;
	}

	public void setMediationName(String name) {
	}

	public void setAdapterVersion(String version) {
	}

	public void setVideoListener(TJPlacementVideoListener listener) {
		videoListener = listener;
	}

	public void requestContent() {
		Tapjoy.post(() -> {
			if (Tapjoy.failLoad) {
				listener.onRequestFailure(this, new TJError(-1));
				return;
			}
			ready = true;
			listener.onRequestSuccess(this);
			listener.onContentReady(this);
		});
	}

	public boolean isContentAvailable() {
		return ready;
	}

	public boolean isContentReady() {
		return ready;
	}

	public void showContent() {
		Tapjoy.post(() -> {
			ready = false;
			listener.onContentShow(this);
			if (Tapjoy.failPlay) {
				videoListener.onVideoError(this, "stand-in play failure");
			} else {
				videoListener.onVideoStart(this);
				videoListener.onVideoComplete(this);
			}
			listener.onContentDismiss(this);
		});
	}
}
