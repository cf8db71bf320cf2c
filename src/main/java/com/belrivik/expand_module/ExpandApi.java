/*
 * Declares an empty public class with no fields or methods.
 */
package com.belrivik.expand_module;

public class ExpandApi {

}
