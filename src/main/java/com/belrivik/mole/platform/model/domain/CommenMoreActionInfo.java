/*
 * Describes one button in a more-actions list: an action code, two colour ints and a label.
 */
package com.belrivik.mole.platform.model.domain;

public class CommenMoreActionInfo {
    public static final int COMMEN_MORE_ACTION_1 = 1;//打电话
    public static final int COMMEN_MORE_ACTION_2 = 2;//发消息

    /**
     * Expected to be COMMEN_MORE_ACTION_1 or COMMEN_MORE_ACTION_2. Any other int is accepted
     * unchecked.
     */
    public int action;
    public int topLineColor;
    public int lableColor;
    public String lable;
}
