/*
 * An empty Serializable type with no fields, so its instances carry no data.
 */
package com.bratalin.dymicticket.resp;

import java.io.Serializable;

public class UserGson implements Serializable {
}
