/*
 * Stand-in for the maker's heaven library (not fetched): written from this project's calls, with only
 * the members they use.
 */
package com.github.houbb.heaven.util.io;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * 文件工具
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * 创建文件，缺少的父目录一并创建
     * @param filePath 文件路径
     */
    public static void createFile(final String filePath) {
        try {
            Path path = Paths.get(filePath).toAbsolutePath();
            Files.createDirectories(path.getParent());
            if (!Files.exists(path)) {
                Files.createFile(path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 以 UTF-8 追加一行内容
     * @param filePath 文件路径
     * @param line 内容
     */
    public static void append(final String filePath, final String line) {
        try {
            Files.write(Paths.get(filePath), (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
