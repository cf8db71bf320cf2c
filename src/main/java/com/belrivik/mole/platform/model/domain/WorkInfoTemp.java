/*
 * Holds a work count and the list of work entries returned with it.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * Title: 工作目标临时实体类
 *
 */
public class WorkInfoTemp {

    public int total;
    public List<WorkInfoVo> works;
}
