/*
 * Runs a four-digit PIN pad that either sets a new private-space PIN or checks an entered one,
 * depending on the actType extra. Key presses build mPassword through addPassword and
 * deletePassword, which mirror each digit into one of the four boxes tvPass1 to tvPass4 and must
 * stay in step with the buffer length. On confirm, set mode stores the PIN under
 * "private_password" after a reminder dialog, while verify mode compares against that stored
 * value. Both paths then request storage permissions on API 23 and up, and a grant leads to toAct,
 * which opens ActPrivateSpace with the sourceType extra and closes this screen.
 */
package com.elmeto.tool.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.elmeto.tool.R;
import com.elmeto.tool.basic.BasicAct;
import com.elmeto.tool.custom.Dialog_AlterSheet;
import com.elmeto.tool.databinding.ActPasswordBinding;
import com.elmeto.tool.tools.AndroidBarUtils;
import com.elmeto.tool.tools.OsUtils;
import com.elmeto.tool.tools.SpUtils;
import com.yanzhenjie.permission.AndPermission;

public class ActPassword extends BasicAct<ActPasswordBinding> {

    /**
     * 1 selects verify mode; any other value, including the default 0 when the extra is absent,
     * selects set mode.
     */
    int actType;
    /**
     * Only read here to be passed on to ActPrivateSpace in toAct, where 1 picks video folders and
     * any other value picks picture folders.
     */
    int sourceType;
    /**
     * Labels in key order. The listener treats index 9 as delete and index 11 as confirm, so
     * reordering this array changes which keys do that.
     */
    private static final String[] KEY = {"1", "2", "3", "4", "5", "6",
            "7", "8", "9", "<<", "0", "确定"};

    /**
     * Digits entered so far, never more than four; its length decides which box addPassword and
     * deletePassword touch.
     */
    StringBuilder mPassword;

    @Override
    public void init() {
        this.actType = getIntent().getIntExtra("actType", 0);
        this.sourceType = getIntent().getIntExtra("sourceType", 0);
        mPassword = new StringBuilder();
        // Sizes the top spacer to the status bar height so the title bar sits below it.
        viewBind.passwordTop.statuView.getLayoutParams().height = AndroidBarUtils.getStatusBarHeight(this);
        viewBind.passwordTop.imgBack.setOnClickListener(v -> finish());

        viewBind.tvSetpass.setText(actType == 1 ? R.string.str_typepass : R.string.str_setpass);
        // Verify mode masks the boxes as password text, while set mode uses a plain number type
        // that leaves the digits visible.
        viewBind.tvPass1.setInputType(actType == 1 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
        viewBind.tvPass2.setInputType(actType == 1 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
        viewBind.tvPass3.setInputType(actType == 1 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
        viewBind.tvPass4.setInputType(actType == 1 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
        viewBind.vKeyboard.setKeyboardKeys(KEY);

        viewBind.vKeyboard.setOnClickKeyboardListener((index, key) -> {
            // Index 9 deletes and index 11 confirms; every other index appends its label through
            // addPassword.
            if (index == 11 || index == 9) {
                if (index == 9) {
                    // 删除
                    deletePassword();
                } else if (index == 11) {
                    // 确定
                    if (mPassword.length() < 4) {
                        // Confirming with fewer than four digits only shows a toast and keeps the
                        // buffer, so typing can continue.
                        OsUtils.showToast(this, "请输入4位密码", Toast.LENGTH_SHORT);
                        return;
                    }

                    // Set mode: the dialog cannot be cancelled, and the PIN is saved only when its
                    // OK button is tapped.
                    if (actType != 1) {
                        new Dialog_AlterSheet(this)
                                .setTitle("重要提示")
                                .setTitleColor(getColor(R.color.white))
                                .setCancelable(false)
                                .setLLBackground(getColor(R.color.mainColor))
                                .setMessageLLColor(getColor(R.color.white))
                                .setMessage("请记住您设置的密码为：\n" + mPassword.toString())
                                .setPositiveButton(getString(R.string.ok), view -> {
                                    // This saved value is what verify mode later compares against.
                                    SpUtils.put(this, "private_password", mPassword.toString());
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // The permission hint views are shown only while write
                                        // storage is not yet granted; toAct hides them again.
                                        viewBind.tvPermisssionTip.setVisibility(AndPermission.hasPermissions(this,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE) ? View.GONE : View.VISIBLE);
                                        viewBind.tvPermisssion.setVisibility(AndPermission.hasPermissions(this,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE) ? View.GONE : View.VISIBLE);
                                        // Requests both storage permissions. A grant continues to
                                        // toAct, while the rationale callback or a denial that
                                        // includes write storage opens the settings dialog in
                                        // showPermissionNo.
                                        AndPermission.with(this)
                                                .runtime()
                                                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .onGranted(permissions -> {
                                                    toAct();
                                                })
                                                .rationale((context, permissions, executor)
                                                        -> showPermissionNo())
                                                .onDenied(permissions -> {
                                                    if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || AndPermission.hasAlwaysDeniedPermission(this,
                                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                        showPermissionNo();
                                                    }
                                                }).start();
                                    } else {
                                        // Below API 23 storage permissions are granted at install
                                        // time, so no runtime request is made.
                                        toAct();
                                    }
                                })
                                .show();
                    } else {
                        // The stored PIN defaults to an empty string, so when no PIN was ever set,
                        // a four-digit entry can never match and verification fails.
                        if (mPassword.toString().equals(SpUtils.get(this, "private_password", ""))) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                viewBind.tvPermisssionTip.setVisibility(AndPermission.hasPermissions(this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) ? View.GONE : View.VISIBLE);
                                viewBind.tvPermisssion.setVisibility(AndPermission.hasPermissions(this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) ? View.GONE : View.VISIBLE);
                                AndPermission.with(this)
                                        .runtime()
                                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .onGranted(permissions -> {
                                            toAct();
                                        })
                                        .rationale((context, permissions, executor)
                                                -> showPermissionNo())
                                        .onDenied(permissions -> {
                                            if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) || AndPermission.hasAlwaysDeniedPermission(this,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                showPermissionNo();
                                            }
                                        }).start();
                            } else {
                                toAct();
                            }
                        } else {
                            // A wrong PIN clears all four boxes and empties the buffer, so the
                            // next digit lands in tvPass1 again.
                            OsUtils.showToast(this, "密码不正确", Toast.LENGTH_SHORT);
                            viewBind.tvPass1.setText("");
                            viewBind.tvPass2.setText("");
                            viewBind.tvPass3.setText("");
                            viewBind.tvPass4.setText("");
                            mPassword.delete(0, mPassword.length());
                        }
                    }
                }
            } else {
                // 键盘
                addPassword(key);
            }
        });
    }

