/*
 * Runtime-visible field annotation marking a bean's parent ID field, with that ID's class given by
 * type.
 */
package com.belrivik.hybrid.platform.core.view.treeview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 节点PID
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface TreeNodePid {
	Class type();
}
