/*
 * Declares three boolean flags, for high/low, open/close and volume updates, each with a setter, a
 * getter, a clear and a has method, so presence can be checked apart from the flag's value.
 */
package com.nv.datafye.polygon.trade.messages;

import com.neeve.adm.runtime.annotations.AdmGenerated;
import com.neeve.rog.IRogValidatable;

@AdmGenerated(compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 518)", date = "1/17/24, 4:00 AM", buildInfo = "nvx-rumi-datafye-polygon-trade-0.0.5 (Rumi ADM Maven Plugin)")
public interface IPolygonOHLCUpdateRules extends IRogValidatable
{
    void setUpdateHighLow(final boolean val);
    
    boolean getUpdateHighLow();
    
    void clearUpdateHighLow();
    
    boolean hasUpdateHighLow();
    
    void setUpdateOpenClose(final boolean val);
    
    boolean getUpdateOpenClose();
    
    void clearUpdateOpenClose();
    
    boolean hasUpdateOpenClose();
    
    void setUpdateVolume(final boolean val);
    
    boolean getUpdateVolume();
    
    void clearUpdateVolume();
    
    boolean hasUpdateVolume();

}
