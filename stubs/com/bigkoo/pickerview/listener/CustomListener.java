// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener.CustomListener):
// called with the inflated custom layout so the caller can bind its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
