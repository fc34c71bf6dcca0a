package com.github.houbb.sensitive.log.analysis.api;

/**
 * 敏感前缀分析
 */
public interface ISensitivePrefixAnalysis {

    /**
     * 分析
     * @param context 上下文
     * @return 结果
     */
    ISensitivePrefixAnalysisResult analysis(final ISensitivePrefixAnalysisContext context);

}
