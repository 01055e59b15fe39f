// Stand-in for the Shanyan one-click login SDK's auth page style (the library is not served here).
// No auth page is shown here, so the config carries nothing.
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {

    private ShanYanUIConfig() {
    }

    public static class Builder {
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
