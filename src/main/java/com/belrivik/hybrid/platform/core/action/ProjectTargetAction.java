/*
 * Carries an int action with a target string, zero and null initially.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectTargetAction {

    public int action;
    public String target;


}
