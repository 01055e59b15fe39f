// Stand-in for XPopup's OnCancelListener (the library is not served here).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
