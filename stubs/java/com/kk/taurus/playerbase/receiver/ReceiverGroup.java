// Stand-in for PlayerBase's ReceiverGroup, the named receivers of a video view (the library is not
// served here).
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReceiverGroup {
    private final Map<String, IReceiver> receivers = new LinkedHashMap<>();

    public void addReceiver(String key, IReceiver receiver) {
        receivers.put(key, receiver);
    }

    public List<IReceiver> getReceivers() {
        return new ArrayList<>(receivers.values());
    }
}
