package com.dornera.relax.model;

import android.os.Bundle;

/**
 * Reads the extra info Bundle that the rewarded-video ad passes to onRewardArrived. A missing
 * Bundle or key reads as an empty string or 0.
 */
public class RewardBundleModel {

    public static final String KEY_REWARD_NAME = "reward_extra_key_reward_name";
    public static final String KEY_REWARD_AMOUNT = "reward_extra_key_reward_amount";
    public static final String KEY_REWARD_PROPOSE = "reward_extra_key_reward_propose";
    public static final String KEY_ERROR_CODE = "reward_extra_key_error_code";
    public static final String KEY_ERROR_MSG = "reward_extra_key_error_msg";

    private final String rewardName;
    private final int rewardAmount;
    private final float rewardPropose;
    private final int serverErrorCode;
    private final String serverErrorMsg;

    public RewardBundleModel(Bundle bundle) {
        Bundle extra = bundle == null ? Bundle.EMPTY : bundle;
        rewardName = extra.getString(KEY_REWARD_NAME, "");
        rewardAmount = extra.getInt(KEY_REWARD_AMOUNT, 0);
        rewardPropose = extra.getFloat(KEY_REWARD_PROPOSE, 0f);
        serverErrorCode = extra.getInt(KEY_ERROR_CODE, 0);
        serverErrorMsg = extra.getString(KEY_ERROR_MSG, "");
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    /** Suggested share of the full reward, from 0 to 1. */
    public float getRewardPropose() {
        return rewardPropose;
    }

    public int getServerErrorCode() {
        return serverErrorCode;
    }

    public String getServerErrorMsg() {
        return serverErrorMsg;
    }
}
