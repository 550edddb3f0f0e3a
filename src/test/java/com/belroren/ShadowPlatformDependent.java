package com.belroren;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part: RxJava asks the JVM's system class loader for the Android version, which under
 * Robolectric finds the uninstrumented Android classes outside the sandbox; the answer is the
 * sandbox's own Android version.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {

    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
