/*
 * Forwards three public static calls by reflection to a class loaded at runtime, boxing each
 * call's arguments into an Object array and invoking on the shared receiver WAFConfiguration1.
 * Each call rebuilds the class and method names with decryptString from fixed indices of
 * encodedStrings, and resolves the class through the loader held in applicationIntegrationURL.
 * init fills encodedStrings, so it and both reflective fields must be set before any entry point
 * runs. Exceptions from the reflective call are unwrapped to their cause and escape unchecked
 * through rethrow, while MethodCache is a standalone concurrent int-keyed map.
 */
package com.amazonaws.waf.mobilesdk.d;

/**
 * Forwards calls by reflection to a class loaded at runtime through
 * {@link #applicationIntegrationURL}, invoked on {@link #WAFConfiguration1}.
 */
public class SDKError {
    /**
     * Receiver handed to Method.invoke by getValue, valueOf and findFromException; a null value
     * only works when the resolved method is static.
     */
    private static Object WAFConfiguration1;
    /**
     * Stored as Object but cast to ClassLoader inside the inner try, so a wrong type raises
     * ClassCastException, which has no cause and is rethrown unchanged.
     */
    private static Object applicationIntegrationURL;
    /**
     * Shared by init, which fills it, and decryptString, which reads it as the source of name
     * bytes; callers also pull key, seed and start arguments from fixed indices, read as signed
     * bytes.
     */
    private static byte[] encodedStrings;
    /**
     * Read by the counter steps in all three entry points; valueOf writes it back.
     */
    private static int flowCounter;
    /**
     * Written as a value modulo 128; Java's % keeps the sign, so a negative sum leaves it between
     * -127 and 0.
     */
    private static int flowState;

    private SDKError() {
    }

