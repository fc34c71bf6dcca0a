/*
 * Stand-in for the maker's heaven library (not fetched): written from this project's calls, with only
 * the members they use.
 */
package com.github.houbb.heaven.util.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * 当前时间，17 位
     * @return yyyyMMddHHmmssSSS
     */
    public static String getCurrentTime17() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    }

}
