/*
 * Holds basic exhibitor contact data: user id, nickname, avatar, phone and email.
 */
package com.bratalin.dymicticket.resp.user;

public class ExhibitorInfo {
    public String user_id;
    public String nickname;
    public String avatar;
    public String phone;
    public String email;

}
