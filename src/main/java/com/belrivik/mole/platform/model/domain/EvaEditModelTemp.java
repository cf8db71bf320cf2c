/*
 * Sorts a list of evaluation models into three static maps according to their type code (4, 1 or
 * 2) and resets a static remark string. Because the maps and remark are static, every instance and
 * caller shares them, and each initMap call replaces whatever the previous call stored.
 */
package com.belrivik.mole.platform.model.domain;

import com.belrivik.mole.platform.model.tita.EvaluateInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class EvaEditModelTemp implements Serializable{

    public static HashMap<Integer,EvaluateInfoModel> infoMap4 = new HashMap<>();
    public static HashMap<Integer,EvaluateInfoModel> infoMap1 = new HashMap<>();
    public static HashMap<Integer,EvaluateInfoModel> infoMap2 = new HashMap<>();
    public static String remark;

    /**
     * A null list throws NullPointerException, and entries whose type is not 4, 1 or 2 are
     * dropped. Given [type 4 ctype 2 as a, type 1 ctype 3 as b, type 2 ctype 5 as c, type 1 ctype
     * 7 as d], the result is infoMap4 {2=a}, infoMap1 {1=d}, infoMap2 {5=c}.
     */
    public void initMap(ArrayList<EvaluateInfoModel> evaluation) {
        // Clearing all three maps first means entries from an earlier call never survive into the
        // new result.
        infoMap4.clear();
        infoMap1.clear();
        infoMap2.clear();
        remark = "";
        for (int i = 0; i < evaluation.size(); i++) {
            if (evaluation.get(i).getType() == 4) {
                infoMap4.put(evaluation.get(i).getCtype(),evaluation.get(i));
            }else if (evaluation.get(i).getType() == 1){
                // The key here is the type itself, which is always 1 in this branch, so a later
                // type-1 entry overwrites an earlier one.
                infoMap1.put(evaluation.get(i).getType(),evaluation.get(i));
            }else if (evaluation.get(i).getType() == 2){
                infoMap2.put(evaluation.get(i).getCtype(),evaluation.get(i));
            }
        }
    }

}
