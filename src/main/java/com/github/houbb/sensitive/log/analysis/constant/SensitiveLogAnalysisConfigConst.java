package com.github.houbb.sensitive.log.analysis.constant;

/**
 * 配置常量
 */
public class SensitiveLogAnalysisConfigConst {

    /**
     * 目标文件的路径
     */
    public static final String TARGET_FILE_DIR = "D:\\data\\sensitive-log-analysis\\";

    /**
     * 默认需要统计配置的前缀
     */
    public static final int PREFIX_COUNT_LIMIT = 3;

    /**
     * 所有的前缀都默认添加统一的
     * 这个待统计的前缀需要排除
     */
    public static final String COMMON_PREFIX = "\\:\"=>[{<@_|,'：";

}
