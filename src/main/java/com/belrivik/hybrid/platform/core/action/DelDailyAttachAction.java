/*
 * Wraps one AttachUploadTemp reference, null unless a caller sets it.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.bean.AttachUploadTemp;

public class DelDailyAttachAction {
    public AttachUploadTemp attachUploadTemp;
}
