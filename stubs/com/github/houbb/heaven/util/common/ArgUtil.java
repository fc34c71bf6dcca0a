/*
 * Stand-in for the maker's heaven library (not fetched): written from this project's calls, with only
 * the members they use.
 */
package com.github.houbb.heaven.util.common;

/**
 * 参数校验工具
 */
public final class ArgUtil {

    private ArgUtil() {
    }

    /**
     * 字符串不可为空
     * @param value 值
     * @param name 参数名称
     */
    public static void notEmpty(final String value, final String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " can not be empty!");
        }
    }

    /**
     * 对象不可为 null
     * @param value 值
     * @param name 参数名称
     */
    public static void notNull(final Object value, final String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " can not be null!");
        }
    }

    /**
     * 实际值必须大于期望值
     * @param name 参数名称
     * @param actual 实际值
     * @param expected 期望值
     */
    public static void gt(final String name, final long actual, final long expected) {
        if (actual <= expected) {
            throw new IllegalArgumentException(name + " must be greater than " + expected + ", but was " + actual);
        }
    }

}
