/*
 * Bundles an int code with one ProjectSimpleInfo, null until set.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.hybrid.platform.core.bean.ProjectSimpleInfo;

public class ProjectSimpleInfoAction {
    public int code;
    public ProjectSimpleInfo simpleInfo;
}
