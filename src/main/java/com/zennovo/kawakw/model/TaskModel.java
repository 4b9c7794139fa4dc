package com.zennovo.kawakw.model;

/**
 * A task row: taskType 0 is a new-user task, 1 a daily one with taskSurplusTimes left today.
 */
public class TaskModel {
    public int taskId;
    public int taskType;
    public int taskSurplusTimes;
    public String taskName;
    public String taskDescribe;
    public int taskReward;
    public String image;
}
