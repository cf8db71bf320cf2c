/*
 * Empty marker type with no fields, methods or declared constructor.
 */
package com.belrivik.hybrid.platform.core.action;

public class ProjectHideFeedReplyAction {



}
