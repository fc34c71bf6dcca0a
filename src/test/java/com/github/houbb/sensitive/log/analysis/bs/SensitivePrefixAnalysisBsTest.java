/*
 * Drives SensitivePrefixAnalysisBs end to end on small sheets written with hutool into a
 * TemporaryFolder. It then reads the two output files back into maps keyed by application, so the
 * order of blocks and count lines doesn't matter. Other tests replace the reader or the analysis,
 * check argument refusals, check header-based reading, and check that an empty sheet still yields
 * both files.
 */
package com.github.houbb.sensitive.log.analysis.bs;

import cn.hutool.poi.excel.ExcelUtil;
import cn.hutool.poi.excel.ExcelWriter;
import com.github.houbb.sensitive.log.analysis.api.ISensitivePrefixAnalysisResult;
import com.github.houbb.sensitive.log.analysis.core.SensitivePrefixAnalysis;
import com.github.houbb.sensitive.log.analysis.dto.SensitiveLogDto;
import com.github.houbb.sensitive.log.analysis.support.reader.ExcelFileReader;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.github.houbb.sensitive.log.analysis.constant.SensitiveLogAnalysisConfigConst.COMMON_PREFIX;

public class SensitivePrefixAnalysisBsTest {

    /**
     * The key every suggested config line must start with; configValues strips it to leave the
     * prefix characters.
     */
    private static final String CONFIG_KEY = "trace.logging.mask.common.level.prefix=";

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    @Test
    public void analysesSheetIntoDetailLogAndSuggestedConfig() throws IOException {
        // Expected counts traced from these rows: for order, each mobile is preceded by ':' (3),
        // the email by '=' (1), and the card, id and address by '#' (3); for user, the mobile
        // appears twice after '$' (2) and the email sits at index 0 so adds nothing.
        String sheet = writeSheet(
                row("order", "tel:13800138000 mail=a.b+1@x.com", "13800138000", "", "a.b+1@x.com", "", ""),
                row("order", "tel:13800138001 card#6222020000000000", "13800138001", "", "", "", "6222020000000000"),
                row("order", "id#110101199001011234 addr#Beijing tel:13800138002", "13800138002",
                        "110101199001011234", "", "Beijing", ""),
                row("user", "x@y.com user$13900139000 $13900139000", "13900139000", "", "x@y.com", "", ""));
        String dir = temporaryFolder.getRoot().getPath() + File.separator;

        ISensitivePrefixAnalysisResult result = SensitivePrefixAnalysisBs.newInstance()
                .targetFileDir(dir)
                .prefixAnalysis(sheet);

        // Both names start with the same 17-digit timestamp right after the directory, so it is
        // cut from the detail path and reused to predict the config path.
        String time = result.getDetailLogPath().substring(dir.length(), dir.length() + 17);
        Assert.assertTrue(time.matches("\\d{17}"));
        Assert.assertEquals(dir + time + "_prefixCountAnalysisLog.log", result.getDetailLogPath());
        Assert.assertEquals(dir + time + "_suggestPrefixGroupApp.properties", result.getSuggestConfigPath());

        Map<String, Set<String>> detail = new HashMap<>();
        detail.put("order", new HashSet<>(Arrays.asList(": 3", "= 1", "# 3")));
        detail.put("user", new HashSet<>(Collections.singletonList("$ 2")));
        Assert.assertEquals(detail, detailBlocks(result.getDetailLogPath()));

        Map<String, String> config = new HashMap<>();
        // Only '#' is added after COMMON_PREFIX here, while '=' with 1 and user's '$' with 2 are
        // left out; this holds only if the default limit admits a count of 3 and rejects 2.
        config.put("order", COMMON_PREFIX + "#");
        config.put("user", COMMON_PREFIX);
        Assert.assertEquals(config, configValues(result.getSuggestConfigPath()));
    }

    @Test
    public void limitAndCommonPrefixShapeTheConfigLine() throws IOException {
        SensitiveLogDto dto = new SensitiveLogDto();
        dto.setApplicationName("app");
        // Each value occurs once, giving ':' twice (for "1" and "2"), '#' twice (for "3" and "4")
        // and '$' once; with limit 2 and common prefix ":", only '#' is appended, hence ":#".
        dto.setRawLog("a:1 b:2 c#3 d#4 e$5");
        dto.setIdNo("1");
        dto.setMobileNo("2");
        dto.setEmail("3");
        dto.setAddress("4");
        dto.setBankCard("5");

        ISensitivePrefixAnalysisResult result = SensitivePrefixAnalysisBs.newInstance()
                .targetFileDir(temporaryFolder.getRoot().getPath() + File.separator)
                .fileReader(filePath -> Collections.singletonList(dto))
                .prefixCountLimit(2)
                .commonPrefix(":")
                .prefixAnalysis("own-source");

        Assert.assertEquals(Collections.singletonMap("app", ":#"), configValues(result.getSuggestConfigPath()));
    }

