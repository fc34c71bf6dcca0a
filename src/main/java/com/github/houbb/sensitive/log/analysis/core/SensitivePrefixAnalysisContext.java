/*
 * Holds the values one analysis run reads: the source file, the output directory, the count
 * threshold, the common prefix, the file reader and the result handle. Each getter implements
 * ISensitivePrefixAnalysisContext. Each setter of the same name assigns the field and returns
 * this, so the builder can chain all six in one expression. No setter checks its argument, so any
 * field left unset reads as null, or 0 for prefixCountLimit.
 */
package com.github.houbb.sensitive.log.analysis.core;

import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysisContext;
import com.github.houbb.sensitive.log.analysis.support.reader.IFileReader;
import com.github.houbb.sensitive.log.analysis.support.result.IAnalysisResultHandle;

/**
 * 上下文
 */
public class SensitivePrefixAnalysisContext implements ISensitivePrefixAnalysisContext {

    /**
     * 目标文件路径
     */
    private String targetFileDir;

    /**
     * 前缀统计数量
     */
    private int prefixCountLimit;

    /**
     * 默认前缀
     */
    private String commonPrefix;

    /**
     * 文件信息
     */
    private IFileReader fileReader;

    /**
     * 源文件路径
     */
    private String sourceFilePath;

    /**
     * 结果处理
     */
    private IAnalysisResultHandle resultHandle;

    @Override
    public String targetFileDir() {
        return targetFileDir;
    }

    public SensitivePrefixAnalysisContext targetFileDir(String targetFileDir) {
        this.targetFileDir = targetFileDir;
        return this;
    }

    @Override
    public int prefixCountLimit() {
        return prefixCountLimit;
    }

    /**
     * AnalysisResultHandle compares counts to this threshold with >=, so a value of 0 would admit
     * every counted character.
     */
    public SensitivePrefixAnalysisContext prefixCountLimit(int prefixCountLimit) {
        this.prefixCountLimit = prefixCountLimit;
        return this;
    }

    @Override
    public String commonPrefix() {
        return commonPrefix;
    }

    public SensitivePrefixAnalysisContext commonPrefix(String commonPrefix) {
        this.commonPrefix = commonPrefix;
        return this;
    }

    @Override
    public IFileReader fileReader() {
        return fileReader;
    }

    public SensitivePrefixAnalysisContext fileReader(IFileReader fileReader) {
        this.fileReader = fileReader;
        return this;
    }

    @Override
    public String sourceFilePath() {
        return sourceFilePath;
    }

    public SensitivePrefixAnalysisContext sourceFilePath(String sourceFilePath) {
        this.sourceFilePath = sourceFilePath;
        return this;
    }

    @Override
    public IAnalysisResultHandle resultHandle() {
        return resultHandle;
    }

    public SensitivePrefixAnalysisContext resultHandle(IAnalysisResultHandle resultHandle) {
        this.resultHandle = resultHandle;
        return this;
    }
}
