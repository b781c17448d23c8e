/*
 * JSON mapping for the remote switch record, filled through HttpJsonBean. It maps only the
 * serverData part, whose isshow, url and time values are read back through getters.
 */
package com.ji.jishiben.bean;

/**
 * The remote switch as JSON.toJSONString(AVObject) prints it: {"className":..,"serverData":{..}}.
 */
public class NewLeanBean {
    private ServerData serverData;

    public ServerData getServerData() {
        return serverData;
    }

    public static class ServerData {
        private int isshow;
        private String url;
        private String time;

        public int getIsshow() {
            return isshow;
        }

        public String getUrl() {
            return url;
        }

        public String getTime() {
            return time;
        }
    }
}
