/*
 * Stand-in for the maker's iexcel library (not fetched): written from this project's calls, with only
 * the members they use. The reading itself is handed on to hutool-poi.
 */
package com.github.houbb.iexcel.hutool.util;

import cn.hutool.poi.excel.ExcelReader;
import cn.hutool.poi.excel.ExcelUtil;

import java.io.File;
import java.util.List;

/**
 * Excel 工具
 */
public final class ExcelHelper {

    private ExcelHelper() {
    }

    /**
     * 读取第一个 sheet，首行为表头，对应对象的字段
     * @param file 文件
     * @param tClass 对象类型
     * @param <T> 泛型
     * @return 结果列表
     */
    public static <T> List<T> readList(final File file, final Class<T> tClass) {
        try (ExcelReader reader = ExcelUtil.getReader(file)) {
            return reader.readAll(tClass);
        }
    }

}
