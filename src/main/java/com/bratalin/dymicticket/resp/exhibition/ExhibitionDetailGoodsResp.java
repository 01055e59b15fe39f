package com.bratalin.dymicticket.resp.exhibition;

import com.bratalin.dymicticket.resp.verify.VerifyProductResp;

/**
 * 产品
 */
public class ExhibitionDetailGoodsResp extends VerifyProductResp {


}
