/*
 * Empty type without fields, so an instance carries no data at all.
 */
package com.belrivik.hybrid.platform.core.action;

public class CreateProjectApprovalResult {
}
