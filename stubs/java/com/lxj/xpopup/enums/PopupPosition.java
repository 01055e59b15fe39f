// Stand-in for XPopup's PopupPosition: where an attached popup goes (the library is not served here).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
