/*
 * Carries the two output file paths that AnalysisResultHandle builds and fills in through the
 * setters: the suggested configuration file and the detailed count log. Both stay null until set.
 */
package com.github.houbb.sensitive.log.analysis.core;

import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysisResult;

/**
 * 结果
 */
public class SensitivePrefixAnalysisResult implements ISensitivePrefixAnalysisResult {

    /**
     * 建议配置
     */
    private String suggestConfigPath;

    /**
     * 详细日志
     */
    private String detailLogPath;

    @Override
    public String getSuggestConfigPath() {
        return suggestConfigPath;
    }

    public void setSuggestConfigPath(String suggestConfigPath) {
        this.suggestConfigPath = suggestConfigPath;
    }

    @Override
    public String getDetailLogPath() {
        return detailLogPath;
    }

    public void setDetailLogPath(String detailLogPath) {
        this.detailLogPath = detailLogPath;
    }

}
