/*
 * Reads the spreadsheet rows at a path into SensitiveLogDto objects with ExcelHelper.readList; the
 * path is wrapped in a File without further checks.
 */
package com.github.houbb.sensitive.log.analysis.support.reader;

import com.github.houbb.iexcel.hutool.util.ExcelHelper;
import com.github.houbb.sensitive.log.analysis.dto.SensitiveLogDto;

import java.io.File;
import java.util.List;

/**
 * Excel 文件处理
 */
public class ExcelFileReader implements IFileReader {

    @Override
    public List<SensitiveLogDto> read(String filePath) {
        return ExcelHelper.readList(new File(filePath), SensitiveLogDto.class);
    }

}
