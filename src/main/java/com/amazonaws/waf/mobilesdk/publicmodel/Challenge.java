package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * The challenge of a {@link ChallengeInfo}; no code reads a field of it.
 */
public class Challenge {
}
