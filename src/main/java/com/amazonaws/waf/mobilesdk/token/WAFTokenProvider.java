/*
 * Exposes WAF tokens by wrapping a TokenManager built from the configuration, plus an
 * ExecutorService obtained reflectively. isBackgroundRefreshEnabled selects the path. When it is
 * on, tokens come from the manager's current result and callbacks run through createCallbackTask.
 * When it is off, both go through TokenManager's static dispatch. Callback work always runs on the
 * executor. shutdown stops the executor and then makes one more dispatch call for the manager.
 */
package com.amazonaws.waf.mobilesdk.token;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.core.TokenManager;
import com.amazonaws.waf.mobilesdk.core.TokenResult;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.runtime.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class WAFTokenProvider {
    private TokenManager tokenHandler;
    private ExecutorService executor;
    private WAFConfiguration configuration;

    public WAFTokenProvider(Context context, WAFConfiguration configuration) {
        ExecutorService service;
        try {
            // the executor factory method is resolved reflectively and cached
            Object cached = ReflectionCache.methodCache.get(615487425);
            Method factory;
            // After the first lookup the Method comes from ReflectionCache.methodCache, so the
            // class resolution is skipped.
            if (cached != null) {
                factory = (Method) cached;
            } else {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                factory = ((Class<?>) ReflectionCache.resolveClass(42
                        + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        43 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (41360 + View.combineMeasuredStates(0, 0)))).getMethod("valueOf");
                ReflectionCache.methodCache.put(615487425, factory);
            }
            // Invoked with a null receiver as a static, no-argument method, and its return value
            // becomes the executor.
            service = (ExecutorService) factory.invoke(null);
        } catch (Throwable e) {
            // Method.invoke wraps failures from the target in InvocationTargetException. Taking
            // the cause rethrows the original throwable, and rethrow lets checked exceptions
            // escape undeclared.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        this.executor = service;
        this.configuration = configuration;
        // The TokenManager is created only after the executor lookup succeeds. A failure there
        // leaves no manager.
        this.tokenHandler = new TokenManager(context, configuration);
    }

    public WAFToken getToken() {
        // With background refresh off, the token is fetched through dispatch on each call instead
        // of being read from the cached current result.
        if (!configuration.isBackgroundRefreshEnabled()) {
            // token result obtained through the static dispatcher
            TokenManager handler = tokenHandler;
            return ((TokenResult) TokenManager.dispatch(new Object[]{handler}, -176783173 * -1432124316,
                    176783173 * 1312044811, System.identityHashCode(handler))).getToken();
        }
        return tokenHandler.getCurrentResult().getToken();
    }

    public void loadTokenIntoProvider(String base64EncodedToken) {
        tokenHandler.loadToken(base64EncodedToken);
    }

    public void storeTokenInCookieStorage(WAFToken token) {
        tokenHandler.storeTokenInCookie(token);
    }

    public void onTokenReady(WAFTokenResultCallback callback) {
        Runnable tokenConsumer;
        if (!configuration.isBackgroundRefreshEnabled()) {
            tokenConsumer = () -> {
                TokenManager handler = tokenHandler;
                TokenResult result = (TokenResult) TokenManager.dispatch(new Object[]{handler}, -176783173 * -1432124316,
                        176783173 * 1312044811, System.identityHashCode(handler));
                // A fixed-size, one-element list wrapping the single callback.
                List<WAFTokenResultCallback> callbacks = Arrays.asList(callback);
                // hands the result to the callbacks through the static dispatcher
                TokenManager.dispatch(new Object[]{result, callbacks}, -161675337 * -614870283, 161675337 * -614870283,
                        (int) System.currentTimeMillis());
            };
        } else {
            tokenConsumer = tokenHandler.createCallbackTask(callback);
        }

        // createCallbackTask may return null. In that case nothing is queued and this method does
        // not invoke the callback.
        if (tokenConsumer != null) {
            executor.execute(tokenConsumer);
        }
    }

    public void shutdown() {
        // Guards against a null executor before shutting it down. The manager dispatch below runs
        // either way.
        if (this.executor != null) {
            this.executor.shutdown();
        }
        TokenManager handler = tokenHandler;
        TokenManager.dispatch(new Object[]{handler}, -1757104873 * 959738417, 1757104873 * 18163605,
                System.identityHashCode(handler));
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats the call site as ending. The method never returns normally.
        throw (T) thrown;
    }
}
