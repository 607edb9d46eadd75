/*
 * Marker type for the repository state object that declares no members beyond those it inherits
 * from IRogNode.
 */
package com.nv.datafye.polygon.trade.state;

import com.neeve.adm.runtime.annotations.AdmGenerated;
import com.neeve.rog.IRogNode;

@AdmGenerated(
    compatLevel = "5.0.0",
    admVersion = "nvx-rumi-adm v4.0 (build 518)",
    date = "1/17/24, 4:00 AM",
    buildInfo = "nvx-rumi-datafye-polygon-trade-0.0.5 (Rumi ADM Maven Plugin)"
)
public interface IRepository extends IRogNode {

}
