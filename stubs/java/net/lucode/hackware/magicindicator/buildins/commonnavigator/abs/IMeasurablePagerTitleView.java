// Stand-in for MagicIndicator's IMeasurablePagerTitleView: a title that knows where its text is drawn
// (the library is not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
