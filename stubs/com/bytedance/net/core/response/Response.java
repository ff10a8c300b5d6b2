/* Stand-in for the Pangle SDK (com.bytedance): only what the SDK fragments in this project call. Not the real SDK. */
package com.bytedance.net.core.response;

import com.bytedance.sdk.adnet.err.RequestError;

/** The outcome of one network request. */
public class Response<T> {
    public T result;
    public long errorCode;
    public RequestError error;

    public interface Listener<T> {
        void onResponse(Response<T> response);

        void onErrorResponse(Response<T> response);
    }
}
