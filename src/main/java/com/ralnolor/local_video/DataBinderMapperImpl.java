/*
 * Lets data binding create bindings for this module's two tagged layouts and translate between
 * layout tags, layout ids and variable ids. getDataBinder turns the resource layout id into a
 * local constant and checks the root view's tag before it builds the binding class. getLayoutId
 * and convertBrIdToString read the two lazily built lookup tables at the end. collectDependencies
 * names the mappers of other modules, so the framework can also resolve layouts that this mapper
 * does not know.
 */
package com.ralnolor.local_video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.local_video.databinding.ActivityLocalVideoBindingImpl;
import com.ralnolor.local_video.databinding.DialogDeleteVideoFileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOCALVIDEO = 1;

  private static final int LAYOUT_DIALOGDELETEVIDEOFILE = 2;

  /**
   * Maps resource layout ids to the local constants above; SparseIntArray.get returns 0 for an id
   * it does not hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnolor.local_video.R.layout.activity_local_video, LAYOUT_ACTIVITYLOCALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnolor.local_video.R.layout.dialog_delete_video_file, LAYOUT_DIALOGDELETEVIDEOFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, fails the > 0 check and returns null, which
    // leaves it to the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required because the tag, not the layout id alone, picks and checks the binding
      // class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCALVIDEO: {
          // The "_0" tag must match exactly, or the view's layout does not fit this binding and an
          // IllegalArgumentException is thrown.
          if ("layout/activity_local_video_0".equals(tag)) {
            return new ActivityLocalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEVIDEOFILE: {
          if ("layout/dialog_delete_video_file_0".equals(tag)) {
            return new DialogDeleteVideoFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_video_file is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No multi-root layout is registered, so after the tag check this always returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags give 0, the same value that means "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 9, so unknown BR ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.vd.video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes fill their maps on first use, when the JVM initialises the class.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_local_video_0", com.ralnolor.local_video.R.layout.activity_local_video);
      sKeys.put("layout/dialog_delete_video_file_0", com.ralnolor.local_video.R.layout.dialog_delete_video_file);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemEventHandler");
      sKeys.put(2, "localVideoHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "onlineVideoHandler");
      sKeys.put(5, "videoFilterHandler");
      sKeys.put(6, "videoRotationHandler");
      sKeys.put(7, "videoSevenHandler");
      sKeys.put(8, "videoShiftHandler");
      sKeys.put(9, "viewHolder");
    }
  }
}
