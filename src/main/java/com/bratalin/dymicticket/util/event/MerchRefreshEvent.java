/*
 * Groups exhibition area lists, an int-to-int map, two positions and a year as public fields with
 * no constructor, so each starts as null or 0 until assigned.
 */
package com.bratalin.dymicticket.util.event;

import com.bratalin.dymicticket.resp.exhibition.ExhibitionAreaResp;
import com.bratalin.dymicticket.resp.exhibition.ExhibitorInfoYear;

import java.util.List;
import java.util.Map;

public class MerchRefreshEvent {
    public Map<Integer, Integer> integerMap;
    public int index;
    public List<ExhibitionAreaResp> exhibitionAreaResps;
    public Map<String, List<ExhibitionAreaResp>> exhibitionAreaRespListMap;
    public int clickIndex;
    public ExhibitorInfoYear year;
}
