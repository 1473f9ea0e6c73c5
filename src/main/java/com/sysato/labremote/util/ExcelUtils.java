/*
 * Builds Excel (.xls) run reports with the JExcel API: initExcel creates a new workbook file with
 * one sheet and a title cell, and the two writeObjToExcel overloads reopen that file, copy it into
 * a writable workbook and write it back over itself. One overload lays out a manual or ration
 * run's settings followed by per-pump tube rows; the other walks a list of program steps, stacking
 * each step as a block of rows and ending with the same pump table. The cell formats are static
 * fields filled only by format(), which only initExcel calls, so initExcel must run at least once
 * in the process before either writer. Every failure is caught and printed, so callers get no
 * signal that a report was not written.
 */
package com.sysato.labremote.util;

import com.sysato.labremote.R;
import com.sysato.labremote.model.ExportTubeInfoModel;
import com.sysato.labremote.model.IntelligenceStepModel;
import com.sysato.labremote.model.ProjectDetailModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelUtils {

    private static final String UTF8_ENCODING = "UTF-8";

    /**
     * Shared formats, null until format() runs; arial14format is the title style, arial10format a
     * bold grey-background style, and arial12format, built on a plain 10-point font, the bordered
     * style every data cell uses.
     */
    private static WritableFont arial14font = null;
    private static WritableCellFormat arial14format =null;
    private static WritableFont arial10font= null;
    private static WritableCellFormat arial10format=null;
   private static WritableFont arial12font=null;
   private static WritableCellFormat arial12format=null;
   /**
    * Rebuilds all fonts and formats on each call, replacing the previous objects; if jxl rejects a
    * setting, the WriteException is printed and the fields after it keep their old values, which
    * are null on the first run.
    */
   private static void format(){
       try {
           arial14font = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
           arial14font.setColour(Colour.LIGHT_BLUE);
           arial14format = new WritableCellFormat(arial14font);
           arial14format.setAlignment(Alignment.CENTRE);
           arial14format.setBorder(Border.ALL, BorderLineStyle.THIN);
           arial14format.setBackground(Colour.VERY_LIGHT_YELLOW);

           arial10font = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
           arial10format = new WritableCellFormat(arial10font);
           arial10format.setAlignment(Alignment.CENTRE);
           arial10format.setBorder(Border.ALL, BorderLineStyle.THIN);
           arial10format.setBackground(Colour.GRAY_25);

           arial12font = new WritableFont(WritableFont.ARIAL, 10);
           arial12format = new WritableCellFormat(arial12font);
           arial12format.setAlignment(Alignment.CENTRE);
           arial12format.setBorder(Border.ALL, BorderLineStyle.THIN);
       } catch (WriteException e) {
           e.printStackTrace();
       }

   }

    /**
     * 初始化Excel
     *
     * @param fileName
     * @param sheetName
     */
    public static void initExcel(String fileName, String sheetName) {
       // Runs before the existence check, so the formats are built even when the file already
       // exists and nothing else happens.
       format();
        WritableWorkbook workbook = null;
        try {
            File file = new File(fileName);
            // An existing file is left untouched, so calling this again for the same name keeps
            // the first workbook and all its data.
            if (file.exists()) {
                return;
            }
            // getParentFile() returns null for a bare name with no directory part, which throws
            // here and is caught below, so fileName needs a directory.
            file.getParentFile().mkdirs();
            file.createNewFile();
            // The writable workbook targets the empty file just created; its cells reach disk only
            // on write() and close().
            workbook = Workbook.createWorkbook(file);
            //设置表格的名字
            WritableSheet sheet = workbook.createSheet(sheetName, 0);
            //创建要显示的内容,创建一个单元格，第一个参数为列坐标，第二个参数为行坐标，第三个参数为内容
            Label titleLabel = new Label(0, 0, fileName, arial14format);
            // Cell (0,0) holds the full file name as a title in the arial14 style; both writers
            // below later put their own first cell at this same position.
            sheet.addCell(titleLabel);
            // Row 0 is made taller (340 in jxl's row-height units) than the default row.
            sheet.setRowView(0, 340);
            workbook.write();
        } catch (Exception e) {
            // Any failure, including an I/O error creating the file, is only printed; the empty
            // file from createNewFile may remain.
            e.printStackTrace();
        } finally {
            // workbook stays null if createWorkbook failed or was never reached, so close is
            // skipped.
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Writes the summary of a single manual (mode 0) or ration (mode 1) run into the first sheet
     * of an existing workbook. Labels are localized strings from CommonUtil.getString, and values
     * are written as text through String.valueOf, not as numeric cells.
     */
    public static void writeObjToExcel(String fileName, ProjectDetailModel model, List<ExportTubeInfoModel> tubeList) {
        Workbook rwb = null;
        WritableWorkbook workbook = null;
        InputStream inputStream = null;
        try {
            WorkbookSettings setEncode = new WorkbookSettings();
            setEncode.setEncoding(UTF8_ENCODING);

            // The file must already exist; otherwise FileNotFoundException is caught below and
            // nothing is written.
            inputStream = new FileInputStream(fileName);
            rwb = Workbook.getWorkbook(inputStream);
            // Reads the current contents and opens a writable copy whose output replaces the same
            // file, so cells not written below are kept.
            workbook = Workbook.createWorkbook(new File(fileName), rwb);
            //获得第一个工作表对象
            WritableSheet sheet = workbook.getSheet(0);
            // A mode other than 0 or 1 adds no cells, yet the unchanged copy is still written
            // back.
            switch (model.getMode()) {
                case 1:
                    // Ration layout: a title in row 0, settings as label/value pairs in columns 0
                    // and 1 of rows 1 to 12, then the pump table header in rows 13 and 14.
                    sheet.addCell(new Label(0, 0, CommonUtil.getString(R.string.ration), arial12format));
                    sheet.addCell(new Label(0, 1, CommonUtil.getString(R.string.flow_rate), arial12format));
                    sheet.addCell(new Label(1, 1, String.valueOf(model.getFlow()), arial12format));
                    sheet.addCell(new Label(0, 2, CommonUtil.getString(R.string.volume_2), arial12format));
                    sheet.addCell(new Label(1, 2, String.valueOf(model.getRunVolume()), arial12format));
                    sheet.addCell(new Label(0, 3, CommonUtil.getString(R.string.remaining), arial12format));
                    // Remaining time is formatted by Utils.getTime instead of printed as a raw
                    // number.
                    sheet.addCell(new Label(1, 3, Utils.getTime(model.getRemainTime()), arial12format));
                    sheet.addCell(new Label(0, 4, CommonUtil.getString(R.string.number_runs), arial12format));
                    sheet.addCell(new Label(1, 4, String.valueOf(model.getCycleTimesAlready()), arial12format));
                    sheet.addCell(new Label(0, 5, CommonUtil.getString(R.string.cycle_times), arial12format));
                    sheet.addCell(new Label(1, 5, String.valueOf(model.getTargetTimes()), arial12format));
                    sheet.addCell(new Label(0, 6, CommonUtil.getString(R.string.cumulative), arial12format));
                    sheet.addCell(new Label(1, 6, String.valueOf(model.getCumulativeCycleTimes()), arial12format));
                    sheet.addCell(new Label(0, 7, CommonUtil.getString(R.string.interval), arial12format));
                    // Row 7's value is a fixed localized string, not a field of the model.
                    sheet.addCell(new Label(1, 7, CommonUtil.getString(R.string.interval_time), arial12format));
                    sheet.addCell(new Label(0, 8, CommonUtil.getString(R.string.interval_of_time), arial12format));
                    sheet.addCell(new Label(1, 8, String.valueOf(model.getIntervalTime()), arial12format));
                    sheet.addCell(new Label(0, 9, CommonUtil.getString(R.string.direction), arial12format));
                    // Direction 0 prints the cw label; any other value prints ccw.
                    sheet.addCell(new Label(1, 9, model.getDirection() == 0 ? CommonUtil.getString(R.string.cw) : CommonUtil.getString(R.string.ccw), arial12format));
                    sheet.addCell(new Label(0, 10, CommonUtil.getString(R.string.angle), arial12format));
                    sheet.addCell(new Label(1, 10, String.valueOf(model.getSuckBackAngle()), arial12format));
                    sheet.addCell(new Label(0, 11, CommonUtil.getString(R.string.rev), arial12format));
                    sheet.addCell(new Label(1, 11, String.valueOf(model.getSuckBackRev()), arial12format));
                    sheet.addCell(new Label(0, 12, CommonUtil.getString(R.string.delay), arial12format));
                    sheet.addCell(new Label(1, 12, String.valueOf(model.getSuckBackDelayTime()), arial12format));
                    sheet.addCell(new Label(0, 13, CommonUtil.getString(R.string.pump_details), arial12format));
                    sheet.addCell(new Label(0, 14, CommonUtil.getString(R.string.pump_index), arial12format));
                    sheet.addCell(new Label(1, 14, CommonUtil.getString(R.string.tube_used), arial12format));
                    sheet.addCell(new Label(2, 14, CommonUtil.getString(R.string.Cumulative_volume), arial12format));
                    // One row per tube right under the header: with three tubes they fill rows 15,
                    // 16 and 17, columns 0 to 2 holding the pump label plus index, the used value
                    // and the cumulative value.
                    for (int i = 0; i < tubeList.size(); i++) {
                        sheet.addCell(new Label(0, i + 15, CommonUtil.getString(R.string.pump)+tubeList.get(i).getIndex(), arial12format));
                        sheet.addCell(new Label(1, i + 15, String.valueOf(tubeList.get(i).getUsed()), arial12format));
                        sheet.addCell(new Label(2, i + 15, String.valueOf(tubeList.get(i).getCumulative()), arial12format));
                    }
                    break;
                case 0:
                    // Manual layout is shorter: flow, volume already pumped, direction and the
                    // three suck-back values fill rows 1 to 6, so the pump table header moves up
                    // to rows 7 and 8.
                    sheet.addCell(new Label(0, 0, CommonUtil.getString(R.string.manual), arial12format));
                    sheet.addCell(new Label(0, 1, CommonUtil.getString(R.string.flow_rate), arial12format));
                    sheet.addCell(new Label(1, 1, String.valueOf(model.getFlow()), arial12format));
                    sheet.addCell(new Label(0, 2, CommonUtil.getString(R.string.volume), arial12format));
                    sheet.addCell(new Label(1, 2, String.valueOf(model.getVolumeAlready()), arial12format));
                    sheet.addCell(new Label(0, 3, CommonUtil.getString(R.string.direction), arial12format));
                    sheet.addCell(new Label(1, 3, model.getDirection() == 0 ? CommonUtil.getString(R.string.cw) : CommonUtil.getString(R.string.ccw), arial12format));
                    sheet.addCell(new Label(0, 4, CommonUtil.getString(R.string.angle), arial12format));
                    sheet.addCell(new Label(1, 4, String.valueOf(model.getSuckBackAngle()), arial12format));
                    sheet.addCell(new Label(0, 5, CommonUtil.getString(R.string.rev), arial12format));
                    sheet.addCell(new Label(1, 5, String.valueOf(model.getSuckBackRev()), arial12format));
                    sheet.addCell(new Label(0, 6, CommonUtil.getString(R.string.delay), arial12format));
                    sheet.addCell(new Label(1, 6, String.valueOf(model.getSuckBackDelayTime()), arial12format));
                    sheet.addCell(new Label(0, 7, CommonUtil.getString(R.string.pump_details), arial12format));
                    sheet.addCell(new Label(0, 8, CommonUtil.getString(R.string.pump_index), arial12format));
                    sheet.addCell(new Label(1, 8, CommonUtil.getString(R.string.tube_used), arial12format));
                    sheet.addCell(new Label(2, 8, CommonUtil.getString(R.string.Cumulative_volume), arial12format));
                    // Tube rows start at 9 here, following the column headings in row 8.
                    for (int i = 0; i < tubeList.size(); i++) {
                        sheet.addCell(new Label(0, i + 9, CommonUtil.getString(R.string.pump)+tubeList.get(i).getIndex(), arial12format));
                        sheet.addCell(new Label(1, i + 9, String.valueOf(tubeList.get(i).getUsed()), arial12format));
                        sheet.addCell(new Label(2, i + 9, String.valueOf(tubeList.get(i).getCumulative()), arial12format));
                    }
                    break;

            }

            // Cells exist only in memory until this write; an exception before it skips the write.
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The writable copy and the input stream are closed in their own try blocks, so a
            // failure closing one still lets the other close.
            if (rwb != null) {
                rwb.close();
            }
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes a list of program steps under an intelligence title into the first sheet of an
     * existing workbook, then the pump table. Rows are placed by a running cursor m instead of
     * fixed positions, so where the table lands depends on how many steps of each type come before
     * it.
     */
    public static void writeObjToExcel(String fileName, List<IntelligenceStepModel> stepList, List<ExportTubeInfoModel> tubeList) {
        WritableWorkbook workbook = null;
        InputStream inputStream = null;
        try {
            WorkbookSettings setEncode = new WorkbookSettings();
            setEncode.setEncoding(UTF8_ENCODING);

            inputStream = new FileInputStream(fileName);
            Workbook rwb = Workbook.getWorkbook(inputStream);
            // Reopens the file as a writable copy written back over itself, so the file must exist
            // and cells not written below are kept.
            workbook = Workbook.createWorkbook(new File(fileName), rwb);
            //获得第一个工作表对象
            WritableSheet sheet = workbook.getSheet(0);
            sheet.addCell(new Label(0, 0, CommonUtil.getString(R.string.intelligence), arial12format));
            // m is the next free row; starting at 2 leaves row 1 blank under the title.
            int m = 2;
            for (IntelligenceStepModel stepModel : stepList) {

                // Each case writes a header row at m, detail rows at each ++m, then adds 2 so one
                // blank row separates blocks; a uniform step starting at m = 2 uses rows 2 to 6
                // and leaves m at 8. An unknown type writes nothing and leaves m unchanged.
                switch (stepModel.getType()) {
                    case 0:
                        sheet.addCell(new Label(0, m, CommonUtil.getString(R.string.uniform), arial12format));
                        sheet.addCell(new Label(0, ++m, CommonUtil.getString(R.string.flow_rate), arial12format));
                        sheet.addCell(new Label(1, m, String.valueOf(stepModel.getFlowRate()), arial12format));
                        sheet.addCell(new Label(0, ++m, CommonUtil.getString(R.string.running_time), arial12format));
                        sheet.addCell(new Label(1, m, String.valueOf(stepModel.getRunningTime()), arial12format));
                        sheet.addCell(new Label(0, ++m, CommonUtil.getString(R.string.running_volume), arial12format));
                        // Volume is computed here from the running time in seconds and the flow rate
                        // per minute rather than read from the model; for example, 60 s at 6 gives 6.
                        sheet.addCell(new Label(1, m, String.valueOf(stepModel.getRunningTime()*stepModel.getFlowRate()/60), arial12format));
                        sheet.addCell(new Label(0, ++m, CommonUtil.getString(R.string.direction), arial12format));
                        sheet.addCell(new Label(1, m, stepModel.getDirection()==0? CommonUtil.getString(R.string.cw):CommonUtil.getString(R.string.ccw), arial12format));
                        m = m + 2;
                        break;
                    case 1:
                        // A delay block has one detail row: starting at m = 2 it fills rows 2 and
                        // 3, and m becomes 5.
                        sheet.addCell(new Label(0, m, CommonUtil.getString(R.string.delay_04), arial12format));
                        sheet.addCell(new Label(0, ++m, CommonUtil.getString(R.string.delay_time), arial12format));
                        sheet.addCell(new Label(1, m, String.valueOf(stepModel.getDelay()), arial12format));
                        m = m + 2;
                        break;
                    case 2:
                        sheet.addCell(new Label(0, m, CommonUtil.getString(R.string.cycle_04), arial12format));
                        sheet.addCell(new Label(0, ++m, CommonUtil.getString(R.string.start_from), arial12format));
                        // The stored step index is shown plus one, so a stored 0 appears as 1; the
                        // turn_to block does the same.
                        sheet.addCell(new Label(1, m, String.valueOf(stepModel.getStartFrom()+1), arial12format));
                        sheet.addCell(new Label(0, ++m, CommonUtil.getString(R.string.cycle_mode), arial12format));
                        // A cycle count of 0 shows the always label and any other count the custom
                        // label; the raw count is still written in the next row, so always appears
                        // with 0.
                        sheet.addCell(new Label(1, m, stepModel.getCycleTimes()==0?CommonUtil.getString(R.string.always):CommonUtil.getString(R.string.custom), arial12format));
                        sheet.addCell(new Label(0, ++m, CommonUtil.getString(R.string.cycle_times), arial12format));
                        sheet.addCell(new Label(1, m, String.valueOf(stepModel.getCycleTimes()), arial12format));
                        m = m + 2;
                        break;
                    case 3:
                        sheet.addCell(new Label(0, m, CommonUtil.getString(R.string.turn_to), arial12format));
                        sheet.addCell(new Label(0, ++m, CommonUtil.getString(R.string.turn_to), arial12format));
                        sheet.addCell(new Label(1, m, String.valueOf(stepModel.getTurnTo()+1), arial12format));
                        m = m + 2;
                        break;
                    case 4:
                        // Wait-trigger and end steps are header-only: one row plus one blank row.
                        sheet.addCell(new Label(0, m, CommonUtil.getString(R.string.wait_trigger), arial12format));
                        m = m + 2;
                        break;
                    case 5:
                        sheet.addCell(new Label(0, m, CommonUtil.getString(R.string.output), arial12format));
                        sheet.addCell(new Label(0, ++m, CommonUtil.getString(R.string.output), arial12format));
                        // Output 0 prints the high-level label; any other value prints the
                        // low-level label.
                        sheet.addCell(new Label(1, m, stepModel.getOutput()==0?CommonUtil.getString(R.string.io_high_level):CommonUtil.getString(R.string.io_low_level), arial12format));
                        m = m + 2;
                        break;
                    case 6:
                        sheet.addCell(new Label(0, m, CommonUtil.getString(R.string.end), arial12format));
                        m = m + 2;
                        break;
                }
            }
            // The pump table starts at the cursor left by the last step: header at m, column
            // headings at m + 1, tubes from m + 2. After a single delay step (m = 5) that is rows
            // 5 and 6, with tubes from row 7.
            sheet.addCell(new Label(0, m, CommonUtil.getString(R.string.pump_details), arial12format));
            sheet.addCell(new Label(0, ++m, CommonUtil.getString(R.string.pump_index), arial12format));
            sheet.addCell(new Label(1, m, CommonUtil.getString(R.string.tube_used), arial12format));
            sheet.addCell(new Label(2, m, CommonUtil.getString(R.string.Cumulative_volume), arial12format));
            for (int i = 0; i < tubeList.size(); i++) {
                // m was already advanced to the headings row, so i + m + 1 puts tube 0 directly
                // below it.
                sheet.addCell(new Label(0, i + m + 1, CommonUtil.getString(R.string.pump)+tubeList.get(i).getIndex(), arial12format));
                sheet.addCell(new Label(1, i + m + 1, String.valueOf(tubeList.get(i).getUsed()), arial12format));
                sheet.addCell(new Label(2, i + m + 1, String.valueOf(tubeList.get(i).getCumulative()), arial12format));
            }

            workbook.write();
            rwb.close();
        } catch (Exception e) {
            // Failures, including a missing file or an unreadable workbook, are only printed.
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
