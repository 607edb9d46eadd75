package com.nv.datafye.polygon.trade.connector;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * One condition of a conditions listing. Results without update rules leave update_rules null.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class ConditionsResponseResult {
    /**
     * Lombok generates the getters, setters, equals, hashCode, builder and toString from these
     * four fields.
     */
    private int id;
    private String name;
    private String type;
    private ConditionUpdateRules update_rules;
}
