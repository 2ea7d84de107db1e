/*
 * Lists the videos or images in one folder as a three-column grid, chosen by the "sourceType"
 * extra (1 videos, 2 images), and lets the user add or delete files. Picked media are resolved to
 * file paths through the content resolver and moved into the folder by copy-then-delete.
 * getfileslist rebuilds the grid after each move and also handles pull-to-refresh and deletion.
 * Video cells start playback when bound and are kept in players so Destroy can release them.
 * filelist is the list the adapter was built with and is refilled in place.
 */
package com.elmeto.tool.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.elmeto.tool.R;
import com.elmeto.tool.basic.BasicAct;
import com.elmeto.tool.basic.BasicApt;
import com.elmeto.tool.basic.BasicHolder;
import com.elmeto.tool.custom.Dialog_AlterSheet;
import com.elmeto.tool.databinding.ActLookfileBinding;
import com.elmeto.tool.databinding.AptLookfileBinding;
import com.elmeto.tool.tools.AndroidBarUtils;
import com.elmeto.tool.tools.OsUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class ActLookFile extends BasicAct<ActLookfileBinding> {
    /**
     * Folder being shown; every listing, move target and title comes from it.
     */
    String filePath;
    /**
     * 1 lists videos, 2 lists images; any other value, including the default 0, lists nothing.
     */
    int sourceType;
    private BasicApt<File, AptLookfileBinding> lookApt;
    private ActivityResultLauncher<Intent> register;
    private List<File> filelist = new ArrayList<>();
    // The players that the video cells started, released when the screen is destroyed.
    private final List<VideoView> players = new ArrayList<>();

    @Override
    public void init() {
        sourceType = getIntent().getIntExtra("sourceType", 0);
        filePath = getIntent().getStringExtra("filePath");
        // Sets the default header that SmartRefreshLayout uses for pull-to-refresh, tinted with
        // the page and popup colors.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.pagecolor, R.color.popColor);
            return new ClassicsHeader(context);
        });
        VideoViewManager.setConfig(VideoViewConfig.newBuilder().setPlayerFactory(IjkPlayerFactory.create()).setPlayerFactory(AndroidMediaPlayerFactory.create()).build());
        viewBind.lookfileTop.statuView.getLayoutParams().height = AndroidBarUtils.getStatusBarHeight(this);
        // The title is the folder name with a marker specific to the source type removed.
        viewBind.lookfileTop.tvTitle.setText(new File(filePath).getName().replace((sourceType == 1 ? ".视|频_" : ".图|片_"), ""));
        viewBind.lookfileTop.imgBack.setOnClickListener((view) -> this.finish());
        register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled or failed pick leaves the list untouched.
            if (result != null) {
                Intent data = result.getData();
                if (data != null && result.getResultCode() == Activity.RESULT_OK) {
                    // Each picked item is read from ClipData, or from getData() when the picker
                    // returns a single item without it. A null cursor for any item ends the loop
                    // early and skips the refresh below.
                    for (int i = 0; i < (data.getClipData() == null ? 1 : data.getClipData().getItemCount()); i++) {
                        Uri uri = data.getClipData() == null ? data.getData() : data.getClipData().getItemAt(i).getUri();
                        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                        if (cursor == null)
                            return;
                        String path = "";
                        if (cursor.moveToFirst()) {
                            try {
                                // getColumnIndex returns -1 when the DATA column is absent; the
                                // resulting exception is printed and path keeps its default value.
                                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        cursor.close();
                        File file = new File(path);
                        // Each move is queued on the UI thread, so it runs after this callback
                        // returns; the refresh below is queued after the moves.
                        viewBind.lookfileTop.tvTitle.post(() -> {
                            moveFile(file, new File(filePath));
                        });
                    }
                    viewBind.lookfileTop.tvTitle.post(this::getfileslist);
                }
            }
        });
        viewBind.tvUpload.setText(getString(sourceType == 1 ? R.string.upload_vedio : R.string.upload_pic));
        viewBind.tvUpload.setOnClickListener((view) -> {
            // EXTRA_ALLOW_MULTIPLE lets the picker return several items through ClipData, which
            // the result handler loops over.
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType(sourceType == 1 ? "video/*" : "image/*");
            photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            Intent.createChooser(photoPickerIntent, "选择文件");
            register.launch(photoPickerIntent);
        });
        // Only pull-to-refresh is used; the whole folder is listed in one pass, so there is
        // nothing more to load.
        viewBind.srlLooklist.setEnableLoadMore(false);
        viewBind.srlLooklist.setOnRefreshListener(refreshLayout -> getfileslist());
        lookApt = new BasicApt<File, AptLookfileBinding>(filelist) {
            @Override
            protected AptLookfileBinding onBindView(ViewGroup viewGroup) {
                return AptLookfileBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            }

            @Override
            protected void onBind(BasicHolder<AptLookfileBinding> holder, File bean, int position) {
                if (sourceType == 1) {
                    holder.getViewBind().llPlayer.setVisibility(View.VISIBLE);
                    holder.getViewBind().imgpic.setVisibility(View.GONE);
                    // Each bind sets the URL, attaches a fresh controller and starts playback, so
                    // a recycled cell switches to the new file.
                    holder.getViewBind().player.setUrl(bean.getPath());
                    StandardVideoController controller = new StandardVideoController(ActLookFile.this);
                    holder.getViewBind().player.setVideoController(controller);
                    holder.getViewBind().player.start();
                    // The check keeps each VideoView in players only once, even when its holder is
                    // bound many times.
                    if (!players.contains(holder.getViewBind().player)) {
                        players.add(holder.getViewBind().player);
                    }
                    holder.getViewBind().vPlay.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("filePath", bean.getPath());
                        OsUtils.startToAct(ActLookFile.this, ActVideoPlay.class, bundle);
                    });
                } else {
                    holder.getViewBind().llPlayer.setVisibility(View.GONE);
                    holder.getViewBind().imgpic.setVisibility(View.VISIBLE);
                    Picasso.get().load(bean).into(holder.getViewBind().imgpic);
                    holder.getViewBind().imgpic.setOnClickListener(view -> {
                        // The preview gets every listed image and opens at the tapped one.
                        List<String> imageList = new ArrayList<>();
                        for (File file : filelist) {
                            imageList.add(file.getPath());
                        }
                        ImagePreview.getInstance()
                                .setContext(ActLookFile.this)
                                .setIndex(position)
                                .setImageList(imageList)
                                .start();
                    });
                }
                // Deletion needs confirmation in a dialog set as non-cancelable; the delete and
                // the relisting are posted to the UI thread.
                holder.getViewBind().iDelete.setOnClickListener(view -> {
                    new Dialog_AlterSheet(ActLookFile.this)
                            .setTitle("重要提示")
                            .setTitleColor(getColor(R.color.white))
                            .setCancelable(false)
                            .setLLBackground(getColor(R.color.mainColor))
                            .setMessageLLColor(getColor(R.color.white))
                            .setMessage("确定删除么？删除后文件后将不可恢复")
                            .setPositiveButton(getString(R.string.ok), v1 -> {
                                viewBind.lookfileTop.tvTitle.post(() -> {
                                    bean.delete();
                                    getfileslist();
                                });
                            })
                            .setNegativeButton(getString(R.string.cancel), v1 -> {
                            }).show();
                });
            }
        };
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        viewBind.rvLooklist.setLayoutManager(manager);
        viewBind.rvLooklist.setAdapter(lookApt);
        getfileslist();
    }


    private void getfileslist() {
        // Clearing first means a folder that is missing or isn't a directory yields an empty grid.
        filelist.clear();
        File file = new File(filePath);
        if (file.isDirectory()) {
            // listFiles returns null when the folder can't be read, which also leaves the grid
            // empty.
            File[] fileList = file.listFiles();
            if (fileList != null) {
                // 遍历文件夹中的文件列表
                for (File f : fileList) {
                    // Images are matched by extension, case-insensitively, so "A.JPG" counts while
                    // "a.webp" doesn't.
                    if (sourceType == 2 && (f.getName().toLowerCase().endsWith(".gif") || f.getName().toLowerCase().endsWith(".jpg") || f.getName().toLowerCase().endsWith(".png") || f.getName().toLowerCase().endsWith(".jpeg"))) {
                        filelist.add(f);
                    }
                    // Videos are detected by reading each file's metadata, so every file in the
                    // folder is opened during the listing.
                    if (sourceType == 1 && isVideoFile(f.getPath())) {
                        filelist.add(f);
                    }
                }
            }
        }
        // Ends the refresh spinner whether the listing came from a pull or from a direct call.
        viewBind.srlLooklist.finishRefresh();
        lookApt.notifyDataSetChanged();
    }

    /**
     * Moves by copying and then deleting. Returns early if the source or target directory doesn't
     * exist. The source is deleted in the finally block only when the copy finished.
     */
    private void moveFile(File sourceFile, File destinationDirectory) {
        if (!sourceFile.exists()) {
            System.out.println("文件不存在");
            return;
        }

        if (!destinationDirectory.exists()) {
            System.out.println("文件夹不存在");
            return;
        }

        // The copy keeps the source name; an existing file of that name in the folder is
        // overwritten, because FileOutputStream truncates it.
        File destinationFile = new File(destinationDirectory, sourceFile.getName());

        FileInputStream fis = null;
        FileOutputStream fos = null;
        boolean copied = false;

        try {
            fis = new FileInputStream(sourceFile);
            fos = new FileOutputStream(destinationFile);

            byte[] buffer = new byte[1024];
            int bytesRead;
            // read returns -1 at end of file, which ends the loop; each chunk holds at most 1024
            // bytes.
            while ((bytesRead = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, bytesRead);
            }
            // Set only after the last chunk is written, so an exception mid-copy leaves the source
            // file in place.
            copied = true;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
                sourceFile.setWritable(true);
                boolean deleted = copied && sourceFile.delete();
                System.out.println(deleted ? "成功" + sourceFile : "失败:" + destinationDirectory);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isVideoFile(String filePath) {
        // Returns true only when the metadata reports a MIME type starting with "video/"; a file
        // that can't be opened as media throws in setDataSource and yields false.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            return mimeType != null && mimeType.startsWith("video/");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever is freed on both paths; release declares
                // IOException, hence the inner catch.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    protected void Resume() {

    }

    @Override
    protected void Destroy() {
        // Releasing each started player frees its resources and stops any playback still running
        // in the grid.
        for (VideoView player : players) {
            player.release();
        }
    }
}
