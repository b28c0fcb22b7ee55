/*
 * Fetches pages of the Polyv video list in the background and queues video downloads at a chosen
 * bitrate. loadVideoList runs LoadVideoList, and its result goes to whatever listener is set when
 * the fetch finishes. downloadVoide loads the video's details and shows a single-choice bitrate
 * dialog. Picking a bitrate either registers the download with DBDownloader and starts the Polyv
 * downloader, or shows a toast if that download is already registered.
 */
package com.velvitor.app.medgretraining.module.polyv;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.jalrinex.ibds.android.core.base.LFModule.utils.debug.Debug;
import com.easefun.polyvsdk.BitRateEnum;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.RestVO;
import com.easefun.polyvsdk.Video;

import java.util.List;

import org.json.JSONException;

/**
 * 下载和列表的工具类
 *
 */
public class VideoHelper {
	
	private final String TAG = VideoHelper.class.getSimpleName();
	
	/**
	 * Builds the bitrate dialog and the toasts; the duplicate branch casts it to Activity, so it
	 * has to be an Activity by the time a bitrate is picked.
	 */
	private Context mContext;
	/**
	 * Checked before each download is queued; a video and bitrate already in it only shows the toast.
	 */
	private DBDownloader mDbDownloader;
	public interface OnLoadVideoListListener{
		void onLoadVideoList(List<RestVO> videos);
	}
	
	private OnLoadVideoListListener mLoadVideoListListener;


	public OnLoadVideoListListener getmLoadVideoListListener() {
		return mLoadVideoListListener;
	}

	public VideoHelper(Context context){
		this.mContext = context;
		this.mDbDownloader = new DBDownloader(context);
	}

	/**
	 * Returns at once; the listener is read only in onPostExecute, so setting it after this call
	 * but before the fetch completes still delivers the list.
	 */
	public void loadVideoList(int page,int size) {
		new LoadVideoList().execute(page, size);
	}

	public void setmLoadVideoListListener(OnLoadVideoListListener mLoadVideoListListener) {
		this.mLoadVideoListListener = mLoadVideoListListener;
	}

	public void downloadVoide(final RestVO data) {
		final String vid = data.getVid();
		final String title = data.getTitle();
		Video.loadVideo(vid, new Video.OnVideoLoaded() {
			@Override
			public void onloaded(final Video video) {
				// When the callback gives null, no dialog is shown and nothing else happens.
				if (video != null) {
					String[] bitrateNames = BitRateEnum.getBitRateNameArray(video.getDfNum());
					final AlertDialog.Builder selectDialog = new AlertDialog.Builder(mContext)
							.setTitle("选择下载码率")
							.setSingleChoiceItems(bitrateNames, 0, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Dialog positions start at 0 while bitrates start at 1:
									// picking the first entry, index 0, requests bitrate 1 and
									// that bitrate's file size.
									final int bitrate = which + 1;
									DownloadInfo downloadInfo = new DownloadInfo(vid, video.getDuration(), video
											.getFilesize(bitrate), bitrate);
									downloadInfo.setTitle(title);
									Log.i("videoAdapter", downloadInfo.toString());
									// Registered with mDbDownloader before the downloader starts, so the
									// duplicate check sees it the next time.
									if(mDbDownloader!=null && !mDbDownloader.isAdd(downloadInfo)){
										mDbDownloader.addDownloadFile(downloadInfo);
										PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitrate);
										polyvDownloader.start();
									}else{
										((Activity)mContext).runOnUiThread(new Runnable() {
											@Override
											public void run() {
												Toast.makeText(mContext, "下载任务已经增加到队列", Toast.LENGTH_SHORT).show();
											}
										});
									}
									// Reached on both branches, so the dialog closes whether the
									// task started or was a duplicate.
									dialog.dismiss();
								}
							});
					selectDialog.show().setCanceledOnTouchOutside(true);
				}
			}
		});
	}
	class LoadVideoList extends AsyncTask<Integer, String, List<RestVO>> {

		@Override
		protected List<RestVO> doInBackground(Integer... arg0) {

			List<RestVO> videos = null;
			try {
				// Prints page and size run together, so page 1 with size 20 logs arg0120.
				Debug.info("arg0"+arg0[0]+arg0[1]);

				videos = PolyvSDKClient.getInstance().getVideoList(arg0[0], arg0[1]);

			} catch (JSONException e) {
				e.printStackTrace();
				// A parse failure yields null, which onPostExecute treats as no result and does
				// not pass to the listener.
				return null;
			}
			return videos;
		}
		
		@Override
		protected void onPostExecute(List<RestVO> videos) {
			super.onPostExecute(videos);
			if(videos!=null){
				Debug.info(TAG, videos.toString());
				if(mLoadVideoListListener!=null){
					mLoadVideoListListener.onLoadVideoList(videos);
				}
			}	
		}
	}
}
