/*
 * Turns a Map<String, Object> into JSON text by walking nested maps and lists recursively.
 * Matching private helpers turn a JSONObject or JSONArray back into HashMap and LinkedList values.
 * In both directions only strings, Integer, Long, Float, Double and nested containers are kept;
 * other values, such as Boolean or null, are dropped with no error.
 */
package com.didichuxing.afanty.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * convert between Map and Json
 *
 */
public class JsonConverter {

    /**
     * A null map gives "", an empty map gives "{}", and any Throwable while building or printing
     * also gives "".
     */
    public static String toJsonString(Map<String, Object> map) {
        if (map == null) {
            return "";
        }

        if (map.size() == 0) {
            return "{}";
        }

        try {
            return mapToJson(map).toString();
        } catch (Throwable e) {
        }
        return "";
    }

    /**
     * Each key is handled in its own try, so a value JSONObject rejects, such as a NaN Double,
     * drops only that key: {"a":1,"b":true,"c":NaN} becomes {"a":1}.
     */
    private static JSONObject mapToJson(Map<String, Object> map) {
        JSONObject json = new JSONObject();

        Set<String> keys = map.keySet();
        for (String key : keys) {
            try {
                Object value = map.get(key);
                if (value instanceof String) {
                    json.put(key, value);
                } else if (value instanceof Integer) {
                    json.put(key, value);
                } else if (value instanceof Long) {
                    json.put(key, value);
                } else if (value instanceof Float) {
                    json.put(key, value);
                } else if (value instanceof Double) {
                    json.put(key, value);
                } else if (value instanceof Map) {
                    json.put(key, mapToJson((Map<String, Object>) value));
                } else if (value instanceof List) {
                    json.put(key, listToJsonArray((List<Object>) value));
                }
            } catch (Exception e) {
            }
        }

        return json;
    }

    /**
     * Elements have no try of their own, so anything thrown here goes to the caller. Inside
     * mapToJson that drops the key holding the list.
     */
    private static JSONArray listToJsonArray(List<Object> list) {
        JSONArray array = new JSONArray();

        for (Object value : list) {
            if (value instanceof String) {
                array.put(value);
            } else if (value instanceof Integer) {
                array.put(value);
            } else if (value instanceof Long) {
                array.put(value);
            } else if (value instanceof Float) {
                array.put(value);
            } else if (value instanceof Double) {
                array.put(value);
            } else if (value instanceof Map) {
                array.put(mapToJson((Map<String, Object>) value));
            } else if (value instanceof List) {
                array.put(listToJsonArray((List<Object>) value));
            }
        }

        return array;
    }

    /**
     * Nested objects and arrays become HashMap and LinkedList, so key order is not kept. Boolean
     * values and JSONObject.NULL match no branch and are left out.
     */
    private static Map<String, Object> jsonToMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();

        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                Object value = json.get(key);
                if (value instanceof String) {
                    map.put(key, value);
                } else if (value instanceof Integer) {
                    map.put(key, value);
                } else if (value instanceof Long) {
                    map.put(key, value);
                } else if (value instanceof Float) {
                    map.put(key, value);
                } else if (value instanceof Double) {
                    map.put(key, value);
                } else if (value instanceof JSONObject) {
                    map.put(key, jsonToMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    map.put(key, jsonArrayToList((JSONArray) value));
                }
            } catch (Exception e) {
            }
        }

        return map;
    }

    /**
     * The length is read once, and each element has its own try, so a failing get skips only that
     * element.
     */
    private static List<Object> jsonArrayToList(JSONArray array) {
        List<Object> list = new LinkedList<>();

        int length = array.length();
        for (int i = 0; i < length; i++) {
            try {
                Object value = array.get(i);
                if (value instanceof String) {
                    list.add(value);
                } else if (value instanceof Integer) {
                    list.add(value);
                } else if (value instanceof Long) {
                    list.add(value);
                } else if (value instanceof Float) {
                    list.add(value);
                } else if (value instanceof Double) {
                    list.add(value);
                } else if (value instanceof JSONObject) {
                    list.add(jsonToMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    list.add(jsonArrayToList((JSONArray) value));
                }
            } catch (Exception e) {
            }
        }

        return list;
    }

}
