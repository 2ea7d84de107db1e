/*
 * Custom keypad that shows a string array as a grid of keys and reports presses. setKeyboardKeys
 * stores the array, removes existing children and inflates the grid layout, then attaches the
 * adapter and the item-click handler, so nothing is displayed until it is called. The adapter
 * reads the same array for the key count, each label and each background, and a click passes the
 * pressed position and label to the listener.
 */
package com.elmeto.tool.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elmeto.tool.R;

/**
 * 自定义键盘控件
 */
public class KeyboardView extends RelativeLayout {

    private Context context;
    private GridView gvKeyboard;
    /**
     * The adapter and the click handler both read this array. It must be non-null when passed to
     * setKeyboardKeys, because getCount reads its length.
     */
    private String[] key;
    private OnClickKeyboardListener onClickKeyboardListener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void initKeyboardView() {
        View view = View.inflate(context, R.layout.view_keyboard, this);
        gvKeyboard = view.findViewById(R.id.gv_keyboard);
        gvKeyboard.setAdapter(keyboardAdapter);
        initEvent();
    }

    private BaseAdapter keyboardAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return key.length;
        }

        @Override
        public Object getItem(int position) {
            return key[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ViewHolder's constructor tags the new view with itself, so recycled views already
            // carry their holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_keyboard, parent, false);
                new ViewHolder(convertView);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.tvKey.setText(key[position]);
            // Only the final key gets the orange background: with 12 keys that is index 11. All
            // other keys are white.
            holder.tvKey.setBackgroundResource(position == key.length - 1 ? R.drawable.selector_keyboard_orange_bg : R.drawable.selector_keyboard_white_bg);
            return convertView;
        }
    };

    static class ViewHolder {
        private TextView tvKey;

        public ViewHolder(View view) {
            this.tvKey = view.findViewById(R.id.tv_keyboard_keys);
            view.setTag(this);
        }
    }

    /**
     * 控件点击事件
     */
    private void initEvent() {
        gvKeyboard.setOnItemClickListener((parent, view, position, id) -> {
            // The label is looked up in the array current at click time.
            if (onClickKeyboardListener != null && position >= 0) {
                onClickKeyboardListener.onKeyClick(position, key[position]);
            }
        });
    }

    /**
     * 提供按键点击事件接口
     */
    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener onClickKeyboardListener) {
        this.onClickKeyboardListener = onClickKeyboardListener;
    }

    public void setKeyboardKeys(String[] key) {
        this.key = key;
        // Removing the children first keeps repeated calls from stacking a second inflated grid.
        removeAllViews();
        initKeyboardView();
    }
}
