package com.bratalin.dymicticket.weight.quicksidebar.listener;

/**
 * 快速侧边栏触摸监听器
 *
 */
public interface OnQuickSideBarTouchListener {

    /**
     * 字母修改
     *
     * @param letter   字符
     * @param position 位置
     * @param y        y值
     */
    void onLetterChanged(String letter, int position, float y);

    /**
     * 字母触碰事件
     *
     * @param touch 是否触碰
     */
    void onLetterTouching(boolean touch);
}
