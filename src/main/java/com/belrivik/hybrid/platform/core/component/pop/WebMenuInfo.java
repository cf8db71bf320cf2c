/*
 * Describes one popup menu entry: an icon type key, which WebMenuPop maps to a drawable, and the
 * title shown in its row.
 */
package com.belrivik.hybrid.platform.core.component.pop;

public class WebMenuInfo {

  public String iconType;
  public String title;

  public WebMenuInfo() {

  }

  public WebMenuInfo(String iconType, String title) {
    this.iconType = iconType;
    this.title = title;
  }
}
