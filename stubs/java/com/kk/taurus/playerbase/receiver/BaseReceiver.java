// Stand-in for PlayerBase's BaseReceiver (the library is not served here).
package com.kk.taurus.playerbase.receiver;

import android.content.Context;

public abstract class BaseReceiver implements IReceiver {
    private final Context context;

    public BaseReceiver(Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }
}
