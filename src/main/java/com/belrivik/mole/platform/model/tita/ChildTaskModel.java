package com.belrivik.mole.platform.model.tita;

import com.belrivik.hybrid.platform.core.attach.Attachment;

import java.util.ArrayList;

/**
 * 任务详情的子任务、工时、心得（Gson 解析）。外层 Code/Data 首字母大写，内层字段小写开头，同兄弟模型。
 */
public class ChildTaskModel {
    private int Code;
    private DataEntity Data;

    public int getCode() {
        return Code;
    }

    public DataEntity getData() {
        return Data;
    }

    public static class DataEntity {
        private ArrayList<TasksEntity> tasks;
        private ArrayList<WorkTimesEntity> workTimes;
        private ArrayList<ExperienceEntity> experience;

        public ArrayList<TasksEntity> getTasks() {
            return tasks;
        }

        public ArrayList<WorkTimesEntity> getWorkTimes() {
            return workTimes;
        }

        public ArrayList<ExperienceEntity> getExperience() {
            return experience;
        }

        public static class TasksEntity {
            private String taskId;
            private String parentTaskId;
            private String taskName;
            private int taskType;
            private int status;
            private int cycleId;
            private boolean isDeadLine;
            private boolean isApply;
            private boolean editStatusable;
            private CounterEntity counter;
            private PrincipalUserEntity principalUser;
            /** 二级子任务，展开时加载 */
            private ArrayList<TasksEntity> childList;
            /** 是否已展开 */
            private boolean isExpand;

            public String getTaskId() {
                return taskId;
            }

            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }

            public String getParentTaskId() {
                return parentTaskId;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public int getTaskType() {
                return taskType;
            }

            public void setTaskType(int taskType) {
                this.taskType = taskType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCycleId() {
                return cycleId;
            }

            public void setCycleId(int cycleId) {
                this.cycleId = cycleId;
            }

            public boolean isIsDeadLine() {
                return isDeadLine;
            }

            public void setIsDeadLine(boolean isDeadLine) {
                this.isDeadLine = isDeadLine;
            }

            public boolean isIsApply() {
                return isApply;
            }

            public void setIsApply(boolean isApply) {
                this.isApply = isApply;
            }

            public boolean isEditStatusable() {
                return editStatusable;
            }

            public void setEditStatusable(boolean editStatusable) {
                this.editStatusable = editStatusable;
            }

            public CounterEntity getCounter() {
                return counter;
            }

            public void setCounter(CounterEntity counter) {
                this.counter = counter;
            }

            public PrincipalUserEntity getPrincipalUser() {
                return principalUser;
            }

            public void setPrincipalUser(PrincipalUserEntity principalUser) {
                this.principalUser = principalUser;
            }

            public ArrayList<TasksEntity> getChildList() {
                return childList;
            }

            public void setChildList(ArrayList<TasksEntity> childList) {
                this.childList = childList;
            }

            public boolean getIsExpand() {
                return isExpand;
            }

            public void setIsExpand(boolean isExpand) {
                this.isExpand = isExpand;
            }

            public static class CounterEntity {
                private int taskTotal;

                public int getTaskTotal() {
                    return taskTotal;
                }

                public void setTaskTotal(int taskTotal) {
                    this.taskTotal = taskTotal;
                }
            }

            public static class PrincipalUserEntity {
                private int userId;
                private String name;
                private AvatarEntity avatar;

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public AvatarEntity getAvatar() {
                    return avatar;
                }

                public void setAvatar(AvatarEntity avatar) {
                    this.avatar = avatar;
                }

                public static class AvatarEntity {
                    private String medium;

                    public String getMedium() {
                        return medium;
                    }

                    public void setMedium(String medium) {
                        this.medium = medium;
                    }
                }
            }
        }

        public static class WorkTimesEntity {
            private int total;
            private ArrayList<WorkTimeEntity> workTimes;

            public int getTotal() {
                return total;
            }

            public ArrayList<WorkTimeEntity> getWorkTimes() {
                return workTimes;
            }

            public static class WorkTimeEntity {
                private String id;
                private String name;
                private String hoursTotal;
                private String time;
                private String description;
                private ArrayList<Attachment> attachments;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getHoursTotal() {
                    return hoursTotal;
                }

                public String getTime() {
                    return time;
                }

                public String getDescription() {
                    return description;
                }

                public ArrayList<Attachment> getAttachments() {
                    return attachments;
                }
            }
        }

        public static class ExperienceEntity {
            private String content;
            private String startDate;
            private String endDate;
            private TasksEntity.PrincipalUserEntity publishUser;

            public String getContent() {
                return content;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public TasksEntity.PrincipalUserEntity getPublishUser() {
                return publishUser;
            }
        }
    }
}
