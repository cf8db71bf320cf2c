/*
 * Holds a user's numeric id, name and email, all set together by its only constructor. The public
 * fields stay mutable afterwards.
 */
package com.belrivik.mole.platform.model.domain;

public class AddProjectUserVo {
    public int Id;
    public String Name;
    public String Email;
    public AddProjectUserVo(int id, String name, String email) {
        Id = id;
        Name = name;
        Email = email;
    }
}
