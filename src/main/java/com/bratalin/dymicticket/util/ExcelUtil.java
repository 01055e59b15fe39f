/*
 * Writes audit rows to a file in two calls. initExcel truncates the file and writes the byte-order
 * mark and the header. writeObjListToExcel then opens the same file in append mode and adds one
 * line per item. Both go through writeRow, which joins cells with tabs and ends lines with CRLF;
 * skipping initExcel leaves the file without a header.
 */
package com.bratalin.dymicticket.util;

import android.content.Context;
import android.widget.Toast;

import com.bratalin.dymicticket.resp.media.AuditResp;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Exports media-audit rows as a spreadsheet: a UTF-8 (with BOM) tab-separated text file, which
 * Excel and WPS open as a sheet even under an .xls name. No spreadsheet library is used, so the
 * sheet name is not stored.
 */
public class ExcelUtil {

    /**
     * Creates (or truncates) the file and writes the header row.
     */
    public static void initExcel(String filePath, String sheetName, String[] colName) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(filePath, false), StandardCharsets.UTF_8)) {
            // The BOM lets spreadsheet apps detect UTF-8, so Chinese text is not misread.
            writer.write('\uFEFF');
            writeRow(writer, colName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one row per item, in the header's column order: id, name, media_name, card_type,
     * media (the applicant's name, the media config title, the ID card type and the real name),
     * then toasts the outcome.
     */
    public static void writeObjListToExcel(List<AuditResp> objList, String filePath, Context context) {
        if (objList == null || objList.isEmpty()) {
            return;
        }
        boolean ok = true;
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(filePath, true), StandardCharsets.UTF_8)) {
            for (AuditResp item : objList) {
                AuditResp.Real real = item.real;
                String cardType = "";
                if (real != null && real.card_type != null) {
                    try {
                        // card_type is a numeric string mapped to a display name; for example, " 2
                        // " is trimmed and parsed to 2 before the lookup, and a non-number is
                        // written as given.
                        cardType = TextUtil.getCardName(Integer.parseInt(real.card_type.trim()));
                    } catch (NumberFormatException e) {
                        cardType = real.card_type;
                    }
                }
                writeRow(writer, new String[]{
                        String.valueOf(item.id),
                        real == null ? "" : real.name,
                        item.config == null ? "" : item.config.title,
                        cardType,
                        real == null ? "" : real.real_name});
            }
        } catch (IOException e) {
            e.printStackTrace();
            ok = false;
        }
        // A null or empty list returned earlier with no toast; ok is false only when an IO error
        // stopped the writing.
        if (context != null) {
            Toast.makeText(context, ok ? "导出成功：" + filePath : "导出失败", Toast.LENGTH_SHORT).show();
        }
    }

    private static void writeRow(Writer writer, String[] cells) throws IOException {
        for (int i = 0; i < cells.length; i++) {
            if (i > 0) {
                writer.write('\t');
            }
            String cell = cells[i] == null ? "" : cells[i];
            // Tabs and line breaks inside a cell would split it into extra columns or rows, so
            // each becomes a space; null cells are written empty.
            writer.write(cell.replace('\t', ' ').replace('\r', ' ').replace('\n', ' '));
        }
        writer.write("\r\n");
    }
}
