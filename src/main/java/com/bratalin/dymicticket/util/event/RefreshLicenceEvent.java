/*
 * Carries one int count, set at construction, as an event payload.
 */
package com.bratalin.dymicticket.util.event;

public class RefreshLicenceEvent {
    public int count;

    public RefreshLicenceEvent(int mCount) {
        this.count = mCount;
    }
}
