/*
 * Default JSON templates for measurement items, each carrying its own "type" value, with empty
 * strings as blank input fields.
 */
package com.qy.material.type;

/**
 * 测量项的默认 JSON 模板
 */
public interface CeLiangType {
    /**
     * This text holds backslash-quote pairs, so it is escaped JSON, unlike the plain JSON in the
     * other constants; its type value is "101", and both of its options start with is_sel "0".
     */
    String TYPE_1 = "{\\\"type\\\":\\\"101\\\",\\\"data\\\":{\\\"chang\\\":\\\"\\\",\\\"count\\\":\\\"\\\",\\\"options\\\":[{\\\"name\\\":\\\"左盆\\\",\\\"is_sel\\\":\\\"0\\\"},{\\\"name\\\":\\\"右盆\\\",\\\"is_sel\\\":\\\"0\\\"}]}}";
    /**
     * The newlines and indentation do not matter to a JSON parser. digui and diaogui each start
     * with one changList entry in mm, while gaogui and daotai hold flat fields, and only gaogui
     * has hou.
     */
    String TYPE_7 = "{\n" +
            "    \"type\": \"7\",\n" +
            "    \"data\": {\n" +
            "        \"digui\": {\n" +
            "            \"changList\": [\n" +
            "                {\n" +
            "                    \"name\": \"长度一\",\n" +
            "                    \"num\": \"\",\n" +
            "                    \"untin\": \"mm\"\n" +
            "                }\n" +
            "            ],\n" +
            "            \"count\": \"\"\n" +
            "        },\n" +
            "        \"diaogui\": {\n" +
            "            \"changList\": [\n" +
            "                {\n" +
            "                    \"name\": \"长度一\",\n" +
            "                    \"num\": \"\",\n" +
            "                    \"untin\": \"mm\"\n" +
            "                }\n" +
            "            ],\n" +
            "            \"count\": \"\"\n" +
            "        },\n" +
            "        \"gaogui\": {\n" +
            "            \"chang\": \"\",\n" +
            "            \"width\": \"\",\n" +
            "            \"hou\": \"\",\n" +
            "            \"num\": \"\"\n" +
            "        },\n" +
            "        \"daotai\": {\n" +
            "            \"chang\": \"\",\n" +
            "            \"width\": \"\",\n" +
            "            \"num\": \"\"\n" +
            "        }\n" +
            "    }\n" +
            "}";
    /**
     * Starts with a single changList entry, plus gao and count fields.
     */
    String TYPE_13 = "{\"type\":\"13\",\"data\":{\"gao\":\"\",\"changList\":[{\"name\":\"长度1\",\"num\":\"\"}],\"count\":\"\"}}";

    /**
     * The smallest template, with only chicun and count.
     */
    String TYPE_14 = "{\"type\":\"14\",\"data\":{\"chicun\":\"\",\"count\":\"\"}}";

}
