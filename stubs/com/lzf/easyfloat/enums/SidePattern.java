// Stand-in for EasyFloat 1.x (com.lzf.easyfloat.enums.SidePattern): RESULT_HORIZONTAL moves a dragged float to the
// nearer left or right edge when the drag ends.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    DEFAULT, RESULT_HORIZONTAL
}
