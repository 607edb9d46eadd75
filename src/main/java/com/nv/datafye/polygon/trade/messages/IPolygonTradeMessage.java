/*
 * Declares the trade message contract: exchange id, tape, price, size, exchange timestamp,
 * sequence number, trf id and trf timestamp, sip, symbol, trade id and a list of int conditions.
 * It joins the node, message and copyable-node contracts with ISIPTradeMessageFields, so the same
 * instance can also be handled through that shared field interface. Scalar fields follow a set,
 * get, clear and has pattern. Symbol and trade id add XString and long-based variants, and
 * @JsonIgnore hides those variants from Jackson.
 */
package com.nv.datafye.polygon.trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.neeve.adm.runtime.annotations.AdmGenerated;
import com.neeve.lang.IXStringFactory;
import com.neeve.lang.XIntIterator;
import com.neeve.lang.XString;
import com.neeve.rog.IRogCopyableNode;
import com.neeve.rog.IRogMessage;
import com.neeve.rog.IRogNode;
import com.nv.datafye.roe.ISIPTradeMessageFields;
import com.nv.datafye.roe.Tape;

@AdmGenerated(compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 518)", date = "1/17/24, 4:00 AM", buildInfo = "nvx-rumi-datafye-polygon-trade-0.0.5 (Rumi ADM Maven Plugin)")
public interface IPolygonTradeMessage extends IRogNode, IRogMessage, IRogCopyableNode<IPolygonTradeMessage>, ISIPTradeMessageFields
{
    void setExchangeID(final int val);
    
    int getExchangeID();
    
    void clearExchangeID();
    
    boolean hasExchangeID();
    
    void setTape(final Tape val);
    
    Tape getTape();
    
    void clearTape();
    
    boolean hasTape();
    
    /**
     * Price is a double, so values pass through binary floating point rather than a decimal type.
     */
    void setTradePrice(final double val);
    
    double getTradePrice();
    
    void clearTradePrice();
    
    boolean hasTradePrice();
    
    void setTradeSize(final int val);
    
    int getTradeSize();
    
    void clearTradeSize();
    
    boolean hasTradeSize();
    
    void setExchangeTimestamp(final long val);
    
    long getExchangeTimestamp();
    
    void clearExchangeTimestamp();
    
    boolean hasExchangeTimestamp();
    
    void setSequenceNumber(final long val);
    
    long getSequenceNumber();
    
    void clearSequenceNumber();
    
    boolean hasSequenceNumber();
    
    void setTrfID(final int val);
    
    int getTrfID();
    
    void clearTrfID();
    
    boolean hasTrfID();
    
    void setTrfTimestamp(final long val);
    
    long getTrfTimestamp();
    
    void clearTrfTimestamp();
    
    boolean hasTrfTimestamp();
    
    void setSip(final long val);
    
    long getSip();
    
    void clearSip();
    
    boolean hasSip();
    
    void setSymbol(final String val);
    
    String getSymbol();
    
    @JsonIgnore
    void lendSymbol(final XString val);
    
    @JsonIgnore
    void setSymbolFrom(final long val);

    @JsonIgnore
    <T extends XString> T getSymbolTo(final IXStringFactory<T> factory);
    
    @JsonIgnore
    void setSymbolFrom(final XString val);
    
    @JsonIgnore
    void getSymbolTo(final XString val);
    
    @JsonIgnore
    XString getSymbolUnsafe();
    
    void clearSymbol();
    
    boolean hasSymbol();
    
    void setTradeID(final String val);
    
    String getTradeID();
    
    @JsonIgnore
    void lendTradeID(final XString val);
    
    @JsonIgnore
    void setTradeIDFrom(final long val);

    @JsonIgnore
    <T extends XString> T getTradeIDTo(final IXStringFactory<T> factory);
    
    @JsonIgnore
    void setTradeIDFrom(final XString val);
    
    @JsonIgnore
    void getTradeIDTo(final XString val);
    
    @JsonIgnore
    XString getTradeIDUnsafe();
    
    void clearTradeID();
    
    boolean hasTradeID();
    
    void setConditions(final int[] val);
    
    @JsonIgnore
    void setConditionsFrom(final XIntIterator val);
    
    @JsonIgnore
    void addConditions(final int val);
    
    @JsonIgnore
    XIntIterator getConditionsIterator();
    
    int getConditionsCount();
    
    int[] getConditions();
    
    int[] getConditionsEmptyIfNull();
    
    void clearConditions();
    
    /**
     * copy returns the concrete PolygonTradeMessage, and copyInto writes into an instance the
     * caller supplies.
     */
    @Override
    PolygonTradeMessage copy();
    
    void copyInto(final PolygonTradeMessage copy);
    
}
