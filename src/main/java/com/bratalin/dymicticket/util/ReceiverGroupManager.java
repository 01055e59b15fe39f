/*
 * Holds one lazily created ReceiverGroupManager. get() builds it on the first call, checking again
 * under the class lock.
 */
package com.bratalin.dymicticket.util;

/**
 * Description 接收器组管理类
 */
public class ReceiverGroupManager {

    private static ReceiverGroupManager instance;

    private ReceiverGroupManager() {
    }

    public static ReceiverGroupManager get() {
        if (instance == null) {
            synchronized (ReceiverGroupManager.class) {
                if (instance == null) {
                    instance = new ReceiverGroupManager();
                }
            }
        }
        return instance;
    }



}
