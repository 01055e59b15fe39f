// Stand-in for cncoderx's OnWheelChangedListener: told when the user turns a WheelView (the library is not served here).
package com.cncoderx.wheelview;

public interface OnWheelChangedListener {
    void onChanged(WheelView view, int oldIndex, int newIndex);
}
