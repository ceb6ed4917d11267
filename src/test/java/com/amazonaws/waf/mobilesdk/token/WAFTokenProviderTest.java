/*
 * Runs under Robolectric against the application context. Constructing WAFTokenProvider is
 * expected to throw a NullPointerException whose top frame is in an SDKError class. A TokenManager
 * given a token through loadToken returns it through the static dispatch method, and a recording
 * callback receives results both from a dispatched list and from createCallbackTask.
 */
package com.amazonaws.waf.mobilesdk.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.amazonaws.waf.mobilesdk.core.TokenManager;
import com.amazonaws.waf.mobilesdk.core.TokenResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WAFTokenProviderTest {
    private final WAFConfiguration config = WAFConfiguration.builder()
            .applicationIntegrationURL("https://example.com").domainName("example.com").build();

    @Test
    public void constructorFailsAtTheHiddenExecutorFactoryLookup() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new WAFTokenProvider(RuntimeEnvironment.getApplication(), config));
        // Checking the top frame's class makes the test fail if the exception comes from anywhere
        // else.
        assertEquals("com.amazonaws.waf.mobilesdk.d.SDKError", e.getStackTrace()[0].getClassName());
    }

    @Test
    public void managerHandsTheLoadedTokenThroughItsDispatcher() {
        TokenManager manager = new TokenManager(RuntimeEnvironment.getApplication(), config);
        manager.loadToken("abc");
        // The integer products wrap in int arithmetic and are used as written. The test only
        // relies on this call, with the manager as its sole argument, returning a TokenResult for
        // the loaded token.
        TokenResult result = (TokenResult) TokenManager.dispatch(new Object[]{manager}, -176783173 * -1432124316,
                176783173 * 1312044811, System.identityHashCode(manager));
        assertEquals("abc", result.getToken().getValue());
        assertNull(result.getError());

        List<TokenResult> received = new ArrayList<>();
        // The method reference makes each callback call append its result to received, so the
        // calls can be counted.
        WAFTokenResultCallback callback = received::add;
        // The list holds the same callback twice, so this dispatch adds two entries, both the same
        // result object.
        TokenManager.dispatch(new Object[]{result, Arrays.asList(callback, callback)}, -161675337 * -614870283,
                161675337 * -614870283, 0);
        // The task runs the callback once more, which produces the third entry.
        manager.createCallbackTask(callback).run();
        assertEquals(3, received.size());
        assertSame(result, received.get(0));
        assertEquals("abc", received.get(2).getToken().getValue());
        // A null callback yields no task.
        assertNull(manager.createCallbackTask(null));
    }
}
