/*
 * Copies the "videoPath" intent extra into VideoFilterActivity.videoPath when ARouter's inject
 * runs for that activity.
 */
package com.ralnolor.video_edit.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the "videoPath" extra, in arouter-compiler's form (written by hand). */
public class VideoFilterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoFilterActivity substitute = (VideoFilterActivity)target;
    // If there are no extras, or the key is absent, the field keeps whatever value it already had.
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.videoPath);
  }
}
