/*
 * Holds five int counters (plan, work, message, unaccepted task and remind totals) that are
 * readable either as public fields or through getters and setters. Unset counters read 0.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

public class InditcatorTotalMoldel implements Serializable{
	/**
	 * A fixed id keeps serialized forms compatible across compatible changes to these fields.
	 */
	private static final long serialVersionUID = 1L;
	/**
     * planTotal : 0
     * workTotal : 1
     * messageTotal : 6
     * unacceptTaskTotal : 1
     * remindTotal : 1
     */

    public int planTotal;
    /**
     * Public fields and accessors reach the same storage, so a direct write shows up through the
     * getter at once.
     */
    public int workTotal;
    public int messageTotal;
    public int unacceptTaskTotal;
    public int remindTotal;

    public int getPlanTotal() {
        return planTotal;
    }

    public void setPlanTotal(int planTotal) {
        this.planTotal = planTotal;
    }

    public int getWorkTotal() {
        return workTotal;
    }

    public void setWorkTotal(int workTotal) {
        this.workTotal = workTotal;
    }

    public int getMessageTotal() {
        return messageTotal;
    }

    public void setMessageTotal(int messageTotal) {
        this.messageTotal = messageTotal;
    }

    public int getUnacceptTaskTotal() {
        return unacceptTaskTotal;
    }

    public void setUnacceptTaskTotal(int unacceptTaskTotal) {
        this.unacceptTaskTotal = unacceptTaskTotal;
    }

    public int getRemindTotal() {
        return remindTotal;
    }

    public void setRemindTotal(int remindTotal) {
        this.remindTotal = remindTotal;
    }
}
