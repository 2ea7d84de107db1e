/*
 * Shows the videos stored in the app's local video directory, paged from a database ten at a time
 * into a RecyclerView with pull-to-refresh and adapter load-more. Adding a video asks for storage
 * permission on M and above, opens a single-video picker, then copies the chosen file into the
 * directory on a background AsyncTask and records it before reloading the list. Rename and delete
 * act on the file first and change the list item and database record only if that succeeds. The
 * same dbPageInfo drives every load: it moves forward after each page and is reset before a full
 * reload.
 */
package com.ralnolor.local_video.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.util.DBPageInfo;
import com.greendao.gen.VideoDao;
import com.ralnolor.local_video.R;
import com.ralnolor.local_video.adapter.LocalVideoAdapter;
import com.ralnolor.local_video.databinding.ActivityLocalVideoBinding;
import com.ralnolor.local_video.db.LCVideoDBBaseManager;
import com.ralnolor.local_video.db.Video;
import com.ralnolor.local_video.db.VideoDBManager;
import com.ralnolor.local_video.dialog.LVDeleteVideoFileDialog;
import com.ralnolor.local_video.dialog.LVRenameDialog;
import com.ralnolor.local_video.utils.LocalVideoFileUtil;
import com.yanzhenjie.permission.AndPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Opened through ARouter at this path, and acts as delegate for the pull-to-refresh layout.
 */
@Route(path = "/local_video/local_video_activity")
public class LocalVideoActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{

    private ActivityLocalVideoBinding localVideoBinding;

    /**
     * Shared paging state read by getLocalVideoFiles and reset by the refresh and copy-finished
     * paths.
     */
    private DBPageInfo dbPageInfo;

    private LocalVideoAdapter localVideoAdapter;

