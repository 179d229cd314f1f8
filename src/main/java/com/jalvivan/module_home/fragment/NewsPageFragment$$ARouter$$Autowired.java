/*
 * Injects NewsPageFragment's name field: inject casts the target to that fragment and copies the
 * "name" string from its arguments bundle.
 */
package com.jalvivan.module_home.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsPageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsPageFragment substitute = (NewsPageFragment)target;
    // This reads the fragment's arguments bundle, so the fragment must have been given one.
    substitute.name = substitute.getArguments().getString("name");
  }
}
