/*
 * One filter tag's label, id, index, font, selection flag and normal and selected colors.
 */
package com.belrivik.mole.platform.model.dto;

public class TodoFilterInfo {

    public int index;
    public String name;
    public String bgColor;
    public String bgSelectColor;
    public String textColor;
    public String textSelectColor;
    public boolean isSelected;
    public int id;
    public int font;
}
