package com.belrivik.mole.platform.model.domain;

/**
 * 待办事项（TodosTemp.todos 的元素）；调用方未读取任何字段。
 */
public class TodoInfoVo {
}
