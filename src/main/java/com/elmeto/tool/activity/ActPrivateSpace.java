/*
 * Lists, creates and deletes hidden folders for videos (sourceType 1) or pictures (any other
 * value), placed directly in the parent of getFilesDir(). A name prefix tells the two kinds apart:
 * createFolder prepends it, getfileslist keeps only entries that start with it, and the adapter
 * strips it for display. Every successful create or delete reruns getfileslist, which refills the
 * shared filelist the adapter was built on and switches between the grid and the empty-state text.
 * Tapping a folder opens ActLookFile with its full path and the same sourceType.
 */
package com.elmeto.tool.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elmeto.tool.R;
import com.elmeto.tool.basic.BasicAct;
import com.elmeto.tool.basic.BasicApt;
import com.elmeto.tool.basic.BasicHolder;
import com.elmeto.tool.custom.Dialog_AlterSheet;
import com.elmeto.tool.databinding.ActPrivatespaceBinding;
import com.elmeto.tool.databinding.AptFilelistBinding;
import com.elmeto.tool.tools.AndroidBarUtils;
import com.elmeto.tool.tools.OsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActPrivateSpace extends BasicAct<ActPrivatespaceBinding> {
    int sourceType;
    /**
     * Backing list for the adapter. getfileslist clears and refills this same list object rather
     * than replacing it, so the adapter always sees the current contents.
     */
    private List<File> filelist = new ArrayList<>();
    private BasicApt<File, AptFilelistBinding> fileApt;

    @Override
    public void init() {
        sourceType = getIntent().getIntExtra("sourceType", 0);
        viewBind.privatespaceTop.statuView.getLayoutParams().height = AndroidBarUtils.getStatusBarHeight(this);
        // The title uses the video or picture string, chosen by sourceType, followed by the
        // literal suffix.
        viewBind.privatespaceTop.tvTitle.setText(getString(sourceType == 1 ? R.string.pri_vedio : R.string.pri_pic) + "文件夹");
        viewBind.privatespaceTop.imgBack.setOnClickListener(v -> finish());
        viewBind.privatespaceTop.imgRight.setVisibility(View.VISIBLE);
        viewBind.privatespaceTop.imgRight.setImageResource(R.drawable.icon_add);
        // The add button asks for a name of at most ten characters and hands it to createFolder on
        // OK.
        viewBind.privatespaceTop.imgRight.setOnClickListener(v -> {
            Dialog_AlterSheet sheet = new Dialog_AlterSheet(this);
            sheet
                    .setTitle(getString(R.string.create_camera))
                    .setTitleColor(getColor(R.color.black))
                    .setEtHint(getString(R.string.input_cameraname), getColor(R.color.boardupColor))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setEtMaxLen(10)
                    .setEtTextType(InputType.TYPE_CLASS_TEXT)
                    .setPositiveButton(getString(R.string.ok), view -> {
                        createFolder(sheet.getEtText());
                    })
                    .setNegativeButton(getString(R.string.cancel), view -> {
                        // 取消
                    })
                    .show();
        });

        fileApt = new BasicApt<File, AptFilelistBinding>(filelist) {
            @Override
            protected AptFilelistBinding onBindView(ViewGroup parent) {
                return AptFilelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            protected void onBind(BasicHolder<AptFilelistBinding> holder, File data, int position) {
                // Hides the kind prefix that createFolder adds. replace removes every occurrence,
                // not only the leading one.
                holder.getViewBind().tvName.setText(data.getName().replace(sourceType == 1 ? ".视|频_" : ".图|片_", ""));
                holder.getViewBind().imgIcon.setImageResource(sourceType == 1 ? R.drawable.icon_camera_vedio : R.drawable.icon_camera_pic);
                // Both halves of the tile open the same folder view, passing the full path and the
                // kind.
                holder.getViewBind().llFilelistBottom.setOnClickListener(v -> {
                    // 进入文件夹
                    Bundle bundle = new Bundle();
                    bundle.putInt("sourceType", sourceType);
                    bundle.putString("filePath", data.getPath());
                    OsUtils.startToAct(ActPrivateSpace.this, ActLookFile.class, bundle);
                });

                holder.getViewBind().llFilelistTop.setOnClickListener(v -> {
                    // 进入文件夹
                    Bundle bundle = new Bundle();
                    bundle.putInt("sourceType", sourceType);
                    bundle.putString("filePath", data.getPath());
                    OsUtils.startToAct(ActPrivateSpace.this, ActLookFile.class, bundle);
                });

                holder.getViewBind().imgDelete.setOnClickListener(v -> {
                    // 删除
                    new Dialog_AlterSheet(ActPrivateSpace.this)
                            .setTitle("重要提示")
                            .setTitleColor(getColor(R.color.white))
                            .setCancelable(false)
                            .setLLBackground(getColor(R.color.mainColor))
                            .setMessageLLColor(getColor(R.color.white))
                            .setMessage("确定删除么？删除后该文件夹及其下文件将不可恢复")
                            .setPositiveButton(getString(R.string.ok), view -> {
                                // 文件删除
                                viewBind.tvNodata.post(() -> {
                                    // Deletion is posted to run on the UI thread after the dialog
                                    // callback returns. On success the list is rebuilt; on failure
                                    // a toast shows and the list is left unchanged.
                                    if (OsUtils.deleteDirectory(data)) {
                                        getfileslist();
                                    } else {
                                        OsUtils.showToast(ActPrivateSpace.this, getString(R.string.fail), Toast.LENGTH_SHORT);
                                    }
                                });
                            })
                            .setNegativeButton(getString(R.string.cancel), view -> {
                                // 取消
                            })
                            .show();
                });
            }
        };
        // Three folder tiles per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        viewBind.rvFilelist.setLayoutManager(manager);
        viewBind.rvFilelist.setAdapter(fileApt);
        // The first load must come after fileApt is assigned, because getfileslist calls
        // notifyDataSetChanged on it.
        getfileslist();
    }

    /**
     * @des创建文件夹
     */
    private void createFolder(String folderName) {
        // Only an empty name is rejected; this check looks at length alone, so a name made only of
        // spaces passes.
        if (folderName.length() <= 0) {
            OsUtils.showToast(this, getString(R.string.notnull), Toast.LENGTH_SHORT);
            return;
        }

        // For the name "abc" this builds the data directory path followed by the kind prefix and
        // "abc". Because the prefix starts with a dot, the folder is a hidden dot-entry.
        File file = new File(getFilesDir().getParent() + (sourceType == 1 ? "/.视|频_" : "/.图|片_") + folderName);

        System.out.println("parent:" + getFilesDir().getParent());
        if (!file.exists()) {
            // An existing path gives the duplicate toast. Otherwise a false result from mkdir, for
            // example a name with a slash into a folder that does not exist, gives the fail toast.
            if (file.mkdir()) {
                getfileslist();
            } else {
                OsUtils.showToast(this, getString(R.string.fail), Toast.LENGTH_SHORT);
            }
        } else {
            OsUtils.showToast(this, getString(R.string.re_error), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Rescans the data directory on every call and keeps only direct children whose names start
     * with the current kind's prefix, so video and picture folders never appear on each other's
     * screen. If the directory cannot be listed, the list ends up empty and the empty-state text
     * shows.
     */
    private void getfileslist() {
        filelist.clear();
        File fileRoot = new File(getFilesDir().getParent());
        if (fileRoot.isDirectory()) {
            // 传递的是一个文件夹路径
            File[] fileList = fileRoot.listFiles();
            if (fileList != null) {
                for (File fileS : fileList) {
                    // 通过文件夹对象的getName()获得文件夹的名字，不包含路径。
                    if (fileS.getName().startsWith(sourceType == 1 ? ".视|频_" : ".图|片_")) {
                        filelist.add(fileS);
                    }
                }
            }
        }

        fileApt.notifyDataSetChanged();
        // The grid and the empty-state text are shown alternately, decided by whether any folder
        // was found.
        viewBind.rvFilelist.setVisibility(filelist.size() > 0 ? View.VISIBLE : View.GONE);
        viewBind.tvNodata.setVisibility(filelist.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void Resume() {

    }


    @Override
    protected void Destroy() {

    }
}
