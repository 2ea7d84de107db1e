/*
 * Runs the tools tab. Simple entries navigate straight to ARouter routes. The editing entries pick
 * a video or image first and then open the matching editor. checkEditVideoOrImg records the
 * requested edit id in flag, handles storage permission on Android 6.0 and up, and launches a
 * system pick through register. The result callback turns the picked Uri into a file path through
 * the MediaStore DATA column. It then dispatches on flag to an ARouter route carrying videoPath,
 * or to EditImageActivity for images. flag is the only link between the launch and its result, so
 * it must be written before each launch.
 */
package com.elmeto.tool.frag;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.util.FileUtils;
import com.elmeto.tool.R;
import com.elmeto.tool.basic.BasicFrag;
import com.elmeto.tool.custom.CheckVideoEditTypeDialog;
import com.elmeto.tool.custom.Dialog_AlterSheet;
import com.elmeto.tool.databinding.FragmentToolsBinding;
import com.elmeto.tool.tools.AndroidBarUtils;
import com.up.update.OperatingUtil;
import com.up.update.ProgressDialog;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class Frag_Tools extends BasicFrag<FragmentToolsBinding> {
    private long time = 0;
    private ProgressDialog upDataDialog;
    private ProgressDialog zipDialog;
    /**
     * This id is used as the flag value for image editing and shares the result switch with the
     * VIDEO_EDIT_TYPE_ constants, so it must stay distinct from every one of them.
     */
    public static final int CHOOSE_IMG = 101;

    /**
     * Holds the edit id of the pending pick. It is written just before launch and read in the
     * result callback, and it keeps its last value until the next successful launch.
     */
    private int flag;
    /**
     * The launcher is created in init, and every launch in checkEditVideoOrImg goes through it, so
     * init must run before any editing click.
     */
    private ActivityResultLauncher<Intent> register;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                //解压开始
                case 10000:
                    showZipDialog();
                    Log.i("main", "handleMessage: start!");
                    break;
                //解压进度
                case 10001:
                    Bundle data = msg.getData();
                    if (zipDialog != null && zipDialog.isShowing()) {

                        zipDialog.setProgress(data.getInt("PERCENT"), 100);
                    }
                    Log.i("main", "handleMessage: " + data.getInt("PERCENT") + "%");
                    break;
                case 10002:
                    //解压完成
                    dismissZipDialog();
                    handler.removeMessages(10000);
                    handler.removeMessages(10001);
                    handler.removeMessages(10002);
                    handler.removeMessages(10003);
                    //解压完成后安装
                    data = msg.getData();
                    String filePath = data.getString("filePath");
                    data.getString("fileName");
                    if (filePath != null) {
                        File file = new File(filePath);
                        Runtime runtime = Runtime.getRuntime();
                        String command = "chmod -R 755 " + file.toString();
                        String command1 = "chmod -R 755 " + getActivity().getCacheDir() + "/myCache";
                        try {
                            runtime.exec(command);
                            runtime.exec(command1);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        OperatingUtil.installApk(file);
                    }
                    Log.i("main", "handleMessage: completed!");
                    break;
                case 10003:
                    //解压出错
                    dismissZipDialog();
                    handler.removeMessages(10000);
                    handler.removeMessages(10001);
                    handler.removeMessages(10002);
                    handler.removeMessages(10003);
                    Log.i("main", "handleMessage: error!");
                    break;
            }
        }
    };

    @Override
    public void init() {
        // The spacer takes the status bar's height so the header starts below the bar.
        viewBind.statuView.getLayoutParams().height = AndroidBarUtils.getStatusBarHeight(getActivity());
        // Each path must match a route registered with ARouter in the target module, or navigation
        // opens nothing.
        viewBind.setting.setOnClickListener(view ->
                ARouter.getInstance()
                        .build("/app/setting")
                        .navigation());
        viewBind.localVideo.setOnClickListener(view ->
                ARouter.getInstance()
                        .build("/local_video/local_video_activity")
                        .navigation());
        viewBind.onlineVideo.setOnClickListener(view -> ARouter.getInstance()
                .build("/online_video/OnlineVideoActivity").navigation());
        // Video editing first asks for the edit type in a dialog; image editing and cropping below
        // skip the dialog.
        viewBind.videoEdit.setOnClickListener(view -> showVideoEditTypeDialog());

        viewBind.imgEdit.setOnClickListener(view ->
                checkEditVideoOrImg(false, CHOOSE_IMG));
        viewBind.videoCrop.setOnClickListener(view ->
                checkEditVideoOrImg(true, CheckVideoEditTypeDialog.VIDEO_EDIT_TYPE_CROP));

        //选择视频或图片后跳转到对应的编辑页面
        register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            // Handles the picker's result. Cancelling the picker, a missing result Intent or a
            // non-OK result code each end here without any visible effect.
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result != null) {
                    Intent data = result.getData();
                    if (data != null) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Uri uri = data.getData();
                            // The query uses a null projection, which returns all columns
                            // including DATA. A null cursor means the Uri could not be resolved,
                            // so the callback stops without a message.
                            Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                            if (cursor == null) {
                                return;
                            }
                            String filePath = "";
                            // An empty cursor, or a cursor without a DATA column (getColumnIndex
                            // gives -1, getString throws, and the catch absorbs it), leaves
                            // filePath as "" and leads to the fail toast.
                            if (cursor.moveToFirst()) {
                                try {
                                    filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The cursor is closed before any later return, so both the empty-path
                            // exit and the dispatch happen with it released.
                            cursor.close();
                            // Without a file path no editor can load the pick.
                            if (TextUtils.isEmpty(filePath)) {
                                Toast.makeText(getActivity(), R.string.fail, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The switch dispatches on the flag stored at launch time; a flag
                            // matching no case opens nothing.
                            switch (flag) {
                                //加滤镜
                                case CheckVideoEditTypeDialog.VIDEO_EDIT_TYPE_FILTER:

                                    ARouter.getInstance()
                                            .build("/video_edit/video_filter_activity")
                                            .withString("videoPath", filePath)
                                            .navigation();
                                    break;
                                //旋转
                                case CheckVideoEditTypeDialog.VIDEO_EDIT_TYPE_ROTATE:

                                    ARouter.getInstance()
                                            .build("/video_edit/video_rotation_activity")
                                            .withString("videoPath", filePath)
                                            .navigation();
                                    break;
                                case CHOOSE_IMG:
                                    // FileUtils.genEditFile supplies the output file, and 111 is
                                    // the request code passed to the image editor.
                                    File outputFile = FileUtils.genEditFile();
                                    EditImageActivity.start(getActivity(), filePath, outputFile.getAbsolutePath(), 111);
                                    break;
                                //变速
                                case CheckVideoEditTypeDialog.VIDEO_EDIT_TYPE_SPEED_CHANGED:

                                    ARouter.getInstance()
                                            .build("/video_shift/video_shift_activity")
                                            .withString("videoPath", filePath)
                                            .navigation();
                                    break;
                                //裁切
                                case CheckVideoEditTypeDialog.VIDEO_EDIT_TYPE_CROP:

                                    ARouter.getInstance()
                                            .build("/video_crop/video_crop_activity")
                                            .withString("videoPath", filePath)
                                            .navigation();
                                    break;
                            }

                        }
                    }
                }
            }
        });

    }

    /**
     * Shows the edit-type dialog. A chosen id goes to checkEditVideoOrImg as a video pick, except
     * speed change on devices below API 23 (Android 6.0), which only shows a long toast and stops.
     */
    private void showVideoEditTypeDialog() {


        CheckVideoEditTypeDialog dialog = new CheckVideoEditTypeDialog(getActivity());
        //设置Dialog的监听器
        dialog.setVideoEditTypeCheckListener(new CheckVideoEditTypeDialog.VideoEditTypeCheckListener() {
            @Override
            public void onVideoEditTypeCheck(int id) {
                //变速的时候判断Android版本 Android 6.0 以下不支持变速
                if (id == CheckVideoEditTypeDialog.VIDEO_EDIT_TYPE_SPEED_CHANGED) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        Toast.makeText(getActivity(), "手机版本过低，不支持变速，带来不便敬请谅解", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                checkEditVideoOrImg(true, id);
            }

        });
        dialog.show();

    }

    /**
     * 选择视频或图片，选择后按 id 跳转到对应的编辑页面
     *
     * @param isVideoType 是否选择视频
     * @param id 编辑类型
     */
    private void checkEditVideoOrImg(boolean isVideoType, int id) {
        //安卓6.0及以上需要动态的获取读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查应用 是否拥有权限
            viewBind.tvPermisssionTip.setVisibility(AndPermission.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ? View.GONE : View.VISIBLE);
            // The two tip views are visible while WRITE_EXTERNAL_STORAGE is not held and hidden
            // once it is; onGranted hides them again after a grant.
            viewBind.tvPermisssion.setVisibility(AndPermission.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ? View.GONE : View.VISIBLE);

            // Requests write and read storage together. A grant opens the picker, and the
            // rationale step shows the settings dialog without calling the executor, so the
            // request goes no further from there.
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {

                            viewBind.tvPermisssionTip.setVisibility(View.GONE);
                            viewBind.tvPermisssion.setVisibility(View.GONE);
                            // flag is only set on grant, so a denied request leaves the previous
                            // edit id in place.
                            flag = id;
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType(isVideoType ? "video/*" : "image/*");
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                            Intent.createChooser(intent, "title");
                            register.launch(intent);
                        }
                    })
                    .rationale(new Rationale<List<String>>() {
                        @Override
                        public void showRationale(Context context, List<String> data, RequestExecutor executor) {
                            showPermissionNo();
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // If write is in the denied list, the settings dialog shows at once.
                            // If only read was denied, for example a data list of
                            // [READ_EXTERNAL_STORAGE], the dialog shows only when write is marked
                            // as always denied.
                            boolean writeDenied = data.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (writeDenied) {
                                showPermissionNo();
                            } else {
                                if (AndPermission.hasAlwaysDeniedPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    showPermissionNo();
                                }
                            }
                        }
                    }).start();

        } else {
            // Below Android 6.0, storage permissions are granted at install, so flag is set and
            // the picker launches directly with no tip views changed.
            flag = id;
            //安卓6.0以下 不需要动态获取权限 直接使用
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType(isVideoType ? "video/*" : "image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            Intent.createChooser(intent, "title");
            register.launch(intent);
        }


    }

    /**
     * 显示解析进度对话框
     */
    private void showZipDialog() {
        if (zipDialog == null) {
            zipDialog = new ProgressDialog(getActivity(), true);
        }
        zipDialog.show();
    }

    /**
     * 隐藏解析进度对话框
     */
    private void dismissZipDialog() {

        if (zipDialog != null) {
            zipDialog.dismiss();
        }
    }

    /**
     * Shows a non-cancelable dialog that explains that the permission is missing. Its settings
     * button opens this app's system details page, and its cancel button's listener adds no action
     * of its own.
     */
    private void showPermissionNo() {

        new Dialog_AlterSheet(getActivity())
                .setTitle("重要提示")
                .setTitleColor(BGAAdapterUtil.getColor(R.color.white))
                .setCancelable(false)
                .setLLBackground(BGAAdapterUtil.getColor(R.color.mainColor))
                .setMessageLLColor(BGAAdapterUtil.getColor(R.color.white))
                .setMessage(getString(R.string.str_permisssion_no))
                .setPositiveButton(getString(R.string.setting),
                        v -> {
                            // Uri.fromParts builds "package:" plus the package name, the form
                            // ACTION_APPLICATION_DETAILS_SETTINGS needs to open this app's page.
                            // NEW_TASK starts that page in its own task.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        })
                .setNegativeButton(getString(R.string.cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                .show();
    }

    /**
     * Destroy and Resume are left empty; the launcher registered with registerForActivityResult
     * needs no manual release here.
     */
    @Override
    protected void Destroy() {
    }

    @Override
    protected void Resume() {
    }
}
