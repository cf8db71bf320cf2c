/*
 * Wraps an id string supplied through its single constructor.
 */
package com.belrivik.hybrid.platform.core.action;

public class TaskDelAttach {
     public String id;

    public TaskDelAttach(String id) {
        this.id = id;
    }
}
