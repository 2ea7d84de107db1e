/*
 * Static helpers for Android apps: input filters and password checks for text fields, package and
 * manifest lookups, random numbers, rounded-corner backgrounds, screen size, asset bitmaps,
 * activity launch, custom toasts, recursive file deletion, keyboard hiding and blocking copy and
 * paste. The methods hold no shared state and need no call order. The one internal link is that
 * disableCopyPaste installs a touch listener which calls setInsertionDisabled on every press.
 * Lookups that can fail return a fallback value ("1", "", null or 0) instead of throwing.
 */
package com.elmeto.tool.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elmeto.tool.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Random;
import java.util.regex.Pattern;

public class OsUtils {

    /** 禁止edittext输入空格和长度限制 */
    public static void setEditTextNoSpace(EditText ed_txt, int count) {
        // The filter compares the whole inserted chunk with a single space, so only a lone typed
        // space is dropped. Returning "" discards it, while null keeps the input unchanged; pasted
        // text such as "a b" passes through.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source.toString().equals(" ")) {
                return "";
            }
            return null;
        };
        // setFilters replaces any filters already on the field. The length filter caps the total
        // text at count characters.
        ed_txt.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(count)});
    }

    /**
     * matches() needs a full match, so the ".*" on each side turns every pattern into a "contains"
     * test. For example, "abC1" gives true, while "abc1" gives false because no uppercase letter
     * is present.
     */
    public static boolean isPassword(String password) {
        Pattern pattern_num = Pattern.compile(".*\\d+.*");// 正则表达式，数字
        Pattern pattern_ch = Pattern.compile(".*[a-z]+.*");// 正则表达式，小写字母
        Pattern pattern_Ch = Pattern.compile(".*[A-Z]+.*");

        boolean mbl_num = pattern_num.matcher(password).matches();
        boolean mbl_ch = pattern_ch.matcher(password).matches();
        boolean mbl_Ch = pattern_Ch.matcher(password).matches();
        return mbl_num && mbl_ch && mbl_Ch;
    }

    /** 获取版本名 */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the running package cannot be found, the version name falls back to "1".
            return "1";
        }
        // String.valueOf turns a null versionName into the text "null" rather than returning null.
        return String.valueOf(info.versionName);
    }

    /** 获取包名 */
    public static String getPackageId(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Uses the same "1" fallback as getVersionName when the package lookup fails.
            return "1";
        }
        return String.valueOf(info.packageName);
    }

    private String getMetaValue(Context context, String metaKey) {
        Bundle metaData = null;
        // Starts as "", which is returned when there is no metadata bundle or the lookup throws.
        // Bundle.getString yields null for an absent key, so callers can receive either "" or
        // null.
        String apiKey = "";

        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                apiKey = metaData.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        return apiKey;
    }

    /**
     *
     * 获取区间随机数
     *
     */

    public static int getRandNum(int minInt, int maxInt) {

        // Random.nextInt needs a positive bound. Any max not above min returns 0 instead of
        // calling it.
        if (maxInt > minInt) { // 防止random参数值非法
            Random random = new Random();
            // The result lies in [min, max). For example, min 3 and max 7 give nextInt(4), which
            // is 0 to 3, plus 3, so 3 to 6.
            return random.nextInt(maxInt - minInt) + minInt;
        } else {
            return 0;
        }

    }

    /**
     * 设置圆角布局
     */
    public static GradientDrawable getCornerDrawable(int leftTop, int rightTop, int rightBottom, int leftBottom,
            int bgColor, int strokeWidth, int strokeColor) {
        // setCornerRadii takes an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Each corner's value is written twice to get circular corners.
        float[] radiusArr = new float[8];
        radiusArr[0] = leftTop;
        radiusArr[1] = leftTop;
        radiusArr[2] = rightTop;
        radiusArr[3] = rightTop;
        radiusArr[4] = rightBottom;
        radiusArr[5] = rightBottom;
        radiusArr[6] = leftBottom;
        radiusArr[7] = leftBottom;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radiusArr);
        drawable.setColor(bgColor);
        // A stroke width of 0 skips the border entirely, so strokeColor is then ignored.
        if (strokeWidth != 0) {
            drawable.setStroke(strokeWidth, strokeColor);// 边框
        }
        return drawable;
    }

    /**
     * 设置圆角drawable背景
     */
    public static GradientDrawable getRectDrawable(int conner, int bgColor, int strokeWidth, int strokeColor) {
        return getCornerDrawable(conner, conner, conner, conner, bgColor, strokeWidth, strokeColor);
    }

    /**
     * 获取View背景的droable颜色值
     */
    public static int getBgDrawableColor(View view) {
        int backgroundColor = 0;
        if (view.getBackground() instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) view.getBackground();
            // GradientDrawable.getColor exists only from API 24. Below that, or when the
            // background is not a GradientDrawable, the method returns 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ColorStateList colorStateList = drawable.getColor();
                // Resolves the fill for the drawable's current state, and falls back to white when
                // no state entry matches.
                backgroundColor = colorStateList.getColorForState(drawable.getState(), Color.WHITE);
            }
        }
        return backgroundColor;
    }

    /**
     * 获取屏幕宽高
     * 
     * @param context
     * @param isWidth 是否为宽
     */
    public static int getScreenWidth(Context context, boolean isWidth) {
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int width = metric.widthPixels;
        int height = metric.heightPixels;
        // Both values are in pixels from the resource display metrics. The flag picks the width
        // when true and the height when false.
        return isWidth ? width : height;
    }

    /**
     * 获取Assets目录图片
     */
    public static Bitmap getImageFromAssets(Context mContext, String fileName) {
        Bitmap image = null;
        AssetManager am = mContext.getResources().getAssets();
        try {
            // On an IOException the method returns null. decodeStream can also return null when
            // the asset is not a decodable image.
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * 跳转界面
     * 
     * @param context
     * @param act
     * @param bundle
     */
    public static void startToAct(Context context, Class<?> act, Bundle bundle) {
        Intent intent = new Intent(context, act);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Posts to the main looper, so it can be called from any thread. time goes straight to
     * setDuration, for example Toast.LENGTH_SHORT or LENGTH_LONG. The text appears in the tv_toast
     * view of the dialog_toast layout, centred on screen.
     */
    public static void showToast(Context context, String toast, int time) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast mToast = new Toast(context);
            View mView = LayoutInflater.from(context).inflate(R.layout.dialog_toast, null);
            TextView tv_toast = mView.findViewById(R.id.tv_toast);
            tv_toast.setText(toast);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setDuration(time);
            mToast.setView(mView);
            mToast.show();
        });
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     * 
     * @param dir 将要删除的文件目录
     * @return boolean Returns "true" if all deletions were successful. If a
     *         deletion fails, the method stops attempting to delete and returns
     *         "false".
     */
    public static boolean deleteDirectory(File dir) {
        // Deletion goes depth first, because File.delete only removes an empty directory. A plain
        // file skips the loop and is deleted directly.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children == null) {
                // list() returns null when the directory cannot be read, and that counts as a
                // failure.
                return false;
            }
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDirectory(new File(dir, children[i]));
                if (!success) {
                    // The method stops at the first child it cannot delete, so entries removed
                    // before that stay deleted.
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 隐藏键盘
     * 
     * @param context
     * @param views
     */
    public static void hideSoftKeyboard(Context context, View... views) {
        // A null varargs array returns at once. Each given view's window token is then used to ask
        // the input method to hide the keyboard.
        if (views == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View v : views) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * 禁止复制粘贴操作
     * 
     * @param tv
     */
    public static void disableCopyPaste(final EditText tv) {
        if (tv == null)
            return;
        try {
            // Consuming the long click and turning off long-clickable stops the long press that
            // would start selection.
            tv.setOnLongClickListener(v -> true);
            tv.setLongClickable(false);
            tv.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setInsertionDisabled(tv);
                }
                // Returning false lets normal touch handling go on, so the field still gets focus
                // and the cursor. Insertion and selection handles are turned off again on each
                // press.
                return false;
            });
            tv.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false here cancels the selection action mode, so no copy, cut or
                    // paste menu appears.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setInsertionDisabled(EditText editText) {
        try {
            // Reads TextView's private editor object and switches off its insertion and selection
            // controllers by reflection. If any field is missing or access is refused, the
            // exception is printed and the widget is left unchanged.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            // if this is not set, some widgets execute the original onTouchEvent
            // for
            // insertion when long pressing the view
            Class editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
