// Stand-in for PlayerBase's DataSource, the address of a video (the library is not served here).
package com.kk.taurus.playerbase.entity;

public class DataSource {
    private final String data;

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
