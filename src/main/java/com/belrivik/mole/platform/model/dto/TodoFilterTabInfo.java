package com.belrivik.mole.platform.model.dto;

import java.util.List;

public class TodoFilterTabInfo {

    public int index;
    public String bgColor;
    public int marginX;
    public int originX;
    public List<TodoFilterInfo> tagItems;
}
