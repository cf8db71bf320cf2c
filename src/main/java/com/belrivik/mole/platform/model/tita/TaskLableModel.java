/*
 * Serializable label holding an integer id, a name and an integer type.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

public class TaskLableModel implements Serializable {

    private static final long serialVersionUID = -518686119870560234L;

    private int lab_id;
    private String lab_name;
    private int lab_type;

    public int getLab_id() {
        return lab_id;
    }

    public void setLab_id(int lab_id) {
        this.lab_id = lab_id;
    }

    /**
     * A null name is replaced by "" and stored, so callers can use the result without a null
     * check; an empty name set explicitly is returned unchanged.
     */
    public String getLab_name() {
        if (lab_name == null) {
            lab_name = "";
        }
        return lab_name;
    }

    public void setLab_name(String lab_name) {
        this.lab_name = lab_name;
    }

    public int getLab_type() {
        return lab_type;
    }

    public void setLab_type(int lab_type) {
        this.lab_type = lab_type;
    }
}
