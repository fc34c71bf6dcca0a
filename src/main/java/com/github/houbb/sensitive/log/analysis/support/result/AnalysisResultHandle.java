/*
 * Turns the per-application character counts into two text files in the context's target directory
 * and returns their paths. Each file name is the target directory, a timestamp from
 * DateUtil.getCurrentTime17, an underscore and a fixed name. The detail log lists every counted
 * character with its count under each application name. The suggested config writes, per
 * application, a comment line with the name and a prefix property whose value is the output of
 * buildAllConfigString.
 */
package com.github.houbb.sensitive.log.analysis.support.result;

import com.github.houbb.heaven.util.io.FileUtil;
import com.github.houbb.heaven.util.lang.StringUtil;
import com.github.houbb.heaven.util.util.DateUtil;
import com.github.houbb.heaven.util.util.MapUtil;
import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysisContext;
import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysisResult;
import com.github.houbb.sensitive.log.analysis.core.SensitivePrefixAnalysisResult;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 前缀统计信息处理
 */
public class AnalysisResultHandle implements IAnalysisResultHandle {

    @Override
    public ISensitivePrefixAnalysisResult handle(ISensitivePrefixAnalysisContext context,
                                                 Map<String, Map<Character, Integer>> prefixCountMap) {
        //1. 处理文件所在文件夹路径
        String currentTime = DateUtil.getCurrentTime17();
        String suggestPrefixGroupApp = "suggestPrefixGroupApp.properties";
        String prefixCountAnalysisLog = "prefixCountAnalysisLog.log";

        // Both files share one timestamp, so a run's pair can be matched up; the directory string
        // is joined with no separator added.
        final String suggestFilePath = context.targetFileDir()+currentTime+"_"+suggestPrefixGroupApp;
        final String detailLogPath = context.targetFileDir()+currentTime+"_"+prefixCountAnalysisLog;

        // 写入详细日志
        writeDetailLog(detailLogPath, context, prefixCountMap);

        // 写入建议配置
        writeSuggestConfig(suggestFilePath, context, prefixCountMap);

        SensitivePrefixAnalysisResult result = new SensitivePrefixAnalysisResult();
        result.setDetailLogPath(detailLogPath);
        result.setSuggestConfigPath(suggestFilePath);
        return result;
    }

    /**
     * 写入建议的配置
     * @param suggestConfigPath 路径
     * @param context 上下文
     * @param prefixCountMap 信息
     */
    private void writeSuggestConfig(final String suggestConfigPath, final ISensitivePrefixAnalysisContext context,
                                    final Map<String, Map<Character, Integer>> prefixCountMap) {
        // The file is created before the empty check, so a run with no rows still leaves an empty
        // config file behind.
        FileUtil.createFile(suggestConfigPath);
        if (MapUtil.isEmpty(prefixCountMap)) {
            return;
        }

        for(Map.Entry<String, Map<Character, Integer>> entry : prefixCountMap.entrySet()) {
            String appName = entry.getKey();
            Map<Character, Integer> charCount = entry.getValue();

            // 写入 appName
            FileUtil.append(suggestConfigPath, String.format("# %s", appName));

            // 生成所有的配置
            String config = buildAllConfigString(context, charCount);
            // One property line per application, followed by two blank appends that separate it
            // from the next block.
            FileUtil.append(suggestConfigPath, String.format("trace.logging.mask.common.level.prefix=%s", config));
            FileUtil.append(suggestConfigPath, "");
            FileUtil.append(suggestConfigPath, "");
        }
    }

    /**
     * 构建所有配置
     * 1. 默认设定的配置
     * 2. 每个应用超过配置的内容
     *
     * @param context 上下文
     * @param charCount 统计信息
     * @return 结果
     */
    public String buildAllConfigString(ISensitivePrefixAnalysisContext context,
                                       Map<Character, Integer> charCount) {
        final String commonPrefix = context.commonPrefix();
        final List<Character> commonCharacterList = StringUtil.toCharacterList(commonPrefix);
        // The common prefix opens the value as is, and its characters are listed so that counted
        // characters already in it are not appended again. Example: with common prefix ':=', limit
        // 3 and counts ':'=5, '#'=3, '-'=2, the result is ':=#', since '-' is below the limit and
        // ':' is already present.
        StringBuilder stringBuilder = new StringBuilder(commonPrefix);

        Set<Character> characterSet = new HashSet<>();
        final int limitCount = context.prefixCountLimit();
        for(Map.Entry<Character, Integer> entry : charCount.entrySet()) {
            // The limit is inclusive: a character seen exactly prefixCountLimit times qualifies.
            if(entry.getValue() >= limitCount) {
                characterSet.add(entry.getKey());
            }
        }

        // 集合追加
        for(Character c : characterSet) {
            if(commonCharacterList.contains(c)){
                continue;
            }
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }

    /**
     * 写入详细日志
     * @param detailLogPath 详情
     * @param context 上下文
     * @param prefixCountMap 统计
     */
    private void writeDetailLog(final String detailLogPath, final ISensitivePrefixAnalysisContext context,
                                final Map<String, Map<Character, Integer>> prefixCountMap) {
        // Created before the empty check, so the detail log exists even when there are no counts.
        FileUtil.createFile(detailLogPath);
        if (MapUtil.isEmpty(prefixCountMap)) {
            return;
        }

        for(Map.Entry<String, Map<Character, Integer>> entry : prefixCountMap.entrySet()) {
            String appName = entry.getKey();
            Map<Character, Integer> charCount = entry.getValue();

            // 写入 appName
            FileUtil.append(detailLogPath, appName);

            // 逐行遍历写入
            for(Map.Entry<Character, Integer> countEntry : charCount.entrySet()) {
                Character character = countEntry.getKey();
                Integer count = countEntry.getValue();

                // Each line is the character and its count separated by a space, for example ':
                // 5'.
                FileUtil.append(detailLogPath, String.format("%s %d", character, count));
            }

            // 换行
            FileUtil.append(detailLogPath, "");
            FileUtil.append(detailLogPath, "");
        }
    }

}
