/*
 * Holds a titled, positioned item with a selection flag, and has no logic.
 */
package com.belrivik.mole.platform.model.domain;

public class TaskTopViewTemp {
    public boolean isSelect;
    public int position;
    public String title;

}
