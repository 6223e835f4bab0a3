/*
 * Holds the base reply fields that Gson fills from the server's JSON; BaseCallback and the pages
 * read them.
 */
package com.solrovo.entity;

/**
 * The server's reply: ret 0 when the request was done, else text tells why not.
 */
public class SimpleReplyEntity {
    private int ret;
    private String text;

    public int getRet() {
        return ret;
    }

    public String getText() {
        return text;
    }
}
