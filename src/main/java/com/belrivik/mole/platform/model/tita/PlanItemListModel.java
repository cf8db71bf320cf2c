/*
 * Mirrors a paged response: a result code and message wrap a DataEntity that holds page number,
 * page size, a total and a list of collection entries, each with Id, Name and a selection flag.
 * Nothing here parses JSON and no getter supplies defaults, so getData and
 * getPlanItemCollectionModels return null until they are set.
 */
package com.belrivik.mole.platform.model.tita;

import java.util.ArrayList;

public class PlanItemListModel {
    private int Code;
    private String Message;
    private DataEntity Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DataEntity getData() {
        return Data;
    }

    public void setData(DataEntity data) {
        Data = data;
    }

    public static class DataEntity {
        /**
         * Plain page counters stored as given; nothing checks that PageNum or PageSize is positive
         * or that the list size matches Total.
         */
        private int PageNum;
        private int PageSize;
        private int Total;

        private ArrayList<PlanItemCollectionModelsEntity> PlanItemCollectionModels;

        public int getPageNum() {
            return PageNum;
        }

        public void setPageNum(int pageNum) {
            PageNum = pageNum;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int total) {
            Total = total;
        }

        public ArrayList<PlanItemCollectionModelsEntity> getPlanItemCollectionModels() {
            return PlanItemCollectionModels;
        }

        public void setPlanItemCollectionModels(ArrayList<PlanItemCollectionModelsEntity> planItemCollectionModels) {
            PlanItemCollectionModels = planItemCollectionModels;
        }

        public static class PlanItemCollectionModelsEntity {
            private String Id;
            private String Name;
            /**
             * Starts false and changes only through setSelect, whose name does not pair with
             * getIsSelect, so code that looks these up by name must use both spellings.
             */
            private boolean isSelect;

            public void setSelect(boolean select){
                isSelect = select;
            }

            public boolean getIsSelect(){return isSelect;}

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }
        }
    }
}
