package com.belroren.repository.http;

import com.belroren.BackendTestRunner;
import com.belroren.TestHost;
import com.belroren.modules.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import static org.junit.Assert.assertEquals;

/**
 * What a screen shows when a request fails: the status of an error whose body is no JSON (a
 * proxy's page), and the message of a failure that has no status at all.
 */
@RunWith(BackendTestRunner.class)
public class HttpSubscriberTest {

    @Rule
    public TestHost host = new TestHost();

    @Test
    public void failuresWithoutTheServersCodeAreShownToo() {
        HttpSubscriber<Object> subscriber = new HttpSubscriber<Object>(host.start(MainActivity.class)) {
        };
        okhttp3.Response raw = new okhttp3.Response.Builder().code(502).message("Bad Gateway")
                .protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("http://127.0.0.1/").build()).build();
        subscriber.onError(new HttpException(Response.error(
                ResponseBody.create(MediaType.parse("text/html"), "<html><body>Bad Gateway</body></html>"), raw)));
        assertEquals("Bad Gateway", ShadowToast.getTextOfLatestToast());

        subscriber.onError(new SocketTimeoutException("timeout"));
        assertEquals("timeout", ShadowToast.getTextOfLatestToast());
    }
}