    /**
     * Looks up a public method taking (int, int, char) and returns its result as a plain Object
     * with no cast.
     */
    public static Object getValue(int first, int second, char ch) {
        try {
            // The counter updates below only pad the control flow.
            int step = flowCounter + 117;
            flowState = step % 128;
            Object target = WAFConfiguration1;
            int nextStep = flowCounter - ~-(-3) - 1;
            flowState = nextStep % 128;
            int current = flowCounter;
            int offset = -17;
            // (c ^ 17) + ((c & 17) << 1) equals c + 17; for c = 5 that is 20 + 2 = 22.
            int mixed = (current ^ -offset) + ((current & -offset) << 1);
            flowState = mixed % 128;
            try {
                Object[] args = new Object[]{first, second, ch};
                // The class-name arguments are key, key | 579 and encodedStrings[14]; valueOf and
                // findFromException compute key ^ 579 | key & 579, which is the same value, so all
                // three resolve the same class.
                byte key = (byte) encodedStrings[126];
                // Passing true to Class.forName runs the class's static initializers the first
                // time it is loaded here.
                Class<?> type = Class.forName(decryptString(key, (short) (key | 579), (byte) encodedStrings[14]), true, (ClassLoader) applicationIntegrationURL);
                Class[] parameterTypes = new Class[]{int.class, int.class, char.class};
                // getMethod finds only public methods, inherited ones included; an exception
                // thrown by the target arrives wrapped in InvocationTargetException.
                return type.getMethod(decryptString((byte) encodedStrings[18], (short) encodedStrings[135], (byte) encodedStrings[276]), parameterTypes).invoke(target, args);
            } catch (Throwable error) {
                Throwable cause;
                // Unwrapping applies to any throwable that has a cause, not only
                // InvocationTargetException, so the caller sees the innermost-but-one exception
                // rather than the wrapper.
                if ((cause = error.getCause()) != null) {
                    throw cause;
                } else {
                    throw error;
                }
            }
        } catch (Throwable undeclared) {
            // Routing through rethrow lets checked exceptions leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * The result is cast to Integer and then unboxed, so a null return raises NullPointerException
     * and a non-Integer raises ClassCastException, both rethrown as they stand.
     */
    public static int valueOf(Object value) {
        try {
            int current = flowCounter;
            int offset = -19;
            // (c & 19) + (c | 19) equals c + 19.
            int step = (current & -offset) + (current | -offset);
            flowState = step % 128;
            Object target = WAFConfiguration1;
            // ~125 is -126, so this is flowCounter + 125.
            int nextStep = flowCounter - ~125 - 1;
            flowState = nextStep % 128;
            int latest = flowCounter;
            // ((c | 39) << 1) - (c ^ 39) equals c + 39.
            int mixed = ((latest | 0x27) << 1) - (latest ^ 0x27);
            flowState = mixed % 128;
            int result;
            try {
                Object[] args = new Object[]{value};
                byte key = (byte) encodedStrings[126];
                Class<?> type = Class.forName(decryptString(key, (short) (key ^ 579 | key & 579), (byte) encodedStrings[14]), true, (ClassLoader) applicationIntegrationURL);
                Class[] parameterTypes = new Class[]{Object.class};
                result = (Integer) type.getMethod(decryptString((byte) encodedStrings[88], (short) encodedStrings[295], (byte) encodedStrings[573]), parameterTypes).invoke(target, args);
            } catch (Throwable error) {
                Throwable cause;
                if ((cause = error.getCause()) != null) {
                    throw cause;
                } else {
                    throw error;
                }
            }
            // ~-(-1) is ~1, which is -2, so this is flowState + 1, stored into flowCounter for
            // later calls.
            int finalStep = flowState - ~-(-1) - 1;
            flowCounter = finalStep % 128;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Same class and receiver as the other entry points, but resolves a method with a single int
     * parameter and unboxes its Integer result.
     */
    public static int findFromException(int code) {
        try {
            int step = flowCounter + 7;
            flowState = step % 128;
            Object target = WAFConfiguration1;
            int current = flowCounter;
            int offset = -25;
            // ((c | 25) << 1) - (c ^ 25) equals c + 25.
            int mixed = ((current | -offset) << 1) - (current ^ -offset);
            flowState = mixed % 128;
            int result;
            try {
                Object[] args = new Object[]{code};
                byte key = (byte) encodedStrings[126];
                Class<?> type = Class.forName(decryptString(key, (short) (key ^ 579 | key & 579), (byte) encodedStrings[14]), true, (ClassLoader) applicationIntegrationURL);
                Class[] parameterTypes = new Class[]{int.class};
                result = (Integer) type.getMethod(decryptString((byte) encodedStrings[201], (short) encodedStrings[58], (byte) encodedStrings[147]), parameterTypes).invoke(target, args);
            } catch (Throwable error) {
                Throwable cause;
                if ((cause = error.getCause()) != null) {
                    throw cause;
                } else {
                    throw error;
                }
            }
            int latest = flowCounter;
            int finalOffset = -107;
            // (c & 107) + (c | 107) equals c + 107.
            int finalStep = (latest & -finalOffset) + (latest | -finalOffset);
            flowState = finalStep % 128;
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

	/**
	 * Set by init to 62 or 19, depending on which table branch runs.
	 */
	private static int dataOffset;

	/**
	 * opCounter and opIndex are written alternately, each as a sum modulo 128, by init and
	 * decryptString.
	 */
	static private int opCounter = 0;
	static private int opIndex;

	/**
	 * Loads one of two string tables and its offset, chosen by an arithmetic check on the current time.
	 */
	static void init() {
		try {
			// Casting to int keeps only the low 32 bits of the millisecond clock.
			int now = (int) System.currentTimeMillis();
			// Int multiplication wraps modulo 2^32, so these products are plain fixed int values.
			int x = -1122593663 * 556977969;
			int y = 1122593663 * -82990507;
			int xTimes = -317 * x;
			int yTimes = 319 * y;
			// Since ~-1 is 0 and ~0 is all ones, a & ~-1 | ~0 & ~a reduces to ~a; the forms ~(a &
			// ~0) & (a | 0xffffffff) and a ^ b | a & b used below reduce to ~a and a | b.
			int notX = x & ~-1 | ~0 & ~x;
			int notY = ~(y & ~0) & (y | 0xffffffff);
			int notXOrNotY = notX ^ notY | notX & notY;
			int maskA = ~(notXOrNotY ^ now | notXOrNotY & now);
			int notNow = ~(now & ~0) & (now | 0xffffffff);
			int orA = notNow ^ x | notNow & x | y;
			int maskB = ~(orA & ~0) & (orA | 0xffffffff);
			int orB = y & ~-1 | ~0 & ~y | x;
			int maskC = orB & ~-1 | ~0 & ~orB;
			int orC = x ^ now | x & now;
			int maskD = orC & ~-1 | ~0 & ~orC;
			// ~-(-(-318 * m)) is ~(-318 * m), so subtracting it and 1 adds -318 * m to xTimes +
			// yTimes.
			int partial = (xTimes ^ yTimes) + ((xTimes & yTimes) << 1) - ~-(-(-318 * (maskA ^ maskB | maskA & maskB))) - 1
					+ -318 * (maskC ^ maskD | maskC & maskD);
			int notX2 = ~(x & ~0) & (x | 0xffffffff);
			int orD = notX2 ^ now | notX2 & now;
			int correction = 318 * (~(y & ~0) & (y | 0xffffffff) | (orD & ~-1 | ~0 & ~orD));
			int left = (partial ^ correction) + ((partial & correction) << 1);
			int now2 = (int) System.currentTimeMillis();
			int u = -1312467957 * 1527815766;
			int v = 1312467957 * 927204278;
			int notU = ~u;
			int notV = ~v;
			int notUOrNotV = notU ^ notV | notU & notV;
			int orE = notUOrNotV ^ now2 | notUOrNotV & now2;
			int notV2 = ~(v & ~0) & (v | 0xffffffff);
			int notNow2 = ~(now2 & ~0) & (now2 | 0xffffffff);
			int right = 51 * u - ~(-49 * v) - 1 + -50 * (u ^ now2 | u & now2)
					+ 50 * (~(orE & ~0) & (orE | 0xffffffff) | ~(notV2 ^ notNow2 | notV2 & notNow2 | u));
			int notV3 = ~v;
			int notNow3 = ~now2;
			int orF = notV3 ^ notNow3 | notV3 & notNow3;
			int maskE = ~(orF & ~0) & (orF | 0xffffffff);
			int notV4 = ~(v & ~0) & (v | 0xffffffff);
			int orG = notV4 ^ u | notV4 & u;
			int maskF = orG & ~-1 | ~0 & ~orG;
			int orH = maskE ^ maskF | maskE & maskF;
			int notNow4 = ~now2;
			int orI = notNow4 ^ u | notNow4 & u;
			int maskG = orI & ~-1 | ~0 & ~orI;
			int extra = 50 * (orH ^ maskG | orH & maskG);
			// (right & extra) + (right | extra) equals right + extra; the default branch is taken
			// when left exceeds that sum, else case 1, and both inputs come from the clock
			// readings.
			switch (left > (right & extra) + (right | extra) ? 0 : 1) {
				case 1:
					{
						byte[] bs = new byte[1216];
						// ISO-8859-1 encodes each character from 0 to 255 as exactly one byte, so
						// table entries are the literal's character codes.
						System.arraycopy(""
								.getBytes("ISO-8859-1"), 0, bs, 0, 1216);
						encodedStrings = bs;
						dataOffset = 62;
						break;
					}
				default:
					{
						byte[] bs = new byte[1216];
						System.arraycopy(""
								.getBytes("ISO-8859-1"), 0, bs, 0, 1216);
						encodedStrings = bs;
						dataOffset = 19;
						break;
					}
			}
			int counter = opCounter;
			int next = (counter & 0x23) + (counter | 0x23);
			opIndex = next % 128;
		} catch (Throwable thrown) {
			// getBytes declares the checked UnsupportedEncodingException, which rethrow lets
			// escape init.
			throw rethrow(thrown);
		}
	}


    /*
     * Decodes a string from encodedStrings. The arithmetic is deliberately obfuscated:
     * the first block computes the output length, the loop builds each byte from the
     * previous one and the next table entry. The counters only drive dead branches.
     */
    private static String decryptString(byte shift, short key, int start) {
        // opCounter becomes (opIndex + 65) modulo 128.
        int counter = opIndex + 65;
        opCounter = counter % 128;
        int startCopy = start;
        int outPos = -1;
        // (0x4b9 & -s) + (0x4b9 | -s) equals 1209 - s; for start 9 reading begins at index 1200.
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
        // The result buffer is sized by this value, so it must be at least 1 for the first store
        // at index 0 to fit.
        int length = lenPartial + 192 * (lenTerm19 ^ lenTerm22 | lenTerm19 & lenTerm22);
        byte[] table = encodedStrings;
        // The first output byte is 119 - shift; shift 10 gives 109.
        int current = 119 - shift;
        byte[] result = new byte[length];
        // from here on, length holds the last output index
        length--;
        int addend = 0;
        int offset = 0;
        int state;
        // A non-null table starts in state 1 and stores the seed byte first; a null table starts
        // in state 0 and computes a step from length and srcPos before any store.
        switch (table == null ? 44 : 72) {
            case 72:
                state = 1;
                break;
            default:
                {
                    int counter2 = opCounter + 125;
                    opIndex = counter2 % 128;
                    addend = length;
                    offset = srcPos;
                    int counter3 = opIndex;
                    int counter4 = (counter3 ^ 0x2b) + ((counter3 & 0x2b) << 1);
                    opCounter = counter4 % 128;
                    state = 0;
                    break;
                }
        }
        // State 1 stores current and loads the next inputs; state 0 computes the next current and
        // advances srcPos, and the loop ends only by the return.
        while (true) {
            if (state != 0) {
                // ~1 is -2, so outPos rises by one, giving index 0 on the first pass.
                outPos = outPos - ~1 - 1;
                result[outPos] = (byte) current;
                if (outPos == length) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to
                    // the char b & 0xff, the same as Latin-1.
                    return new String(result, 0);
                }
                // The next step combines the previous output byte, sign-extended, with the table
                // byte at srcPos.
                addend = current;
                offset = table[srcPos];
                int counter5 = opIndex;
                int counter6 = ((counter5 | 0x3d) << 1) - (counter5 ^ 0x3d);
                opCounter = counter6 % 128;
                // Both branches set state 0, so the parity test does not change the output.
                switch (counter6 % 2 != 0 ? 0 : 1) {
                    case 1:
                        {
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
            // ((s | 6) << 1) - (s ^ 6) is s + 6, and ~-5 is 4, so srcPos rises by one, as from
            // 1200 to 1201.
            srcPos = ((srcPos | 6) << 1) - (srcPos ^ 6) - ~-5 - 1;
            // The xor-plus-carry form adds stepTerm21 and stepTerm30; the later byte store keeps
            // only the low 8 bits.
            current = (stepTerm21 ^ stepTerm30) + ((stepTerm21 & stepTerm30) << 1);
            state = 1;
        }
    }

    /**
     * The cast to T is unchecked under erasure, so any Throwable leaves unwrapped; the
     * RuntimeException return type lets callers write throw rethrow(x), and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Int-keyed cache of the methods that callers resolve through {@link #getValue}.
     */
    public static final class MethodCache {
        /**
         * ConcurrentHashMap rejects null values, so put with null throws NullPointerException; int
         * keys are autoboxed and never null, and get returns null for an absent key.
         */
        public static final java.util.Map<Integer, Object> cache = new java.util.concurrent.ConcurrentHashMap<>();

        public static Object get(int key) {
            return cache.get(key);
        }

        public static void put(int key, Object value) {
            cache.put(key, value);
        }
    }
}
