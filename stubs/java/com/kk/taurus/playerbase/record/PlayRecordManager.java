// Stand-in for PlayerBase's PlayRecordManager (the library is not served here): keeps the record
// config.
package com.kk.taurus.playerbase.record;

public class PlayRecordManager {
    private static RecordConfig sConfig;

    /**
     * Only kept; nothing here reads the config or saves play records, as PlayerBase does.
     */
    public static void setRecordConfig(RecordConfig config) {
        sConfig = config;
    }

    public static class RecordConfig {
        private final int maxRecordCount;

        private RecordConfig(int maxRecordCount) {
            this.maxRecordCount = maxRecordCount;
        }

        public static class Builder {
            private int maxRecordCount;

            public Builder setMaxRecordCount(int maxRecordCount) {
                this.maxRecordCount = maxRecordCount;
                return this;
            }

            public RecordConfig build() {
                return new RecordConfig(maxRecordCount);
            }
        }
    }
}
