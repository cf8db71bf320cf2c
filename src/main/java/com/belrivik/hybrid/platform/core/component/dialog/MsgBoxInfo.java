/*
 * Plain data holder for a message box: its title, its message, whether tapping outside dismisses
 * it, and buttons each described by a type and a title.
 */
package com.belrivik.hybrid.platform.core.component.dialog;

import java.util.ArrayList;
import java.util.List;

public class MsgBoxInfo {
    // 是否点击空白
    public boolean dismissOnClickingMask;

    public String title;

    public String message;

    public List<MsgBoxButtonInfo> buttons;

    public MsgBoxInfo() {
        buttons = new ArrayList<>();
    }

    public static class MsgBoxButtonInfo {
        public String type;

        public String title;
    }
}
