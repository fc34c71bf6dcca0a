/*
 * Collects the settings for a prefix analysis run and starts it. Fields start with the defaults
 * from SensitiveLogAnalysisConfigConst, an ExcelFileReader, a SensitivePrefixAnalysis and an
 * AnalysisResultHandle. The fluent setters replace those values and return this, so calls can be
 * chained. prefixAnalysis copies the current values into a new SensitivePrefixAnalysisContext and
 * hands it to the analysis, which reads the source file and passes its counts to the result
 * handle. Settings must be made before prefixAnalysis is called, since each call copies them into
 * its own context.
 */
package com.github.houbb.sensitive.log.analysis.bs;

import com.github.houbb.heaven.util.common.ArgUtil;
import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysis;
import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysisResult;
import com.github.houbb.sensitive.log.analysis.core.SensitivePrefixAnalysis;
import com.github.houbb.sensitive.log.analysis.core.SensitivePrefixAnalysisContext;
import com.github.houbb.sensitive.log.analysis.support.reader.ExcelFileReader;
import com.github.houbb.sensitive.log.analysis.support.reader.IFileReader;
import com.github.houbb.sensitive.log.analysis.support.result.AnalysisResultHandle;
import com.github.houbb.sensitive.log.analysis.support.result.IAnalysisResultHandle;

import static com.github.houbb.sensitive.log.analysis.constant.SensitiveLogAnalysisConfigConst.COMMON_PREFIX;
import static com.github.houbb.sensitive.log.analysis.constant.SensitiveLogAnalysisConfigConst.PREFIX_COUNT_LIMIT;
import static com.github.houbb.sensitive.log.analysis.constant.SensitiveLogAnalysisConfigConst.TARGET_FILE_DIR;

/**
 * 敏感前缀分析 BS 类
 */
public class SensitivePrefixAnalysisBs {

    /**
     * 目标文件的位置
     */
    private String targetFileDir = TARGET_FILE_DIR;

    /**
     * 前缀需要统计的数量
     */
    private int prefixCountLimit = PREFIX_COUNT_LIMIT;

    /**
     * 所有的前缀都默认添加统一的
     * 这个待统计的前缀需要排除
     */
    private String commonPrefix = COMMON_PREFIX;

    /**
     * 文件读取
     */
    private IFileReader fileReader = new ExcelFileReader();

    /**
     * 敏感前缀分析
     */
    private ISensitivePrefixAnalysis sensitivePrefixAnalysis = new SensitivePrefixAnalysis();

    /**
     * 结果处理
     */
    private IAnalysisResultHandle resultHandle = new AnalysisResultHandle();

    /**
     * Returns a new builder with all defaults; each instance keeps its own settings.
     */
    public static SensitivePrefixAnalysisBs newInstance() {
        return new SensitivePrefixAnalysisBs();
    }

    /**
     * 目标文件目录
     * @param targetFileDir 文件路径
     * @return this
     */
    public SensitivePrefixAnalysisBs targetFileDir(final String targetFileDir) {
        // The directory is later joined to file names by plain string concatenation, so it should
        // end with a path separator, as the default does.
        ArgUtil.notEmpty(targetFileDir, "targetFileDir");

        this.targetFileDir = targetFileDir;
        return this;
    }

    /**
     * 前缀统计指定
     * @param prefixCountLimit 数量
     * @return this
     */
    public SensitivePrefixAnalysisBs prefixCountLimit(final int prefixCountLimit) {
        // Checked with ArgUtil.gt against 1. The value becomes the count a character must reach
        // within one application before it is added to the suggested prefix list.
        ArgUtil.gt("prefixCountLimit", prefixCountLimit, 1L);

        this.prefixCountLimit = prefixCountLimit;
        return this;
    }

    /**
     * 通用前缀
     * @param commonPrefix 前缀
     * @return this
     */
    public SensitivePrefixAnalysisBs commonPrefix(final String commonPrefix) {
        // This setter makes no argument check. The characters given here always open the suggested
        // prefix value, and they are left out when counted characters are appended.
        this.commonPrefix = commonPrefix;
        return this;
    }

    /**
     * 文件信息读取
     * @param fileReader 读取类
     * @return this
     */
    public SensitivePrefixAnalysisBs fileReader(final IFileReader fileReader) {
        ArgUtil.notNull(fileReader, "fileReader");

        this.fileReader = fileReader;
        return this;
    }

    /**
     * 敏感前缀
     * @param sensitivePrefixAnalysis 拼装
     * @return this
     */
    public SensitivePrefixAnalysisBs sensitivePrefixAnalysis(final ISensitivePrefixAnalysis sensitivePrefixAnalysis) {
        ArgUtil.notNull(sensitivePrefixAnalysis, "sensitivePrefixAnalysis");

        this.sensitivePrefixAnalysis = sensitivePrefixAnalysis;
        return this;
    }

    /**
     * 敏感词前缀分析
     * @param sourceFilePath 源数据路径
     * @return 结果
     */
    public ISensitivePrefixAnalysisResult prefixAnalysis(final String sourceFilePath) {
        ArgUtil.notEmpty(sourceFilePath, "sourceFilePath");

        // A fresh context per call lets one builder analyse several source files, each with the
        // settings current at that moment.
        SensitivePrefixAnalysisContext context = new SensitivePrefixAnalysisContext();
        context.commonPrefix(commonPrefix)
                .fileReader(fileReader)
                .prefixCountLimit(prefixCountLimit)
                .targetFileDir(targetFileDir)
                .resultHandle(resultHandle)
                .sourceFilePath(sourceFilePath);

        return sensitivePrefixAnalysis.analysis(context);
    }

}
