/*
 * Callback the sign-in setting popups use to report the tapped row's view id.
 */
package com.belrivik.hybrid.platform.signin.setting.pop;

public interface OnPopItemClick {
    void clicked(int id);
}