    @Test
    public void ownAnalysisReplacesTheCounting() throws IOException {
        String sheet = writeSheet(row("app", "tel#13800138000 mail#a@x.com", "13800138000", "", "a@x.com", "", ""));

        ISensitivePrefixAnalysisResult result = SensitivePrefixAnalysisBs.newInstance()
                .targetFileDir(temporaryFolder.getRoot().getPath() + File.separator)
                .sensitivePrefixAnalysis(new SensitivePrefixAnalysis() {
                    @Override
                    protected List<Character> analysisEmail(final SensitiveLogDto dto) {
                        return Collections.emptyList();
                    }
                })
                .prefixAnalysis(sheet);

        Assert.assertEquals(Collections.singletonMap("app", Collections.singleton("# 1")),
                detailBlocks(result.getDetailLogPath()));
    }

    @Test
    public void badArgumentsAreRefusedByName() {
        SensitivePrefixAnalysisBs bs = SensitivePrefixAnalysisBs.newInstance();
        assertRefused("targetFileDir", () -> bs.targetFileDir(""));
        assertRefused("targetFileDir", () -> bs.targetFileDir(null));
        assertRefused("sourceFilePath", () -> bs.prefixAnalysis(""));
        assertRefused("prefixCountLimit", () -> bs.prefixCountLimit(1));
        assertRefused("fileReader", () -> bs.fileReader(null));
        assertRefused("sensitivePrefixAnalysis", () -> bs.sensitivePrefixAnalysis(null));
        // After the refused calls the same builder still accepts 2, so the count limit is refused
        // at 1 but not at 2.
        bs.prefixCountLimit(2);
    }

    @Test
    public void readsSheetRowsByHeader() throws IOException {
        String sheet = writeSheet(row("app", "tel:138", "138", "", "a@x.com", "Beijing", "6222"));

        List<SensitiveLogDto> rows = new ExcelFileReader().read(sheet);

        Assert.assertEquals(1, rows.size());
        SensitiveLogDto dto = rows.get(0);
        // The empty idNo cell must come back as "", not null.
        Assert.assertEquals(Arrays.asList("app", "tel:138", "138", "", "a@x.com", "Beijing", "6222"),
                Arrays.asList(dto.getApplicationName(), dto.getRawLog(), dto.getMobileNo(), dto.getIdNo(),
                        dto.getEmail(), dto.getAddress(), dto.getBankCard()));
    }

    @Test
    public void headerOnlySheetGivesEmptyFiles() throws IOException {
        String sheet = writeSheet();

        ISensitivePrefixAnalysisResult result = SensitivePrefixAnalysisBs.newInstance()
                .targetFileDir(temporaryFolder.getRoot().getPath() + File.separator)
                .prefixAnalysis(sheet);

        // Files.size throws if a file is missing, so these also prove both files are created even
        // with no rows.
        Assert.assertEquals(0, Files.size(Paths.get(result.getDetailLogPath())));
        Assert.assertEquals(0, Files.size(Paths.get(result.getSuggestConfigPath())));
    }

    private static void assertRefused(final String name, final Runnable call) {
        IllegalArgumentException e = Assert.assertThrows(IllegalArgumentException.class, call::run);
        // The message is passed as the failure text so a mismatch shows which name the exception
        // really carried.
        Assert.assertTrue(e.getMessage(), e.getMessage().contains(name));
    }

    private static List<String> row(final String... cells) {
        return Arrays.asList(cells);
    }

    @SafeVarargs
    private final String writeSheet(final List<String>... rows) throws IOException {
        List<List<String>> all = new ArrayList<>();
        // Header cells must match SensitiveLogDto field names, since reading maps columns by
        // header.
        all.add(row("applicationName", "rawLog", "mobileNo", "idNo", "email", "address", "bankCard"));
        all.addAll(Arrays.asList(rows));
        // A fresh subfolder per call keeps the sheet apart from the outputs, which are written to
        // the root.
        File file = new File(temporaryFolder.newFolder(), "logs.xlsx");
        try (ExcelWriter writer = ExcelUtil.getWriter(file)) {
            writer.write(all);
        }
        return file.getPath();
    }

    /**
     * Each block is a name line, its count lines, then two blank lines.
     */
    private static Map<String, Set<String>> detailBlocks(final String path) throws IOException {
        List<String> lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
        Map<String, Set<String>> blocks = new HashMap<>();
        int i = 0;
        while (i < lines.size()) {
            Set<String> counts = new HashSet<>();
            blocks.put(lines.get(i), counts);
            // Reads count lines up to the first blank; a block that lacks that blank runs past the
            // list and errors instead of failing cleanly.
            for (i++; !lines.get(i).isEmpty(); i++) {
                counts.add(lines.get(i));
            }
            Assert.assertEquals("", lines.get(i + 1));
            i += 2;
        }
        return blocks;
    }

    /**
     * Each block is "# name", the config line and two blank lines.
     */
    private static Map<String, String> configValues(final String path) throws IOException {
        List<String> lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
        // Any stray or missing line breaks the four-line rhythm, so the size check catches it
        // before the fixed-offset reads.
        Assert.assertEquals(0, lines.size() % 4);
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < lines.size(); i += 4) {
            Assert.assertTrue(lines.get(i).startsWith("# ") && lines.get(i + 1).startsWith(CONFIG_KEY));
            Assert.assertEquals(Arrays.asList("", ""), lines.subList(i + 2, i + 4));
            values.put(lines.get(i).substring(2), lines.get(i + 1).substring(CONFIG_KEY.length()));
        }
        return values;
    }

}
