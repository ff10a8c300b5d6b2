/* Stand-in for the Tapjoy SDK's TJActionRequest. Not the real SDK. */
package com.tapjoy;

public interface TJActionRequest {
	String getRequestId();
}
