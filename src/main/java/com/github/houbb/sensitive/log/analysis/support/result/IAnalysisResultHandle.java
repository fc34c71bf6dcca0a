package com.github.houbb.sensitive.log.analysis.support.result;

import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysisContext;
import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysisResult;

import java.util.Map;

/**
 * 前缀分析结果处理接口
 */
public interface IAnalysisResultHandle {

    /**
     * 结果处理
     * @param context 上下文
     * @param prefixCountMap 前缀统计
     * @return 返回处理结果数据
     */
    ISensitivePrefixAnalysisResult handle(final ISensitivePrefixAnalysisContext context,
                                          final Map<String, Map<Character, Integer>> prefixCountMap);

}
