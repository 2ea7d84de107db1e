/*
 * Maps this module's layout resource ids, root-view tags and binding variable names for the data
 * binding library. getDataBinder turns an R.layout id into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the tag expected for that
 * layout and builds the matching binding class. getLayoutId and convertBrIdToString run the
 * reverse lookups from two holder classes. The tag strings, layout ids and BR names must agree
 * across all three tables.
 */
package com.ralnolor.video_edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_edit.databinding.ActivityVideoFilterBindingImpl;
import com.ralnolor.video_edit.databinding.ActivityVideoRotationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves binding classes for this module's two layouts; any other layout is left to the mappers
 * returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYVIDEOFILTER = 1;

  private static final int LAYOUT_ACTIVITYVIDEOROTATION = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnolor.video_edit.R.layout.activity_video_filter, LAYOUT_ACTIVITYVIDEOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnolor.video_edit.R.layout.activity_video_rotation, LAYOUT_ACTIVITYVIDEOROTATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of activity_video_rotation yields 2, while a layout id from any other module
    // yields 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this fails loudly instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEOFILTER: {
          // The literal-first equals also covers a non-String tag, which simply does not match and
          // reaches the IllegalArgumentException carrying the received tag.
          if ("layout/activity_video_filter_0".equals(tag)) {
            return new ActivityVideoFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOROTATION: {
          if ("layout/activity_video_rotation_0".equals(tag)) {
            return new ActivityVideoRotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_rotation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for a layout with several root views: a null or empty array gives null, and only the
   * first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither layout in this module has several roots, so a known layout with a tagged first
      // view leaves the empty switch and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 9.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised on first use, so each table is only built when its
   * lookup is first called.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_video_filter_0", com.ralnolor.video_edit.R.layout.activity_video_filter);
      sKeys.put("layout/activity_video_rotation_0", com.ralnolor.video_edit.R.layout.activity_video_rotation);
    }
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 9 must equal the BR constants, and each value must be that constant's name.
     */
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
