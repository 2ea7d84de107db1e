/*
 * Gathers app-wide values in one static holder: navigation route paths, broadcast action strings,
 * extra keys, and integer codes for chat content, login, list, circle and resource types. Most
 * members are final. DEBUG, PACKAGE_TYPE, RESET_URL, STATIC_URL, PROXY_SERVER_URL and
 * PROXY_SERVER_PROTOCOL are plain static fields that any code can overwrite at run time, so
 * readers see whatever value was last stored.
 */
package com.miriria.base_self_innovate.base_;

import android.os.Environment;

import com.miriria.base_self_innovate.enums.ConfigTypeEnum;

/**
 * @Description 常量类
 */
public class Constant {
    /**
     * Not initialized here, so it is false until other code sets it.
     */
    public static boolean DEBUG;

    public final static String A_PORT = "https://media-one.example/icon/1624355503957-500-53-1.jpg";
    public final static String B_PORT = "https://media-two.example/icon/1624355504025-500-53-1.jpg";

    //线路类型
    public static int PACKAGE_TYPE = ConfigTypeEnum.UPDATE_TYPE.getType();

    public final static int VERSION = 2;

    public final static int PACKAGE_ID = 0;
    /**
     * Starts false. The two strings below start empty and hold whatever address is stored at run
     * time.
     */
    public static boolean RESET_URL;
    public static  String STATIC_URL = "";
    public static  String PROXY_SERVER_URL = "";
    /**
     * Built once when the class loads, from the external storage root plus a subfolder path. The
     * trailing slash lets callers append a file name directly.
     */
    public static final String USER_VOICE_LOCAL = Environment.getExternalStorageDirectory() + "/tongda/Downloader" + "/" + "voice" + "/";

    /**
     * Two distinct codes tell a refresh request (1) from a load-more request (2).
     */
    public final static int REQUEST_REFRESH = 1;
    public final static int REQUEST_MORE = 2;

    public final static String SYS_CONVERSATION_ID = "sys_conversation_id";

    /**
     * Lies far outside the 0 to 6 range used by the real chat content types, so it never equals
     * one of them.
     */
    public  static final int CHAT_CONTENT_TYPE_ERR = 112233;//异常数据
    public  static final int CHAT_CONTENT_TYPE_TEXT = 0;//文本
    public  static final int CHAT_CONTENT_TYPE_VIDEO = 1;//视频
    public  static final int CHAT_CONTENT_TYPE_IMG = 2;//图片
    public  static final int CHAT_CONTENT_TYPE_VOICE = 3;//语音
    public  static final int CHAT_CONTENT_TYPE_RICH_TEXT = 4;//富文本


    /**
     * Codes 5 and 6 carry the same trailing note, so tell them apart by name; 6 is the text form.
     */
    public  static final int CHAT_CONTENT_TYPE_SYS_TIP = 5;//系统消息

    public  static final int CHAT_CONTENT_TYPE_SYS_TEXT_TIP = 6;//系统消息

