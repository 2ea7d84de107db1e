/*
 * Gates first launch behind agreement to the app's terms. init reads a stored flag. When the flag
 * is set, it opens ActHomeTab and finishes at once. Otherwise it shows a non-cancelable dialog
 * whose message has colored, tappable ranges, each opening ActBrowse with a title and a text
 * resource. Agreeing stores the flag and proceeds. Declining builds a second dialog: continuing
 * does the same as agreeing, and exiting broadcasts the inherited exit action so every open
 * BasicAct finishes.
 */
package com.elmeto.tool.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.elmeto.tool.R;
import com.elmeto.tool.basic.BasicAct;
import com.elmeto.tool.custom.Dialog_AlterSheet;
import com.elmeto.tool.databinding.ActWelcomeBinding;
import com.elmeto.tool.tools.OsUtils;
import com.elmeto.tool.tools.SpUtils;

/**
 * Inflates ActWelcomeBinding through BasicAct, which calls init once from onCreate after the
 * layout and both receivers are set up.
 */
public class ActWelcome extends BasicAct<ActWelcomeBinding> {
    /**
     * The first dialog is built only when no agreement is stored. The second is created anew on
     * each tap of the first dialog's decline button, replacing the earlier reference.
     */
    Dialog_AlterSheet dialog_need_agree,dialog_agree_no;
    @Override
    public void init() {
        boolean agree = false;
        // Any non-empty value stored under sp_agree counts as agreement. Both agree paths below
        // store "1" under that same key, so the check and the writes must keep the same key.
        if(!TextUtils.isEmpty(SpUtils.get(this,"sp_agree",""))){
            agree = true;
        }
        if(agree){
            // Finishing after starting the home screen removes this activity from the back stack,
            // so pressing back in ActHomeTab does not return here.
            OsUtils.startToAct(this, ActHomeTab.class,null);
            this.finish();
        }else{
            // setCancelable(false) keeps back presses and outside taps from dismissing the dialog,
            // so the user must pick one of its two buttons.
            dialog_need_agree = new Dialog_AlterSheet(this);
            dialog_need_agree
                    .setTitle(getString(R.string.str_needknow))
                    .setTitleColor(getColor(R.color.white))
                    .setCancelable(false)
                    .setLLBackground(getColor(R.color.mainColor))
                    .setMessageLLColor(getColor(R.color.white))
                    .setMessageTextSize(R.dimen.sp14)
                    .setPositiveButton(getString(R.string.agree), view->{
                        // The flag is written before navigating, so a later launch skips the
                        // dialog even if the home screen is left immediately.
                        SpUtils.put(this, "sp_agree", "1");
                        OsUtils.startToAct(this, ActHomeTab.class,null);
                        this.finish();
                    })
                    .setNegativeButton(getString(R.string.agree_no), view->{
                        // Uses the same styling as the first dialog, but its buttons offer to
                        // continue or to leave the app.
                        dialog_agree_no = new Dialog_AlterSheet(this);
                        dialog_agree_no
                                .setTitle(getString(R.string.str_needknow))
                                .setTitleColor(getColor(R.color.white))
                                .setCancelable(false)
                                .setLLBackground(getColor(R.color.mainColor))
                                .setMessageLLColor(getColor(R.color.white))
                                .setMessageTextSize(R.dimen.sp14)
                                .setPositiveButton(getString(R.string.agree_jixu), view1 -> {
                                    // Identical to the first dialog's agree path: store the flag,
                                    // open the home screen, finish.
                                    SpUtils.put(this, "sp_agree", "1");
                                    OsUtils.startToAct(this, ActHomeTab.class,null);
                                    this.finish();
                                })
                                .setNegativeButton(getString(R.string.agree_no_exit), view2 -> {
                                    // exit is the action constant inherited from BasicAct. Every
                                    // BasicAct, this one included, registered a receiver for it in
                                    // onCreate and finishes when it arrives, alongside the direct
                                    // finish here.
                                    sendBroadcast(new Intent(exit));
                                    this.finish();
                                });
                        // Span offsets are character indices into the string resource text, taken
                        // as half-open [start, end). They must be updated whenever that text
                        // changes or is translated, since setSpan throws IndexOutOfBoundsException
                        // when an end exceeds the string length.
                        SpannableString noKnowSpanner = new SpannableString(getString(R.string.txt_agreeno));
                        // Each colored range is paired with a clickable span on the same offsets,
                        // so the highlighted characters are exactly the tappable ones. For
                        // example, 88 to 94 covers the six characters at indices 88 through 93.
                        noKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 88, 94, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // ClickableSpan is abstract, so an anonymous class is used rather than a
                        // lambda, and the activity has to be reached as ActWelcome.this inside it.
                        noKnowSpanner.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // Each tap starts a new ActBrowse on top of this activity, which
                                // stays underneath with its dialog still shown, so going back
                                // returns to the dialog.
                                Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                                intent.putExtra("title",getString(R.string.agreement));
                                intent.putExtra("txt",getString(R.string.txt_agreement));
                                // Every link passes the same three extras: a title, a text body
                                // from a string resource, and an empty url.
                                intent.putExtra("url","");
                                startActivity(intent);
                            }
                            // Overriding without calling super skips ClickableSpan's default link
                            // color and underline. Only the underline is switched off here, and
                            // the color comes from the paired ForegroundColorSpan.
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 88, 94, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // Index 94 is left uncovered, so the character between the first and
                        // second ranges is neither colored nor tappable.
                        noKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 95, 101, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        noKnowSpanner.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                                intent.putExtra("title",getString(R.string.privacy));
                                intent.putExtra("txt",getString(R.string.txt_privacy));
                                intent.putExtra("url","");
                                startActivity(intent);
                            }
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 95, 101, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        noKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 102, 110, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        noKnowSpanner.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                                intent.putExtra("title",getString(R.string.personal));
                                intent.putExtra("txt",getString(R.string.txt_personal));
                                intent.putExtra("url","");
                                startActivity(intent);
                            }
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 102, 110, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The fourth range spans 17 characters, from 111 up to 128. Indices 128
                        // and 129 stay plain before the last range starts at 130.
                        noKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 111, 128, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        noKnowSpanner.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                                intent.putExtra("title",getString(R.string.sdklist));
                                intent.putExtra("txt",getString(R.string.txt_sdklist));
                                intent.putExtra("url","");
                                startActivity(intent);
                            }
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 111, 128, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The last range ends at 138, the largest end offset in this message, so
                        // the txt_agreeno text must hold at least 138 characters.
                        noKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 130, 138, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        noKnowSpanner.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                                intent.putExtra("title",getString(R.string.childprivacy));
                                intent.putExtra("txt",getString(R.string.txt_childprivacy));
                                intent.putExtra("url","");
                                startActivity(intent);
                            }
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 130, 138, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The spanned message is handed to the dialog only after all spans are
                        // set, and show comes last so the dialog appears with its final content.
                        dialog_agree_no.setMessageSpanner(noKnowSpanner);
                        dialog_agree_no.show();
                    });

            // This message uses its own offsets because its text differs from the decline message.
            // The personal, SDK list and child privacy documents are each linked twice here: at
            // 87, 96 and 186, and again at 253, 262 and 281.
            SpannableString needKnowSpanner = new SpannableString(getString(R.string.txt_needknow));
            needKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 87, 95, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                    intent.putExtra("title",getString(R.string.personal));
                    intent.putExtra("txt",getString(R.string.txt_personal));
                    intent.putExtra("url","");
                    startActivity(intent);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 87, 95, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 96, 113, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                    intent.putExtra("title",getString(R.string.sdklist));
                    intent.putExtra("txt",getString(R.string.txt_sdklist));
                    intent.putExtra("url","");
                    startActivity(intent);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 96, 113, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 186, 194, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                    intent.putExtra("title",getString(R.string.childprivacy));
                    intent.putExtra("txt",getString(R.string.txt_childprivacy));
                    intent.putExtra("url","");
                    startActivity(intent);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 186, 194, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 239, 245, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                    intent.putExtra("title",getString(R.string.agreement));
                    intent.putExtra("txt",getString(R.string.txt_agreement));
                    intent.putExtra("url","");
                    startActivity(intent);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 239, 245, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 246, 252, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                    intent.putExtra("title",getString(R.string.privacy));
                    intent.putExtra("txt",getString(R.string.txt_privacy));
                    intent.putExtra("url","");
                    startActivity(intent);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 246, 252, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 253, 261, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                    intent.putExtra("title",getString(R.string.personal));
                    intent.putExtra("txt",getString(R.string.txt_personal));
                    intent.putExtra("url","");
                    startActivity(intent);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 253, 261, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 262, 279, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                    intent.putExtra("title",getString(R.string.sdklist));
                    intent.putExtra("txt",getString(R.string.txt_sdklist));
                    intent.putExtra("url","");
                    startActivity(intent);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 262, 279, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The largest end offset in this message is 289, so the txt_needknow text must hold at
            // least 289 characters or setSpan throws.
            needKnowSpanner.setSpan(new ForegroundColorSpan(getColor(R.color.mainColor)), 281, 289, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            needKnowSpanner.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(ActWelcome.this,ActBrowse.class);
                    intent.putExtra("title",getString(R.string.childprivacy));
                    intent.putExtra("txt",getString(R.string.txt_childprivacy));
                    intent.putExtra("url","");
                    startActivity(intent);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 281, 289, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // The message is set before show, the same order the decline dialog uses.
            dialog_need_agree.setMessageSpanner(needKnowSpanner);
            dialog_need_agree.show();
        }


    }



    /**
     * Required by BasicAct, which calls Destroy from onDestroy after unregistering its receivers;
     * nothing extra is released here.
     */
    @Override
    protected void Destroy() {

    }

    /**
     * Required by BasicAct, which calls Resume from onResume each time the activity returns to the
     * foreground; this screen has nothing to refresh.
     */
    @Override
    protected void Resume() {

    }
}
