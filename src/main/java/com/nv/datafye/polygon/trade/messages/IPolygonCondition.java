package com.nv.datafye.polygon.trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.neeve.adm.runtime.annotations.AdmGenerated;
import com.neeve.lang.IXStringFactory;
import com.neeve.lang.XString;
import com.neeve.rog.IRogValidatable;

/**
 * Accessor contract for one condition entry: an int id, name and type strings, and optional OHLC
 * update rules, each with has/clear so an unset field is distinguishable from a default value.
 */
@AdmGenerated(compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 518)", date = "1/17/24, 4:00 AM", buildInfo = "nvx-rumi-datafye-polygon-trade-0.0.5 (Rumi ADM Maven Plugin)")
public interface IPolygonCondition extends IRogValidatable
{
    void setId(int p1);
    
    int getId();
    
    void clearId();
    
    boolean hasId();
    
    void setName(final String p0);
    
    String getName();
    
    /**
     * Lends the given XString to this field rather than copying it, so the caller must not modify
     * or reuse it while this object holds it.
     */
    @JsonIgnore
    void lendName(final XString p0);
    
    @JsonIgnore
    void setNameFrom(final long p0);

    @JsonIgnore
    <T extends XString> T getNameTo(final IXStringFactory<T> p0);
    
    @JsonIgnore
    void setNameFrom(final XString p0);
    
    @JsonIgnore
    void getNameTo(final XString p0);
    
    /**
     * Returns the field's internal XString without a copy; treat it as read-only and do not keep
     * it past the next change to this object.
     */
    @JsonIgnore
    XString getNameUnsafe();
    
    void clearName();
    
    boolean hasName();
    
    void setType(final String p0);
    
    String getType();
    
    @JsonIgnore
    void lendType(final XString p0);
    
    @JsonIgnore
    void setTypeFrom(final long p0);

    @JsonIgnore
    <T extends XString> T getTypeTo(final IXStringFactory<T> p0);
    
    @JsonIgnore
    void setTypeFrom(final XString p0);
    
    @JsonIgnore
    void getTypeTo(final XString p0);
    
    @JsonIgnore
    XString getTypeUnsafe();
    
    void clearType();
    
    boolean hasType();
    
    void setOhlcUpdateRules(final PolygonOHLCUpdateRules p0);
    
    void lendOhlcUpdateRules(final PolygonOHLCUpdateRules p0);
    
    PolygonOHLCUpdateRules getOhlcUpdateRules();
    
    void getOhlcUpdateRulesTo(final PolygonOHLCUpdateRules p0);
    
    /**
     * Returns the nested rules and detaches them from this object, so hasOhlcUpdateRules is
     * expected to be false afterwards.
     */
    PolygonOHLCUpdateRules takeOhlcUpdateRules();
    
    boolean hasOhlcUpdateRules();
    
    void clearOhlcUpdateRules();

}
