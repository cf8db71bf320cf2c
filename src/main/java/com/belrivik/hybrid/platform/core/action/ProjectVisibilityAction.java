/*
 * Wraps one ProjectVisibilityChannel, null until a caller assigns it.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.ProjectVisibilityChannel;

public class ProjectVisibilityAction {
    public ProjectVisibilityChannel visibilityChannel;
}
