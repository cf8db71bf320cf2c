/*
 * Receives a tapped menu row: its view, its list position and the entry at that position.
 */
package com.belrivik.hybrid.platform.core.component.pop;

import android.view.View;

public interface WebMenuItemClickCallback {
  void clicked(View view, int pos, WebMenuInfo menuInfo);
}
