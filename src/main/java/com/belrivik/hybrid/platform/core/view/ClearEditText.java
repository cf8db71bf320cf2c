package com.belrivik.hybrid.platform.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hyibrid.platform.colleague.ClearEditTextForLogin;

/**
 * ClearEditTextForLogin with its clear icon set up from the start (the default delete icon, 20
 * dp).
 */
public class ClearEditText extends ClearEditTextForLogin {

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClearDrawable(R.drawable.f_search_delete_btn, 20.0F);
    }
}
