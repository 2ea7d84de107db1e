/*
 * Builds the profile tab and does all its setup in init through the viewBind binding. It shows a
 * random nickname and the app version, then gives each row a click listener. Rows open the
 * feedback screen or the ActQuanxian screen, show a contact dialog that copies an address to the
 * clipboard, or open ActBrowse with a document's title and text. The Destroy and Resume hooks are
 * left empty because nothing here needs releasing or refreshing.
 */
package com.elmeto.tool.frag;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterUtil;

import com.elmeto.tool.R;
import com.elmeto.tool.activity.ActBrowse;
import com.elmeto.tool.activity.ActFeedback;
import com.elmeto.tool.activity.ActQuanxian;
import com.elmeto.tool.basic.BasicFrag;
import com.elmeto.tool.custom.Dialog_AlterSheet;
import com.elmeto.tool.databinding.FragmentMyBinding;
import com.elmeto.tool.tools.OsUtils;

public class Frag_My extends BasicFrag<FragmentMyBinding> {

    @Override
    public void init() {
        // The nickname is drawn from the radomnick string array at an index from
        // OsUtils.getRandNum(0, length), so it can differ each time init runs.
        String[] xingming = getResources().getStringArray(R.array.radomnick);
        int j = OsUtils.getRandNum(0, xingming.length);
        viewBind.tvNick.setText(xingming[j]);
        // The version name gets a "V" prefix, so a version name of 2.1.0 shows as "V2.1.0".
        viewBind.tvsub9.setText("V"+OsUtils.getVersionName(getActivity()));
        viewBind.ll1.setOnClickListener(v ->
                OsUtils.startToAct(getActivity(), ActFeedback.class,null));
        // setCancelable(false) keeps the dialog open on outside touches, and copy is the only
        // button it sets.
        viewBind.ll2.setOnClickListener(v -> {
            new Dialog_AlterSheet(getActivity())
                    .setTitle("联系我们")
                    .setTitleColor(BGAAdapterUtil.getColor(R.color.white))
                    .setCancelable(false)
                    .setLLBackground(BGAAdapterUtil.getColor(R.color.mainColor))
                    .setMessageLLColor(BGAAdapterUtil.getColor(R.color.white))
                    .setMessage(getString(R.string.kefu))
                    .setPositiveButton(getString(R.string.copy), v1 -> {
                        // The service is looked up when the button is tapped, and the null check
                        // skips the copy when no clipboard service is returned.
                        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        if (cm != null) {
                            cm.setPrimaryClip(ClipData.newPlainText("Label", "support@mail.example"));
                        }
                        OsUtils.showToast(getActivity(), getString(R.string.Copied), Toast.LENGTH_SHORT);
                    })
                    .show();
        });
        //用户协议
        viewBind.ll3.setOnClickListener(view -> {
            // The five document rows (ll3 to ll7) share this pattern and differ only in their
            // string resources: title and txt carry the content, and url is always passed empty.
            Intent intent = new Intent(getActivity(), ActBrowse.class);
            intent.putExtra("title", getString(R.string.agreement));
            intent.putExtra("txt", getString(R.string.txt_agreement));
            intent.putExtra("url", "");
            startActivity(intent);
        });
        //隐私政策
        viewBind.ll4.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActBrowse.class);
            intent.putExtra("title", getString(R.string.privacy));
            intent.putExtra("txt", getString(R.string.txt_privacy));
            intent.putExtra("url", "");
            startActivity(intent);
        });
        //个人信息
        viewBind.ll5.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActBrowse.class);
            intent.putExtra("title", getString(R.string.personal));
            intent.putExtra("txt", getString(R.string.txt_personal));
            intent.putExtra("url", "");
            startActivity(intent);
        });
        //第三方SDK
        viewBind.ll6.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActBrowse.class);
            intent.putExtra("title", getString(R.string.sdklist));
            intent.putExtra("txt", getString(R.string.txt_sdklist));
            intent.putExtra("url", "");
            startActivity(intent);
        });
        //儿童个人信息
        viewBind.ll7.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ActBrowse.class);
            intent.putExtra("title", getString(R.string.childprivacy));
            intent.putExtra("txt", getString(R.string.txt_childprivacy));
            intent.putExtra("url", "");
            startActivity(intent);
        });
        // The permissions row passes no extras, which is why the bundle argument is null.
        viewBind.ll8.setOnClickListener(view ->
                OsUtils.startToAct(getActivity(), ActQuanxian.class, null));


    }

    @Override
    protected void Destroy() {

    }

    @Override
    protected void Resume() {

    }
}
