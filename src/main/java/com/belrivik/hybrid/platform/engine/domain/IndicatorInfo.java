package com.belrivik.hybrid.platform.engine.domain;

import com.belrivik.mole.platform.model.dto.MessageIndicatorDto;

import java.util.List;

public class IndicatorInfo {
    /**
     * Both lists may be null when the payload leaves them out, so check before iterating.
     */
    public List<TodoDto> reminds; // 服务器下发的事项
    public List<MessageIndicatorDto> indicators;
    public String date;
}
