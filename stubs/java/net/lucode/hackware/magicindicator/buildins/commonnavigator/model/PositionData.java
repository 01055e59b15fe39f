// Stand-in for MagicIndicator's PositionData: where a title sits in the navigator, whole and text only
// (the library is not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Lacks MagicIndicator's height() and verticalCenter().
 */
public class PositionData {
    public int mLeft, mTop, mRight, mBottom;
    public int mContentLeft, mContentTop, mContentRight, mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
