/*
 * Maps a login reply: ret and text, plus data with the user's uid, name and has_received.
 * DataEntity.save stores data as JSON.
 */
package com.solrovo.entity;

import com.google.gson.Gson;
import com.solrovo.util.SessionManager;

public class UsersEntity extends SimpleReplyEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int uid;
        private String username;
        private int has_received;

        public int getHas_received() {
            return has_received;
        }

        /**
         * Keeps this user on the device as the logged-in user.
         */
        public void save() {
            // This is stored under KEY_USER. apply updates memory at once and writes to disk
            // later.
            SessionManager.getInstance().getPreferences().edit()
                    .putString(SessionManager.KEY_USER, new Gson().toJson(this)).apply();
        }
    }
}
