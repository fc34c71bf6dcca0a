package com.github.houbb.sensitive.log.analysis.api;

import com.github.houbb.sensitive.log.analysis.support.reader.IFileReader;
import com.github.houbb.sensitive.log.analysis.support.result.IAnalysisResultHandle;

/**
 * 敏感前缀分析上下文
 */
public interface ISensitivePrefixAnalysisContext {

    /**
     * 源文件路径
     * @return 文件路径
     */
    String sourceFilePath();

    /**
     * 目标文件路径
     * @return 目标文件路径
     */
    String targetFileDir();

    /**
     * 需要统计的数量
     * @return 结果
     */
    int prefixCountLimit();

    /**
     * 默认统一的前缀
     * 待统统计的前缀会排除这部分数据。
     * @return 结果
     */
    String commonPrefix();

    /**
     * 文件读取
     * @return 结果
     */
    IFileReader fileReader();

    /**
     * 结果生成
     * @return 结果
     */
    IAnalysisResultHandle resultHandle();

}
