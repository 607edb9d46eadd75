/*
 * Lombok-generated data holder that pairs two ConditionUpdatesRule values, consolidated and
 * market_center, with accessors, constructors and a builder.
 */
package com.nv.datafye.polygon.trade.connector;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ConditionUpdateRules {
    private ConditionUpdatesRule consolidated;
    private ConditionUpdatesRule market_center;
}
