/*
 * Result of an operation call: a success flag, the affected object id, the operation name and any
 * messages; toString prints all four.
 */
package com.belrivik.mole.platform.model.bean;

public class DelExperienceRespTemp {


    /**
     * messages :
     * object_id : 366d6690-7c62-495c-88f1-9b4a5ea627cd
     * operation_result : true
     * operation_object : v6.1/delexperienceverify
     */

    public String messages;
    public String object_id;
    /**
     * Use this flag to judge success; as the sample above shows, messages can be empty even when
     * the result is true.
     */
    public boolean operation_result;
    public String operation_object;

    @Override
    public String toString() {
        return "DelExperienceRespTemp{" +
                "messages='" + messages + '\'' +
                ", object_id='" + object_id + '\'' +
                ", operation_result=" + operation_result +
                ", operation_object='" + operation_object + '\'' +
                '}';
    }
}
