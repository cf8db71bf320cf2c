/*
 * Serializable holder for an error message, base URL strings, a password-strength string and
 * tenant and user identity values. It declares no serialVersionUID, so the JVM derives one from
 * the class shape.
 */
package com.belrivik.mole.platform.model.domain;

import java.io.Serializable;

public class ErrorDescription implements Serializable {

	public String ErrMsg;
	public String baseUrl;
	public String baseItalentUrl;
	public String baseCloudUrl;
	public String PwdStrength;
	public int TenantId;
	public int UserId;
	public String UserName;
}
