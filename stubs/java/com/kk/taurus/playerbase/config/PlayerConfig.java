// Stand-in for PlayerBase's PlayerConfig (the library is not served here): keeps the two switches.
package com.kk.taurus.playerbase.config;

public class PlayerConfig {
    private static boolean playRecord;
    private static boolean useDefaultNetworkEventProducer;

    /**
     * Only stored; in PlayerBase this switch turns on play-position recording.
     */
    public static void playRecord(boolean open) {
        playRecord = open;
    }

    public static void setUseDefaultNetworkEventProducer(boolean use) {
        useDefaultNetworkEventProducer = use;
    }
}
