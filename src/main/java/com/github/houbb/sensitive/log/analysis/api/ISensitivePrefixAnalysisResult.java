package com.github.houbb.sensitive.log.analysis.api;

/**
 * 结果
 */
public interface ISensitivePrefixAnalysisResult {

    /**
     * 建议配置
     * @return 路径
     */
    String getSuggestConfigPath();

    /**
     * 详细日志
     * @return 路径
     */
    String getDetailLogPath();

}
