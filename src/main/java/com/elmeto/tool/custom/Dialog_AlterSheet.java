/*
 * Builds and shows either a centered alert or a bottom action sheet around a platform Dialog, with
 * the variant fixed in the constructor. init inflates the matching layout and looks up only that
 * variant's views. The alert setters for title, message, edit box and confirm button therefore
 * need an Alter instance, and the sheet items need a Sheet instance. Setters return this for
 * chaining and change views at once, but sheet items are only stored until show turns them into
 * rows. Button and item clicks run the caller's callback and then dismiss.
 */
package com.elmeto.tool.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.elmeto.tool.R;

import java.util.ArrayList;

public class Dialog_AlterSheet {
  private Context context;
  private Display display;
  private Dialog dialog;
  /**
   * Set once at construction, this decides the layout, the style, the window gravity and which
   * view fields init assigns.
   */
  private DialogType dialogT;
  private LinearLayout llDialogbd;
  private AppCompatTextView tvTitle;
  private AppCompatTextView tvMessage;
  private AppCompatEditText etMessage;
  private AppCompatTextView tvQuery;
  private AppCompatTextView tvCancel;
  private View vhBaseline;
  /**
   * Filled by addSheetItem and read by setSheetItems when show runs. It stays null until the first
   * item is added.
   */
  private ArrayList<SheetItem> sheetItemList;
  private LinearLayout llSheetContent;
  private ScrollView sclSheetContent;

  // 对话框和底单
  public enum DialogType {Sheet, Alter}

  /**
   * With no type given, the alert variant is used.
   */
  public Dialog_AlterSheet(Context context) {
    this.context = context;
    WindowManager windowManager = (WindowManager)
            context.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
    this.dialogT = DialogType.Alter;
    init();
  }

  public Dialog_AlterSheet(Context context, DialogType dialogType) {
    this.context = context;
    WindowManager windowManager = (WindowManager)
            context.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay();
    this.dialogT = dialogType;
    init();
  }

  /**
   * @return 主体对象
   */
  private Dialog_AlterSheet init() {
    View view = LayoutInflater.from(context)
            .inflate(dialogT == DialogType.Alter ? R.layout.dialog_coustom_alert : R.layout.dialog_coustom_sheet, null);
    // Setting the minimum width to the display width makes the inflated content span the screen
    // horizontally.
    view.setMinimumWidth(display.getWidth());
    // Only the chosen variant's fields are looked up; the other variant's fields stay null.
    if (dialogT == DialogType.Alter) {
      llDialogbd = view.findViewById(R.id.ll_dialogbd);
      tvTitle = view.findViewById(R.id.tv_dialog_title);
      etMessage = view.findViewById(R.id.et_dialog_message);
      tvMessage = view.findViewById(R.id.tv_dialog_message);
      // This lets a long plain message scroll inside the text view. setMessageSpanner replaces it
      // with link handling.
      tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
      vhBaseline = view.findViewById(R.id.v_h_baseline);
      tvQuery = view.findViewById(R.id.tv_dialog_query);
      tvCancel = view.findViewById(R.id.tv_dialog_cancel);
      dialog = new Dialog(context, R.style.DiaAlertStyle);
    } else {
      llSheetContent = view.findViewById(R.id.ll_sheet_content);
      sclSheetContent = view.findViewById(R.id.scl_sheet_content);
      tvCancel = view.findViewById(R.id.tv_sheet_cancel);
      dialog = new Dialog(context, R.style.DiaSheetStyle);
    }
    dialog.setContentView(view);
    Window dialogWindow = dialog.getWindow();
    // Alerts sit centered and sheets are pinned to the bottom-left corner. The zero x and y
    // offsets keep the window flush with that edge.
    dialogWindow.setGravity(dialogT == DialogType.Alter ? Gravity.CENTER : Gravity.BOTTOM | Gravity.LEFT);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.x = 0;
    lp.y = 0;
    dialogWindow.setAttributes(lp);
    return this;
  }

  /**
   * ll背景颜色
   *
   * @param llbgColor
   * @return
   */
  public Dialog_AlterSheet setLLBackground(Object llbgColor) {
    // A String goes through Color.parseColor, for example "#FF0000"; any other value is cast to
    // Integer as an ARGB int. Most color setters here follow the same rule.
    if (llbgColor instanceof String) {
      String colorS = (String) llbgColor;
      llDialogbd.setBackgroundColor(Color.parseColor(colorS));
    } else {
      int colorI = (Integer) llbgColor;
      llDialogbd.setBackgroundColor(colorI);
    }
    return this;
  }

