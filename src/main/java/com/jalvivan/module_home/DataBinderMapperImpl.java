/*
 * Turns an inflated view of one of this module's eight data-binding layouts into its binding
 * class. getDataBinder converts the R.layout id to a small local id, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId
 * and convertBrIdToString do the reverse lookups, from a tag or from a variable id. Layouts this
 * module does not know give null, and collectDependencies lists the mappers of the libraries it
 * builds on, which the data binding library consults alongside this one.
 */
package com.jalvivan.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.databinding.ActivityAboutBindingImpl;
import com.jalvivan.module_home.databinding.ActivityDetailedClassificationBindingImpl;
import com.jalvivan.module_home.databinding.ActivityMeCollectBindingImpl;
import com.jalvivan.module_home.databinding.ActivityPlayVideoBindingImpl;
import com.jalvivan.module_home.databinding.ActivityReadBindingImpl;
import com.jalvivan.module_home.databinding.FragmentHomePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentMinePageBindingImpl;
import com.jalvivan.module_home.databinding.FragmentNewsPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYDETAILEDCLASSIFICATION = 2;

  private static final int LAYOUT_ACTIVITYMECOLLECT = 3;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 4;

  private static final int LAYOUT_ACTIVITYREAD = 5;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 6;

  private static final int LAYOUT_FRAGMENTMINEPAGE = 7;

  private static final int LAYOUT_FRAGMENTNEWSPAGE = 8;

  /**
   * Keys are R.layout ids and values are the local ids above, sized for the eight layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailed_classification, LAYOUT_ACTIVITYDETAILEDCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_collect, LAYOUT_ACTIVITYMECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_page, LAYOUT_FRAGMENTMINEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_page, LAYOUT_FRAGMENTNEWSPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_read maps to 5, so the tag must equal "layout/activity_read_0"
    // and an ActivityReadBindingImpl is returned; an unlisted layout maps to 0 and falls through
    // to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this is an
      // error rather than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The layout id belongs here but the tag names another layout or variant, so this throws
          // instead of returning null.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILEDCLASSIFICATION: {
          if ("layout/activity_detailed_classification_0".equals(tag)) {
            return new ActivityDetailedClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detailed_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMECOLLECT: {
          if ("layout/activity_me_collect_0".equals(tag)) {
            return new ActivityMeCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREAD: {
          if ("layout/activity_read_0".equals(tag)) {
            return new ActivityReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEPAGE: {
          if ("layout/fragment_mine_page_0".equals(tag)) {
            return new FragmentMinePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSPAGE: {
          if ("layout/fragment_news_page_0".equals(tag)) {
            return new FragmentNewsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_page is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts inflated as several root views; the switch below has no cases, so a known
    // layout whose first view has a tag still ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "no layout" value the lookup above uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 8.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is the mapper of a library this module uses, so an id this class answers with
    // null or 0 can be resolved by one of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.jalvivan.module_route.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each key equals the constant of the same name in BR, so the two must change together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "detailedViewModel");
      sKeys.put(2, "homeViewmodel");
      sKeys.put(3, "itemData");
      sKeys.put(4, "itemPosition");
      sKeys.put(5, "loadingText");
      sKeys.put(6, "meCollectViewModel");
      sKeys.put(7, "presenter");
      sKeys.put(8, "videoViewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder, mapping each tag string to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_about_0", com.jalvivan.module_home.R.layout.activity_about);
      sKeys.put("layout/activity_detailed_classification_0", com.jalvivan.module_home.R.layout.activity_detailed_classification);
      sKeys.put("layout/activity_me_collect_0", com.jalvivan.module_home.R.layout.activity_me_collect);
      sKeys.put("layout/activity_play_video_0", com.jalvivan.module_home.R.layout.activity_play_video);
      sKeys.put("layout/activity_read_0", com.jalvivan.module_home.R.layout.activity_read);
      sKeys.put("layout/fragment_home_page_0", com.jalvivan.module_home.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_page_0", com.jalvivan.module_home.R.layout.fragment_mine_page);
      sKeys.put("layout/fragment_news_page_0", com.jalvivan.module_home.R.layout.fragment_news_page);
    }
  }
}
