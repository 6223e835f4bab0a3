/*
 * Maps the image-verify-open reply: ret and text, plus data.open, which says whether an SMS
 * request needs an image code.
 */
package com.solrovo.entity.login;

import com.solrovo.entity.SimpleReplyEntity;

public class VerifyCodeEntiry extends SimpleReplyEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * 1 when image verification is on.
         */
        private int open;

        public int getOpen() {
            return open;
        }
    }
}
