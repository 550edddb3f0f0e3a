package com.belroren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belroren.config.HttpConfig;
import com.belroren.repository.apis.AccountApi;
import com.belroren.repository.models.response.Account;
import com.belroren.repository.models.response.ApiKey;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Backend;
import standin.BackendStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: screens started as Android starts them (and destroyed after each test,
 * so none stays on the EventBus), waiting for answers that come from io threads through the main
 * looper, and a user signed up through the app's own AccountApi.
 */
public class TestHost extends ExternalResource {

    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 10000000));

    private final List<ActivityController<?>> started = new ArrayList<>();

    public static BackendStandIn backend() {
        return Backend.get();
    }

    /**
     * Starts the screen through its whole start-up (create, start, post-create, resume, visible).
     */
    public <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        started.add(controller);
        return controller.setup().get();
    }

    public <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Starts the screen that the given one asked Android to start last.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to be started, got " + intent);
        }
        return start(expected, intent);
    }

    /**
     * Waits until the app holds the API key it asks for at its start, so that no request is signed
     * with the key of an earlier test's app and sent with this one's.
     */
    @Override
    protected void before() {
        waitUntil("the app has its API key", () -> {
            ApiKey key = App.app().component().apiDataStorage().getApiKey();
            return key != null && key.getKey().equals(HttpConfig.X_AUTH_KEY_VALUE);
        });
    }

    @Override
    protected void after() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
    }

    /**
     * Idles the main looper until the condition holds, for a minute at the most.
     */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 60000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting until " + what);
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    /**
     * Runs the action with the device off the network until its requests have failed (the screen
     * says so for each), then puts the network back.
     */
    public static void offline(int requests, Runnable action) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        int toasts = ShadowToast.shownToastCount();
        shadowOf(cm).setActiveNetworkInfo(null);
        action.run();
        waitUntil(requests + " requests refused for want of a network", () -> ShadowToast.shownToastCount() >= toasts + requests);
        shadowOf(cm).setActiveNetworkInfo(network);
    }

    public static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100000000);
    }

    /**
     * The check code of the last text message the backend stand-in sent to the phone.
     */
    public static String smsCode(String phone) {
        String code = null;
        for (String message : backend().outbox()) {
            Matcher m = Pattern.compile("验证码是 (\\d{6})").matcher(message);
            if (message.startsWith(phone) && m.find()) {
                code = m.group(1);
            }
        }
        return code;
    }

    /**
     * Signs a new user up through the app's AccountApi and logs them in through AccountManager,
     * as the sign-up screen does.
     */
    public static Account logInNewUser() {
        String phone = newPhone();
        AccountApi api = App.app().component().accountApi();
        api.sms(phone).toBlocking().single();
        Account account = api.signUp(phone, "password1", null, "user_" + phone.substring(7), smsCode(phone))
                .toBlocking().single();
        App.app().component().accountManager().login(account);
        return account;
    }

    /**
     * Whether the view or one of its children is a TextView showing the text.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