  /**
   * 设置标题文本
   *
   * @param title
   * @return
   */
  public Dialog_AlterSheet setTitle(String title) {
    // A null or empty title falls back to a default caption, so the header is never blank once
    // shown.
    tvTitle.setVisibility(View.VISIBLE);
    if (TextUtils.isEmpty(title)) {
      tvTitle.setText("提示");
    } else {
      tvTitle.setText(title);
    }
    return this;
  }

  /**
   * 设置标题文本颜色
   *
   * @param color
   * @return
   */
  public Dialog_AlterSheet setTitleColor(Object color) {
    if (color instanceof String) {
      String colorS = (String) color;
      tvTitle.setTextColor(Color.parseColor(colorS));
    } else {
      int colorI = (Integer) color;
      tvTitle.setTextColor(colorI);
    }
    return this;
  }

  /**
   * 控制标题显示和隐藏
   *
   * @param show
   * @return
   */
  public Dialog_AlterSheet setTitleVisiable(int show) {
    tvTitle.setVisibility(show);
    return this;
  }

  /**
   * 设置提示文本区域背景颜色
   *
   * @param llcolor
   * @return
   */
  public Dialog_AlterSheet setMessageLLColor(Object llcolor) {
    if (llcolor instanceof String) {
      String colorS = (String) llcolor;
      tvMessage.setBackgroundColor(Color.parseColor(colorS));
    } else {
      int colorI = (Integer) llcolor;
      tvMessage.setBackgroundColor(colorI);
    }
    return this;
  }

  /**
   * 设置提示文本内容
   *
   * @param content
   * @return
   */
  public Dialog_AlterSheet setMessage(String content) {
    // The plain message and the edit box share one slot. Showing the message hides the edit box,
    // and setEtMessage does the reverse.
    tvMessage.setVisibility(View.VISIBLE);
    etMessage.setVisibility(View.GONE);
    if (TextUtils.isEmpty(content)) {
      tvMessage.setText("提示为空");
    } else {
      tvMessage.setText(content);
    }
    return this;
  }

  /**
   * 设置提示文本显示位置
   *
   * @param gravity
   * @return
   */
  public Dialog_AlterSheet setMessageGravity(int gravity) {
    tvMessage.setGravity(gravity);
    return this;
  }

  /**
   * 设置提示文本内容颜色
   *
   * @param color
   * @return
   */
  public Dialog_AlterSheet setMessageColor(Object color) {
    if (color instanceof String) {
      String colorS = (String) color;
      tvMessage.setTextColor(Color.parseColor(colorS));
    } else {
      int colorI = (Integer) color;
      tvMessage.setTextColor(colorI);
    }
    return this;
  }

