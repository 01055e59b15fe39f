// Stand-in for the opaque third-party loader com.koms.fert.co.mpd.Km (the library is not served
// here and its purpose is not visible): load records nothing and does nothing.
package com.koms.fert.co.mpd;

import android.content.Context;

public class Km {
    private static final Km INSTANCE = new Km();

    public static Km getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String id) {
    }
}
