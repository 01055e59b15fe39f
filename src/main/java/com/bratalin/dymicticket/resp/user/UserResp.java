/*
 * Current user's profile as public fields; user_id is a long here, and only nickname has a
 * default, taken from MMKVUtil's translate of an English and a Chinese login prompt at each
 * construction.
 */
package com.bratalin.dymicticket.resp.user;

import com.bratalin.dymicticket.util.MMKVUtil;

public class UserResp {

    public String nickname = MMKVUtil.getInstance().translate("No Login","请登陆");
    public String avatar;
    public String phone;
    public String email;
    public int is_admin;
    public String authority_ids;
    public String exhibitor_account;
    public String wechat_nickname;
    public String real_name;
    public long user_id;
    public int account_type;

    public int is_bind_souvenir;
    public int is_group_ticket;
    public int score;

    public int is_sub_account;
}
