package com.belrivik.mole.platform.model.dto;

import java.util.List;

public class MessageCountDto {

    public List<MessageIndicatorDto> indicators;

    public String date;

    public List<TodoDto> reminds;
}
