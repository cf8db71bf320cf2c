/*
 * Bundles an int code with a WorkProgressVo, null until assigned.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.WorkProgressVo;

public class WorkProgressAction {
    public int code;
    public WorkProgressVo progress;
}
