/*
 * Downloads one attachment into a local "attach" folder, with confirm and progress dialogs. The
 * constructor fixes the save directory and a file name that no existing file uses there.
 * isDownloadConfirm then binds attachFile and shows a confirm dialog. Its start button calls
 * startDownloader, which runs HttpFileDownloader and relays progress through a Handler to a
 * progress dialog. When the download finishes the file is opened with BaseUtils.openFile;
 * cancelling or an error schedules the partial file for deletion.
 */
package com.belrivik.hybrid.platform.core.utils.image;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.belrivik.hybrid.platform.core.R;
import com.belrivik.hybrid.platform.core.theme.ThemeColorUtils;
import com.belrivik.hybrid.platform.core.utils.BaseUtils;
import com.belrivik.hybrid.platform.core.utils.ImageUtils;
import com.belrivik.hybrid.platform.core.utils.MMKVUtils;
import com.belrivik.hybrid.platform.core.utils.TextUtil;
import com.belrivik.hybrid.platform.core.utils.Utils;

import java.io.File;
import java.text.DecimalFormat;

import okhttp3.HttpUrl;

/**
 * attachFile stays null until isDownloadConfirm runs. startDownloader passes an empty path to the
 * downloader when it is still null.
 */
public class AttachDownloadManager {
	private Context context;
	private File attachFile;
	private String downloadUrl;
	private String fileName;
	private String attach_local_dir;

	/**
	 * Holds the running download so the cancel button can pass it to HttpFileDownloader.cancel.
	 */
	AsyncTask<HttpFileDownloader.DownloadRequest, HttpFileDownloader.DownloadProgress, HttpFileDownloader.ResponseBundle> downloadFileTask;

	private final LayoutInflater mInflater;
	/**
	 * Size in KB. A value of 0 or less hides the size label in both dialogs.
	 */
	private final double fileSize;
	private String attachName;

	/**
	 * 下载类
	 * @param context 上下文
	 * @param fileName 文件名，只供下载命名使用
	 * @param downloadUrl 下载地址
	 * @param fileSize 文件大小，单位KB
	 */
	public AttachDownloadManager(Context context, String fileName, String downloadUrl, double fileSize) {
		// attach_local_dir must be set before getNoRepetitionFileName runs, because the uniqueness
		// check builds paths from it. From API 30 (R) on, files go to the public Downloads folder;
		// below that, to the app's external cache dir.
		this.fileSize = fileSize;
		this.context = context;
		this.downloadUrl = downloadUrl;
		mInflater = LayoutInflater.from(context);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			attach_local_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/attach/";
		} else {
			attach_local_dir = Utils.getApp().getExternalCacheDir() + "/attach/";
		}

		//当附件名称向文件名称传入空值时，从下载链接中获取文件名
		if (TextUtils.isEmpty(fileName)){
			// OkHttp's HttpUrl.get throws on a string that is not a valid http or https URL. When
			// that happens the constructor fails. Otherwise the last path segment becomes the
			// name, so an encoded path of "/a/b/report.pdf" yields "report.pdf".
			HttpUrl httpUrl = HttpUrl.get(downloadUrl);
			String encodedPath = httpUrl.encodedPath();
			fileName = encodedPath.substring(encodedPath.lastIndexOf("/") + 1);
		}
		//获取文件名，保证文件名不会重复
		this.fileName = getNoRepetitionFileName(fileName);
		//处理附件名称过长的问题
		if (this.fileName != null && this.fileName.length() > 70) {
			// Names over 70 characters are cut so the extension survives and the total is exactly
			// 70. For an 80-character "….pdf", the first 70-3-1=66 characters are kept and ".pdf"
			// is appended. A name without a dot is left at full length.
			String[] split = this.fileName.split("\\.");
			if (split != null && split.length > 1) {
				this.fileName = this.fileName.substring(0, 70 - split[split.length - 1].length() - 1);
				this.fileName = this.fileName + "." + split[split.length - 1];
			}
		}
		// The dialogs show the attachment's own name, not the unique one it is saved under.
		this.attachName = fileName;

