/*
 * Counts, per application, which characters sit in front of sensitive values in raw log lines.
 * Rows come from the context's file reader. For each row, the mobile number, ID number, email,
 * address and bank card fields are each matched against the raw log by
 * InnerRegexUtil.getAllPrefixCharList, and every returned character adds one to that application's
 * tally. The map of application name to character counts goes to the context's result handle,
 * whose return value is the analysis result.
 */
package com.github.houbb.sensitive.log.analysis.core;

import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysis;
import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysisContext;
import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysisResult;
import com.github.houbb.sensitive.log.analysis.dto.SensitiveLogDto;
import com.github.houbb.sensitive.log.analysis.utils.InnerRegexUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 敏感前缀分析
 */
public class SensitivePrefixAnalysis implements ISensitivePrefixAnalysis {

    @Override
    public ISensitivePrefixAnalysisResult analysis(final ISensitivePrefixAnalysisContext context) {
        final List<SensitiveLogDto> sensitiveLogDtoList = context.fileReader().read(context.sourceFilePath());

        Map<String, Map<Character, Integer>> prefixCountMap = new HashMap<>();
        for(SensitiveLogDto dto : sensitiveLogDtoList) {
            String appName = dto.getApplicationName();
            // getOrDefault does not store the new map, so it is put back after counting. Rows with
            // the same application name add to one shared map, and a null name is just another
            // HashMap key.
            Map<Character, Integer> countMap = prefixCountMap.getOrDefault(appName, new HashMap<>());

            List<Character> mobileNo = analysisMobileNo(dto);
            List<Character> idNo = analysisIdNo(dto);
            List<Character> email = analysisEmail(dto);
            List<Character> address = analysisAddress(dto);
            List<Character> bankCard = analysisBankNo(dto);

            List<Character> characters = new ArrayList<>();
            characters.addAll(mobileNo);
            characters.addAll(idNo);
            characters.addAll(email);
            characters.addAll(address);
            characters.addAll(bankCard);

            // Each occurrence counts, so duplicates add up: if one row yields ':', '=' and ':',
            // and another yields ':', the application's map becomes ':'=3, '='=1.
            for(Character character : characters) {
                Integer count = countMap.getOrDefault(character, 0);
                countMap.put(character, count+1);
            }

            // 放回去
            prefixCountMap.put(appName, countMap);
        }

        return context.resultHandle().handle(context, prefixCountMap);
    }

    /**
     * 分析手机号码
     * @param dto 信息
     * @return 前缀字符列表
     */
    protected List<Character> analysisMobileNo(SensitiveLogDto dto) {
        // Protected so a subclass can change how one field's prefixes are found. The raw log is
        // the text searched, and the field value is what is located in it.
        return InnerRegexUtil.getAllPrefixCharList(dto.getRawLog(), dto.getMobileNo());
    }

    /**
     * 分析邮箱
     * @param dto 信息
     * @return 前缀字符列表
     */
    protected List<Character> analysisEmail(SensitiveLogDto dto) {
        return InnerRegexUtil.getAllPrefixCharList(dto.getRawLog(), dto.getEmail());
    }

    /**
     * 分析银行卡号
     * @param dto 信息
     * @return 前缀字符列表
     */
    protected List<Character> analysisBankNo(SensitiveLogDto dto) {
        return InnerRegexUtil.getAllPrefixCharList(dto.getRawLog(), dto.getBankCard());
    }

    /**
     * 分析地址
     * @param dto 信息
     * @return 前缀字符列表
     */
    protected List<Character> analysisAddress(SensitiveLogDto dto) {
        return InnerRegexUtil.getAllPrefixCharList(dto.getRawLog(), dto.getAddress());
    }

    /**
     * 分析身份证号码
     * @param dto 信息
     * @return 前缀字符列表
     */
    protected List<Character> analysisIdNo(SensitiveLogDto dto) {
        return InnerRegexUtil.getAllPrefixCharList(dto.getRawLog(), dto.getIdNo());
    }

}
