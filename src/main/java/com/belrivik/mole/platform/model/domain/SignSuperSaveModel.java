/*
 * Wraps a list of SaveModel entries, each pairing a user id with a save flag. The setter stores
 * the given list reference and the getter returns that same reference, so changes made through
 * either are shared.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

public class SignSuperSaveModel {
    private List<SaveModel> saveModelList;

    public void setSaveModelList(List<SaveModel> saveModelList) {
        this.saveModelList = saveModelList;
    }

    public List<SaveModel> getSaveModelList() {
        return saveModelList;
    }

    public static class SaveModel {
        public int super_user_id;
        public boolean isSave;
    }
}
