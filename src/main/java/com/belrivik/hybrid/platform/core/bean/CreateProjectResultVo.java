package com.belrivik.hybrid.platform.core.bean;

/**
 * Data of the create-project response.
 */
public class CreateProjectResultVo {
    public String workId;
}
