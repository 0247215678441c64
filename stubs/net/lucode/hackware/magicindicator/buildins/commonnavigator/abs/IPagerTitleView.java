// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry):
// one tab title; told when it is selected and how far it is entered or left while the pages scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent: 0 while selected, 1 once fully left */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent: 0 while not selected, 1 once fully entered */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
