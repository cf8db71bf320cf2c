/*
 * Declares an empty class with no fields, so only its type distinguishes an instance.
 */
package com.belrivik.hybrid.platform.engine.event;

public class LoginPageAction {
}
