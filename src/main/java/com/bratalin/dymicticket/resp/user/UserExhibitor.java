/*
 * Wraps a list of UserExhibitorBean entries; list stays null until assigned.
 */
package com.bratalin.dymicticket.resp.user;

import java.util.List;

public class UserExhibitor {
    public List<UserExhibitorBean> list;
}
