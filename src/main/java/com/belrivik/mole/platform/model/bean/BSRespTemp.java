/*
 * Generic response wrapper that pairs a numeric Code and a Message with a payload of type T.
 */
package com.belrivik.mole.platform.model.bean;

import java.io.Serializable;

public class BSRespTemp<T> implements Serializable {
    public int Code;
    public String Message;
    public T Data;
}
