// Stand-in for XPopup's OnConfirmListener (the library is not served here).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
