/*
 * Serializable holder for a string-keyed map; serialising it also needs the map and its values to
 * be serializable.
 */
package com.quavevo.common_library.mvp.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 包装Map，使其可以放入Bundle传递
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
