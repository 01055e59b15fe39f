/*
 * Two-method callback whose implementers react to hide and show events.
 */
package com.bratalin.dymicticket.util;

public interface HideScrollListener {
    void onHide();

    void onShow();
}
