/*
 * Holds per-category counts for a task as primitive ints, each 0 until set; no overall total is
 * computed from them.
 */
package com.belrivik.mole.platform.model.domain;

/**
 * 工作数量
 */

public class TaskCounterVo {

    public int experienceTotal;
    public int workTimeTotal;
    public int meetTotal;
    public int businessTripTotal;
    public int applyTotal;
    public int commentTotal;
    public int taskTotal;
    public int finishTaskTotal;
    public int attachmentTotal;
    public int dashangTotal;
    public int operationTotal;
}
