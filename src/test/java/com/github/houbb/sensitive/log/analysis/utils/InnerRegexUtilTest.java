/*
 * Pins down the prefix helper: an occurrence at index 0 contributes nothing, the target is matched
 * literally, and null or empty input gives an empty list.
 */
package com.github.houbb.sensitive.log.analysis.utils;

import org.junit.Assert;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class InnerRegexUtilTest {

    @Test
    public void everyOccurrenceButOneAtTheStartGivesTheCharacterBeforeIt() {
        // Three occurrences but only two characters, since the first starts at index 0.
        Assert.assertEquals(Arrays.asList(':', '='),
                InnerRegexUtil.getAllPrefixCharList("13800138000 a:13800138000 b=13800138000", "13800138000"));
    }

    @Test
    public void targetIsTakenLiterally() {
        Assert.assertEquals(Collections.singletonList('<'),
                InnerRegexUtil.getAllPrefixCharList("mail:axb1@xycom <a.b+1@x.com>", "a.b+1@x.com"));
    }

    @Test
    public void emptyOrNullGivesNothing() {
        Assert.assertEquals(Collections.emptyList(), InnerRegexUtil.getAllPrefixCharList("a:b", ""));
        Assert.assertEquals(Collections.emptyList(), InnerRegexUtil.getAllPrefixCharList("a:b", null));
        Assert.assertEquals(Collections.emptyList(), InnerRegexUtil.getAllPrefixCharList(null, "b"));
    }

}
