/*
 * Declares the message that carries a list of PolygonCondition entries, joining the node, message
 * and copyable-node contracts. The list can be replaced whole from an array or an XIterator, grown
 * one entry at a time, read by index, count, iterator or array, taken or cleared.
 */
package com.nv.datafye.polygon.trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.neeve.adm.runtime.annotations.AdmGenerated;
import com.neeve.lang.XIterator;
import com.neeve.rog.IRogCopyableNode;
import com.neeve.rog.IRogMessage;
import com.neeve.rog.IRogNode;

@AdmGenerated(compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 518)", date = "1/17/24, 4:00 AM", buildInfo = "nvx-rumi-datafye-polygon-trade-0.0.5 (Rumi ADM Maven Plugin)")
public interface IPolygonConditionsMessage extends IRogNode, IRogMessage, IRogCopyableNode<IPolygonConditionsMessage>
{
    void setConditions(final PolygonCondition[] val);
    
    @JsonIgnore
    void setConditionsFrom(final XIterator<PolygonCondition> val);
    
    @JsonIgnore
    void lendConditionsFrom(final XIterator<PolygonCondition> val);
    
    @JsonIgnore
    void addConditions(final PolygonCondition val);
    
    @JsonIgnore
    void lendConditions(final PolygonCondition val);
    
    void lendConditions(final PolygonCondition[] val);
    
    @JsonIgnore
    int getConditionsCount();
    
    @JsonIgnore
    PolygonCondition getConditionsAt(final int index);
    
    @JsonIgnore
    XIterator<PolygonCondition> getConditionsIterator();
    
    PolygonCondition[] getConditions();
    
    PolygonCondition[] getConditionsEmptyIfNull();
    
    PolygonCondition[] takeConditions();
    
    void clearConditions();
    
    /**
     * copy narrows the IRogCopyableNode return type to the concrete PolygonConditionsMessage, and
     * copyInto fills an instance that the caller supplies.
     */
    @Override
    PolygonConditionsMessage copy();
    
    void copyInto(final PolygonConditionsMessage copy);
    
}
