/*
 * Turns NP04 project-setting actions into device commands, and turns the device's hex replies into
 * UI feedback and a spreadsheet export. Each action method builds a hex argument and wraps it with
 * RequestParamUtil under group 0e and a two-digit command code. It then sends the result through
 * RequestManager, and the reply comes back later as JSON to handleData, which dispatches on the
 * command field. The export takes two requests. requestPermission clears both tube lists and
 * queries tube life (1c) and cumulative usage (1e); whichever reply lands second finds both lists
 * filled, so handleTubeInfo merges them and writeToExcel saves and opens an .xls file. The view
 * must be attached while replies and the export run, since both call it.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.sysato.labremote.R;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.manager.UtilsManager;
import com.sysato.labremote.model.CumulativeUsageModel;
import com.sysato.labremote.model.ExportTubeInfoModel;
import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.model.TubeLifeModel;
import com.sysato.labremote.ui.np04.project.contract.ProjectSettingContract;
import com.sysato.labremote.util.CommonUtil;
import com.sysato.labremote.util.DateUtil;
import com.sysato.labremote.util.ExcelUtils;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProjectSettingPresenter implements ProjectSettingContract.Presenter {
    private ProjectSettingContract.View mView;
    /**
     * Set from outside this class. When it is non-null, writeToExcel writes it with the tube rows;
     * otherwise the step list held by ProjectAddIntelligencePresenter is used.
     */
    public ProjectDetailModel projectDetail;
    /**
     * Merged export rows, rebuilt from scratch each time handleTubeInfo finds both source lists
     * filled.
     */
    private List<ExportTubeInfoModel> ExportTubeInfoList;
    /**
     * Filled by the 1c reply and set back to null by requestPermission before each export, so an
     * old list is never paired with a new reply.
     */
    private List<TubeLifeModel> tubeLifeList;
    /**
     * Filled by the 1e reply and reset along with tubeLifeList.
     */
    private List<CumulativeUsageModel> cumulativeUsageList;

    @Override
    public void attachView(ProjectSettingContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void handleData(String data) {
        // Anything that does not parse, or lacks the serial-number value checked on the next line,
        // is dropped silently.
        ThingResultModel result = GsonUtil.jsonToObject(data, ThingResultModel.class);
        if (result == null || result.getItems() == null || result.getItems().getPumpSerialNumber() == null || result.getItems().getPumpSerialNumber().getValue() == null) {
            return;
        }
        // Reply frame: command at offset 8, common status at 16, special status at 18, payload from 20
        String code =result.getItems().getPumpSerialNumber().getValue();

        // startsWith with offset 8 compares only characters 8 to 15, so the first eight characters
        // never affect dispatch. For this reply the loading indicator is hidden whatever the
        // status, and success triggers nothing else.
        if (code.startsWith("005e0004",8)){
            mView.hideLoading();
            // The special status at 18 is consulted only when the common status at 16 is 00. Any
            // non-zero code is turned into a message by Utils and shown as a toast.
            if (code.startsWith("00",16)){
                if (!code.startsWith("00",18)){
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }else if(code.startsWith("005e0016",8)){
            // Unlike the 0004 branch, the loading indicator is hidden only on full success; both
            // error paths leave it showing.
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    ToastUtil.showCustomViewToast( R.string.added_to_home_done);
                    mView.hideLoading();
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }else if(code.startsWith("005e0013",8)){
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    // Both status bytes are 00, so the view is told the delete requested through
                    // deleteProject (command 13) went through.
                    mView.deleteSuccess();
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }else if(code.startsWith("005e0015",8)){
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    ToastUtil.showCustomViewToast( R.string.added_to_preset_done);
                    mView.hideLoading();
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }else if(code.startsWith("005e001c",8)){
            // Reply to getTubeUseInfo, whose command code 1c matches the end of this command
            // field.
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    // The loop below takes its bound from the string length, not from this byte,
                    // but a non-hex value here still throws NumberFormatException.
                    Integer.parseInt(code.substring(20,22),16);
                    int index = 22;
                    // A fresh list replaces any earlier one, so a repeated reply does not append
                    // duplicates.
                    tubeLifeList = new ArrayList<>();
                    // Each tube takes 18 hex characters: a 2-digit index, then an 8-digit life
                    // value and an 8-digit used value, both decoded by hexToFloat. A 58-character
                    // reply gives (58 - 22) / 18 = 2 tubes. A trailing partial record makes
                    // substring throw.
                    while (index < code.length()){
                        TubeLifeModel tubeInfo = new TubeLifeModel();
                        tubeInfo.setIndex(Integer.parseInt(code.substring(index,index+2),16));
                        index += 2;
                        tubeInfo.setLife(Utils.hexToFloat(code.substring(index,index + 8)));
                        index += 8;
                        tubeInfo.setUsed(Utils.hexToFloat(code.substring(index,index+8)));
                        index += 8;
                        tubeLifeList.add(tubeInfo);
                    }
                    // Returns early inside handleTubeInfo until the cumulative list has also
                    // arrived.
                    handleTubeInfo();
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }else if(code.startsWith("005e001e",8)){
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    Integer.parseInt(code.substring(20,22),16);
                    int index = 22;
                    cumulativeUsageList = new ArrayList<>();
                    // Each entry takes 10 hex characters, a 2-digit index and an 8-digit
                    // cumulative value. A 42-character reply gives (42 - 22) / 10 = 2 entries.
                    while (index < code.length()){
                        CumulativeUsageModel cumulativeUsageModel = new CumulativeUsageModel();
                        cumulativeUsageModel.setIndex(Integer.parseInt(code.substring(index,index+2),16));
                        index += 2;
                        cumulativeUsageModel.setCumulative(Utils.hexToFloat(code.substring(index,index + 8)));
                        index += 8;
                        cumulativeUsageList.add(cumulativeUsageModel);
                    }
                    handleTubeInfo();
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }
    }

    @Override
    public void addToPreset(int index) {
        // The hex-encoded project index is the entire argument of command 15; success comes back
        // as reply 0015.
        String code = Utils.intToHex(index);
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "15", code);
        RequestManager.getInstance().sendCommandToDevice(jsonString);

    }

    @Override
    public void addToHome(int index) {
        String code = Utils.intToHex(index);
        // Same shape as addToPreset but with command 16, confirmed by reply 0016.
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "16", code);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }

    @Override
    public void deleteProject(int index,boolean isLocal) {
        String code = Utils.intToHex(index);
        // Locality byte: 00 for a local project, 01 otherwise.
        code += isLocal ? "00" : "01";
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "13", code);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }

    @Override
    public void getTubeUseInfo() {
        // Command 1c takes no argument; handleData parses its reply into tubeLifeList.
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "1c", null);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }

    @Override
    public void getCumulativeInfo() {
        // Command 1e also takes no argument; its reply fills cumulativeUsageList.
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "1e", null);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }

    /**
     * Builds one export row per tube: the row takes index and used from the life list, and the
     * cumulative value from the entry at the same position. Rows follow the order of the 1c reply,
     * and cumulative entries beyond the tube count are ignored.
     */
    private void handleTubeInfo(){
        // Whichever of the two replies comes first stops here; the second one continues to the
        // merge and export.
        if (tubeLifeList == null || tubeLifeList.size() <= 0 || cumulativeUsageList == null || cumulativeUsageList.size() <= 0){
            return;
        }
        ExportTubeInfoList = new ArrayList<>();
        // Rows are paired by list position. The exported index is the device's, 1-based as the
        // NP04 screens show it. A shorter cumulative list makes get(i) throw IndexOutOfBoundsException.
        for(int i = 0;i<tubeLifeList.size();i++){
            ExportTubeInfoModel exportTubeInfoModel = new ExportTubeInfoModel();
            exportTubeInfoModel.setIndex(tubeLifeList.get(i).getIndex() + 1);
            exportTubeInfoModel.setUsed(tubeLifeList.get(i).getUsed());
            exportTubeInfoModel.setCumulative(cumulativeUsageList.get(i).getCumulative());
            ExportTubeInfoList.add(exportTubeInfoModel);
        }
        // The export runs synchronously on the thread that delivered the reply.
        writeToExcel();
    }

    @Override
    public void writeToExcel() {
        // The file goes under an excel folder in the app's external cache directory and is named
        // with a 14-digit timestamp of the current time.
        String path = UtilsManager.getContext().getExternalCacheDir().getAbsolutePath() + "/excel/" + DateUtil.getFormatTime("yyyyMMddHHmmss", System.currentTimeMillis()) + ".xls";
        // The file is initialised with the localized project string before any content is written
        // to it.
        ExcelUtils.initExcel(path, CommonUtil.getString(R.string.project));
        // Project detail takes priority. When it is absent and the step list is empty, nothing is
        // written, but the file is still opened below.
        if (projectDetail != null){
            ExcelUtils.writeObjToExcel(path,projectDetail,ExportTubeInfoList);
        }else {
            if(ProjectAddIntelligencePresenter.getStepList().size()>0){
                ExcelUtils.writeObjToExcel(path, ProjectAddIntelligencePresenter.getStepList(),ExportTubeInfoList);
            }
        }
        // This is where the loading indicator shown by requestPermission ends for the export path.
        mView.hideLoading();
        mView.getMyActivity().startActivity(getExcelFileIntent(path));
    }

    /**
     * Builds a VIEW intent for the .xls at the given path with the Excel MIME type, so any
     * installed spreadsheet viewer can open it.
     */
    public Intent getExcelFileIntent(String param) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Needed because the intent may be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {// From Android 7.0 file URIs must be shared through a FileProvider
            // The authority string must match the FileProvider declared in the app manifest, or
            // getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(mView.getMyActivity(), "com.sysato.labremote.fileprovider", new File(param));
        } else {
            uri = Uri.fromFile(new File(param));
        }
        intent.setDataAndType(uri, "application/vnd.ms-excel");
        // Lets the receiving app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    @Override
    public void requestPermission() {
        // PermissionX asks for both storage permissions, and the callback reports whether all were
        // granted.
        PermissionX.init(mView.getMyActivity()).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    mView.showLoading(null,true);
                    // Clearing both lists makes handleTubeInfo wait for fresh replies to both
                    // queries.
                    tubeLifeList = null;
                    cumulativeUsageList = null;
                    // The two queries go out back to back, and their replies may arrive in either
                    // order.
                    getTubeUseInfo();
                    getCumulativeInfo();
                }else {
                    ToastUtil.show(R.string.required_file_permission);
                }
            }
        });
    }


}
