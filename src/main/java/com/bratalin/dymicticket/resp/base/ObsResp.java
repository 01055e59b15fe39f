/*
 * Holds endpoint, key pair, bucket and host strings for object storage access; bucket and host are
 * not in the sample.
 */
package com.bratalin.dymicticket.resp.base;

public class ObsResp {

    /**
     * endpoint : obs.cn-south-1.myhuaweicloud.com
     * access_key : <ACCESS_KEY>
     * secret_key : <SECRET_KEY>
     */

    public String endpoint;
    public String access_key;
    public String secret_key;
    public String bucket;
    public String host;
}
