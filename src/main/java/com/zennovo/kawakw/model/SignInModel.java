package com.zennovo.kawakw.model;

import java.util.List;

/**
 * The week's sign-ins and tasks: balance in 财神币, its cash value, the days and the tasks.
 */
public class SignInModel {
    public int balance;
    public String reappearance;
    public List<SginInListModel> sginLists;
    public List<TaskModel> taskList;
}
