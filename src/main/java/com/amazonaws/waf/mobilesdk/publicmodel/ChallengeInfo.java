/*
 * Carries a challenge reply built by Gson: challenge and challengeType bind to the "challenge" and
 * "challenge_type" keys, while code and token use Gson's default field naming. Callers read all
 * four through getters, and only the token can be replaced afterwards.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.annotations.SerializedName;

public class ChallengeInfo {
    @SerializedName("challenge")
    Challenge challenge;

    int code;

    @SerializedName("challenge_type")
    ModelEnums.ChallengeType challengeType;

    String token;

    ChallengeInfo() {
    }

    public final Challenge getChallenge() {
        return this.challenge;
    }

    public final int getCode() {
        return this.code;
    }

    public final ModelEnums.ChallengeType getChallengeType() {
        return this.challengeType;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
