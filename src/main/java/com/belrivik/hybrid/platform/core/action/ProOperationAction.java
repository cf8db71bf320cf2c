/*
 * Pairs an int code with a list of CommentBean named proOperations.
 */
package com.belrivik.hybrid.platform.core.action;

import com.belrivik.mole.platform.model.domain.CommentBean;

import java.util.List;

public class ProOperationAction {
    public int code;
    public List<CommentBean> proOperations;
}
