/* Stand-in for the Tapjoy SDK's TJError. Not the real SDK. */
package com.tapjoy;

public class TJError {
	/**
	 * Only the code here; the real TJError also carries a message.
	 */
	public final int code;

	public TJError(int code) {
		this.code = code;
	}
}
