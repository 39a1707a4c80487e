/*
 * Holds a score entry: a time string and a list of ScoreChild items, each carrying a float service
 * score and a list of tag strings.
 */
package com.welvanex.gomart.bean.me;

import java.util.List;

/**
 * 我的 -> 我的评分
 */
public class Score {

    private List<ScoreChild> list;

    /**
     * 时间
     */
    private String time;


    public List<ScoreChild> getList() {
        return list;
    }

    public String getTime() {
        return time;
    }


    public void setList(List<ScoreChild> list) {
        this.list = list;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * Static, so items can be built without a Score instance; service reads 0.0 when never set.
     */
    public static class ScoreChild {
        /**
         * 总评分
         */
        private float service;
        /**
         * Labels are kept as plain strings, and the field is null until setTag is called.
         */
        private List<String> tag;


        public float getService() {
            return service;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setService(float service) {
            this.service = service;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }
    }
}
