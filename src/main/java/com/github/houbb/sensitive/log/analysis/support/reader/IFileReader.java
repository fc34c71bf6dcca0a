package com.github.houbb.sensitive.log.analysis.support.reader;

import com.github.houbb.sensitive.log.analysis.dto.SensitiveLogDto;

import java.util.List;

/**
 * 文件操作接口
 */
public interface IFileReader {

    /**
     * 读取文件
     * @param filePath 路径
     * @return 数据
     */
    List<SensitiveLogDto> read(final String filePath);

}
