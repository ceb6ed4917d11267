/*
 * Models the two outcomes of token acquisition. Valid wraps a token together with an expiry
 * instant, while Unacquired carries no token and a fixed not-acquired error. forToken builds a
 * Valid whose expiry is now plus the configured refresh delay, and validity and error are then
 * recomputed from the clock on each call. On either state, invoke reports one metric by calling a
 * three-argument recording method on the object passed in. That method is found by reflection and
 * kept in a shared method cache under a single key.
 */
package com.amazonaws.waf.mobilesdk.state;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.loader.ReflectionLookup;
import com.amazonaws.waf.mobilesdk.publicmodel.Metric;
import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;

import java.lang.reflect.Method;
import java.sql.Timestamp;

import lombok.Getter;
import lombok.SneakyThrows;

/**
 * Callers must pass invoke an instance of the class that declares the recording method, because
 * Method.invoke rejects any other receiver with an exception.
 */
public abstract class TokenState {
	public abstract boolean isValid();
	public abstract WAFToken getToken();
	public abstract SDKError getError();
	public abstract void invoke(Object _this);

	public static final class Valid extends TokenState {
		private WAFToken token;
		/**
		 * Set only by forToken, which must therefore be how each Valid is created before isValid,
		 * getError or invoke runs.
		 */
		private Timestamp expiry;

		@Override
		public final boolean isValid() {
			// The check is strict, so at the exact expiry millisecond the token already counts as
			// invalid. For example, with expiry at 10000 ms, now = 9999 gives true and now = 10000
			// gives false.
			return new Timestamp(System.currentTimeMillis()).before(expiry);
		}

		@Override
		public final WAFToken getToken() {
			return token;
		}

		@Override
		public final SDKError getError() {
			// Reads the clock separately from isValid, so near expiry a caller can see isValid
			// return true and then getError return TOKEN_EXPIRED.
			Timestamp now = new Timestamp(System.currentTimeMillis());
			return now.before(expiry) ? null : SDKError.TOKEN_EXPIRED;
		}

		@Override
		@SneakyThrows
		public final void invoke(Object _this) {
			Metric.Name metricName = Metric.Name.TOKEN_EXPIRY;
			// The metric value is the expiry instant in epoch milliseconds, widened to double to
			// match the method's double parameter.
			double expiryTime = expiry.getTime();
			Metric.Unit unit = Metric.Unit.MILLISECONDS;
			try {
				// The array order must match the looked-up signature: name, then double value,
				// then unit.
				Object[] args = new Object[3];
				args[2] = unit;
				args[1] = expiryTime;
				args[0] = metricName;
				// The recording method is resolved reflectively once and then taken from the cache.
				Object cached = ReflectionLookup.methodCache.get(-499570670);
				Object method;
				if (cached != null) {
					method = cached;
				} else {
					// The resolved Method is stored in the cache, so later calls from either state
					// skip this lookup.
					Method resolved = ((Class) ReflectionLookup.loadClass(288 + View.resolveSizeAndState(0, 0, 0),
							42 + (ViewConfiguration.getMinimumFlingVelocity() >> 16),
							(char) View.MeasureSpec.getSize(0)))
							.getMethod("SDKError", Metric.Name.class, double.class, Metric.Unit.class);
					ReflectionLookup.methodCache.put(-499570670, resolved);
					method = resolved;
				}
				((Method) method).invoke(_this, args);
			} catch (Throwable e) {
				// Method.invoke wraps anything the recording method throws, so rethrowing the
				// cause surfaces the original exception. A failure that has no cause is rethrown
				// as it is, and @SneakyThrows lets checked exceptions pass without a throws
				// clause.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		}
	}

	public final static class Unacquired extends TokenState {
		/**
		 * token is never assigned in the shown code, so getToken on this state returns null.
		 */
		@Getter WAFToken token;
		@Getter SDKError error = SDKError.TOKEN_NOT_ACQUIRED;

		@Override
		public final boolean isValid() {
			// Always false, whatever the clock says, because no token was acquired.
			return false;
		}

		@Override
		@SneakyThrows
		public final void invoke(Object _this) {
			// The metric name comes from the error, and the value is a count of one occurrence.
			Metric.Name metricName = error.getMetricName();
			Metric.Unit unit = Metric.Unit.COUNT;
			try {
				Object[] args = new Object[3];
				args[2] = unit;
				args[1] = 1.0;
				args[0] = metricName;
				// The recording method is resolved reflectively once and then taken from the cache.
				Object cached = ReflectionLookup.methodCache.get(-499570670);
				Object method;
				if (cached != null) {
					method = cached;
				} else {
					// Same lookup as in Valid, with the loader arguments computed through
					// different calls. Both states store the result under the same cache key, so
					// whichever runs first resolves the method for both.
					int offset = 288 - KeyEvent.keyCodeFromString("");
					int length = 42 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					Method resolved = ((Class) ReflectionLookup.loadClass(offset, length,
							(char) (1 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
							.getMethod("SDKError", Metric.Name.class, double.class, Metric.Unit.class);
					ReflectionLookup.methodCache.put(-499570670, resolved);
					method = resolved;
				}
				((Method) method).invoke(_this, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		}
	}

	public static Valid forToken(WAFToken token, WAFConfiguration config) {
		Valid s = new Valid();
		s.token = token;
		// Expiry is now plus the refresh delay. For example, a 300 s delay at now = 1,000,000 ms
		// gives 1,300,000 ms, and the 1000L factor keeps the multiplication in long arithmetic.
		s.expiry = new Timestamp(System.currentTimeMillis() + (config.getTokenRefreshDelaySec() * 1000L));
		return s;
	}
}
