/*
 * Holds an int bg and a list cw of RecEntity items with no logic, and the list is stored and
 * returned as the same reference.
 */
package com.alvilix.lib.model.speech;

import java.util.List;

public class RecResultCellEntity {
    private int bg;
    private List<RecEntity> cw;

    public int getBg() {
        return bg;
    }

    public List<RecEntity> getCw() {
        return cw;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public void setCw(List<RecEntity> cw) {
        this.cw = cw;
    }
}
