/*
 * Request body that groups a list of AddApproval entries with a view name, a form state and a
 * required-check flag, all reached through plain getters and setters.
 */
package com.belrivik.mole.platform.model.bean;

import java.util.List;

public class AddApprovalAllBody {
    private String viewName;
    private String formState;
    private boolean checkRequired;
    private List<AddApproval> metaFields;

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getViewName() {
        return viewName;
    }

    public void setFormState(String formState) {
        this.formState = formState;
    }

    public String getFormState() {
        return formState;
    }

    public void setCheckRequired(boolean checkRequired) {
        this.checkRequired = checkRequired;
    }

    public boolean getCheckRequired() {
        return checkRequired;
    }

    public void setMetaFields(List<AddApproval> metaFields) {
        this.metaFields = metaFields;
    }

    /**
     * Returns the stored list itself, which is null if never set; changes made through it affect
     * this body.
     */
    public List<AddApproval> getMetaFields() {
        return metaFields;
    }
}
