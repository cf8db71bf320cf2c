/*
 * Uploads one bitmap as a Base64 string in a form POST on a background thread and hands the parsed
 * result back on the UI thread. onPreExecute may show a progress dialog. doInBackground builds the
 * request from the tenant and user ids held by DailyApp and parses a successful body into
 * UploadFileResult. onPostExecute then dismisses the dialog and calls the listener. The listener
 * gets null when the bitmap is null, the response is not successful, or any exception is thrown,
 * so callers must accept a null result.
 */
package com.belrivik.hybrid.platform.daily.manager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.daily.DailyApp;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Response;

public class UploadPicTask extends AsyncTask<Void, Void, UploadFileResult> {
    Bitmap bitmap;
    Dialog progressDialog;
    OnUploadPicListener listener;
    String fileName;
    /**
     * Defaults to true, so the four-argument constructor always shows the dialog; only the
     * five-argument constructor can turn it off.
     */
    private boolean isShowDialog = true;

    private Context context;

    public UploadPicTask(OnUploadPicListener listener, Bitmap bitmap, String fileName, Context context) {
        this.listener = listener;
        this.bitmap = bitmap;
        this.fileName = fileName;
        this.context = context;
    }

    public UploadPicTask(OnUploadPicListener listener, Bitmap bitmap, String fileName, Context context, boolean isShowDialog) {
        this.listener = listener;
        this.bitmap = bitmap;
        this.fileName = fileName;
        this.context = context;
        this.isShowDialog = isShowDialog;

    }

    /**
     * Runs on the UI thread before doInBackground, so the dialog is on screen for the whole
     * upload.
     */
    protected void onPreExecute() {
        if (isShowDialog) {
            progressDialog = DialogMaker.showProgressDialog(context, "图片上传中...");
            progressDialog.show();
        }
    }

    @Override
    protected UploadFileResult doInBackground(Void... params) {
        // Stays null unless a successful response is fully parsed; network and parse exceptions
        // are only printed and also leave it null.
        UploadFileResult result = null;
        if (bitmap != null) {
            // The whole image is encoded into one string held in memory and sent as a form field
            // rather than as a multipart file.
            String bitmapStr = ImageUtils.getBitmapStrBase64(bitmap);
            try {
                String url = URL.OLD_TITA_URL + DailyApp.getTenantId() + "/feed/upload?format=json";
                HttpParams httpParams = new HttpParams();
                httpParams.put("user_id", DailyApp.getUserId());
                httpParams.put("fileBase64", bitmapStr);
                httpParams.put("fileName", fileName);
                // execute() blocks this background thread until the response arrives, which is why
                // the call sits in doInBackground.
                Response response = OkGo.<String>post(url)
                        .params(httpParams)
                        .execute();
                if (response.isSuccessful()) {
                    result = JSON.parseObject(response.body().string(), UploadFileResult.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(UploadFileResult result) {
        super.onPostExecute(result);
        // progressDialog is non-null only when onPreExecute showed it, so tasks built with
        // isShowDialog false skip the dismiss.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // The listener must be non-null; it is called for success and failure alike and tells them
        // apart only by a null result.
        listener.onUploadPicListener(result);
    }

    public interface OnUploadPicListener {
        void onUploadPicListener(UploadFileResult result);
    }
}
