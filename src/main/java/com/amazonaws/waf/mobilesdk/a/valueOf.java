/*
 * Runtime exception that carries an SDKError and uses its value as the exception message. The
 * public accessor passes the exception to a static dispatcher. The dispatcher forwards it to a
 * private helper, which updates two static counters and returns the stored error. The counters are
 * shared by every instance and every call.
 */
package com.amazonaws.waf.mobilesdk.a;

public final class valueOf extends RuntimeException {

    private com.amazonaws.waf.mobilesdk.publicmodel.SDKError error;

    public valueOf(com.amazonaws.waf.mobilesdk.publicmodel.SDKError error) {
        // The message comes from error.getValue(), so a null error throws NullPointerException
        // here before the field is assigned.
        super(error.getValue());
        this.error = error;
    }

    public final com.amazonaws.waf.mobilesdk.publicmodel.SDKError valueOf() {
        // The exception travels as args[0]; the three int arguments only feed the dispatcher's
        // switch expression.
        return (com.amazonaws.waf.mobilesdk.publicmodel.SDKError) valueOf(new Object[]{this}, 293092843 * 1486025927, -293092843 * 1486025927, System.identityHashCode(this));
    }

    // Advances the obfuscation counters and returns the wrapped error.
    private static Object getWrappedError(Object[] args) {
        valueOf exception = (valueOf) args[0];
        int counter = valueOf.branchSeed;
        int negatedStep = -121;
        int step = -negatedStep;
        int xored = ~(counter & step) & (counter | step);
        int stepAgain = -negatedStep;
        int xnor = counter ^ ~stepAgain;
        int carry = -((counter & stepAgain) << 1);
        int sum = ((xored | -carry) << 1) - (xored ^ -carry);
        // Each call rewrites both static counters, so which branch runs below depends on how many
        // calls came before.
        valueOf.branchToggle = sum % 128;
        com.amazonaws.waf.mobilesdk.publicmodel.SDKError error = exception.error;
        int otherCounter = valueOf.branchToggle;
        int base = -(-101);
        int negatedBase = -(base & ~-1 | ~0 & ~base);
        int partial = (otherCounter ^ negatedBase) + ((otherCounter & negatedBase) << 1);
        int next = ((partial | -1) << 1) - (partial ^ -1);
        valueOf.branchSeed = next % 128;
        // The parity of the freshly computed counter picks the branch; case 0 returns the stored
        // error directly.
        switch (next % 2 != 0 ? 1 : 0) {
            case 0:
                return error;
            default:
                try {
                    ((Object) null).hashCode();
                    return error;
                } catch (Throwable e) {
                    throw e;
                }
        }
    }

    // Opaque dispatcher: every key combination resolves to getWrappedError(args).
    public static Object valueOf(Object[] args, int key, int negatedKey, int identityHash) {
        switch (302 * key + 603 * negatedKey + -602 * (negatedKey | ~(~key | ~identityHash)) + -301 * (~(~key | ~negatedKey) | ~(~key | identityHash) | ~(~identityHash | key | negatedKey))
                + 301 * ~(~identityHash | negatedKey)) {
            default:
                return getWrappedError(args);
        }
    }

    /**
     * Both counters start at 0 and 1 and are shared across all instances.
     */
    private static int branchSeed = 0;
    private static int branchToggle = 1;
}
