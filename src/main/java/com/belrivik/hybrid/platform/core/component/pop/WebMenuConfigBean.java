/*
 * Carries popup menu settings: whether tapping the mask dismisses it, a placement name, the entry
 * list and an X/Y position.
 */
package com.belrivik.hybrid.platform.core.component.pop;

import java.util.List;

public class WebMenuConfigBean {

  public boolean dismissOnClickingMask;
  public String placement;
  public List<WebMenuInfo> buttons;
  public int positionX;
  public int positionY;


}
