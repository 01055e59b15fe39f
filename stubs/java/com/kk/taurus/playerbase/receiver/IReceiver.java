// Stand-in for PlayerBase's IReceiver, a listener attached to a video view (the library is not
// served here).
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

public interface IReceiver {
    void onPlayerEvent(int eventCode, Bundle bundle);

    void onErrorEvent(int errorCode, Bundle bundle);

    void onReceiverEvent(int eventCode, Bundle bundle);
}
