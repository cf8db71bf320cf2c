// Stand-in for EasyFloat 1.x (com.lzf.easyfloat.enums.ShowPattern): CURRENT_ACTIVITY floats stay shown while their
// activity lives; FOREGROUND floats also hide while the app is in the background (no activity started).
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND
}
