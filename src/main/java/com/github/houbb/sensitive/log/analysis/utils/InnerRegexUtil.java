/*
 * Lists, for each literal occurrence of a target value in a text, the single character just before
 * it, in order and with repeats kept so a caller can count them. Guards and quoting make null,
 * empty and regex-special input harmless.
 */
package com.github.houbb.sensitive.log.analysis.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 内部正则工具
 */
public final class InnerRegexUtil {

    private InnerRegexUtil() {
    }

    /**
     * 获取目标字符串每次出现时紧挨着的前一个字符
     * @param text 文本
     * @param target 目标
     * @return 前缀字符列表
     */
    public static List<Character> getAllPrefixCharList(final String text, final String target) {
        List<Character> resultList = new ArrayList<>();
        // An empty target would match at every index, so it yields nothing.
        if (text == null || text.isEmpty() || target == null || target.isEmpty()) {
            return resultList;
        }

        // The target is quoted, so characters such as '.' or '+' in an email match themselves.
        Matcher matcher = Pattern.compile(Pattern.quote(target)).matcher(text);
        // find resumes after the end of the previous match, so overlapping hits are counted once:
        // target "aa" in "aaa" matches only at 0, giving no prefix at all.
        while (matcher.find()) {
            int start = matcher.start();
            // An occurrence at the very start has no prefix character.
            if (start > 0) {
                resultList.add(text.charAt(start - 1));
            }
        }
        return resultList;
    }

}
