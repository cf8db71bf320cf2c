/*
 * Pairs a WebWorkInfoTemp reference with the prosses string, both null initially.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.WebWorkInfoTemp;

public class WebWorkInfoAction {

    public WebWorkInfoTemp workInfo;
    public String prosses;
}
