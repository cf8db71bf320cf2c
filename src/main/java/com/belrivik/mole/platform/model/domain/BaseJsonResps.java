/*
 * Holds one page of Experience entries with a total count, an end_id cursor and an is_end flag.
 * equals and hashCode cover the same four fields, so two pages are equal exactly when all four
 * match.
 */
package com.belrivik.mole.platform.model.domain;

import java.util.List;

/**
 * 通用响应类
 */
public class BaseJsonResps {

    /**
     * Compared through List.equals in equals, which is element by element. Whether two pages match
     * therefore depends on how Experience defines equality.
     */
    public List<Experience> entites;
    /**
     * Boxed so that null, meaning no total was given, stays distinct from 0.
     */
    public Integer total;// 总数
    public String end_id;
    public boolean is_end;

    public List<Experience> getEntites() {
        return entites;
    }

    public void setEntites(List<Experience> entites) {
        this.entites = entites;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer count) {
        this.total = count;
    }

    public String getEnd_id() {
        return end_id;
    }

    public void setEnd_id(String end_id) {
        this.end_id = end_id;
    }

    public boolean isIs_end() {
        return is_end;
    }

    public void setIs_end(boolean is_end) {
        this.is_end = is_end;
    }

    /**
     * Uses the 31-multiplier scheme with null counted as 0. Example: with every field null and
     * is_end false, the result goes 1, 31, 961, then 961*31+1237 = 31028, then 31028*31 = 961868.
     * The fields are mutable, so an instance that changes after being put in a HashSet or used as
     * a HashMap key hashes to a new value and will not be found.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((end_id == null) ? 0 : end_id.hashCode());
        result = prime * result + ((entites == null) ? 0 : entites.hashCode());
        // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
        result = prime * result + (is_end ? 1231 : 1237);
        result = prime * result + ((total == null) ? 0 : total.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
        // BaseJsonResps.
        if (getClass() != obj.getClass())
            return false;
        BaseJsonResps other = (BaseJsonResps) obj;
        if (end_id == null) {
            if (other.end_id != null)
                return false;
        } else if (!end_id.equals(other.end_id))
            return false;
        if (entites == null) {
            if (other.entites != null)
                return false;
        } else if (!entites.equals(other.entites))
            return false;
        // Field order differs from hashCode, but both check the same four fields, which keeps
        // equal objects hashing alike.
        if (is_end != other.is_end)
            return false;
        if (total == null) {
            if (other.total != null)
                return false;
        } else if (!total.equals(other.total))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "BaseJsonResps [entites=" + entites + ", total=" + total + ", end_id=" + end_id + ", is_end=" + is_end + "]";
    }

}
