// Stand-in for Umeng Share's UMWeb, a web link to share (the library is not served here).
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        this.url = url;
    }
}
