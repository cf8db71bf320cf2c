/*
 * Single-method callback that receives the View passed with a finish event.
 */
package com.belrivik.hybrid.platform.signin.view.loading.view;

import android.view.View;

public interface FinishDrawListener {
	public void dispatchFinishEvent(View v);
}
