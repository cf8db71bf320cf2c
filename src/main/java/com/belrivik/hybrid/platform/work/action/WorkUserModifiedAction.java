/*
 * An empty class that declares no fields and no methods at all.
 */
package com.belrivik.hybrid.platform.work.action;

public class WorkUserModifiedAction {

}
