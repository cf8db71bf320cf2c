/*
 * Holds a text string and an int action, defaulting to null and zero.
 */
package com.belrivik.hybrid.platform.core.action;

public class CommenTextAction {
    
    public String text;
    
    
    
    
    
    
    public int action;
}
