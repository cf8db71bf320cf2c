/*
 * Holds a total, a nextNum value and a list of TaskVo entries.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * 项目里的任务列表
 */
public class ProTaskTemp {
    public int total;
    public int nextNum;
    public List<TaskVo> tasks;
}
