/*
 * Field-less marker type that defines no members beyond the default constructor.
 */
package com.belrivik.hybrid.platform.core.action;

public class RefreshTabView {

}
