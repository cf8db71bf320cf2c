/*
 * Wraps one ProjectActionChannel reference, null until assigned.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.hybrid.platform.core.bean.ProjectActionChannel;

public class ProjectMenuAction {
    public ProjectActionChannel channel;

}