    /**
     * Route paths use the /group/name form. Each string must match the path registered on the
     * target screen exactly, or navigation finds no destination.
     */
    public static final String AROUTER_SYS_MSG_ACTIVITY = "/app/sys_message_activity";
    public static final String AROUTER_ARTICLE = "/login_register/article";
    public static final String AROUTER_FEEDBACK = "/app/feedback";
    public static final String AROUTER_SETTING = "/app/setting";
    public static final String AROUTER_VIP_WEBPAY = "/vip/webpay";
    public static final String AROUTER_LOGIN = "/login_register/login";
    public static final String AROUTER_APP_LOGIN = "/app/login";
    public static final String AROUTER_NOTE_LOGIN = "/login_register/note_login";
    public static final String AROUTER_VIP = "/vip/vip";
    public static final String AROUTER_GUIDE_VIP = "/login_register/guide_vip";
    public static final String AROUTER_ALBUM_DETAIL = "/photo_album/album_detail";
    public static final String AROUTER_COIN = "/photo_album/coin";
    public static final String AROUTER_BILL = "/photo_album/bill";
    public static final String AROUTER_ALBUM_LIST = "/photo_album/album_list";
    public static final String AROUTER_VIDEO = "/video/video_detail";
    public static final String AROUTER_SEX = "/login_register/sex";
    public static final String AROUTER_COMMODITY = "/shop/commodity";
    public static final String AROUTER_ORDER_LIST = "/shop/orderlist";
    public static final String AROUTER_CONFIRM = "/shop/confirm";
    public static final String AROUTER_ADDRESS = "/shop/address";
    public static final String AROUTER_CHAT = "/chat/chat";
    public static final String AROUTER_MAIN = "/app/main";
    public static final String AROUTER_EDIT_USER_INFO = "/app/edit_user_info_activity";
    public static final String AROUTER_OTHER_PERSON_INFO = "/editinformation/otherPersonInfo";
    public static final String AROUTER_TEENAGER = "/teenager/teenager";
    public static final String AROUTER_CLOSE_TEENAGER = "/teenager/closeteenager";
    public static final String AROUTER_QUIT_TEENAGER = "/teenager/quitteenager";



    public static final String CIRCLE_INFO_ACTIVITY = "/app/circle_info_activity";
    public static final String VIDEO_PLAY_VIDEO_ACTIVITY = "/video/play_video_activity";


    public static final String RELEASE_CIRCLE_ACTIVITY = "/app/release_circle_activity";


    //微信登陆成功
    public static final String WEPAY_LOGIN_SUCCESS = "com.tongda.tcrl.WEPAY_LOGIN_SUCCESS";
    public static final String WEPAY_PAY_FAIL = "com.tongda.tcrl.WEPAY_PAY_FAIL";
    public static final String WEPAY_DISSMISS = "com.tongda.tcrl.WXPAY_DISSMISS";
    public static final String SHOW_MESSAGE_RED = "com.tongda.tcrl.SHOW_MESSAGE_RED";
    public static final String RECHARGE_SUCCESS = "com.tongda.tcrl.RECHARGE_SUCCESS";
    /**
     * The same string also prefixes each broadcast action name above.
     */
    public static final String PACKAGE = "com.tongda.tcrl";
    //登陆方式
    public static final int LOGIN_TYPE_JG = 1;
    public static final int LOGIN_TYPE_PHONE = 2;
    public static final int LOGIN_TYPE_WX = 3;
    public static final int LOGIN_TYPE_QQ = 4;


    /**
     * The list codes and the circle codes both start at 1, so a bare value does not show which set
     * it belongs to.
     */
    public static final int USER_LIST_TYPE_COMMEND = 1;
    public static final int USER_LIST_TYPE_NEW = 2;
    public static final int CIRCLE_TYPE_HOT = 1;
    public static final int CIRCLE_TYPE_NEW = 2;
    public static final int CIRCLE_TYPE_FOLLOW = 3;

    /**
     * For the same media these codes differ from the chat content codes: image is 1 here but 2
     * there, voice is 2 versus 3, and video is 3 versus 1. Only text matches, at 0.
     */
    public static final int RESOURCE_TYPE_TEXT = 0;
    public static final int RESOURCE_TYPE_IMAGE = 1;
    public static final int RESOURCE_TYPE_VOICE = 2;
    public static final int RESOURCE_TYPE_VIDEO = 3;

    //隐私政策类型
    public static final int PRIVACY = 1;
    public static final int AGREEMENT = 2;

    //用户协议
    public static final String PROTOCOL_TYPE = "PROTOCOL_TYPE";
    //代理地址
    public static String PROXY_SERVER_PROTOCOL = "https://media-three.example/icon/p/16303053236903141.jpg";
    //是否下载
    public static final String IS_DOWNLOAD = "download";
    /**
     * These are key names, not values, so the code that stores and the code that reads must use
     * the same constant.
     */
    public static final String DOWNLOAD_URL = "download_url";
    public static final String IMAGE_URL = "image_url";


    public static final String VIDEO_PATH = "videoPath";
    public static final String TAIL_ID = "tailId";

}
