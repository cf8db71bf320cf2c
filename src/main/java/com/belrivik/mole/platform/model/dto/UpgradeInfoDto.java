/*
 * Old and new version codes and names, with a hasNew flag.
 */
package com.belrivik.mole.platform.model.dto;

public class UpgradeInfoDto {


    public boolean hasNew;

    public int oldVersionCode;

    public String oldVersionName;

    public int newVersionCode;

    public String newVersionName;

}
