package com.belrivik.hybrid.platform.core.theme;

/**
 * 主题色
 */

public class ThemeColor {

    /**
     * Id : D0CE8DAE-BF6C-4B63-8B86-B0898D9D7160
     * Code : Green/鹰草
     * S1 : 150,21,100
     * S2 : 155,40,100
     * S3 : 159,59,100
     * S4 : 163,78,100
     * S5 : 167,97,100
     * S6 : 171,100,100
     * S7 : 173,100,90
     * S8 : 174,100,80
     * S9 : 176,100,70
     * S10 : 178,100,60
     */

    public String Id;
    public String Code;
    /**
     * Each S value is "hue,saturation,brightness" text such as "150,21,100";
     * ThemeColorUtils.stringRgb2Hex turns it into a hex colour.
     */
    public String S1;
    public String S2;
    public String S3;
    public String S4;
    public String S5;
    public String S6;
    public String S7;
    public String S8;
    public String S9;
    public String S10;
    public boolean IsBlackMode; // 是否是深色模式
    public boolean IsUrlFollowTheme;
}
