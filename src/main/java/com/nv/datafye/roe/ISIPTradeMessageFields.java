package com.nv.datafye.roe;

/**
 * Marks a message that carries the SIP trade field set.
 */
public interface ISIPTradeMessageFields {
}
