package com.bratalin.dymicticket.resp.base;

import java.util.List;

/**
 * expire is held as a long; upload_path is a list, and the sample holds a single entry.
 */
public class OssResp {

    /**
     * expire : 1658824684
     * bucket_name : dymic-test
     * accessid : <ACCESS_ID>
     * access_secret : <ACCESS_SECRET>
     * upload_path : ["media/images"]
     */

    public long expire;
    public String bucket_name;
    public String accessid;
    public String access_secret;
    public String security_token;
    public String endpoint;
    public List<String> upload_path;
}
