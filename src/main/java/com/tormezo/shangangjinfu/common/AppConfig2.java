/*
 * Answers feature and account-state questions from one shared instance: isLogin asks LoginHelper
 * on every call, while every other switch returns a value fixed in code, so screens that branch on
 * them always take the same path in this build.
 */
package com.tormezo.shangangjinfu.common;

import unnamed.LoginHelper;

/**
 * The feature switches of this build, and the login state for the screens that ask here.
 */
public class AppConfig2 {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final AppConfig2 INSTANCE = new AppConfig2();

    public static AppConfig2 getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        // Not cached here; each call reflects LoginHelper's current answer.
        return LoginHelper.isLoggedIn();
    }

    /** The guide pages are shown on the first start. */
    public boolean isFirstRun() {
        return true;
    }

    /** Red packets are taken off the amount to pay. */
    public boolean isRedPacketExcluded() {
        return false;
    }

    /**
     * This and every switch below return constant true, so any check on them always passes.
     */
    public boolean isBankBound() {
        return true;
    }

    public boolean isRealNameVerified() {
        return true;
    }

    public boolean isCertified() {
        return true;
    }

    public boolean isPermitted() {
        return true;
    }

    public boolean isOpenEnabled() {
        return true;
    }

    public boolean isSecurityEnabled() {
        return true;
    }

    public boolean isSignEnabled() {
        return true;
    }

    public boolean isVipEnabled() {
        return true;
    }

    public boolean isPwdQuestionEnabled() {
        return true;
    }

    public boolean isRealNameEnabled() {
        return true;
    }

    public boolean isTransferOpen() {
        return true;
    }

    public boolean isRedEnvelopeOpen() {
        return true;
    }

    public boolean isCouponOpen() {
        return true;
    }

    public boolean isRateCouponEnabled() {
        return true;
    }

    public boolean isRebateCouponEnabled() {
        return true;
    }
}
