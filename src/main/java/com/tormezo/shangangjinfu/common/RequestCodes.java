package com.tormezo.shangangjinfu.common;

/**
 * Request codes of screens opened for a result.
 */
public class RequestCodes {
    /** The bond transfer settings screen. */
    public static final int BOND_SET = 0x201;
}
