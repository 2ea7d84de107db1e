package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: it hands each layout to the mapper of the
 * module that owns it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralnolor.local_video.DataBinderMapperImpl());
    addMapper(new com.elmeto.tool.DataBinderMapperImpl());
    addMapper(new com.ralnolor.video_crop.DataBinderMapperImpl());
    addMapper(new com.ralnolor.video_shift.DataBinderMapperImpl());
    addMapper(new com.ralnolor.video_edit.DataBinderMapperImpl());
    addMapper(new com.ralnolor.online_video.DataBinderMapperImpl());
  }
}
