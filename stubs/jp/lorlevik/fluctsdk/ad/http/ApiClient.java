/* Stand-in for the Lorlevik SDK's API client callback types (ApiClient). Not the real SDK. */
package jp.lorlevik.fluctsdk.ad.http;

public class ApiClient {
	public interface ApiCallback {
		void onSuccess(HttpResponse result, ApiResult apiResult);
		void onFailure(HttpResponse response, Exception error, ApiResult apiResult);
	}

	public static class ApiResult {
		private final HttpResponse response;

		public ApiResult(HttpResponse response) {
			this.response = response;
		}

		public HttpResponse getResponse() { return response; }
	}
}
