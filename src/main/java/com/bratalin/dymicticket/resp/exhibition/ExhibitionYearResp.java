/*
 * Wraps a list of Integer years; the list stays null until assigned.
 */
package com.bratalin.dymicticket.resp.exhibition;

import java.util.List;

public class ExhibitionYearResp {

    public List<Integer> years;
}
