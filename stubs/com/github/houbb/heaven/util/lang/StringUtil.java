/*
 * Stand-in for the maker's heaven library (not fetched): written from this project's calls, with only
 * the members they use.
 */
package com.github.houbb.heaven.util.lang;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * 转为字符列表
     * @param string 字符串
     * @return 按顺序的字符，null 或空时为空列表
     */
    public static List<Character> toCharacterList(final String string) {
        List<Character> list = new ArrayList<>();
        if (string == null) {
            return list;
        }
        for (char c : string.toCharArray()) {
            list.add(c);
        }
        return list;
    }

}
