/*
 * Holds an entry code status and a ticket id, plus a ticket whose owner's avatar, real name and
 * phone sit deeper in the nesting. The nested classes are inner, not static, so each needs an
 * enclosing instance to be created.
 */
package com.bratalin.dymicticket.resp;

public class VoucherPassUserResp {
    public int entry_code_status;
    public String ticket_id;
    public Ticket ticket;

    public class Ticket{
        public String card_tag_name_zh;
        public String card_tag_name_en;
        public int status;
        public String status_name;
        public UserOwner user_owner;

        public class UserOwner{
            public String avatar;
            public Real real;

            public class Real{
                public String name;
                public String phone;
            }
        }
    }

}
