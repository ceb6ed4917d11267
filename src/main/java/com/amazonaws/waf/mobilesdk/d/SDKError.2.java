package com.amazonaws.waf.mobilesdk.d;

public class SDKError {

	private static byte[] stringTable;

	private static int dataOffset;

	static private int opCounter = 0;
	static private int opIndex;

	/**
	 * Loads one of two string tables and its offset, chosen by an arithmetic check on the current time.
	 */
	static void init() {
		try {
			int i = 2 % 2;
			int now = (int) System.currentTimeMillis();
			int x = -1122593663 * 556977969;
			int y = 1122593663 * -82990507;
			int xTimes = -317 * x;
			int yTimes = 319 * y;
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
			switch (left > (right & extra) + (right | extra) ? 0 : 1) {
				case 1:
					{
						byte[] bs = new byte[1216];
						System.arraycopy(""
								.getBytes("ISO-8859-1"), 0, bs, 0, 1216);
						stringTable = bs;
						dataOffset = 62;
						break;
					}
				default:
					{
						byte[] bs = new byte[1216];
						System.arraycopy(""
								.getBytes("ISO-8859-1"), 0, bs, 0, 1216);
						stringTable = bs;
						dataOffset = 19;
						break;
					}
			}
			int counter = opCounter;
			int next = (counter & 0x23) + (counter | 0x23);
			opIndex = next % 128;
			if (next % 2 == 0) {}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

}
