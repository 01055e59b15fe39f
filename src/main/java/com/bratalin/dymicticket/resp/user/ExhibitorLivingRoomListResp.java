/*
 * Holds one live room of an exhibitor, with room number, live URL and status, the platform it runs
 * on and a list of scheduled date ranges.
 */
package com.bratalin.dymicticket.resp.user;

import java.util.List;

public class ExhibitorLivingRoomListResp {

    public int id;
    public int exhibitor_id;
    public int platform_id;
    public String room_num;
    public String live_url;
    public String created_at;
    public int status;
    public PlatformDTO platform;
    public List<DatesDTO> dates;

    /**
     * The platform record, whose is_deletable and is_configurable flags are integers.
     */
    public static class PlatformDTO {

        public int id;
        public String name_zh;
        public String name_en;
        public String logo;
        public String created_at;
        public int is_deletable;
        public int is_configurable;

    }

    /**
     * One broadcast window with start and end strings, linked by live_id and platform_id.
     */
    public static class DatesDTO {

        public int id;
        public int live_id;
        public int platform_id;
        public String start_time;
        public String end_time;
    }
}