    /**
     * Hides the permission hints, forwards sourceType to ActPrivateSpace and finishes, so pressing
     * Back in the private space does not return to the PIN pad.
     */
    private void toAct() {
        viewBind.tvPermisssionTip.setVisibility(View.GONE);
        viewBind.tvPermisssion.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putInt("sourceType", sourceType);
        OsUtils.startToAct(this, ActPrivateSpace.class, bundle);
        finish();
    }

    /**
     * Shows a dialog that cannot be dismissed: Settings opens this app's system details page,
     * where storage access can be granted by hand, and Cancel closes the PIN screen.
     */
    private void showPermissionNo() {
        new Dialog_AlterSheet(this)
                .setTitle("重要提示")
                .setTitleColor(getColor(R.color.white))
                .setCancelable(false)
                .setLLBackground(getColor(R.color.mainColor))
                .setMessageLLColor(getColor(R.color.white))
                .setMessage(getString(R.string.str_permisssion_no))
                .setPositiveButton(getString(R.string.setting), view -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                })
                .setNegativeButton(getString(R.string.cancel), view -> {
                    finish();
                })
                .show();
    }


    /**
     * Appends only while fewer than four digits exist, then writes the key into the box that
     * matches the new length. For example, with "12" entered, pressing 3 makes the length 3 and
     * fills tvPass3. A fifth press is ignored.
     */
    private void addPassword(String key) {
        if (mPassword != null && mPassword.length() < 4) {
            mPassword.append(key);

            if (mPassword.length() == 1) {
                viewBind.tvPass1.setText(key);
            } else if (mPassword.length() == 2) {
                viewBind.tvPass2.setText(key);
            } else if (mPassword.length() == 3) {
                viewBind.tvPass3.setText(key);
            } else if (mPassword.length() == 4) {
                viewBind.tvPass4.setText(key);
            }
        }
    }

    /**
     * Clears the box for the current length before removing the last character. For example, with
     * length 2, tvPass2 is emptied and one digit remains. On an empty buffer nothing happens.
     */
    private void deletePassword() {
        if (mPassword != null && mPassword.length() > 0) {
            if (mPassword.length() == 1) {
                viewBind.tvPass1.setText("");
            } else if (mPassword.length() == 2) {
                viewBind.tvPass2.setText("");
            } else if (mPassword.length() == 3) {
                viewBind.tvPass3.setText("");
            } else if (mPassword.length() == 4) {
                viewBind.tvPass4.setText("");
            }
            mPassword.deleteCharAt(mPassword.length() - 1);
        }
    }

    /**
     * This screen needs no work in the base class Destroy and Resume hooks.
     */
    @Override
    protected void Destroy() {

    }

    @Override
    protected void Resume() {

    }
}
