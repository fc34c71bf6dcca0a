/*
 * Command-line demo: builds the analysis with a target folder and a source sheet, prints both
 * output paths, then prints the suggested config file line by line. The folder argument should end
 * with a separator, because the test expectations show the file names appended directly to it.
 */
package com.github.houbb.sensitive.log.analysis.example;

import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysisResult;
import com.github.houbb.sensitive.log.analysis.bs.SensitivePrefixAnalysisBs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * 示例：分析调用方的 Excel，输出两个文件路径和建议配置
 * <p>
 * mvn -q test-compile exec:java -Dexec.args="my-logs.xlsx out/"
 */
public class SensitivePrefixAnalysisExample {

    /**
     * 入口
     * @param args 源 Excel 路径、目标文件夹（以路径分隔符结尾）
     * @throws IOException 读取建议配置失败
     */
    public static void main(final String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: <sheet.xlsx> <targetFolder/>");
            // Exiting here stops main before args[0] or args[1] could be read from a short array.
            System.exit(2);
        }

        ISensitivePrefixAnalysisResult result = SensitivePrefixAnalysisBs.newInstance()
                .targetFileDir(args[1])
                .prefixAnalysis(args[0]);

        System.out.println("detail log:     " + result.getDetailLogPath());
        System.out.println("suggest config: " + result.getSuggestConfigPath());
        for (String line : Files.readAllLines(Paths.get(result.getSuggestConfigPath()), StandardCharsets.UTF_8)) {
            System.out.println(line);
        }
    }

}
