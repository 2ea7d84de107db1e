/*
 * Copies the "videoPath" string extra of the launching intent into the target activity's videoPath
 * field; without extras or that key, the field keeps its current value.
 */
package com.ralnolor.video_shift.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoShiftActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VideoShiftActivity, or this cast throws ClassCastException.
    VideoShiftActivity substitute = (VideoShiftActivity)target;
    substitute.videoPath = substitute.getIntent().getExtras() == null ? substitute.videoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.videoPath);
  }
}
