/*
 * Adds nothing to ProductResp, so it carries exactly the inherited fields and is Serializable
 * through it.
 */
package com.bratalin.dymicticket.resp.exhibition.product;

import com.bratalin.dymicticket.resp.home.ProductResp;

public class ExhibitionProductResp extends ProductResp {

}
