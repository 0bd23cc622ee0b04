// Stand-in for xUtils 2 (com.lidroid.xutils), not served by the registry: only the members the app calls.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {
    /** Called on the calling thread before the request is sent. */
    public void onStart() {
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    /** Called on the main thread. */
    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    /** Called on the main thread. */
    public abstract void onFailure(HttpException error, String msg);
}
