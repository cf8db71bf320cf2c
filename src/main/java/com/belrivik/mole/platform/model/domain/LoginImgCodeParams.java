/*
 * Serializable holder of three public strings, each null until assigned, with no checks.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

public class LoginImgCodeParams implements Serializable {
    public String accountName;
    public String method;
    public String password;
}
