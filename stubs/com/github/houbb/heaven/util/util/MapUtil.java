/*
 * Stand-in for the maker's heaven library (not fetched): written from this project's calls, with only
 * the members they use.
 */
package com.github.houbb.heaven.util.util;

import java.util.Map;

/**
 * Map 工具
 */
public final class MapUtil {

    private MapUtil() {
    }

    /**
     * 是否为空
     * @param map 集合
     * @return null 或无元素时为 true
     */
    public static boolean isEmpty(final Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

}
