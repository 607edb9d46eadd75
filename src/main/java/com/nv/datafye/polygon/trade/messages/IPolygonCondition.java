/*
 * Declares the accessor contract for a condition entry made of an int id, two strings (name and
 * type) and a nested PolygonOHLCUpdateRules object, and extends IRogValidatable. Every field has a
 * setter, a getter, a clear and a has method, so a caller can check presence before reading a
 * value. The string fields also offer XString and long-based variants. @JsonIgnore keeps those
 * variants out of Jackson mapping, so only the plain String accessors remain candidates for JSON.
 */
package com.nv.datafye.polygon.trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.neeve.adm.runtime.annotations.AdmGenerated;
import com.neeve.lang.IXStringFactory;
import com.neeve.lang.XString;
import com.neeve.rog.IRogValidatable;

@AdmGenerated(compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 518)", date = "1/17/24, 4:00 AM", buildInfo = "nvx-rumi-datafye-polygon-trade-0.0.5 (Rumi ADM Maven Plugin)")
public interface IPolygonCondition extends IRogValidatable
{
    void setId(int val);
    
    int getId();
    
    void clearId();
    
    boolean hasId();
    
    void setName(final String val);
    
    String getName();
    
    @JsonIgnore
    void lendName(final XString val);
    
    @JsonIgnore
    void setNameFrom(final long val);

    @JsonIgnore
    <T extends XString> T getNameTo(final IXStringFactory<T> factory);
    
    @JsonIgnore
    void setNameFrom(final XString val);
    
    @JsonIgnore
    void getNameTo(final XString val);
    
    @JsonIgnore
    XString getNameUnsafe();
    
    void clearName();
    
    boolean hasName();
    
    void setType(final String val);
    
    String getType();
    
    @JsonIgnore
    void lendType(final XString val);
    
    @JsonIgnore
    void setTypeFrom(final long val);

    @JsonIgnore
    <T extends XString> T getTypeTo(final IXStringFactory<T> factory);
    
    @JsonIgnore
    void setTypeFrom(final XString val);
    
    @JsonIgnore
    void getTypeTo(final XString val);
    
    @JsonIgnore
    XString getTypeUnsafe();
    
    void clearType();
    
    boolean hasType();
    
    void setOhlcUpdateRules(final PolygonOHLCUpdateRules val);
    
    void lendOhlcUpdateRules(final PolygonOHLCUpdateRules val);
    
    PolygonOHLCUpdateRules getOhlcUpdateRules();
    
    void getOhlcUpdateRulesTo(final PolygonOHLCUpdateRules val);
    
    PolygonOHLCUpdateRules takeOhlcUpdateRules();
    
    boolean hasOhlcUpdateRules();
    
    void clearOhlcUpdateRules();

}
