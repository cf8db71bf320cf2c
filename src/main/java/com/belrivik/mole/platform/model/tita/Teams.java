/*
 * Pairs a total count with an array of Team records.
 */
package com.belrivik.mole.platform.model.tita;

public class Teams {
    public int total;
    public Team[] entites;
}
