/*
 * Four boolean switches for service entries; each is false when unset.
 */
package com.bratalin.dymicticket.resp.user;

public class UserServiceConfig {

    public boolean show_online_service;
    public boolean show_expo_faq;
    public boolean show_apply;
    public boolean show_work_card;

}
