/*
 * Uploads one bitmap as a Base64 form field to the tenant's feed upload endpoint on a background
 * thread and passes the parsed result to a listener. AsyncTask sets the order of steps.
 * onPreExecute may show a progress dialog on the UI thread, and doInBackground does the blocking
 * post. onPostExecute then closes the dialog and calls the listener. The listener gets null when
 * there was no bitmap, the response was not successful or any exception was thrown.
 */
package com.belrivik.hybrid.platform.core.attach;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.belrivik.hybrid.platform.core.ModuleCore;
import com.belrivik.hybrid.platform.core.component.dialog.DialogMaker;
import com.belrivik.hybrid.platform.core.net.URL;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.mole.platform.model.bean.UploadFileResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.Objects;

import okhttp3.Response;

public class UploadPicTask extends AsyncTask<Void, Void, UploadFileResult> {
    private Context context;
    /**
     * Defaults to true, so the two shorter constructors also show the dialog.
     */
    private boolean isShowDialog = true;

    public interface OnUploadPicListener{
        void onUploadPicListener(UploadFileResult fileResult);
    }
    OnUploadPicListener listener;

    String fileName;
    Bitmap bitmap;

    public UploadPicTask(OnUploadPicListener listener,Bitmap bitmap,String fileName){
        this.listener=listener;
        this.bitmap=bitmap;
        this.fileName=fileName;
    }

    public UploadPicTask(OnUploadPicListener listener,Bitmap bitmap,String fileName,Context context){
        this.listener=listener;
        this.bitmap=bitmap;
        this.fileName=fileName;
        this.context=context;
    }

    /**
     * Only this constructor can switch the progress dialog off.
     */
    public UploadPicTask(OnUploadPicListener listener,Bitmap bitmap,String fileName,Context context,boolean isShowDialog){
        this.listener=listener;
        this.bitmap=bitmap;
        this.fileName=fileName;
        this.context=context;
        this.isShowDialog=isShowDialog;
    }

    /**
     * Set only when the dialog was shown; onPostExecute dismisses it and clears the reference.
     */
    Dialog progressDialog;
    @Override
    protected void onPreExecute() {
        if(isShowDialog) {
            progressDialog = DialogMaker.showProgressDialog(context, "图片上传中...");
            progressDialog.show();
        }
    }

    /**
     * Runs off the UI thread, where the synchronous execute() blocks until the server answers. On
     * any failure path the result stays null, and exceptions are printed rather than rethrown.
     */
    @Override
    protected UploadFileResult doInBackground(Void... voids) {
        UploadFileResult result =null;
        if (bitmap!=null){
            String base64 =ImageUtils.getBitmapStrBase64(bitmap);
            try {
                // The query asks for a JSON body, which is parsed into UploadFileResult below.
                String url = URL.OLD_TITA_URL + ModuleCore.getInstance().getTenantId() + "/feed/upload" + "?format=json";
                HttpParams httpParams = new HttpParams();
                httpParams.put("user_id", ModuleCore.getInstance().getUserId());
                httpParams.put("fileBase64", base64);
                httpParams.put("fileName", fileName);
                PostRequest postRequest =
                        OkGo.<String>post(url)
                                .params(httpParams);
                Response response = postRequest.execute();
                if (response.isSuccessful()) {
                    // requireNonNull turns a missing body into an exception, which is caught
                    // below, so the listener then receives null.
                    result = JSON.parseObject(Objects.requireNonNull(response.body()).string(), UploadFileResult.class);
                    return result;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Runs on the UI thread and calls the listener even when fileResult is null, so the listener
     * has to handle that case.
     */
    @Override
    protected void onPostExecute(UploadFileResult fileResult) {
        super.onPostExecute(fileResult);
        if (progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }

        listener.onUploadPicListener(fileResult);
    }
}
