/* Stand-in for the Lorlevik SDK's HTTP response (HttpResponse). Not the real SDK. */
package jp.lorlevik.fluctsdk.ad.http;

public class HttpResponse {
	private final int statusCode;

	public HttpResponse(int statusCode) {
		this.statusCode = statusCode;
	}

	public int getStatusCode() { return statusCode; }
}
