package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class TodosTemp {

    public int total;
    public List<TodoInfoVo> todos;
}
