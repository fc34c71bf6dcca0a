/*
 * Checks how one config value is built from prefix counts: ':' (5) is already in the common prefix
 * ":=" and is not repeated, '#' (3) equals the limit and is appended, and '$' (2) falls short, so
 * the result is ":=#".
 */
package com.github.houbb.sensitive.log.analysis.support.result;

import com.github.houbb.sensitive.log.analysis.core.SensitivePrefixAnalysisContext;
import org.junit.Assert;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class AnalysisResultHandleTest {

    @Test
    public void configIsCommonPrefixPlusCharactersReachingTheLimit() {
        SensitivePrefixAnalysisContext context = new SensitivePrefixAnalysisContext()
                .commonPrefix(":=")
                .prefixCountLimit(3);
        Map<Character, Integer> counts = new HashMap<>();
        counts.put(':', 5);
        counts.put('#', 3);
        counts.put('$', 2);

        Assert.assertEquals(":=#", new AnalysisResultHandle().buildAllConfigString(context, counts));
    }

}
