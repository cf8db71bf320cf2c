/*
 * Plain holder of a project member's int id, name and email; the capitalized field names are the
 * keys any field-name-based mapper would use.
 */
package com.belrivik.mole.platform.model.domain;

public class ProjectMemberInfo {
    public int Id;
    public String Name;
    public String Email;
}