    /**
     * Holds the latest copy task so that startCopy and onDestroy can cancel it.
     */
    private CopyFileTask copyFileTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        localVideoBinding= DataBindingUtil.setContentView(this,R.layout.activity_local_video);
        // The handler's onClick tells the back and add-video views apart by id.
        localVideoBinding.setLocalVideoHandler(new LocalVideoHandler());
        initVideo();
    }


    private void initVideo() {

        dbPageInfo=new DBPageInfo();

        // The directory is created before any load, rename or copy, because all of them use it as
        // the destination.
        LocalVideoFileUtil.createDirFile(LocalVideoFileUtil.LV_ROOT_PATH);

        initRefreshLayout();

        // The adapter must exist before getLocalVideoFiles runs, because that method puts the
        // first page into it.
        initVideoRCV();

        getLocalVideoFiles();

    }

    private void initRefreshLayout() {

        localVideoBinding.refreshLayout.setDelegate(this);

        // The layout's own load-more view is off; paging goes through the adapter's load-more
        // module instead.
        localVideoBinding.refreshLayout.setIsShowLoadingMoreView(false);

        BGANormalRefreshViewHolder bgaNormalRefreshViewHolder=new BGANormalRefreshViewHolder(getBaseContext(),false);

        // These strings label the pull, refreshing and release states of the header.
        bgaNormalRefreshViewHolder.setPullDownRefreshText("\u4e0b\u62c9\u5237\u65b0");

        bgaNormalRefreshViewHolder.setRefreshingText("\u52a0\u8f7d\u4e2d...");

        bgaNormalRefreshViewHolder.setReleaseRefreshText("\u677e\u5f00\u52a0\u8f7d");

        localVideoBinding.refreshLayout.setRefreshViewHolder(bgaNormalRefreshViewHolder);

    }

    private void initVideoRCV() {

        localVideoAdapter=new LocalVideoAdapter(R.layout.rcv_item_local_video);

        localVideoBinding.lvRcv.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        localVideoBinding.lvRcv.setAdapter(localVideoAdapter);

        ((DefaultItemAnimator) localVideoBinding.lvRcv.getItemAnimator()).setSupportsChangeAnimations(false);

        // Each load-more request fetches the next page into the same list.
        localVideoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getLocalVideoFiles);

        // Only the rename and delete views are registered, so the child listener receives only
        // these two ids.
        localVideoAdapter.addChildClickViewIds(R.id.rename,R.id.delete);

        localVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId=view.getId();
                if(viewId==R.id.rename){
                    showRenameDialog(localVideoAdapter.getData().get(position).getVideoPath(),position);
                }else if(viewId==R.id.delete){
                    showDeleteConfirmDialog(localVideoAdapter.getData().get(position).getVideoPath(),position);
                }
            }
        });

        localVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The player route receives the file path both as filePath and as videoImg, with
                // an empty title.
                ARouter.getInstance().build("/video/play_video_activity").withString("filePath",localVideoAdapter.getData().get(position).getVideoPath())
                        .withString("videoImg",localVideoAdapter.getData().get(position).getVideoPath()).withString("title","").navigation();

            }
        });

    }

    private void showRenameDialog(String videoPath,int position) {
        LVRenameDialog lvRenameDialog=new LVRenameDialog(this);
        lvRenameDialog.setOnConFirmClickListener(new LVRenameDialog.OnConfirmClickListener() {
            @Override
            public void confirm(String nVideoName) {
                File oldFile=new File(videoPath);
                // Keeps the old extension with its dot, e.g. "/a/clip.mp4" renamed to "b" becomes
                // LV_ROOT_PATH/b.mp4; a file name with no dot keeps no extension.
                String suffix=oldFile.getName().lastIndexOf(".")<0?"":oldFile.getName().substring(oldFile.getName().lastIndexOf("."));
                File newFile=new File(LocalVideoFileUtil.LV_ROOT_PATH+"/"+nVideoName+suffix);
                // The list item and database record change only after the file rename succeeds, so
                // they keep matching the disk; a name that another file has already fails.
                if(!newFile.exists()&&oldFile.renameTo(newFile)){
                    // The stored name keeps a leading slash, the same form CopyFileTask stores, so
                    // name lookups stay consistent.
                    localVideoAdapter.getData().get(position).setVideoPath(newFile.getAbsolutePath());
                    localVideoAdapter.getData().get(position).setVideoName("/"+newFile.getName());
                    // The record is changed only after the list item holds the new path and name.
                    VideoDBManager.getINSTANCE().updateVideo(localVideoAdapter.getData().get(position));
                    localVideoAdapter.notifyItemChanged(position);
                }else {
                    showCustomToast("\u4fee\u6539\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                }
            }
        });
        lvRenameDialog.show();
    }

    private void showDeleteConfirmDialog(String videoPath,int position){

        LVDeleteVideoFileDialog lvDeleteVideoFileDialog=new LVDeleteVideoFileDialog(this);

        lvDeleteVideoFileDialog.setConfirmClickListener(new LVDeleteVideoFileDialog.ConfirmClickListener() {
            @Override
            public void confirmClick() {
                File file=new File(videoPath);
                // The list row and the record go only when the file deletion succeeds, so the list
                // never drops a file that is still on disk.
                if(file.delete()){
                    // The item is removed from the data first; then notifyItemRemoved moves the
                    // rows after it up by one.
                    Video removedVideo=localVideoAdapter.getData().remove(position);
                    VideoDBManager.getINSTANCE().deleteVideo(removedVideo);
                    localVideoAdapter.notifyItemRemoved(position);
                }else {
                    showCustomToast("\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                }
            }
        });

        lvDeleteVideoFileDialog.show();
    }

    private void getLocalVideoFiles(){

        // Reads one page of up to 10 records for the current page.
        List<Video> videos=VideoDBManager.getINSTANCE().getVideos(dbPageInfo.getPage(),10);

        // A first page replaces the whole list; any later page is appended.
        if(dbPageInfo.isFirstPage()){
            localVideoAdapter.setList(videos);
        }else {
            localVideoAdapter.addData(videos);
        }

        localVideoBinding.refreshLayout.endRefreshing();

        // Only a later page with fewer than 10 items ends paging: 7 items on page two gives
        // loadMoreEnd, 10 items gives loadMoreComplete, and a first page of 3 also gives
        // loadMoreComplete.
        if(!dbPageInfo.isFirstPage()&&videos.size()<10){
            localVideoAdapter.getLoadMoreModule().loadMoreEnd();
        }else {
            localVideoAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Advances after each load, so the next load-more call asks for the following page.
        dbPageInfo.nextPage();
    }


    public static File[] getAllFiles(String filePath){

        // File.listFiles returns null when the path is not a readable directory.
        return new File(filePath).listFiles();
    }

    /**
     * Returns 0 for a missing file, and otherwise the duration in whole seconds.
     */
    public static long getVideoTotalTime(File videoFile) {
        if (!videoFile.exists()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            // The duration metadata is in milliseconds; integer division cuts it down, e.g. 125400
            // becomes 125.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    private void getPhotoAlbumVideo() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The permission tip views stay visible until write permission is held.
            localVideoBinding.tvPermisssionTip.setVisibility(AndPermission.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)?View.GONE:View.VISIBLE);
            localVideoBinding.tvPermisssion.setVisibility(AndPermission.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)?View.GONE:View.VISIBLE);

            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onGranted(list -> {
                        // Once permission is granted the tips are hidden and the picker opens,
                        // limited to one video and with no preview.
                        localVideoBinding.tvPermisssionTip.setVisibility(View.GONE);
                        localVideoBinding.tvPermisssion.setVisibility(View.GONE);

                        Matisse.from(LocalVideoActivity.this)
                                .choose(MimeType.ofVideo())
                                .showSingleMediaType(true)
                                .maxSelectable(1)
                                .imageEngine(new GlideEngine())
                                .showPreview(false)
                                .forResult(888);

                    })
                    .rationale((context, list, executor) -> {
                        showCustomToast("\u8bf7\u5148\u6388\u4e88\u6743\u9650");
                        // After the toast the rationale cancels the request, so the user is not
                        // prompted again in this flow.
                        executor.cancel();
                    })
                    .onDenied(list -> {
                        // The add button was disabled in onClick, so a denial must enable it again
                        // or it stays dead.
                        localVideoBinding.addVideo.setClickable(true);
                        if (list.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)||AndPermission.hasAlwaysDeniedPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showCustomToast("\u8bf7\u5148\u6388\u4e88\u6743\u9650");
                        }
                    }).start();


        } else {

            // Below M no runtime permission is needed, so the picker opens at once.
            Matisse.from(LocalVideoActivity.this)
                    .choose(MimeType.ofVideo())
                    .showSingleMediaType(true)
                    .maxSelectable(1)
                    .imageEngine(new GlideEngine())
                    .showPreview(false)
                    .forResult(888);

        }

    }

    private void startCopy(List<String> localVideoFilePath){

        // Only one copy runs at a time: a previous task is cancelled before the new one starts.
        if(copyFileTask!=null){
            copyFileTask.cancel(true);
        }

        copyFileTask=new CopyFileTask();
        copyFileTask.execute(localVideoFilePath);

        // The progress dialog is closed in onPostExecute or in either onCancelled.
        showProgressDlg();
    }

    /**
     * Copies picked videos into the local directory off the main thread and adds one database
     * record per new file name.
     */
    private final class CopyFileTask extends AsyncTask<List<String> ,Void ,Boolean>{

        @Override
        protected Boolean doInBackground(List<String>... localVideoFiles) {

            // Only the first list argument is used.
            for (String localVideoFile:localVideoFiles[0]){
                // The name part keeps its leading slash, e.g. "/sdcard/DCIM/a.mp4" gives "/a.mp4",
                // which is also the form stored as videoName.
                String targetFileName=LocalVideoFileUtil.LV_ROOT_PATH+"/"+localVideoFile.substring(localVideoFile.lastIndexOf("/"));
                if(LocalVideoFileUtil.copyFile(localVideoFile,targetFileName)){

                    // Looks for an existing record with the same slash-prefixed name, but only
                    // after the copy has succeeded.
                    List<Video> videos=LCVideoDBBaseManager.getINSTANCE().getWriteDaoSession().getVideoDao().queryBuilder().where(VideoDao.Properties.VideoName.eq(localVideoFile.substring(localVideoFile.lastIndexOf("/")))).list();

                    // a video with the same name is already recorded
                    if(videos.size()>0){
                        // Skipping here keeps one record for each file name.
                        continue;
                    }

                    File videoFile=new File(targetFileName);
                    Video video=new Video();
                    // The id is the current time in milliseconds.
                    video.setVideoId(System.currentTimeMillis());
                    video.setVideoName(localVideoFile.substring(localVideoFile.lastIndexOf("/")));
                    video.setVideoPath(targetFileName);
                    video.setVideoSize(LocalVideoFileUtil.formatFileSize(videoFile.length()));
                    // Stored in seconds, as getVideoTotalTime returns.
                    video.setVideoTime(getVideoTotalTime(videoFile));
                    VideoDBManager.getINSTANCE().insertVideo(video);
                }
            }

            // Returns true whatever happens to each file; a failed copy only means no record for
            // that file.
            return true;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dissmissProgressDlg();
        }

        @Override
        protected void onCancelled(Boolean aBoolean) {
            super.onCancelled(aBoolean);
            dissmissProgressDlg();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            showCustomToast("\u8f6c\u5b58\u5b8c\u6210,\u76f8\u540c\u6587\u4ef6\u53ea\u4fdd\u5b58\u4e00\u4efd");
            dbPageInfo.reset();
            getLocalVideoFiles();
            dissmissProgressDlg();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        dbPageInfo.reset();
        getLocalVideoFiles();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-enabled on every result, since onClick disables the button until the picker returns
        // (or the permission is denied).
        localVideoBinding.addVideo.setClickable(true);
        // Only the picker's request code with RESULT_OK starts a copy of the returned paths.
        if (resultCode==RESULT_OK&&requestCode==888) {
            List<String> localVideoFiles=Matisse.obtainPathResult(data);
            startCopy(localVideoFiles);
        }
    }

    @Override
    protected void onDestroy() {
        // A copy still running is cancelled, and its dialog closed while the window is still there.
        if(copyFileTask!=null){
            copyFileTask.cancel(true);
        }
        dissmissProgressDlg();
        super.onDestroy();
    }

    /**
     * Bound to the layout, and receives the click events of its views.
     */
    public class LocalVideoHandler{
        public void onClick(View view){
            int viewId=view.getId();
            if(viewId==R.id.back){
                finish();
            }else if(viewId==R.id.addVideo){
                // Disabled so repeated taps cannot open several permission requests or pickers
                // before one returns.
                localVideoBinding.addVideo.setClickable(false);
                getPhotoAlbumVideo();
            }
        }
    }
}
