/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.belrivik.hybrid.platform.engine.domain;

public class CheckUpdateVo {
}
