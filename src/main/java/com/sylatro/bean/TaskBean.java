/*
 * Gson fills the task's name from the "task_name" key.
 */
package com.sylatro.bean;

import com.google.gson.annotations.SerializedName;

public class TaskBean {
    @SerializedName("task_name")
    public String taskName;

    public String getTaskName() {
        return taskName;
    }
}
