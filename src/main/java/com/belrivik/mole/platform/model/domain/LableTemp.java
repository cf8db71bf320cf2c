/*
 * Wraps a list of LableInfo entries; the list stays null until assigned.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * 标签列表
 */
public class LableTemp {
    public List<LableInfo> lables;
}
