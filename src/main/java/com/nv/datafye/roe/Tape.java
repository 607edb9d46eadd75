package com.nv.datafye.roe;

/**
 * The consolidated tape a trade was reported to. Encoded by ordinal, so the order must not change.
 */
public enum Tape {
    /**
     * NYSE is ordinal 0, so a zero tape byte decodes as NYSE.
     */
    NYSE,
    AMEX,
    Nasdaq
}
