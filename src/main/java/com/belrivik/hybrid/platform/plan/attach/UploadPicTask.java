/*
 * Uploads a bitmap off the main thread. onPreExecute may show a progress dialog. doInBackground
 * Base64-encodes the image and posts it, with the logged-in user id and the file name, to the
 * tenant's feed upload URL. onPostExecute closes any dialog and passes the parsed result to the
 * listener. The listener is called on every outcome and receives null when the bitmap is null, the
 * response is unsuccessful or any exception is thrown.
 */
package com.belrivik.hybrid.platform.plan.attach;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.plan.PlanApp;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.Objects;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class UploadPicTask extends AsyncTask<Void, Void, UploadFileResult> {
    Bitmap bitmap;
    String fileName;
    OnUploadPicListener listener;
    Dialog progressDialog;
    private Context context;
    /**
     * Defaults to true, but the first constructor leaves context null, so tasks built with it
     * never show a dialog.
     */
    private boolean isShowDialog = true;

    public UploadPicTask(OnUploadPicListener listener, Bitmap bitmap, String fileName) {
        this.listener = listener;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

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

    @Override
    protected void onPreExecute() {
        // The dialog is shown only when the flag is set and a context exists. Otherwise
        // progressDialog stays null, which onPostExecute checks.
        if (isShowDialog && context != null) {
            progressDialog = DialogMaker.showProgressDialog(context, "图片上传中...");
            progressDialog.show();
        }

    }

    @Override
    protected UploadFileResult doInBackground(Void... params) {

        // Stays null unless a successful response is parsed, and that null is the failure signal
        // the listener gets.
        UploadFileResult uploadFileResult = null;
        if (bitmap != null) {
            String bitmapStrBase64 = ImageUtils.getBitmapStrBase64(bitmap);

            try {
                // The tenant id is part of the path, and format=json makes the reply something
                // fastjson can parse below.
                String url = URL.OLD_TITA_URL + PlanApp.getLoginedTenantId() + "/feed/upload?format=json";

                HttpParams hp = new HttpParams();

                hp.put("user_id", PlanApp.getLoginedUserId());
                hp.put("fileBase64", bitmapStrBase64);
                hp.put("fileName", fileName);

                // execute() sends the request synchronously, which is acceptable here only because
                // doInBackground runs on a worker thread.
                Response response = ((PostRequest) OkGo.post(url).params(hp)).execute();
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    // A missing body throws here and lands in the catch, so the result stays null.
                    Objects.requireNonNull(body);
                    uploadFileResult = JSON.parseObject(body.string(), UploadFileResult.class);
                    // The result always carries the file name that was sent, whatever the server
                    // returned for it.
                    uploadFileResult.fileName = fileName;
                }

            } catch (Exception e) {

                // Network, parsing and null-body failures all end here and are only printed.
                e.printStackTrace();
            }


        }
        return uploadFileResult;
    }

    @Override
    protected void onPostExecute(UploadFileResult uploadFileResult) {
        super.onPostExecute(uploadFileResult);
        // No dialog exists when isShowDialog was false or context was null, hence the check.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // 上传失败也要让外面知道反馈
        listener.onUploadPicListener(uploadFileResult);
    }

    /**
     * Implemented by the caller and invoked on the main thread from onPostExecute, with null
     * meaning the upload failed.
     */
    public interface OnUploadPicListener {
        void onUploadPicListener(UploadFileResult uploadFileResult);
    }
}
