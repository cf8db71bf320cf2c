/*
 * Carries one task id with a list of dfs URL strings and a list of integer document ids.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * 修改附件id
 */

public class EditAttachmentInModel {

    public String taskId;
    public List<String> dfsUrlList;
    public List<Integer> documentIdList;

}
