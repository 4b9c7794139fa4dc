package com.zennovo.kawakw.model;

/**
 * One day of the week (Monday = 1), whether it was signed and its reward.
 */
public class SginInListModel {
    public int whatDay;
    public boolean isSgin;
    public int reward;
}