  /**
   * 设置提示文本字体大小
   *
   * @param textsize
   * @return
   */
  public Dialog_AlterSheet setMessageTextSize(int textsize) {
    // textsize is a dimension resource id, not a size. It is resolved to pixels and applied in
    // pixel units so the value is not scaled a second time.
    tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            context.getResources().getDimensionPixelSize(textsize));
    return this;
  }

  /**
   * 设置提示文本，SpannableString格式可以设置文本颜色、大小和点击事件等
   *
   * @param spanner
   * @return
   */
  public Dialog_AlterSheet setMessageSpanner(SpannableString spanner) {
    tvMessage.setVisibility(View.VISIBLE);
    etMessage.setVisibility(View.GONE);
    // LinkMovementMethod makes ClickableSpan taps in the spanned text fire.
    tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
    tvMessage.setText(spanner);
    return this;
  }

  /**
   * 控制提示文本的显示和隐藏
   *
   * @return
   */
  public Dialog_AlterSheet setMessageVisiable(int show) {
    tvMessage.setVisibility(show);
    return this;
  }


  /**
   * 设置编辑提示文本内容
   *
   * @param content
   * @return
   */
  public Dialog_AlterSheet setEtMessage(String content) {
    etMessage.setVisibility(View.VISIBLE);
    tvMessage.setVisibility(View.GONE);
    etMessage.setText(content);
    return this;
  }

  /**
   * 设置编辑提示文本内容颜色
   *
   * @param color
   * @return
   */
  public Dialog_AlterSheet setEtMessageColor(Object color) {
    if (color instanceof String) {
      String colorS = (String) color;
      etMessage.setTextColor(Color.parseColor(colorS));
    } else {
      int colorI = (Integer) color;
      etMessage.setTextColor(colorI);
    }
    return this;
  }

  /**
   * 控制设置编辑框的显示和隐藏
   *
   * @return
   */
  public Dialog_AlterSheet setEtMessageVisiable(int show) {
    etMessage.setVisibility(show);
    return this;
  }

  /**
   * 设置编辑提示文本区域背景颜色
   *
   * @param color
   * @return
   */
  public Dialog_AlterSheet setEtMessageBg(Object color) {
    if (color instanceof String) {
      String colorS = (String) color;
      etMessage.setBackgroundColor(Color.parseColor(colorS));
    } else {
      int colorI = (Integer) color;
      etMessage.setBackgroundColor(colorI);
    }
    return this;
  }

  /**
   * 设置编辑框提示文本及其颜色
   *
   * @param hint
   * @param hintcolor
   * @return
   */
  public Dialog_AlterSheet setEtHint(String hint, Object hintcolor) {
    if (hintcolor instanceof String) {
      String colorS = (String) hintcolor;
      etMessage.setHintTextColor(Color.parseColor(colorS));
    } else {
      int colorI = (Integer) hintcolor;
      etMessage.setHintTextColor(colorI);
    }
    etMessage.setVisibility(View.VISIBLE);
    if (TextUtils.isEmpty(hint)) {
      etMessage.setHint("请输入内容");
    } else {
      etMessage.setHint(hint);
    }
    return this;
  }

  /**
   * 设置输入的最大长度
   *
   * @param maxcount
   */
  public Dialog_AlterSheet setEtMaxLen(int maxcount) {
    // Any input chunk that is exactly one space is replaced by nothing; returning null keeps other
    // input unchanged. The LengthFilter then caps the total, so with maxcount 10 an eleventh
    // character is refused. setFilters replaces any filters already on the box.
    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
      if (source.toString().equals(" ")) return "";
      return null;
    };
    etMessage.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxcount)});
    return this;
  }

  /**
   * 设置输入的类型
   *
   * @param type
   * @return
   */
  public Dialog_AlterSheet setEtTextType(int type) {
    // The edit box is made visible, since an input type only matters when it is shown.
    etMessage.setVisibility(View.VISIBLE);
    etMessage.setInputType(type);
    return this;
  }

  /**
   * 获取输入框的字符
   *
   * @return
   */
  public String getEtText() {
    // This reads the content at call time. The positive button runs its listener before
    // dismissing, so that listener can read the typed text here.
    return etMessage.getText().toString();
  }

  /**
   * 设置屏幕点击返回事件
   *
   * @param cancel
   * @return
   */
  public Dialog_AlterSheet setCancelable(boolean cancel) {
    dialog.setCancelable(cancel);
    return this;
  }

  /**
   * 点击屏幕外边是否关闭
   *
   * @param cancel
   * @return
   */
  public Dialog_AlterSheet setCanceledOnTouchOutside(boolean cancel) {
    dialog.setCanceledOnTouchOutside(cancel);
    return this;
  }

  /**
   * 设置确认按钮回调事件
   *
   * @param confirmText
   * @param onClickListener
   * @return
   */
  public Dialog_AlterSheet setPositiveButton(String confirmText, final View.OnClickListener onClickListener) {
    // show also checks this visibility: the divider appears only when both buttons are visible.
    tvQuery.setVisibility(View.VISIBLE);
    if (TextUtils.isEmpty(confirmText)) {
      tvQuery.setText("确定");
    } else {
      tvQuery.setText(confirmText);
    }
    // The caller's listener runs first and the dialog always closes afterwards; with a null
    // listener the click just closes it.
    tvQuery.setOnClickListener(v -> {
      if (onClickListener != null) {
        onClickListener.onClick(v);
      }
      dialog.dismiss();
    });
    return this;
  }

  /**
   * 设置取消按钮回调事件
   *
   * @param cancelText
   * @param onClickListener
   * @return
   */
  public Dialog_AlterSheet setNegativeButton(String cancelText, final View.OnClickListener onClickListener) {
    // In the sheet variant this is the bottom cancel row. Attaching a listener here stops
    // setSheetItems from installing its plain dismiss handler.
    tvCancel.setVisibility(View.VISIBLE);
    if (TextUtils.isEmpty(cancelText)) {
      tvCancel.setText("取消");
    } else {
      tvCancel.setText(cancelText);
    }
    tvCancel.setOnClickListener(v -> {
      if (onClickListener != null) {
        onClickListener.onClick(v);
      }
      dialog.dismiss();
    });
    return this;
  }

  /**
   * 设置确定按钮颜色
   *
   * @param color
   * @return
   */
  public Dialog_AlterSheet setPositiveButtonColor(Object color) {
    // Unlike the general color rule, types other than String and Integer are ignored here instead
    // of being cast.
    if (color instanceof String) {
      String colorS = (String) color;
      tvQuery.setTextColor(Color.parseColor(colorS));
    } else if (color instanceof Integer) {
      int colorI = (Integer) color;
      tvQuery.setTextColor(colorI);
    }
    return this;
  }

  /**
   * 设置取消按钮颜色
   *
   * @param color
   * @return
   */
  public Dialog_AlterSheet setNegativeButtonColor(Object color) {
    if (color instanceof String) {
      String colorS = (String) color;
      tvCancel.setTextColor(Color.parseColor(colorS));
    } else if (color instanceof Integer) {
      int colorI = (Integer) color;
      tvCancel.setTextColor(colorI);
    }
    return this;
  }

  /**
   * 参数1：按钮字符，参数2：字符颜色，参数3：点击事件
   *
   * @param itemName
   * @param itemColor
   * @param onSheetItemClickListener
   * @return
   */
  public Dialog_AlterSheet addSheetItem(String itemName, Object itemColor, OnSheetItemClickListener
          onSheetItemClickListener) {
    // Items keep insertion order, and each item's 1-based place in this list is the position later
    // reported to its listener.
    if (sheetItemList == null) {
      sheetItemList = new ArrayList<>();
    }
    sheetItemList.add(new SheetItem(itemName, itemColor, onSheetItemClickListener));
    return this;
  }

  /**
   * 设置条目布局
   */
  private void setSheetItems() {
    // With no items, nothing is built and the cancel row keeps whatever listener it already had.
    if (sheetItemList == null || sheetItemList.size() <= 0) {
      return;
    }
    int size = sheetItemList.size();
    // 添加条目过多的时候控制高度
    if (size >= 7) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
              sclSheetContent.getLayoutParams();
      params.height = display.getHeight() / 2;
      sclSheetContent.setLayoutParams(params);
    }
    // Clearing first keeps repeated show calls from appending duplicate rows.
    llSheetContent.removeAllViews();
    // The loop starts at 1, so listener positions are 1-based: the first item added reports 1.
    for (int i = 1; i <= size; i++) {
      final SheetItem sheetItem = sheetItemList.get(i - 1);
      final String itemName = sheetItem.itemname;
      final Object itemColor = sheetItem.itemcolor;
      final OnSheetItemClickListener itemClickListener =
              sheetItem.itemClickListener;
      TextView textView = new TextView(context);
      textView.setText(itemName);
      textView.setTextSize(17);
      textView.setGravity(Gravity.CENTER);
      textView.setBackgroundResource(R.drawable.sheet_boardpress_r10);
      if (itemColor instanceof String) {
        String colorS = (String) itemColor;
        textView.setTextColor(Color.parseColor(colorS));
      } else {
        int colorI = (Integer) itemColor;
        textView.setTextColor(colorI);
      }
      float density = context.getResources().getDisplayMetrics().density;
      // Row height is 44dp converted to pixels and rounded. At density 3.0 that is 132.5, which
      // casts to 132; the 7dp bottom margin truncates to 21.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (density * 44 + 0.5f));
      params.bottomMargin = (int) (density * 7);
      textView.setLayoutParams(params);
      final int j = i;
      textView.setOnClickListener(v -> {
        // The item listener is called without a null check, so every item needs a non-null
        // listener.
        itemClickListener.onClick(itemName, j);
        dialog.dismiss();
      });
      llSheetContent.addView(textView);
    }
    // A default close action is installed only if setNegativeButton has not already attached a
    // listener.
    if (!tvCancel.hasOnClickListeners()) {
      tvCancel.setOnClickListener(v -> dialog.dismiss());
    }
  }

  /**
   * 设置底部取消颜色
   *
   * @param color
   * @return
   */
  public Dialog_AlterSheet setTvCancelColor(Object color) {
    if (color instanceof String) {
      String colorS = (String) color;
      tvCancel.setTextColor(Color.parseColor(colorS));
    } else if (color instanceof Integer) {
      int colorI = (Integer) color;
      tvCancel.setTextColor(colorI);
    }
    return this;
  }

  /**
   * 显示
   */
  public void show() {
    // Alert: the divider shows only when both buttons are visible. Sheet: the rows are built here,
    // so items added after show appear at the next show.
    if (dialogT == DialogType.Alter) {
      if (tvQuery.getVisibility() == View.VISIBLE
              && tvCancel.getVisibility() == View.VISIBLE) {
        vhBaseline.setVisibility(View.VISIBLE);
      }
    } else {
      setSheetItems();
    }
    dialog.show();
  }

  /**
   * 判断是否显示
   *
   * @return
   */
  public boolean isShowing() {
    return dialog.isShowing();
  }

  /**
   * 隐藏
   */
  public void dismiss() {
    dialog.dismiss();
  }

  /**
   * 内部类
   */
  public class SheetItem {

    String itemname;
    Object itemcolor;
    OnSheetItemClickListener itemClickListener;

    public SheetItem(String Itemname, Object itemcolor,
                     OnSheetItemClickListener itemClickListener) {
      this.itemname = Itemname;
      this.itemcolor = itemcolor;
      this.itemClickListener = itemClickListener;
    }
  }

  /**
   * sheetItem点击接口
   */
  public interface OnSheetItemClickListener {
    /**
     * position is 1-based, as assigned in setSheetItems.
     */
    void onClick(String content, int position);
  }

}
