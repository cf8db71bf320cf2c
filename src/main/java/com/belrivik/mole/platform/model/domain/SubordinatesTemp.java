/*
 * Carries the outcome of an operation: a result flag, an object id string and two untyped payloads
 * for messages and the operation's object. Because messages and operation_object are typed Object,
 * Java serialization of an instance succeeds only when the values stored in them are themselves
 * serializable.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

public class SubordinatesTemp implements Serializable{
    private Object messages;
    private String object_id;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean operation_result;
    private Object operation_object;

    public void setMessages(Object messages) {
        this.messages = messages;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setOperation_result(boolean operation_result) {
        this.operation_result = operation_result;
    }

    public void setOperation_object(Object operation_object) {
        this.operation_object = operation_object;
    }

    public Object getMessages() {
        return messages;
    }

    public String getObject_id() {
        return object_id;
    }

    public boolean isOperation_result() {
        return operation_result;
    }

    public Object getOperation_object() {
        return operation_object;
    }
}
