/*
 * Has the same six public fields as MerchRefreshEvent. No constructor sets them, so all are null
 * or 0 after construction.
 */
package com.bratalin.dymicticket.util.event;

import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;

import java.util.List;
import java.util.Map;

public class ProductionRefreshEvent {
    public Map<Integer, Integer> integerMap;
    public int index;
    public List<ExhibitionAreaResp> exhibitionAreaResps;
    public Map<String, List<ExhibitionAreaResp>> exhibitionAreaRespListMap;
    public int clickIndex;
    public ExhibitorInfoYear year;
}
