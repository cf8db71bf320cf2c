/*
 * Bundles an int code with one ProTaskTemp, null until assigned.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.ProTaskTemp;

public class WorkTaskAction {

    public int code;
    public ProTaskTemp taskTemp;
}
