/*
 * Holds a count plus three strings; rangeNum and updataDate stay as unparsed strings.
 */
package com.belrivik.mole.platform.model.domain;

/**
 * 项目进度列表
 */
public class ProProgressListVo {
    public int totalCount;
    public String content;
    public String rangeNum;
    public String updataDate;
}
