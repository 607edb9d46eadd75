package com.nv.datafye.roe;

/**
 * The market data source. Its name is also used as a path segment of the trade history logs.
 */
public enum Market {
    /**
     * Renaming this constant changes the history log path segment.
     */
    SIP
}
