package com.nv.datafye.polygon.trade.connector;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Each flag says whether a trade with this condition updates that part of OHLC and volume.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ConditionUpdatesRule {
    private boolean updates_high_low;
    private boolean updates_open_close;
    private boolean updates_volume;
}
