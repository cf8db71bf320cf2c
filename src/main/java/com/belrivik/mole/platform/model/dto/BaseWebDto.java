/*
 * Generic pair of an integer action code and a typed payload.
 */
package com.belrivik.mole.platform.model.dto;

public class BaseWebDto<T> {

    public int action;   // 接口数据

    public T data;       // 数据


}
