/*
 * Carries action and requestCode ints plus categoryId and categoryName strings.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectCategoryAction {
    public int action;
    public String categoryId;
    public String categoryName;
    public int requestCode;
}
