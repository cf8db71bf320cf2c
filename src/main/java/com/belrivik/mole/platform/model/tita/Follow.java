/*
 * Carries only a collaborator's user id, which reads 0 when the parsed JSON has no such key.
 */
package com.belrivik.mole.platform.model.tita;

import java.io.Serializable;

/**
 * 任务的协同人（Gson 解析）。
 */
public class Follow implements Serializable {
    private int userId;

    public int getUserId() {
        return userId;
    }
}
