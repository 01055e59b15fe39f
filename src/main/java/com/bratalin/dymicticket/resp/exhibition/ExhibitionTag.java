/*
 * Serializable tag link with an id, url, guide flag and nested Goodsticket and Tag objects.
 */
package com.bratalin.dymicticket.resp.exhibition;

import java.io.Serializable;

public class ExhibitionTag implements Serializable {

   public String id;
   public Goodsticket goods_ticket;
   public int goods_ticket_id;
   public int is_guide;
   public Tag tag;
   public String url;

   /**
    * Tag and Goodsticket are non-static inner classes, so each holds a hidden reference to an
    * enclosing ExhibitionTag, which Java serialization writes as well.
    */
   public class Tag implements Serializable {
      public String id;
      public String title;
      public String content;
      public String out_name;
      public int type;
   }

   public class Goodsticket implements Serializable {
      public String id;
      public String type_id;
   }

}
