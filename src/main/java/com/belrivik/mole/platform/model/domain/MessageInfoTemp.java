/*
 * Holds a total count and a list of ReadedMessageTemp entries, which are set independently.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * 最新消息
 */
public class MessageInfoTemp {
    public int total;
    public List<ReadedMessageTemp> entites;
}
