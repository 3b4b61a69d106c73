/*
 * Holds only the nested ListBean, a reason's title and status, which Gson matches by field name.
 */
package com.sylatro.bean;

/**
 * The report reasons offered for an anchor.
 */
public class ReportBean {

    public static class ListBean {
        public String title;
        public boolean status;

        public String getTitle() {
            return title;
        }

        public boolean getStatus() {
            return status;
        }
    }
}
