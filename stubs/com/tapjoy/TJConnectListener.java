/* Stand-in for the Tapjoy SDK's TJConnectListener. Not the real SDK. */
package com.tapjoy;

public interface TJConnectListener {
	void onConnectSuccess();
	void onConnectFailure();
}
