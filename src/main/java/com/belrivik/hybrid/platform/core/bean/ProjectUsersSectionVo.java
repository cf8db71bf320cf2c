package com.belrivik.hybrid.platform.core.bean;

import com.belrivik.mole.platform.model.bean.BSUser;
import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the project members list: a role header or a member.
 */
public class ProjectUsersSectionVo extends SectionEntity<BSUser> {

    public ProjectUsersSectionVo(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ProjectUsersSectionVo(BSUser user) {
        super(user);
    }
}
