/*
 * An empty holder whose only member is the nested UserBean type.
 */
package com.sylatro.bean;

/**
 * A video; CommentBean names its author type.
 */
public class VideoBean {
    public static class UserBean {
    }
}
