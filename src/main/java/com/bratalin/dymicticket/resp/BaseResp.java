/*
 * Generic reply envelope: getCode reports code == 1, isStatus reports status == 1, and getMeg
 * chooses one side of a message made of two texts joined by '|'.
 */
package com.bratalin.dymicticket.resp;

import com.bratalin.dymicticket.MyApp;

public class BaseResp<T> {
    public int code;

    public String message;

    public int status;
    public T data;


    public boolean getCode() {
        return code == 1;
    }

    public boolean isStatus() {
        return status == 1;
    }

    public String getMeg() {

        if (message.contains("|")) {
            // With limit -1, 'a|b' splits to [a, b]; English mode returns b, otherwise a.
            String[] split = message.split("\\|", -1);
            if (split.length > 0) {
                if (MyApp.isEn) {
                    return split[1];
                }
                return split[0];
            }
            return message;
        } else {
            return message;
        }
    }
}
