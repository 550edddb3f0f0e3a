/*
 * Connects RxJava HTTP results to a BaseView. The view's loading indicator is hidden on completion
 * and on failure, and non-null items are passed to onSuccess. Failures become a message shown
 * through showHttpErrorMessage. An error body that parses as the server's HttpError JSON is mapped
 * through ErrorCode to a message; other HTTP errors fall back to the exception's own message.
 */
package com.belroren.repository.http;

import com.belroren.App;
import com.belroren.log.L;
import com.belroren.modules.BaseView;
import com.belroren.repository.models.response.error.ErrorCode;
import com.belroren.repository.models.response.error.HttpError;
import com.belroren.utils.NetworkUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class HttpSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "HttpSubscriber";
    private BaseView view;

    public HttpSubscriber(BaseView v) {
        view = v;
    }

    @Override
    public void onCompleted() {
        L.d(TAG, "onCompleted");
        view.showLoading(false);
    }

    @Override
    public void onError(Throwable e) {
        L.d(TAG, "onError: " + e.getClass().getName() + ", message=" + e.getMessage());
        e.printStackTrace();
        view.showLoading(false);
        // Three cases produce a message: an HttpException with parsable error JSON, an
        // HttpException without it, and an I/O or JSON failure while the network is up. Any other
        // throwable is only logged.
        if (e instanceof HttpException) {
            HttpException ex = (HttpException) e;
            HttpError error = parseErrResponse(ex.response());
            if (error != null) { // 自定义 http error
                String errMsg = ErrorCode.getErrorMessage(error.getCode());
                showError(errMsg);
            } else { // 非自定义 http error
                showError(ex.message());
            }
        } else if ((e instanceof IOException || e instanceof JsonParseException)
                && NetworkUtils.isNetworkAvailable(App.app())) { // 超时、连接或解析错误（无网络时已另行提示）
            showError(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    private void showError(String errMsg) {
        L.e(TAG, errMsg);
        view.showHttpErrorMessage(errMsg);
    }

    /**
     * Reads the error body once. It returns null when reading fails or the text is not JSON, so
     * onError falls back to the HTTP status message.
     */
    private HttpError parseErrResponse(Response<?> resp) {
        HttpError e = null;
        try {
            String err = resp.errorBody().string();
            Gson gson = App.app().component().gson();
            e = gson.fromJson(err, HttpError.class);
        } catch (IOException | JsonParseException ignored) { // 非 JSON 的错误内容
        }
        return e;
    }

    @Override
    public void onNext(T t) {
        // A null item is reported as an error, so onSuccess never receives null.
        if (t != null) { // 解析httpresult成功
            onSuccess(t);
        } else {
            showError("parsed http result is null");
        }
    }

    /**
     * Subclasses override this to use the item. The default only logs, and onCompleted still runs
     * afterwards to clear the loading state.
     */
    protected void onSuccess(T t) {
        L.d(TAG, "onSuccess");
    }

}
