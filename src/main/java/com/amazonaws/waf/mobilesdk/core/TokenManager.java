package com.amazonaws.waf.mobilesdk.core;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.state.TokenState;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.token.WAFTokenResultCallback;

import java.util.List;

/**
 * Holds the state of the token that the caller loaded and hands it to callbacks.
 */
public class TokenManager {
    private Context context;
    private WAFConfiguration configuration;
    private TokenState state;

    public TokenManager(Context context, WAFConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    /**
     * The current token and its error; with no token loaded, the state is unacquired.
     */
    public TokenResult getCurrentResult() {
        TokenState current = state != null ? state : new TokenState.Unacquired();
        return new TokenResult(current.getToken(), current.getError());
    }

    public void loadToken(String token) {
        state = TokenState.forToken(new WAFToken(token), configuration);
    }

    /**
     * The sources hold neither the cookie's name nor its format, so no cookie can be written.
     */
    public void storeTokenInCookie(WAFToken token) {
        throw new UnsupportedOperationException();
    }

    public Runnable createCallbackTask(WAFTokenResultCallback callback) {
        return callback == null ? null : () -> callback.onTokenResult(getCurrentResult());
    }

    private static Object currentResult(Object[] args) {
        return ((TokenManager) args[0]).getCurrentResult();
    }

    private static Object handResult(Object[] args) {
        TokenResult result = (TokenResult) args[0];
        for (WAFTokenResultCallback callback : (List<WAFTokenResultCallback>) args[1]) {
            callback.onTokenResult(result);
        }
        return null;
    }

    private static Object shutdown(Object[] args) {
        ((TokenManager) args[0]).state = null;
        return null;
    }

    // Opaque dispatcher: the two keys of each call add up to its case.
    public static Object dispatch(Object[] args, int key, int negatedKey, int identityHash) {
        switch (key + negatedKey) {
            case 3:
                return currentResult(args);
            case 4:
                return shutdown(args);
            default:
                return handResult(args);
        }
    }
}
