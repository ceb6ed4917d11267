package com.amazonaws.waf.mobilesdk.d;

public class SDKError {
    private static byte[] stringTable;
    private static int opCounter;
    private static int opIndex;

    /*
     * Decodes a string from stringTable. The arithmetic is deliberately obfuscated:
     * the first block computes the output length, the loop builds each byte from the
     * previous one and the next table entry. The counters only drive dead branches.
     */
    private static String decryptString(byte shift, int start, short key) {
        int unused = 2 % 2;
        int counter = opIndex + 65;
        // opCounter and opIndex only feed branches with empty bodies or unused locals, so they
        // never change the returned text.
        opCounter = counter % 128;
        if (counter % 2 != 0) {}
        int startCopy = start;
        int outPos = -1;
        // Equals 0x4b9 - start, so the first table entry read is at index 1209 - start. An output
        // of n bytes reads n - 1 consecutive entries from there.
        int srcPos = (0x4b9 & -start) + (0x4b9 | -start);
        int negKey = -key;
        int bias = 56;
        int startValue = startCopy;
        int lenTerm1 = negKey & ~-1 | ~0 & ~negKey;
        int lenTerm2 = lenTerm1 ^ bias | lenTerm1 & bias;
        int lenTerm3 = ~negKey;
        int lenTerm4 = ~(bias & ~0) & (bias | 0xffffffff);
        int lenTerm5 = lenTerm3 ^ lenTerm4 | lenTerm3 & lenTerm4;
        int lenTerm6 = lenTerm5 & ~-1 | ~0 & ~lenTerm5;
        int lenTerm7 = ~bias;
        int lenTerm8 = ~startValue;
        int lenTerm9 = lenTerm7 ^ lenTerm8 | lenTerm7 & lenTerm8;
        int lenTerm10 = lenTerm9 & ~-1 | ~0 & ~lenTerm9;
        int lenPartial = 193 * negKey - ~(193 * bias) - 1
                + -192 * (~(startValue & ~0) & (startValue | 0xffffffff) | ~(lenTerm2 & ~0) & (lenTerm2 | 0xffffffff))
                + -384 * (lenTerm6 ^ lenTerm10 | lenTerm6 & lenTerm10);
        int lenTerm11 = ~(negKey & ~0) & (negKey | 0xffffffff);
        int lenTerm12 = bias & ~-1 | ~0 & ~bias;
        int lenTerm13 = lenTerm11 ^ lenTerm12 | lenTerm11 & lenTerm12;
        int lenTerm14 = lenTerm13 ^ startValue | lenTerm13 & startValue;
        int lenTerm15 = lenTerm14 & ~-1 | ~0 & ~lenTerm14;
        int lenTerm16 = ~bias | (startValue & ~-1 | ~0 & ~startValue);
        int lenTerm17 = lenTerm16 ^ negKey | lenTerm16 & negKey;
        int lenTerm18 = ~(lenTerm17 & ~0) & (lenTerm17 | 0xffffffff);
        int lenTerm19 = lenTerm15 ^ lenTerm18 | lenTerm15 & lenTerm18;
        int lenTerm20 = negKey | bias;
        int lenTerm21 = lenTerm20 ^ startValue | lenTerm20 & startValue;
        int lenTerm22 = ~(lenTerm21 & ~0) & (lenTerm21 | 0xffffffff);
        int length = lenPartial + 192 * (lenTerm19 ^ lenTerm22 | lenTerm19 & lenTerm22);
        byte[] table = stringTable;
        // The first output byte is always 119 - shift, truncated to a byte; no table entry is used
        // for it.
        int current = 119 - shift;
        byte[] result = new byte[length];
        // from here on, length holds the last output index
        length--;
        int addend = 0;
        int offset = 0;
        int state;
        switch (table == null ? 44 : 72) {
            case 72:
                state = 1;
                break;
            default:
                {
                    int counter2 = opCounter + 125;
                    opIndex = counter2 % 128;
                    if (counter2 % 2 == 0) {}
                    addend = length;
                    offset = srcPos;
                    int counter3 = opIndex;
                    int counter4 = (counter3 ^ 0x2b) + ((counter3 & 0x2b) << 1);
                    opCounter = counter4 % 128;
                    if (counter4 % 2 != 0) {}
                    int unused2 = 2 % 2;
                    state = 0;
                    break;
                }
        }
        while (true) {
            if (state != 0) {
                // Subtracting ~1 (which is -2) and then 1 adds one, so outPos runs 0, 1, 2, …
                outPos = outPos - ~1 - 1;
                result[outPos] = (byte) current;
                if (outPos == length) {
                    return new String(result, 0);
                }
                // Each later byte depends on the byte just written and the next table entry, so
                // bytes can only be produced in order.
                addend = current;
                offset = table[srcPos];
                int counter5 = opIndex;
                int counter6 = ((counter5 | 0x3d) << 1) - (counter5 ^ 0x3d);
                opCounter = counter6 % 128;
                switch (counter6 % 2 != 0 ? 0 : 1) {
                    case 1:
                        {
                            int unused3 = 2 % 2;
                            state = 0;
                            continue;
                        }
                    default:
                        {
                            int unused3 = (3 & 4) + (3 | 4);
                            state = 0;
                            continue;
                        }
                }
            }
            int minusOne = -1;
            int sum = addend + offset;
            int startValue2 = startCopy;
            int stepTerm1 = 615 * minusOne;
            int stepTerm2 = -613 * sum;
            int stepTerm3 = (stepTerm1 & stepTerm2) + (stepTerm1 | stepTerm2);
            int stepTerm4 = ~(minusOne & ~0) & (minusOne | 0xffffffff);
            int stepTerm5 = stepTerm4 ^ sum | stepTerm4 & sum;
            int stepTerm6 = startValue2 | (stepTerm5 & ~-1 | ~0 & ~stepTerm5);
            int stepTerm7 = ~(sum & ~0) & (sum | 0xffffffff);
            int stepTerm8 = stepTerm7 ^ minusOne | stepTerm7 & minusOne;
            int stepTerm9 = ~(stepTerm8 & ~0) & (stepTerm8 | 0xffffffff);
            int stepTerm10 = -(614 * (stepTerm6 ^ stepTerm9 | stepTerm6 & stepTerm9));
            // Equals stepTerm3 - stepTerm10.
            int stepTerm11 = (stepTerm3 & -stepTerm10) + (stepTerm3 | -stepTerm10);
            int stepTerm12 = minusOne & ~-1 | ~0 & ~minusOne;
            int stepTerm13 = startValue2 & ~-1 | ~0 & ~startValue2;
            int stepTerm14 = ~(stepTerm12 ^ stepTerm13 | stepTerm12 & stepTerm13);
            int stepTerm15 = ~(minusOne & ~0) & (minusOne | 0xffffffff);
            int stepTerm16 = stepTerm15 ^ sum | stepTerm15 & sum;
            int stepTerm17 = ~(stepTerm16 & ~0) & (stepTerm16 | 0xffffffff);
            int stepTerm18 = ~startValue2;
            int stepTerm19 = stepTerm18 ^ sum | stepTerm18 & sum;
            int stepTerm20 = -1228 * (stepTerm14 ^ stepTerm17 | stepTerm14 & stepTerm17 | ~(stepTerm19 & ~0) & (stepTerm19 | 0xffffffff));
            // Equals stepTerm11 + stepTerm20.
            int stepTerm21 = ((stepTerm11 | stepTerm20) << 1) - (stepTerm11 ^ stepTerm20);
            int stepTerm22 = ~minusOne;
            int stepTerm23 = sum & ~-1 | ~0 & ~sum;
            int stepTerm24 = stepTerm22 ^ stepTerm23 | stepTerm22 & stepTerm23;
            int stepTerm25 = ~startValue2;
            int stepTerm26 = stepTerm24 ^ stepTerm25 | stepTerm24 & stepTerm25;
            int stepTerm27 = ~(stepTerm26 & ~0) & (stepTerm26 | 0xffffffff);
            int stepTerm28 = startValue2 & ~-1 | ~0 & ~startValue2 | minusOne;
            int stepTerm29 = ~(stepTerm28 ^ sum | stepTerm28 & sum);
            int stepTerm30 = 614 * (stepTerm27 ^ stepTerm29 | stepTerm27 & stepTerm29);
            // Adds 6 then subtracts 5, so srcPos moves forward by exactly one table entry per
            // output byte.
            srcPos = ((srcPos | 6) << 1) - (srcPos ^ 6) - ~-5 - 1;
            current = (stepTerm21 ^ stepTerm30) + ((stepTerm21 & stepTerm30) << 1);
            state = 1;
        }
    }

    /**
     * Erasure lets a checked Throwable pass through undeclared. It never returns normally; the
     * return type only allows callers to write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