		// Creates the directory only after the name was chosen. A missing directory simply makes
		// the existence check find nothing.
		init();
	}

	/**
	 * Recursively prefixes BaseUtils.getRandomPwd() plus "_" until no file of that name exists, so
	 * "a.pdf" may become "<random>_a.pdf". A repeated clash adds another prefix.
	 */
	private String getNoRepetitionFileName(String fileName) {
		File file = new File(attach_local_dir + fileName);
		if (!file.exists()){
			return fileName;
		}else {
			String randomPwd = BaseUtils.getRandomPwd();
			String _fileName = randomPwd + "_" + fileName;
			return getNoRepetitionFileName(_fileName);
		}

	}

	private void init(){
		File file = new File(attach_local_dir);
		if (!file.exists())
			file.mkdirs();
	}

	private boolean isDownloaded = false;

	/**
	 * The dialog uses the fileName and attachName fields fixed in the constructor. With an empty
	 * fileName the dialog opens without binding attachFile. isDownloaded records whether the
	 * target file already exists.
	 */
	public void isDownloadConfirm(String attachName, String downloadUrl) {
		if (TextUtils.isEmpty(fileName)){

			try {
				showDownloadProgressDialog();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}

		attachFile = new File(attach_local_dir + fileName);
		isDownloaded = attachFile.exists();

		try {
			showDownloadProgressDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * This variant binds attachFile even when fileName is empty, and forwards the dismiss listener
	 * to the confirm dialog.
	 */
	public void isDownloadConfirm(String attachName, String downloadUrl, DialogInterface.OnDismissListener onDismissListener) {
		attachFile = new File(attach_local_dir + fileName);



		try {
			showDownloadProgressDialog(onDismissListener);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void showRedownloadProgressDialog(){
		showRedownloadProgressDialog(null);
	}

	/**
	 * Reuses the confirm layout pattern but offers two buttons, open and re-download. Name display
	 * is shorter here: names over 18 characters become the first 17 plus "..." plus the extension.
	 */
	private void showRedownloadProgressDialog(DialogInterface.OnDismissListener onDismissListener){
		View base = mInflater.inflate(R.layout.dialog_attach_confirm_with_redownload_, null);
		ImageView iv_attach_download_dialog_ic = base.findViewById(R.id.iv_attach_download_dialog_ic);
		TextView tv_attach_download_dialog_name = base.findViewById(R.id.tv_attach_download_dialog_name);
		TextView tv_attach_download_dialog_file_size = base.findViewById(R.id.tv_attach_download_dialog_file_size);
		TextView tv_attach_download_dialog_open = base.findViewById(R.id.tv_attach_download_dialog_open);
		TextView tv_attach_download_dialog_restart = base.findViewById(R.id.tv_attach_download_dialog_restart);


		// The extension is taken after the last dot and lower-cased, so "Report.PDF" gives "pdf".
		// With no dot, lastIndexOf returns -1, so the whole name is used.
		String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
		//图片处理
		int picType;
		if (!TextUtils.isEmpty(fileExtension)) {
			picType = ImageUtils.getAttName(fileExtension);
		} else {
			picType = 0;
		}
		switch (picType) {
			case 1:
				ImageUtils.setImage_1(fileExtension,iv_attach_download_dialog_ic);
				break;
			case 2:
				ImageUtils.setImage_2(fileExtension,iv_attach_download_dialog_ic);
				break;
			case 3:
				ImageUtils.setImage_3(fileExtension,iv_attach_download_dialog_ic);
				break;
			default:
				iv_attach_download_dialog_ic.setImageResource(R.drawable.file);
				break;
		}
		// The displayed name comes from attachName, the attachment's own name, while the icon
		// comes from the saved fileName. For an "mmap" file whose name TextUtil judges Chinese,
		// only 12 characters are kept before the "...".
		String datatypeRequestName = attachName.substring(attachName.lastIndexOf(".") + 1, attachName.length()).toLowerCase();
		if (attachName.length() > 18) {
			String substring = attachName.substring(0, 17);
			if (!datatypeRequestName.equals("mmap")) {
				tv_attach_download_dialog_name.setText(substring + "..." + datatypeRequestName);
			} else {
				if (!TextUtil.isChineseByREG(attachName)) {
					tv_attach_download_dialog_name.setText(substring + "..." + datatypeRequestName);
				} else {
					substring = attachName.substring(0, 6*2);
					tv_attach_download_dialog_name.setText(substring + "..." + datatypeRequestName);
				}
			}
		} else {
			tv_attach_download_dialog_name.setText(attachName);
		}

		// fileSize is a double, so 12 prints as "(12.0/kb)".
		if (fileSize > 0){
			tv_attach_download_dialog_file_size.setVisibility(View.VISIBLE);
			tv_attach_download_dialog_file_size.setText("("+ fileSize +"/kb)");
		}else {
			tv_attach_download_dialog_file_size.setVisibility(View.GONE);
		}

		// The dismiss listener is attached before show() so that it is in place before the user
		// can close the dialog.
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		if (onDismissListener != null){
			dialog.setOnDismissListener(onDismissListener);
        }
		dialog.show();

		tv_attach_download_dialog_open.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
                // File.length() is 0 for a missing or empty file. In both cases the open button
                // starts a download instead of opening the file.
                if (attachFile != null && 0 != attachFile.length()){
                    BaseUtils.openFile(context,attachFile);
                }else {
                    startDownloader();
                }
			}

		});
		tv_attach_download_dialog_restart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				startDownloader();
			}
		});

		// The custom view must be set after show(), because AlertDialog installs its own layout
		// when first shown, which would replace a view set earlier. The size is integer math: a
		// 1080×1920 screen gives a 864×576 window.
		Window window = dialog.getWindow();
		window.setContentView(base);
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		int screenWidth = manager.getDefaultDisplay().getWidth();
		int screenHeight = manager.getDefaultDisplay().getHeight();

		window.setLayout(screenWidth / 5 * 4, screenHeight / 10 * 3);
	}

	private void showDownloadProgressDialog() {
		showDownloadProgressDialog(null);
	}

	/**
	 * The start button's background is a drawable tinted with ThemeColorUtils.hexS6. Names over 24
	 * characters are shown as the first 23 plus "..." plus the extension.
	 */
	private void showDownloadProgressDialog(DialogInterface.OnDismissListener onDismissListener) {
		View base = mInflater.inflate(R.layout.dialog_attach_download_confirm, null);
		ImageView iv_attach_download_dialog_ic = base.findViewById(R.id.iv_attach_download_dialog_ic);
		TextView tv_attach_download_dialog_name = base.findViewById(R.id.tv_attach_download_dialog_name);
		TextView tv_attach_download_dialog_file_size = base.findViewById(R.id.tv_attach_download_dialog_file_size);
		TextView tv_attach_download_dialog_start = base.findViewById(R.id.tv_attach_download_dialog_start);

		String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
		//图片处理
		int picType;
		tv_attach_download_dialog_start.setBackground(ThemeColorUtils.tintDrawable(ContextCompat.getDrawable(context, R.drawable.bg_attach_download_dialog_start), Color.parseColor(ThemeColorUtils.hexS6)));
		if (!TextUtils.isEmpty(fileExtension)) {
			picType = ImageUtils.getAttName(fileExtension);
		} else {
			picType = 0;
		}
		switch (picType) {
			case 1:
				ImageUtils.setImage_1(fileExtension,iv_attach_download_dialog_ic);
				break;
			case 2:
				ImageUtils.setImage_2(fileExtension,iv_attach_download_dialog_ic);
				break;
			case 3:
				ImageUtils.setImage_3(fileExtension,iv_attach_download_dialog_ic);
				break;
			default:
				iv_attach_download_dialog_ic.setImageResource(R.drawable.file);
				break;
		}

		String datatypeRequestName = attachName.substring(attachName.lastIndexOf(".") + 1, attachName.length()).toLowerCase();

		// A 30-character "abcdefghijklmnopqrstuvwxyz.pdf" shows as
		// "abcdefghijklmnopqrstuvw...pdf".
		if (attachName.length() > 24) {
			String substring = attachName.substring(0, 23);
			if (!datatypeRequestName.equals("mmap")) {
				tv_attach_download_dialog_name.setText(substring + "..." + datatypeRequestName);
			} else {
				if (!TextUtil.isChineseByREG(attachName)) {
					tv_attach_download_dialog_name.setText(substring + "..." + datatypeRequestName);
				} else {
					// For a Chinese "mmap" name, 12 characters are kept instead of 23.
					substring = attachName.substring(0, 12);
					tv_attach_download_dialog_name.setText(substring + "..." + datatypeRequestName);
				}
			}
		} else {
			tv_attach_download_dialog_name.setText(attachName);

		}




		if (fileSize > 0){
			tv_attach_download_dialog_file_size.setVisibility(View.VISIBLE);
			tv_attach_download_dialog_file_size.setText("("+ fileSize +"/kb)");
		}else {
			tv_attach_download_dialog_file_size.setVisibility(View.GONE);
		}

		AlertDialog dialog = new AlertDialog.Builder(context).create();
		if (onDismissListener != null){
			dialog.setOnDismissListener(onDismissListener);
		}
		// show() comes before setContentView for the same reason as in the re-download dialog.
		dialog.show();

		tv_attach_download_dialog_start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

				startDownloader();
			}
		});


		Window window = dialog.getWindow();
		window.setContentView(base);
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		int screenWidth = manager.getDefaultDisplay().getWidth();
		int screenHeight = manager.getDefaultDisplay().getHeight();

		window.setLayout(screenWidth / 5 * 4, screenHeight / 10 * 3);
	}

	/**
	 * Reassigned on every startDownloader call. The listener reads this field when it sends
	 * progress, so it always targets the dialog created last.
	 */
	Handler handler = null;

	/**
	 * Builds a non-cancelable progress dialog, then starts the download. The dialog can be closed
	 * only through cancel, an error or completion.
	 */
	private void startDownloader() {
		View base = mInflater.inflate(R.layout.dialog_attach_download_pro, null);
		final ProgressBar pb_attach_download_progress_bar = base.findViewById(R.id.pb_attach_download_progress_bar);
		TextView tv_cancel = base.findViewById(R.id.tv_attach_download_dialog_cancle);
		TextView tv_attach_download_dialog_progress_num = base.findViewById(R.id.tv_attach_download_dialog_progress_num);
		pb_attach_download_progress_bar.setMax(100);
		tv_attach_download_dialog_progress_num.setText("0%");

		final AlertDialog dialog = new AlertDialog.Builder(context).create();
		dialog.setCancelable(false);
		// The no-argument Handler binds to the looper of the calling thread, normally the UI
		// thread from a click. Progress reported on another thread is therefore applied to the
		// views there, carried as msg.what.
		handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				updateProgress(msg.what, pb_attach_download_progress_bar, tv_attach_download_dialog_progress_num);
			}

		};


		dialog.show();

		Window window = dialog.getWindow();
		window.setContentView(base);
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		int screenWidth = manager.getDefaultDisplay().getWidth();
		int screenHeight = manager.getDefaultDisplay().getHeight();

		// This dialog is a fifth of the screen high: 1920 gives 384.
		window.setLayout(screenWidth / 5 * 4, screenHeight / 5 * 1);

		// File.deleteOnExit only schedules removal for when the VM exits, so the partial file
		// stays on disk for now. The task is cancelled after the dialog is dismissed.
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isDownloaded = false;
				if (attachFile != null) {
					File delFile = new File(attachFile.getAbsolutePath());
					if (delFile.exists()) {
						delFile.deleteOnExit();
					}
				}
				Toast.makeText(context, "附件下载已取消...", Toast.LENGTH_SHORT).show();
				pb_attach_download_progress_bar.setProgress(0);
				dialog.dismiss();

				HttpFileDownloader.cancel(downloadFileTask);

			}
		});

		try {
			HttpFileDownloader.DownloadStatusListener downListerner = new HttpFileDownloader.DownloadStatusListener() {
				DecimalFormat df = new DecimalFormat(".##");

				@Override
				public void OnProgress(HttpFileDownloader.DownloadProgress progress) {
					int currentProgress;
					// Progress is clamped to 0..100 before it is sent, so -5 is sent as 0 and 130
					// as 100.
					if (progress.currentFileProgress<0) currentProgress=0;
					else currentProgress = (progress.currentFileProgress) > 100 ? 100 : progress.currentFileProgress;
					handler.sendEmptyMessage(currentProgress);
				}

				@Override
				public void OnError(String url, Exception error, String filePath) {
					File delFile;
					// Errors close the dialog and schedule the partial file for deletion on exit.
					// No toast is shown on this path.
					pb_attach_download_progress_bar.setProgress(0);
					dialog.dismiss();
					if (attachFile == null)
						return;
					delFile = new File(attachFile.getAbsolutePath());
					if (delFile.exists()) {
						delFile.deleteOnExit();
					}

					error.printStackTrace();
				}

				@Override
				public void OnDownloadDone() {
					pb_attach_download_progress_bar.setProgress(0);
					dialog.dismiss();

					// If fileName is still empty, the name is read from MMKV under the download
					// URL as key, defaulting to "", and stored back into fileName. The file at
					// that path is then opened.
					String sName = fileName;
					if (TextUtils.isEmpty(sName)){
						sName = MMKVUtils.getString(downloadUrl,"");
						fileName = sName;//恢复fileName
					}

					attachFile = new File(attach_local_dir + sName);
					BaseUtils.openFile(context, attachFile);
				}
			};

			// An exception thrown while starting the download gives a failure toast and closes the
			// dialog. Failures after the task has started arrive through OnError instead.
			downloadFileTask = HttpFileDownloader.DownloadFile(downListerner, downloadUrl, attachFile==null?"":attachFile.getAbsolutePath());
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "附件下载失败...", Toast.LENGTH_SHORT).show();
			pb_attach_download_progress_bar.setProgress(0);
			dialog.dismiss();
		}
	}

	/**
	 * Runs on the Handler's thread with a value already clamped to 0..100, so the bar max of 100
	 * and the "%" label stay consistent.
	 */
	private void updateProgress(int progress, ProgressBar pb_attach_download_progress_bar, TextView tv_attach_download_dialog_progress_num) {
		pb_attach_download_progress_bar.setProgress(progress);
		tv_attach_download_dialog_progress_num.setText(progress + "%");
	}
}
