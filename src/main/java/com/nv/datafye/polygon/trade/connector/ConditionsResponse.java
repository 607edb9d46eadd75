/*
 * Lombok-generated data holder for a status string, an array of ConditionsResponseResult entries
 * and a next_url string; fields stay null until set.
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
public class ConditionsResponse {
    private String status;
    private ConditionsResponseResult[] results;
    private String next_url;
}
